/*
 * Hosts a tab bar above a match-list child fragment and turns tab picks into list filter changes
 * or navigation routes. TabsViewModelImpl builds the tab list and holds the selected index.
 * PageViewModelImpl delegates to it and wraps its list model in a page model, which the fragment
 * hands to the child list in onAttachFragment. TabHolder binds the layout's CommonTabLayout to a
 * view model: it rebuilds tabs whenever the tab LiveData emits and forwards list events. The
 * lateinit viewModel must be assigned before the child attaches and before onViewCreated runs.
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
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common.ResUtils as Lang
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.common.ads.config.findLinks
import com.braviro.mobile.score.common2.ListFilter
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.fragment.main.RootRealtimeMatchFragment.TabItem
import com.braviro.mobile.score.fragment.main.RootRealtimeMatchFragment.TopBarAction
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ShareImageListener
import com.braviro.mobile.score.interfaces.SimpleEvent
import com.braviro.mobile.score.interfaces.SimpleEventBus
import com.braviro.mobile.score.interfaces.EventBus
import com.braviro.mobile.score.model.base.Sport
import com.braviro.mobile.score.model.other.RefreshTask as Task
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.rrod.combineLatest2
import com.braviro.mobile.score.viewmodel.SingleLiveEvent
import kotlin.properties.Delegates
import io.reactivex.Observable

class LqRealtimeMatchFragment : BaseFragment(), ShareImageListener {

  lateinit var viewHolder: TabHolder
  lateinit var viewModel: PageViewModel
  /**
   * 10 × 60 × 1000 = 600,000 ms. This is the period of the refresh task and the upper bound of the
   * resume check in logResumeEvent.
   */
  private val refreshInterval: Long = 10 * 60 * 1000

  interface LqFragmentViewModel : Navigator, EventBus {
    fun selectTab(position: Int, tabTag: String?)
    fun reset()
    fun listModel(): LqRealtimeMatchList.ListViewModel
    val topBarAction: LiveData<TopBarAction>
    val tabs: LiveData<List<TabItem>>
  }

  abstract class PageViewModel(application: Application) : AndroidViewModel(application),
      LqFragmentViewModel {
    abstract val listPageViewModel: LqRealtimeMatchList.PageViewModel
  }


  class TabsViewModelImpl(cd: io.reactivex.disposables.CompositeDisposable) : LqFragmentViewModel, Navigator, EventBus {
    private val routeEvents = RouteEventHub()
    private val simpleEvents = SimpleEventBus()
    private val listViewModel = LqRealtimeMatchList.ListViewModelImpl(cd)
    /**
     * The 0 is posted rather than set, so the value stays null until the main thread runs the
     * post; topBarAction cannot emit before then.
     */
    private val selectedTab = MutableLiveData<Int>().apply { postValue(0) }
    private val links = ScoreApplication.functionVersionConfig.findLinks("/review/odds/lq_tab")
    /**
     * Tab order is Realtime, Schedule, Result (legacy builds only), Database, then configured link
     * tabs (when not a beginner), with Follow always last. For example, a non-legacy beginner gets
     * four tabs, with Follow at index 3.
     */
    private val tabsLiveData = MutableLiveData<List<TabItem>>().apply {
      val items = mutableListOf<TabItem>()
      items.addAll(listOf(TabItem.Realtime, TabItem.Schedule))
      if (ScoreApplication.legacyBuild) {
        items.add(TabItem.Result)
      }
      items.add(TabItem.Database)
      // 替换tab配置
      if (ReviewFeatures.isNotBeginner()) {
        links.forEach { items.add(TabItem.Other(it.name, it.urlString)) }
      }
      items.add(TabItem.Follow)
      postValue(items)
    }
    override val topBarAction: LiveData<TopBarAction> by lazy {
      // Recomputes whenever either source emits, using the selected index into the current list:
      // only the Follow tab switches the top bar to BackView, and every other tab shows Filter.
      combineLatest2(tabs, selectedTab) { tabs, i ->
        val tab = tabs[i]
        if (tab is TabItem.Follow) TopBarAction.BackView else TopBarAction.Filter
      }
    }

    override fun listModel(): LqRealtimeMatchList.ListViewModelImpl = listViewModel

    fun refreshList() {
      listModel().refresh()
    }

    fun handleActivityResult(data: Intent) {
      listModel().handleActivityResult(data)
    }

    override fun getRouteEvent(): SingleLiveEvent<Route> = routeEvents.getRouteEvent()

    override fun selectTab(position: Int, tabTag: String?) {
      // Returns without action when the tab list has not been delivered yet.
      val tab = tabs.value?.get(position) ?: return
      when (tab) {
        is TabItem.Realtime -> {
          listModel().setOnlyFollowed(false)
          listModel().setListType(ListFilter.ALL)
          selectedTab.postValue(position)
        }
        is TabItem.Schedule -> {
          // Schedule, Result, Database and Other tabs only navigate and leave selectedTab
          // unchanged, so the top bar keeps the state of the last Realtime or Follow selection.
          navigate(Route.Tab(1))
        }
        is TabItem.Result -> {
          navigate(Route.Tab(2))
        }
        is TabItem.Database -> {
          navigate(Route.Sport(Sport.BasketballSport))
        }
        is TabItem.Follow -> {
          listModel().setOnlyFollowed(true)
          listModel().setListType(ListFilter.FOLLOWED)
          selectedTab.postValue(position)
        }
        is TabItem.Other -> {
          navigate(Route.NameUrlRoute(tab.name, tab.url))
        }
        else -> {
        }
      }
    }

    override fun reset() {
      // Posts the current index, or 0 if none, again, so observers get a fresh emission and
      // topBarAction recomputes. onVisible calls this.
      selectedTab.postValue(selectedTab.value ?: 0)
    }

    override fun post(simpleEvent: SimpleEvent) {
      simpleEvents.post(simpleEvent)
    }

    override fun navigate(routeEvent: Route) {
      routeEvents.navigate(routeEvent)
    }

    override val events: Observable<SimpleEvent> get() = simpleEvents.events
    override val tabs: LiveData<List<TabItem>>
      get() = tabsLiveData
  }

  /**
   * Only code 1 does anything: it reloads matches. logResumeEvent calls it with 1; other values
   * are ignored.
   */
  override fun onShare(what: Int) {
    when (what) {
      1 -> {
        // listPageViewModel builds a new page model on each access, so this reload goes through a
        // fresh wrapper around the same underlying list model.
        viewModel.listPageViewModel.reloadMatches()
      }
    }
  }

  override fun onAttachFragment(childFragment: Fragment) {
    // Only the LqRealtimeMatchList child gets a page model; any other child fragment is left
    // alone.
    if (childFragment is LqRealtimeMatchList) {
      childFragment.viewModel = viewModel.listPageViewModel
    }
  }

  class PageViewModelImpl(
    private val app: Application,
    private val lqFragmentViewModel: LqFragmentViewModel
  ) : PageViewModel(app), LqFragmentViewModel by lqFragmentViewModel {
    override fun listModel(): LqRealtimeMatchList.ListViewModel = listPageViewModel

    // A new list page model is built on every access
    override val listPageViewModel: LqRealtimeMatchList.PageViewModel
      get() = LqRealtimeMatchList.PageViewModelImpl(app, lqFragmentViewModel.listModel())
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.realtime_match_fragment_lq, container, false)
  }

  override fun onDestroy() {
    super.onDestroy()
    viewModel.getRouteEvent().removeObserver(routeObserver)
  }

  override fun onDestroyView() {
    // Setting null fires the observable delegate, which removes the tab observer and disposes
    // list-event subscriptions before the view is torn down.
    viewHolder.viewModel = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Assigning viewModel inside apply fires the delegate, which binds the tab observer and event
    // subscription to the view lifecycle.
    viewHolder = TabHolder(view, viewLifecycleOwner).apply {
      viewModel = this@LqRealtimeMatchFragment.viewModel
    }
    viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)

    // Task id 1 repeats every refreshInterval; markTaskRun(1) in logResumeEvent refers to this
    // same id.
    addTask(Task(1, "刷新赛程", refreshInterval, this))
  }

  override fun onVisible() {
    super.onVisible()
    viewModel.reset()
  }

  // Refresh right away when back after more than 20s but before the periodic refresh is due
  override fun logResumeEvent(milliseconds: Long, change: Roles.LoginEvent?) {
    // Returning after 30,000 ms triggers a reload. After 5,000 ms nothing happens, and at 600,000
    // ms or more the check is skipped as well.
    if (milliseconds > 20000 && milliseconds < refreshInterval) {
      onShare(1)
      markTaskRun(1)
    }
  }


  class TabHolder(view: View, private val owner: LifecycleOwner) {

    /**
     * The tab layout id comes from the com.deesport resource class, not from this app's R.
     */
    private val tabLayout: CommonTabLayout = view.findViewById(com.deesport.R.id.alt)

    private val eventSource by lazy { io.reactivex.disposables.CompositeDisposable() }
    /**
     * A rebind happens only when the instance changes: the old model is unbound first, then the
     * new one is bound.
     */
    var viewModel: LqFragmentViewModel? by Delegates.observable<LqFragmentViewModel?>(null) { _, old, new ->
      if (old != new) {
        old?.let { unbind(it) }
        new?.let { bind(it) }
      }
    }
    private val eventObserver = Observer<SimpleEvent> { event ->
      event ?: return@Observer
      if (event is SimpleEvent.SelectedCount) {
        // A SelectedCount event shows its count as a badge on the Follow tab's index, falling back
        // to index 0 when no tab list is available. Every other event is reposted to the view
        // model's event bus.
        tabLayout.showMsg(viewModel?.tabs?.value?.indexOf(TabItem.Follow) ?: 0, event.count)
      } else {
        viewModel?.post(event)
      }
    }

    private val tabsObserver = Observer<List<TabItem>> { tabItem ->
      tabItem ?: return@Observer
      val tabs = ArrayList<com.flyco.tablayout.listener.CustomTabEntity>()
      tabItem.forEachIndexed { index, item ->
        val text = if (item.text.isEmpty()) Lang.getString(item.textResource) else item.text
        tabs.add(
            com.flyco.tablayout.model.SimpleTabItem(
                text,
                item.tabTag,
                item.inViewPager,
                item.style,
                item.unselectedIcon,
                item.selectedIcon
            )
        )
      }
      tabLayout.setTabData(tabs)
      // The listener is registered again on each tab-list emission and passes the clicked position
      // and tag to selectTab.
      tabLayout.setOnTabSelectListener(object : com.flyco.tablayout.listener.SimpleOnTabSelectListener() {
        override fun onTabSelect(position: Int, clickTab: String?) {
          viewModel?.selectTab(position, clickTab)
        }
      })
      // Each new tab list resets the visible selection to the first tab without calling selectTab,
      // so the view model's selection is not changed here.
      tabLayout.setCurrentTab(0)
    }

    fun bind(viewModel: LqFragmentViewModel) {
      viewModel.tabs.observe(owner, tabsObserver)

      // Subscribes to the list model's event stream, not to the tab view model's own events, and
      // routes each item through eventObserver.
      val disposable = viewModel.listModel().events.subscribe {
        eventObserver.onChanged(it)
      }
      eventSource.add(disposable)
    }

    fun unbind(viewModel: LqFragmentViewModel) {
      viewModel.tabs.removeObserver(tabsObserver)
      // Disposes every list-event subscription added in bind.
      eventSource.dispose()
    }
  }

}
