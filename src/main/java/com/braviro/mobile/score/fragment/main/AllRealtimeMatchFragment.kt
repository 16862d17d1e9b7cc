/*
 * Hosts a tab bar over a child match-list fragment and turns tab taps into either list filters or
 * navigation routes. AllFragmentViewModelImpl owns the tab list, the selected index, the list view
 * model and two event buses. ViewHolder binds those LiveData values and the list's Rx events to a
 * CommonTabLayout, then sends taps back to onTabSelected. Realtime and Follow taps change the
 * filter and the selected index; the other tabs post a Route that the fragment observes. viewModel
 * must be assigned before a child attaches or the view is created.
 */
package com.braviro.mobile.score.fragment.main

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.widget.MsgView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.ads.config.findLinks
import com.braviro.mobile.score.extension.view.setupLayoutParams
import com.braviro.mobile.score.common2.ListFilter as MatchFilterType
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ShareImageListener
import com.braviro.mobile.score.interfaces.SimpleEvent
import com.braviro.mobile.score.interfaces.SimpleEventBus
import com.braviro.mobile.score.interfaces.EventBus
import com.braviro.mobile.score.model.base.PageEvent
import com.braviro.mobile.score.model.other.RefreshTask as Task
import com.braviro.mobile.score.protobuf.config.FunctionVersionConfig
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.rrod.combineLatest2
import com.braviro.mobile.score.viewmodel.SingleLiveEvent
import kotlin.properties.Delegates
import io.reactivex.Observable

class AllRealtimeMatchFragment : BaseFragment(), ShareImageListener {
    lateinit var viewHolder: ViewHolder

    /**
     * Read by onAttachFragment, onViewCreated and onShare; as a lateinit it throws
     * UninitializedPropertyAccessException if any of them runs before it is assigned.
     */
    lateinit var viewModel: PageViewModel


    /**
     * Only code 1 triggers a refresh; other codes are ignored. getListPageViewModel builds a new
     * wrapper on every call, but each wrapper shares the same underlying list view model.
     */
    override fun onShare(what: Int) {
        if (what == 1) {
            // 强制刷新
            viewModel.getListPageViewModel().forceRefresh()
        }
    }

    /**
     * Only an AllRealtimeMatchList child receives a page view model; other child fragments are
     * left untouched.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        if (childFragment is AllRealtimeMatchList) {
            val all: AllRealtimeMatchList = childFragment
            all.viewModel = viewModel.getListPageViewModel()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.realtime_match_fragment_all, container, false)
    }


    /**
     * Each view creation also registers a refresh Task with id 1 whose interval argument evaluates
     * to 300000, with this fragment passed as its last argument.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The holder is tied to the view lifecycle, so its LiveData observers stop when the view
        // is destroyed. Assigning viewModel runs bind through the observable delegate.
        viewHolder = ViewHolder(view, viewLifecycleOwner)
        viewHolder.viewModel = viewModel

        // Route events from the shared hub reach routeObserver only while the view lifecycle is
        // active.
        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)

        // 添加任务
        addTask(Task(1, "刷新赛程", 1000 * 60 * 5, this))
    }

    override fun onVisible() {
        super.onVisible()
        // Re-posts the current tab index so that tabIndexObserver re-applies it to the tab bar
        // when the page becomes visible again.
        viewModel.reset()

    }

    override fun onDestroyView() {
        // Setting null runs unbind, which removes both observers and disposes the Rx
        // subscriptions. A fresh holder is built on each onViewCreated, because a disposed
        // CompositeDisposable also disposes anything added to it later.
        viewHolder.viewModel = null
        super.onDestroyView()
    }


    // 数据
    abstract class PageViewModel(application: Application) : AndroidViewModel(application),
        AllFragmentViewModel {
        abstract fun getListPageViewModel(): AllRealtimeMatchList.PageViewModel
    }

    /**
     * Forwards every AllFragmentViewModel call to the given instance except getListViewModel,
     * which is overridden to return a page-level wrapper instead.
     */
    class PageViewModelImpl(
        private val app: Application,
        private val allFragmentViewModel: AllFragmentViewModel
    ) : PageViewModel(app), AllFragmentViewModel by allFragmentViewModel {
        override fun getListViewModel(): AllRealtimeMatchList.ListViewModel {
            return getListPageViewModel()
        }

        override fun getListPageViewModel(): AllRealtimeMatchList.PageViewModel {
            // Wraps the delegate's shared list view model together with the application, creating
            // a new wrapper object on each call.
            return AllRealtimeMatchList.PageViewModelImpl(app, allFragmentViewModel.getListViewModel())
        }
    }

    interface AllFragmentViewModel : Navigator, EventBus {
        fun getSelectedTab(): LiveData<Int>
        fun onTabSelected(position: Int, tabTag: String?)
        fun reset()
        fun getListViewModel(): AllRealtimeMatchList.ListViewModel
        fun getTabActions(): LiveData<RootRealtimeMatchFragment.TopBarAction>
        fun getTabs(): LiveData<List<RootRealtimeMatchFragment.TabItem>>
    }

    class AllFragmentViewModelImpl : AllFragmentViewModel {
        private val routeEventBus = RouteEventHub()
        private val simpleEventBus = SimpleEventBus()

        private val listViewModel = AllRealtimeMatchList.ListViewModelImpl()


        /**
         * lazy is needed because tabs and selectedTab are declared below and are still null while
         * this property would otherwise initialise. For example, with no links the tabs are
         * [Realtime, Schedule, Odds, Follow]: index 3 yields BackView and index 0 yields Filter.
         */
        private val _tabActions: LiveData<RootRealtimeMatchFragment.TopBarAction> by lazy {
            combineLatest2(getTabs(), getSelectedTab()) { tabs, int ->
                if (tabs[int] is RootRealtimeMatchFragment.TabItem.Follow) {
                    RootRealtimeMatchFragment.TopBarAction.BackView
                } else {
                    RootRealtimeMatchFragment.TopBarAction.Filter
                }
            }
        }

        /**
         * postValue applies asynchronously, so value stays null until the main thread runs; reset
         * falls back to 0 for that case.
         */
        private val selectedTab = MutableLiveData<Int>().apply {
            postValue(0)
        }

        /**
         * Each configured link becomes one Other tab, shown between Odds and Follow.
         */
        private val links: List<FunctionVersionConfig.ReplaceLinks> =
            ScoreApplication.functionVersionConfig.findLinks("/review/odds/all_tab")

        /**
         * Tab order is Realtime, Schedule, Odds, then one Other per link, with Follow last. With
         * two links, Follow sits at index 5.
         */
        private val tabs = MutableLiveData<List<RootRealtimeMatchFragment.TabItem>>().apply {
            postValue(
                ArrayList<RootRealtimeMatchFragment.TabItem>().apply {
                    addAll(
                        listOf(
                            RootRealtimeMatchFragment.TabItem.Realtime,
                            RootRealtimeMatchFragment.TabItem.Schedule,
                            RootRealtimeMatchFragment.TabItem.Odds
                        )
                    )
                    links.forEach {
                        add(RootRealtimeMatchFragment.TabItem.Other(it.name, it.urlString))
                    }
                    add(RootRealtimeMatchFragment.TabItem.Follow)
                }
            )
        }

        fun handleActivityResult(data: Intent) {
            getListViewModel().handleResult(data)
        }

        fun refresh() {
            getListViewModel().refreshNetwork()
        }

        override fun getSelectedTab(): LiveData<Int> = selectedTab

        /**
         * Does nothing while tabs has no value yet. Only Realtime and Follow change the list
         * filter and selectedTab. The remaining tab types emit a Route and leave selectedTab at
         * its previous index.
         */
        override fun onTabSelected(position: Int, tabTag: String?) {
            getTabs().value?.get(position)?.let {
                when (it) {
                    is RootRealtimeMatchFragment.TabItem.Realtime -> {
                        listViewModel.select(MatchFilterType.ALL)
                        selectedTab.postValue(position)
                    }
                    is RootRealtimeMatchFragment.TabItem.Follow -> {
                        listViewModel.select(MatchFilterType.FOLLOWED)
                        selectedTab.postValue(position)
                    }
                    is RootRealtimeMatchFragment.TabItem.Schedule -> {
                        navigate(Route.Tab(1))
                    }
                    is RootRealtimeMatchFragment.TabItem.Result -> {
                        navigate(Route.Tab(2))
                    }
                    is RootRealtimeMatchFragment.TabItem.Odds -> {
                        navigate(Route.Event(PageEvent.Filter))
                    }
                    is RootRealtimeMatchFragment.TabItem.Other -> {
                        navigate(Route.NameUrlRoute(it.urlString, it.name))
                    }
                    else -> {}
                }
            }
        }

        /**
         * Posting the same index again still notifies observers, which resynchronises the tab bar
         * after another screen has moved it.
         */
        override fun reset() {
            val value = selectedTab.value
            selectedTab.postValue(value ?: 0)
        }

        /**
         * Narrows the return type to ListViewModelImpl so that handleActivityResult and refresh
         * can call its methods directly.
         */
        override fun getListViewModel(): AllRealtimeMatchList.ListViewModelImpl {
            return listViewModel
        }

        override fun getTabs(): LiveData<List<RootRealtimeMatchFragment.TabItem>> {
            return tabs
        }

        override fun post(simpleEvent: SimpleEvent) {
            simpleEventBus.post(simpleEvent)
        }

        /**
         * Routes go through the hub that getRouteEvent exposes, which is what the fragment
         * observes.
         */
        override fun navigate(routeEvent: Route) {
            routeEventBus.navigate(routeEvent)
        }

        override val events: Observable<SimpleEvent>
            get() = simpleEventBus.events

        override fun getTabActions(): LiveData<RootRealtimeMatchFragment.TopBarAction> {
            return _tabActions
        }

        override fun getRouteEvent(): SingleLiveEvent<Route> {
            return routeEventBus.getRouteEvent()
        }
    }

    /**
     * Owns the Rx subscriptions; LiveData observers are instead released through lifecycleOwner or
     * by unbind.
     */
    class ViewHolder(view: View, private val lifecycleOwner: LifecycleOwner) {
        private val tabLayout: CommonTabLayout =
            view.findViewById<CommonTabLayout>(R.id.tabLayout)

        private val disposable by lazy { io.reactivex.disposables.CompositeDisposable() }
        /**
         * Assigned by tabsObserver; a SelectedCount event that arrives before the tabs are set
         * would hit it uninitialised.
         */
        private lateinit var followView: MsgView

        /**
         * SelectedCount updates the unread badge on the Follow tab; every other event is forwarded
         * to the bound view model's bus.
         */
        private val simpleEventObserver = Observer<SimpleEvent?> {
            if (it == null) return@Observer
            when (it) {
                is SimpleEvent.SelectedCount -> {
                    com.flyco.tablayout.utils.UnreadMsgUtils.show(followView, it.count, false)
                }
                else -> viewModel?.post(it)
            }
        }
        /**
         * Rebuilds every tab entry each time the list changes. A tab with empty text takes its
         * title from textResource. followIndex stays 0 if no Follow tab is present.
         */
        private val tabsObserver = Observer<List<RootRealtimeMatchFragment.TabItem>?> {
            if (it == null) return@Observer
            var followIndex = 0
            val mlist = ArrayList<com.flyco.tablayout.listener.CustomTabEntity>()
            it.forEachIndexed { index, tabItem ->
                if (tabItem == RootRealtimeMatchFragment.TabItem.Follow) {
                    followIndex = index
                }
                val title = if (tabItem.text.isEmpty()) {
                    ResUtils.getString(tabItem.textResource)
                } else {
                    tabItem.text
                }
                mlist.add(com.flyco.tablayout.model.SimpleTabItem(title))
            }
            tabLayout.setTabData(mlist)
            followView = tabLayout.getMsgView(followIndex).setupLayoutParams()
            // Re-registered on every rebuild; reselecting the current tab does nothing.
            tabLayout.setOnTabSelectListener(object : com.flyco.tablayout.listener.OnTabSelectListener {
                override fun onTabSelect(position: Int, tabTag: String?) {
                    viewModel?.onTabSelected(position, tabTag)
                }

                override fun onTabReselect(position: Int, tabTag: String?) {
                }

            })
            // Each rebuild resets the bar to the first tab, and a later selectedTab value then
            // overrides it.
            tabLayout.currentTab = 0
        }
        private val tabIndexObserver = Observer<Int?> {
            if (it == null) return@Observer
            tabLayout.currentTab = it
        }


        /**
         * Compares with equals, so assigning the same model again neither unbinds nor rebinds it;
         * any change unbinds the old model before binding the new one.
         */
        var viewModel: AllFragmentViewModel? by Delegates.observable<AllFragmentViewModel?>(
            null
        ) { _, oldValue, newValue ->
            if (oldValue != newValue) {
                oldValue?.let {
                    unbind(it)
                }
                newValue?.let {
                    bind(it)
                }
            }
        }

        /**
         * Disposing the composite also ends the subscription that bind added to it.
         */
        fun unbind(model: AllFragmentViewModel) {
            model.getTabs().removeObserver(tabsObserver)
            model.getSelectedTab().removeObserver(tabIndexObserver)
            disposable.dispose()
        }

        fun bind(model: AllFragmentViewModel) {
            model.getTabs().observe(lifecycleOwner, tabsObserver)
            model.getSelectedTab().observe(lifecycleOwner, tabIndexObserver)
            // The list's Rx events have no lifecycle awareness, so the subscription is kept in the
            // composite and ended in unbind.
            val disposable = model.getListViewModel().events.subscribe {
                simpleEventObserver.onChanged(it)
            }
            this.disposable.add(disposable)
        }
    }
}
