/*
 * Shows a tab bar over a child match list and keeps the two in sync through a shared view model.
 * The fragment's viewModel must be assigned before the child list attaches and before the view is
 * created. Assigning a model to the ViewHolder binds its tab and ad data, forwards its list events
 * and requests an ad. The two registered refresh tasks come back through onShare to reload the
 * list or its odds. Tab clicks either switch the list between all and followed matches or navigate
 * to another route.
 */
package com.braviro.mobile.score.fragment.main

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.flyco.tablayout.CommonTabLayout
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.AdHelper
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.common.ads.config.findLinks
import com.braviro.mobile.score.common2.ListFilter
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.fragment.main.RootRealtimeMatchFragment.TabItem
import com.braviro.mobile.score.fragment.main.RootRealtimeMatchFragment.TabItem.Realtime as All
import com.braviro.mobile.score.fragment.main.RootRealtimeMatchFragment.TabItem.Follow as Followed
import com.braviro.mobile.score.fragment.main.RootRealtimeMatchFragment.TabItem.Other as Link
import com.braviro.mobile.score.fragment.main.RootRealtimeMatchFragment.TabItem.Schedule as Tab1
import com.braviro.mobile.score.fragment.main.RootRealtimeMatchFragment.TabItem.Result as Tab2
import com.braviro.mobile.score.fragment.main.RootRealtimeMatchFragment.TopBarAction
import com.braviro.mobile.score.fragment.main.api.ZqService
import com.braviro.mobile.score.interfaces.EventBus
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ShareImageListener
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.SimpleEvent
import com.braviro.mobile.score.interfaces.SimpleEventBus
import com.braviro.mobile.score.model.base.Sport
import com.braviro.mobile.score.model.other.AdItemInfo
import com.braviro.mobile.score.model.other.RefreshTask
import com.braviro.mobile.score.net.RetrofitProvider as ServiceFactory
import com.braviro.mobile.score.protobuf.config.Configuration
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import com.braviro.mobile.score.rrod.ioMainObservable
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.rrod.combineLatest2
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import okhttp3.ResponseBody
import kotlin.properties.Delegates

class ZqRealtimeMatchFragment : BaseFragment(), ShareImageListener {

    /**
     * 600000 ms is ten minutes. It is the schedule-refresh period and also the upper bound checked
     * in logResumeEvent.
     */
    private val refreshInterval: Long = 600000L
    lateinit var viewHolder: ViewHolder

    /**
     * lateinit, so reading it in onAttachFragment or onViewCreated before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PageViewModel

    /**
     * Only a ZqRealtimeMatchList child is wired up. It receives the list model from the page
     * model, so the list and the tabs share filter state.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        when (childFragment) {
            is ZqRealtimeMatchList -> childFragment.viewModel = viewModel.listViewModel
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.realtime_match_fragment_zq, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The holder's observable delegate reacts to this assignment by binding the tab and ad
        // observers and calling loadAd.
        viewHolder = ViewHolder(view, viewLifecycleOwner).apply { viewModel = this@ZqRealtimeMatchFragment.viewModel }
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, even
        // if the fragment itself survives.
        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
        // Task ids 1 and 2 match the cases handled in onShare. They run every ten minutes and
        // every ten seconds respectively.
        addTask(RefreshTask(1, "刷新赛程", refreshInterval, this))
        addTask(RefreshTask(2, "刷新赔率", 10000L, this))
    }

    override fun onDestroyView() {
        // Setting null makes the delegate call unbind, which removes the observers and disposes
        // the holder's event subscriptions before the view goes away.
        viewHolder.viewModel = null
        super.onDestroyView()
    }

    override fun logResumeEvent(resumeTime: Long, ureEvent: Roles.LoginEvent?) {
        // A refresh runs only when the gap lies strictly between 20 s and 10 min. For example,
        // 30000 refreshes, while 15000 and 700000 do not. markTaskRun(1) then records that the
        // schedule refresh has already happened.
        if (resumeTime > 20000L && resumeTime < refreshInterval) {
            onShare(1)
            markTaskRun(1)
        }
    }

    // 1 刷新列表数据，2 刷新赔率
    override fun onShare(what: Int) {
        when (what) {
            1 -> {
                viewModel.listViewModel.refresh()
            }
            2 -> {
                viewModel.listViewModel.loadOdds(true)
            }
        }
    }

    override fun onReset() {
        super.onReset()
        // Reposts the current tab index so that anything derived from it, such as toolbarState,
        // emits again.
        viewModel.reset()
    }

    /**
     * Contract the view layer binds to. It combines tab, ad and toolbar state with navigation and
     * an event bus.
     */
    interface ZqFragmentViewModel : Navigator, EventBus {
        val toolbarState: LiveData<TopBarAction>
        val adLiveData: LiveData<AdItemInfo>
        val tabList: LiveData<List<TabItem>>
        val listViewModel: ZqRealtimeMatchList.ListViewModel
        fun reset()
        fun onTabSelect(position: Int, clickTab: String?)
        fun onActivityResult(requestCode: Int, subResult: Int, data: Intent?)
        fun loadAd()
    }

    /**
     * cd is handed only to the list model. This model's own ad request lives in requestHandler,
     * which is the only thing dispose clears.
     */
    class ZqFragmentViewModelImpl constructor(cd: CompositeDisposable) : ZqFragmentViewModel, Disposable
        , Navigator by RouteEventHub()
        , EventBus by SimpleEventBus() {

        private val requestHandler = CompositeDisposable()
        // postValue is asynchronous, so value stays null until the main thread delivers the
        // initial 0.
        private val selectedTab = MutableLiveData<Int>().apply { postValue(0) }
        // Read once at construction. Later config changes do not add or remove link tabs.
        private val links = ScoreApplication.functionVersionConfig.findLinks("/review/odds/zq_tab")
        private val adData = MutableLiveData<AdItemInfo>()
        override val adLiveData: LiveData<AdItemInfo>
            get() = adData
        private val tabs = MutableLiveData<List<TabItem>>()
        override val tabList: LiveData<List<TabItem>>
            get() = tabs
        // Yields BackView only while the selected tab is Followed. For instance, with tabs All,
        // Tab1, Database, Followed and position 3, the result is BackView, and any other position
        // gives Filter.
        override val toolbarState by lazy {
            combineLatest2(tabList, selectedTab) { list, position ->
                if (list[position] is Followed) TopBarAction.BackView else TopBarAction.Filter
            }
        }
        override val listViewModel = ZqRealtimeMatchList.ViewModelImpl(cd)

        // The order is fixed: All, Tab1, Tab2 on legacy builds only, Database, link tabs for
        // non-beginners only, then Followed last. A non-legacy beginner build gets four tabs with
        // Followed at index 3.
        init {
            val tabList = ArrayList<TabItem>()
            tabList.addAll(listOf(All, Tab1))
            if (ScoreApplication.legacyBuild) {
                tabList.add(Tab2)
            }
            tabList.add(TabItem.Database)
            if (ReviewFeatures.isNotBeginner()) {
                links.forEach {
                    tabList.add(Link(it.name, it.urlString))
                }
            }
            tabList.add(Followed)
            tabs.postValue(tabList)
        }

        fun forwardEvent(event: SimpleEvent) {
            listViewModel.handleFilterRequest(event)
        }

        fun forwardActivityEvent(event: SimpleEvent, data: Intent) {
            listViewModel.handleFilterResult(event, data)
        }

        // Only the first ad is used, and it is posted only after the query succeeds. Errors pass
        // through SingleErrorHandler and are otherwise ignored, and an empty ad list makes no
        // request at all.
        override fun loadAd() {
            val adList = AdItemInfo.loadAds(56)
            adList.getOrNull(0)?.also { ad ->
                ServiceFactory.pcfDualService.create(ZqService::class.java).query(LoginManager.getUserId3())
                        .compose(ioMainObservable<ResponseBody>())
                        .onErrorResumeNext(SingleErrorHandler())
                        .subscribe(Consumer<ResponseBody> { adData.postValue(ad) }, Consumer<Throwable> { })
                        .addTo(requestHandler)
            }
        }

        // Reads tabList.value, so nothing happens before the tab list has been delivered. Only All
        // and Followed change the selection and list filter; every other tab navigates away and
        // leaves the selection unchanged.
        override fun onTabSelect(position: Int, clickTab: String?) {
            tabList.value?.also {
                when (val item = it[position]) {
                    is All -> {
                        listViewModel.setShowFollow(false)
                        listViewModel.setFilterStatus(ListFilter.ALL)
                        selectedTab.postValue(position)
                    }
                    is Tab1 -> navigate(Route.TypeRoute("1"))
                    is Tab2 -> navigate(Route.TypeRoute("2"))
                    is TabItem.Database -> navigate(Route.SportRoute(Sport.FootballSport))
                    is Followed -> {
                        listViewModel.setShowFollow(true)
                        listViewModel.setFilterStatus(ListFilter.FOLLOWED)
                        selectedTab.postValue(position)
                    }
                    is Link -> navigate(Route.NameUrlRoute(item.name, item.url))
                    else -> {}
                }
            }
        }

        override fun reset() {
            // Falls back to 0 if the initial post has not landed yet.
            selectedTab.postValue(selectedTab.value ?: 0)
        }

        override fun onActivityResult(requestCode: Int, subResult: Int, data: Intent?) {
            // requestCode and data are ignored. Only subResult 2 acts, by marking the list as
            // loaded.
            when (subResult) {
                2 -> {
                    listViewModel.setLoadState(LoadState.LoadSuccess)
                }
            }
        }

        override fun dispose() {
            requestHandler.dispose()
        }

        override fun isDisposed(): Boolean {
            return requestHandler.isDisposed
        }
    }

    /**
     * Delegates every member to the wrapped model except listViewModel. Its getter builds a new
     * PageViewModelImpl wrapper on each access, so each child attach receives a fresh wrapper
     * around the same inner list model.
     */
    class PageViewModelImpl constructor(private val app: Application, private val zqFragmentViewModel: ZqFragmentViewModel) : PageViewModel(app)
        , ZqFragmentViewModel by zqFragmentViewModel {
        override val listViewModel: ZqRealtimeMatchList.PageViewModel
            get() = ZqRealtimeMatchList.PageViewModelImpl(app, zqFragmentViewModel.listViewModel)
    }

    /**
     * Narrows listViewModel to the list's page-level type so the fragment can hand it straight to
     * the child list.
     */
    abstract class PageViewModel(application: Application) : AndroidViewModel(application), ZqFragmentViewModel {
        abstract override val listViewModel: ZqRealtimeMatchList.PageViewModel
    }

    /**
     * Owns the tab layout and ad area for one view instance, and rebinds whenever its viewModel
     * changes.
     */
    class ViewHolder constructor(private val root: View, private val owner: LifecycleOwner) {
        private val tabLayout: CommonTabLayout = root.findViewById(com.deesport.R.id.alt)
        private val requestHandler by lazy { CompositeDisposable() }

        // 切换 viewModel 时解绑旧的并绑定新的
        var viewModel: ZqFragmentViewModel? by Delegates.observable(null) { _, oldValue, newValue ->
            if (oldValue != newValue) {
                oldValue?.also { it.unbind() }
                newValue?.also { it.bind() }
            }
        }

        /**
         * The delegate has already stored the new value when this runs, so viewModel?.loadAd()
         * targets the model being bound.
         */
        fun ZqFragmentViewModel.bind() {
            tabList.observe(owner, tabsObserver)
            adLiveData.observe(owner, adObserver)
            // List events enter through eventObserver, which shows badge counts itself and reposts
            // other events on the page bus.
            requestHandler.add(listViewModel.events.subscribe(Consumer { eventObserver.onChanged(it) }))
            viewModel?.loadAd()
        }

        fun ZqFragmentViewModel.unbind() {
            tabList.removeObserver(tabsObserver)
            adLiveData.removeObserver(adObserver)
            // Disposing the lazy composite cancels every list-event subscription added by bind.
            requestHandler.dispose()
        }

        private val tabsObserver = Observer<List<TabItem>> {
            if (null == it) return@Observer
            // The highlighted tab resets to index 0 on every emission of the tab list.
            val selectedTab = 0
            // Tabs with empty text fall back to their string resource for the label.
            tabLayout.setTabData(it.mapTo(ArrayList<com.flyco.tablayout.listener.CustomTabEntity>()) { tab -> com.flyco.tablayout.model.SimpleTabItem(if (tab.text.isEmpty()) ResUtils.getString(tab.textResource) else tab.text, tab.tabTag, tab.inViewPager, tab.style, tab.unselectedIcon, tab.selectedIcon) })
            tabLayout.setOnTabSelectListener(object : com.flyco.tablayout.listener.SimpleOnTabSelectListener() {
                override fun onTabSelect(position: Int, clickTab: String?) {
                    // Clicks go to whichever model is currently bound, so they are dropped after
                    // unbind sets it to null.
                    viewModel?.onTabSelect(position, clickTab)
                }
            })
            tabLayout.currentTab = selectedTab
        }

        private val adObserver = Observer<AdItemInfo> {
            val layout = root.findViewById<LinearLayout>(R.id.ll_ad_root)
            // Mutates the delivered ad item to day mode before AdHelper loads its image into
            // ll_ad_root.
            it.showMode = Configuration.ShowMode.DAY
            AdHelper(layout, it, null).loadImage()
        }

        private val eventObserver = Observer<SimpleEvent?> {
            if (null == it) return@Observer
            when (it) {
                is SimpleEvent.SelectedCount -> {
                    // Puts the selected count as a badge on the Followed tab's position, and uses
                    // 0 when there is no model or tab list.
                    tabLayout.showMsg(viewModel?.tabList?.value?.indexOf(Followed) ?: 0, it.count)
                }
                else -> viewModel?.post(it)
            }
        }
    }
}
