/*
 * Hosts the realtime scores page: a title bar with ball-kind tabs over a container that shows one
 * child fragment for the current ball kind. The fragment, its ViewHolder and the child fragments
 * share one PageViewModel. Its RootViewModelImpl keeps the ball kind in AppState's shared source
 * and derives the title bar text, icon and badge from the active child's top bar action. It also
 * sends filter requests and picker results to the child model that owns them. Events from the root
 * and all three child models feed eventObserver, which opens pickers, the filter popup, dialogs or
 * web commands; pickers report back through onActivityResult by request code.
 */
package com.braviro.mobile.score.fragment.main

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import gggd.rpd.topped.stdgge.util.NumberUtil as DensityUtil
import gggd.rpd.topped.stdgge.util.LogUtil
import gggd.rpd.topped.stdgge.util.StatusBarHelper as StatusBarUtil
import com.braviro.android.extension.map
import com.braviro.android.extension.switchMap
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.account.LoginActivity
import com.braviro.mobile.score.activity.select.SelectCountryActivity2
import com.braviro.mobile.score.activity.select.SelectFbLeagueActivity
import com.braviro.mobile.score.activity.select.SelectLeagueActivity
import com.braviro.mobile.score.activity.select.SelectLeagueActivity2
import com.braviro.mobile.score.activity.select.TabType as SelectType
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.app.AppState as GlobalData
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.AppConfig as BallKindPrefs
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common.CommonUtils as DialogUtil
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common2.DomainConfig
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.common.ads.config.findLinks
import com.braviro.mobile.score.guide.showcase.FbGuideShowcase as GuidePopup
import com.braviro.mobile.score.interfaces.EventBus
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.SimpleEvent
import com.braviro.mobile.score.interfaces.SimpleEventBus
import com.braviro.mobile.score.model.League
import com.braviro.mobile.score.model.TitleBarModel
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.fenxi.FollowBack
import com.braviro.mobile.score.model.main.MainTab
import com.braviro.mobile.score.rrorg.FilterNavigator
import com.braviro.mobile.score.protobuf.config.FunctionVersionConfig
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.rrod.combineLatest2
import com.braviro.mobile.score.service.IntervalService
import com.braviro.mobile.score.viewmodel.SingleLiveEvent
import com.braviro.mobile.score.widget.CustomTopTitle
import com.braviro.webview.base.WebViewFragment

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import kotlinx.android.synthetic.main.popwin_select_zqfilter.view.*
import kotlinx.android.synthetic.main.realtime_match_fragment.*
import kotlinx.android.synthetic.main.realtime_match_fragment.view.*

import kotlin.properties.Delegates

class RootRealtimeMatchFragment : BaseFragment() {
    lateinit var viewHolder: ViewHolder
    /**
     * Must be assigned before the view is created, because onViewCreated and onAttachFragment both
     * read it without a check.
     */
    lateinit var viewModel: PageViewModel
    /**
     * Each child fragment is first looked up by its class simple name, so after recreation the
     * fragment manager's existing instance is reused. clientObserver passes the same name as the
     * tag to showFragmentWithTag.
     */
    private val zqFragment by lazy {
        childFragmentManager.findFragmentByTag(ZqRealtimeMatchFragment::class.java.simpleName) ?: ZqRealtimeMatchFragment()
    }
    private val lqFragment by lazy {
        childFragmentManager.findFragmentByTag(LqRealtimeMatchFragment::class.java.simpleName) ?: LqRealtimeMatchFragment()
    }
    /**
     * The esports child is a WebViewFragment on the configured esports URL; eventObserver drives
     * it by loading javascript: URLs into it.
     */
    private val webFragment by lazy {
        childFragmentManager.findFragmentByTag(WebViewFragment::class.java.simpleName)
                ?: WebViewFragment.newInstance(DomainConfig.getEsportsUrl(), false)
    }
    private val allFragment by lazy {
        childFragmentManager.findFragmentByTag(AllRealtimeMatchFragment::class.java.simpleName) ?: AllRealtimeMatchFragment()
    }

    private lateinit var filterWindow: PopupWindow
    private lateinit var filterView: LinearLayout
    // 关联网址
    private var conditionLinks: FunctionVersionConfig.ReplaceLinks? = null
    /**
     * Both links are rebuilt by initFilterView and are null when the review check fails or no link
     * is configured. In that case openCondition and the two handicap openers pass a null URL.
     */
    private var tabLinks: FunctionVersionConfig.ReplaceLinks? = null

    /**
     * One handler for events from the root and from every child view model. For Filter, ballKind
     * chooses the action: -1 asks the all-matches list to select leagues, 1 drops the football
     * filter popup under the title's right area, and 2 asks the basketball list for its league
     * filter. Null and unlisted events are ignored.
     */
    private val eventObserver = Observer<SimpleEvent?> {
        when (it) {
            null -> return@Observer
            is SimpleEvent.Filter ->
                when (it.ballKind) {
                    -1 -> viewModel.requestFilter(SimpleEvent.SelectionChanged(null, null))
                    1 -> filterWindow.showAsDropDown(
                            (view?.ctt_title as CustomTopTitle).findViewById<LinearLayout>(R.id.ctt_ll_right),
                            DensityUtil.dpToPx(context, -44.0f), DensityUtil.dpToPx(context, 2.0f))
                    2 -> viewModel.requestFilter(SimpleEvent.LqLeagueFilter)
                }
            is SimpleEvent.FollowBackChanged -> {
                LogUtil.d("followID", "SimpleEvent.FollowBackChanged ${it.followBack}")
                refreshFollowed(it.followBack)
            }
            SimpleEvent.FollowLimit -> {
                // Posted when a logged-out user tries to follow past the limit; the positive
                // button dismisses the dialog and opens LoginActivity.
                DialogUtil.showDialogTwoButtons(
                        context, ScoreApplication.getJsonConfig().follow_limit_tip,
                        "\u767b\u5f55", "\u7a0d\u540e",
                        DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                            startActivityTo(LoginActivity::class.java)
                        }
                )
            }
            is SimpleEvent.ShowFlag -> {
                viewModel.showFilterTip(it.show)
            }
            is SimpleEvent.LeagueSelection -> selectFbLeague(it)
            is SimpleEvent.CountrySelection -> selectCountry(it)
            is SimpleEvent.FilterSelection -> openHandicap(it)
            is SimpleEvent.PanKouSelection -> openHandicapDetail(it)
            is SimpleEvent.LevelCondition -> openCondition(it)
            is SimpleEvent.LeagueTypeSelection -> selectLeague(it)
            // Esports filter and setting commands run as JavaScript in the loaded page, and
            // WebRefresh reloads the esports URL from the start.
            SimpleEvent.WebFilter -> (webFragment as WebViewFragment).setUrl("javascript:sFilter.nav();")
            SimpleEvent.WebSetting -> (webFragment as WebViewFragment).setUrl("javascript:toSetting();")
            SimpleEvent.WebRefresh -> (webFragment as WebViewFragment).setUrl(DomainConfig.getEsportsUrl())
            is SimpleEvent.SelectionChanged -> selectCollectLeague(it)
            is SimpleEvent.SettingChanged -> initFilterView()
            else -> {
            }
        }
    }
    /**
     * Runs on each change of the shared ball kind. It passes the value to setPageClient, then
     * swaps the container to the matching child; any other value, such as -1, shows the
     * all-matches child. Last it checks whether to show the filter guide.
     */
    private val clientObserver = Observer<Int?> {
        if (it == null) return@Observer
        LogUtil.d("TagDebug", "RootRealtimeMatchFragment clientObserver $it")
        setPageClient(it)
        when (it) {
            BallKind.BallKindFootball.value -> showFragmentWithTag(R.id.fl_client, zqFragment, ZqRealtimeMatchFragment::class.java.simpleName)
            BallKind.BasketballKind.value -> showFragmentWithTag(R.id.fl_client, lqFragment, LqRealtimeMatchFragment::class.java.simpleName)
            BallKind.BallKindEsports.value -> showFragmentWithTag(R.id.fl_client, webFragment, WebViewFragment::class.java.simpleName)
            else -> showFragmentWithTag(R.id.fl_client, allFragment, AllRealtimeMatchFragment::class.java.simpleName)
        }
        showFilterGuide()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.realtime_match_fragment, container, false)
    }

    /**
     * The ViewHolder binding needs viewModel already set. Each read of allViewModel, zqViewModel
     * or lqViewModel builds a new wrapper, but each wrapper's events stream comes from the same
     * child model. initFilterView below builds filterWindow, which eventObserver needs for a
     * Filter event with ballKind 1.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        StatusBarUtil.setStatusBarPadding(view.findViewById(R.id.status_bar))
        viewHolder = ViewHolder(view, viewLifecycleOwner).apply {
            viewModel = this@RootRealtimeMatchFragment.viewModel
        }
        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.client.observe(viewLifecycleOwner, clientObserver)
        viewModel.events.subscribe { eventObserver.onChanged(it) }.addTo(cd)
        viewModel.allViewModel.events.subscribe { eventObserver.onChanged(it) }.addTo(cd)
        viewModel.zqViewModel.events.subscribe { eventObserver.onChanged(it) }.addTo(cd)
        viewModel.lqViewModel.events.subscribe { eventObserver.onChanged(it) }.addTo(cd)

        // This also runs again on SettingChanged, which rebuilds the popup from the current link
        // config, and, with the title's tabs, when the server's config arrives.
        initFilterView()
        // Reassigning the same viewModel still unbinds and rebinds the ViewHolder, because its
        // delegate does not compare old and new. As a result, the tab titles and title bar
        // listeners are rebuilt from the new config.
        AppState.configData.observe(viewLifecycleOwner) { viewHolder.viewModel = viewModel; initFilterView() }
    }

    /**
     * Inflates a fresh popup on every call and replaces filterWindow. The handicap and condition
     * entries show only when the review check passes and the function config has a link whose name
     * is not empty. The chosen links are kept for the pickers opened later, and every entry
     * dismisses the popup before sending its filter request.
     */
    private fun initFilterView() {
        val inflater = LayoutInflater.from(context)
        filterView = inflater.inflate(R.layout.popwin_select_zqfilter, requireView() as ViewGroup, false) as LinearLayout
        //盘口筛选、条件筛选：没有配置关联网址就隐藏
        // 关联网址是否生效
        val isSolutionActive = ReviewFeatures.isNotBeginner()

        // Only the first link found for each path is used.
        val handicapLinks = ScoreApplication.functionVersionConfig.findLinks("/review/odds/zq_filter/handicap").firstOrNull()
        val links = if (isSolutionActive) handicapLinks else null
        tabLinks = links
        val linksName: CharSequence? = if (links != null) links.name else null

        val filterRadioButton = filterView.tv_pankou

        if (linksName == null || linksName.isEmpty()) {
            filterRadioButton.visibility = View.GONE
        } else {
            filterRadioButton.text = linksName
        }

        val conditionLinksFound = ScoreApplication.functionVersionConfig.findLinks("/review/odds/zq_filter/condition").firstOrNull()
        val linksA = if (isSolutionActive) conditionLinksFound else null
        conditionLinks = linksA

        val linksNameA: CharSequence? = if (linksA != null) linksA.name else null
        val filterA = filterView.tv_condition

        if (linksNameA == null || linksNameA.isEmpty()) {
            filterA.visibility = View.GONE
        } else {
            filterA.text = linksNameA
        }

        filterWindow = PopupWindow(filterView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        filterWindow.isOutsideTouchable = true
        filterWindow.isFocusable = true
        // On Android 5.1 and below the popup is also made touchable, gets a pass-through touch
        // interceptor that returns false, and gets a transparent background. On those versions the
        // background is what lets outside touches dismiss it.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            filterWindow.isTouchable = true
            filterWindow.setTouchInterceptor { _, _ ->
                false
            }
            filterWindow.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.popup_window_bg_trans))
        }

        //点击联赛
        filterView.tv_league.setOnClickListener {
            filterWindow.dismiss()
            viewModel.requestFilter(SimpleEvent.LeagueFilter)
        }
        //点击国家
        filterView.tv_country.setOnClickListener {
            filterWindow.dismiss()
            viewModel.requestFilter(SimpleEvent.CountryFilter)
        }
        //点击盘口
        filterView.tv_pankou.setOnClickListener {
            filterWindow.dismiss()
            viewModel.requestFilter(SimpleEvent.PanKouFilter)
        }
        //点击条件
        filterView.tv_condition.setOnClickListener {
            filterWindow.dismiss()
            viewModel.requestFilter(SimpleEvent.ConditionFilter)
        }
    }

    /**
     * All four conditions must hold: the guide is enabled, it has not been shown, the current
     * clientType is football and the review check passes. The guide is anchored to the title's
     * left image.
     */
    private fun showFilterGuide() {
        if (ScoreApplication.guideEnabled && !ScoreApplication.guideShown
                && clientType == BallKind.BallKindFootball.value
                && ReviewFeatures.isNotBeginner()) {
            GuidePopup(requireActivity()).showGuide(ctt_title.viewImageLeft)
        }
    }

    private fun selectCollectLeague(it: SimpleEvent.SelectionChanged) {
        // If either list is null nothing is opened. The result for request 12345 is routed to
        // SelectionChanged.
        if (it.leagues == null || it.matchs == null) {
            return
        }
        startActivityForResult(
                SelectLeagueActivity2.createIntent(
                        requireContext(), SelectType.ScorePagingTab, 0, it.leagues!!, it.matchs!!), 12345)
    }

    /**
     * The picker result comes back with request code 1005, and onActivityResult sends it to the
     * football or basketball list depending on clientType.
     */
    private fun selectFbLeague(it: SimpleEvent.LeagueSelection) {
        startActivityForResult(
                SelectFbLeagueActivity.createIntent(
                        requireContext(),
                        Roles.PageType.首页比分,
                        it.leagueType,
                        ArrayList(it.leagues),
                        ArrayList(it.selects),
                        it.isContainsTop,
                        ""), 1005)
    }

    /**
     * Uses the condition link that initFilterView last stored; if none was configured, the URL is
     * null.
     */
    private fun openCondition(it: SimpleEvent.LevelCondition) {
        FilterNavigator.openFilter(
                null, this, conditionLinks?.urlString, it.level, it.condition)
    }

    /**
     * Both handicap pickers use tabLinks, so the URL they get depends on the most recent
     * initFilterView call.
     */
    private fun openHandicap(it: SimpleEvent.FilterSelection) {
        FilterNavigator.openFilter(
                null, this, tabLinks?.urlString, ArrayList(it.selectsRQ), ArrayList(it.selectsDX), ArrayList(it.oddsRQ), ArrayList(it.oddsDX))
    }

    private fun openHandicapDetail(it: SimpleEvent.PanKouSelection) {
        FilterNavigator.openFilter(
                null, this, tabLinks?.urlString, ArrayList(it.matchs), ArrayList(it.selectsRQ), ArrayList(it.selectsDX), ArrayList(it.oddsRQ), ArrayList(it.oddsDX))
    }

    /**
     * Builds the league picker intent by hand but uses the same request code 1005 as
     * selectFbLeague, so both results pass through the same clientType switch.
     */
    private fun selectLeague(it: SimpleEvent.LeagueTypeSelection) {
        val intent = Intent(requireContext(), SelectLeagueActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("Key_League_From", Roles.PageType.首页比分)
        bundle.putStringArrayList("Key_Selected_League", ArrayList(it.selects))
        bundle.putParcelableArrayList("Key_All_League", ArrayList(it.leagues))
        bundle.putInt("Key_League_Type", it.leagueType)
        intent.putExtras(bundle)
        startActivityForResult(intent, 1005)
    }

    /**
     * The all-matches list is updated for every ball type. ballType 1 also updates the football
     * list and ballType 2 the basketball list; any other type touches only the all-matches list.
     */
    private fun refreshFollowed(it: FollowBack) {
        //改变一级关注值
        viewModel.allViewModel.getListViewModel().updateFollow(it.matchId, it.isFollowed)
        when (it.ballType) {
            1 -> viewModel.zqViewModel.listViewModel.updateFollowList(it.isFollowed, it.matchId)
            2 -> viewModel.lqViewModel.listModel().updateFollow(it.matchId, it.isFollowed)
        }
    }

    private fun selectCountry(it: SimpleEvent.CountrySelection) {
        startActivityForResult(
                SelectCountryActivity2.createIntent(
                        requireContext(), ArrayList(it.country), ArrayList(it.selects)), 1009)
    }

    /**
     * Gives each child its part of the shared view model as it attaches, including children the
     * fragment manager restores. Any other child type, such as the web fragment, gets nothing.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        when (childFragment) {
            is AllRealtimeMatchFragment -> childFragment.viewModel = viewModel.allViewModel
            is ZqRealtimeMatchFragment -> childFragment.viewModel = viewModel.zqViewModel
            is LqRealtimeMatchFragment -> childFragment.viewModel = viewModel.lqViewModel
        }
    }

    // for 篮球足球选择
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results with data are handled. A 1005 league result is dropped unless
        // clientType is 1 or 2. Codes 1007, 1008, 1009 and 12345 become the handicap, condition,
        // country and collected-league events, and requestFilter-style routing picks the child
        // model for each.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                //联赛选择
                1005 -> {
                    when (clientType) {
                        1 -> {
                            viewModel.onFilterResult(SimpleEvent.LeagueFilter, data)
                        }
                        2 -> {
                            viewModel.onFilterResult(SimpleEvent.LqLeagueFilter, data)
                        }
                    }
                }
                //盘口
                1007 -> viewModel.onFilterResult(SimpleEvent.PanKouFilter, data)
                //收藏联赛
                12345 -> viewModel.onFilterResult(SimpleEvent.SelectionChanged(null, null), data)
                //国家选择
                1009 -> viewModel.onFilterResult(SimpleEvent.CountryFilter, data)
                //条件
                1008 -> viewModel.onFilterResult(SimpleEvent.ConditionFilter, data)
            }
        }
    }

    /**
     * Connects the title bar to a FragmentViewModel: tab titles, tab and button listeners, and
     * observers for title, icons, badge and client. Assigning viewModel always unbinds the old
     * value and binds the new one, even when both are the same instance.
     */
    class ViewHolder(private val view: View, private val owner: LifecycleOwner) {
        var viewModel: FragmentViewModel? by Delegates.observable<FragmentViewModel?>(null) { _, oldValue, newValue ->
            oldValue?.unbind()
            newValue?.bind()
        }

        var boundViewModel: FragmentViewModel?
                by Delegates.observable(null) { _, oldValue, newValue ->
                    if (oldValue != newValue) {
                        oldValue?.let { unbindTopTitle(it) }
                        newValue?.let { bindTopTitle(it) }
                    }
                }

        fun bindTopTitle(viewModel: FragmentViewModel) {
        }

        fun unbindTopTitle(viewModel: FragmentViewModel) {
        }

        fun FragmentViewModel.unbind() {
            titleDate.removeObserver(titleDateObserver)
            settingIcon.removeObserver(settingIconObserver)
            filterText.removeObserver(filterTextObserver)
            filterIcon.removeObserver(filterIconObserver)
            filterTipVisible.removeObserver(filterTipObserver)
        }

        /**
         * Three tabs are offered only when isScoreDj is true; otherwise there are two, and
         * position 2 cannot be selected. clientObserver is called once with the stored ball kind,
         * so the right tab is selected before the LiveData delivers.
         */
        fun FragmentViewModel.bind() {
            val ctt = view.ctt_title
            val title = if (ReviewFeatures.isScoreDj()) {
                "${ResUtils.getString(R.string.football)},${ResUtils.getString(R.string.basketball)},${ResUtils.getString(R.string.esports)}"
            } else {
                "${ResUtils.getString(R.string.football)},${ResUtils.getString(R.string.basketball)}"
            }
            ctt.setTitle(title)
            clientObserver.onChanged(GlobalData.ballKindValue)
            ctt.viewTabLayout.setOnTabSelectListener(object : com.flyco.tablayout.listener.SimpleOnTabSelectListener() {
                override fun onTabSelect(position: Int, tabTag: String?) {
                    // Maps a tab position to a ball kind: 1 is basketball, 2 is esports, and any
                    // other position is football. clientObserver below does the reverse, mapping
                    // any unknown kind to tab 0.
                    val ballKind = when (position) {
                        1 -> BallKind.BasketballKind.value
                        2 -> BallKind.BallKindEsports.value
                        else -> BallKind.BallKindFootball.value
                    }
                    viewModel?.switchBallKind(ballKind)
                }
            })
            ctt.setImageLeftClickListener(View.OnClickListener { viewModel?.onSettingClick() })
            ctt.setLeftButtonClickListener(View.OnClickListener { viewModel?.onSettingClick() })
            ctt.setImageRightClickListener(View.OnClickListener { viewModel?.onFilterClick() })
            ctt.setRightButtonClickListener(View.OnClickListener { viewModel?.onFilterClick() })
            titleDate.observe(owner, titleDateObserver)
            settingIcon.observe(owner, settingIconObserver)
            filterText.observe(owner, filterTextObserver)
            filterIcon.observe(owner, filterIconObserver)
            filterTipVisible.observe(owner, filterTipObserver)
            client.observe(owner, clientObserver)
        }

        private val clientObserver = Observer<Int?> {
            val viewTabLayout = view.ctt_title.viewTabLayout
            val position = when (it) {
                BallKind.BasketballKind.value -> 1
                BallKind.BallKindEsports.value -> 2
                else -> 0
            }
            viewTabLayout.currentTab = position
        }

        /**
         * A null or empty date leaves the current title as it is.
         */
        private val titleDateObserver = Observer<String?> { date ->
            if (date.isNullOrEmpty()) return@Observer
            view.ctt_title.setTitle(date!!)
        }

        private val settingIconObserver = Observer<Int?> { icon ->
            icon?.let {
                view.ctt_title.setImageLeftRes(it)
            }
        }

        private val filterTextObserver = Observer<Int?> {
            it?.let {
                view.ctt_title.setRightButtonText(ResUtils.getString(it))
            }
        }
        private val filterIconObserver = Observer<Int?> {
            it?.let {
                // filterIcon carries a TopBarAction ordinal, turned back into the enum here. For
                // example, 1 gives Filter, whose icon resource is used only when logged out; every
                // other case passes 0.
                view.ctt_title.setImageRightRes(TopBarIcons.filterIconRes(TopBarAction.values()[it]))
            }
        }
        /**
         * true shows the right badge with 0 and false passes -1.
         */
        private val filterTipObserver = Observer<Boolean?> { slide ->
            slide?.let { b ->
                view.ctt_title.setRightBadge(if (b) 0 else -1, true)
            }
        }
    }

    /**
     * The contract the title bar and fragment use. It also exposes the three child view models so
     * PageViewModelImpl can wrap them.
     */
    interface FragmentViewModel : Navigator, EventBus {
        fun onFilterClick()
        fun onSettingClick()
        fun refresh()
        val titleDate: LiveData<String>
        val filterText: LiveData<Int>
        val settingIcon: LiveData<Int>
        val client: LiveData<Int>
        val filterIcon: LiveData<Int>
        fun switchBallKind(ballKind: Int)
        fun requestFilter(event: SimpleEvent)
        val filterTipVisible: LiveData<Boolean>
        fun showFilterTip(show: Boolean)
        //联赛选择完成
        fun onFilterResult(event: SimpleEvent, data: Intent)
        val allFragmentViewModel: AllRealtimeMatchFragment.AllFragmentViewModel
        val lqFragmentViewModel: LqRealtimeMatchFragment.LqFragmentViewModel
        val zqFragmentViewModel: ZqRealtimeMatchFragment.ZqFragmentViewModel
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }

    abstract class PageViewModel(application: Application) : AndroidViewModel(application), FragmentViewModel {
        abstract val allViewModel: AllRealtimeMatchFragment.PageViewModel
        abstract val zqViewModel: ZqRealtimeMatchFragment.PageViewModel
        abstract val lqViewModel: LqRealtimeMatchFragment.PageViewModel
    }

    /**
     * Delegates every FragmentViewModel member to the wrapped root model except the child
     * accessors. Each read of allViewModel, zqViewModel or lqViewModel constructs a new child
     * PageViewModelImpl around the same child model, and the *FragmentViewModel properties return
     * those wrappers. So two reads are different objects that share the same state.
     */
    class PageViewModelImpl(private val app: Application, private val fragmentViewModel: FragmentViewModel) :
            PageViewModel(app), FragmentViewModel by fragmentViewModel {
        override val allViewModel: AllRealtimeMatchFragment.PageViewModel
            get() = AllRealtimeMatchFragment.PageViewModelImpl(app, fragmentViewModel.allFragmentViewModel)
        override val zqViewModel: ZqRealtimeMatchFragment.PageViewModel
            get() = ZqRealtimeMatchFragment.PageViewModelImpl(app, fragmentViewModel.zqFragmentViewModel)
        override val lqViewModel: LqRealtimeMatchFragment.PageViewModel
            get() = LqRealtimeMatchFragment.PageViewModelImpl(app, fragmentViewModel.lqFragmentViewModel)

        override val allFragmentViewModel: AllRealtimeMatchFragment.AllFragmentViewModel
            get() = allViewModel
        override val zqFragmentViewModel: ZqRealtimeMatchFragment.ZqFragmentViewModel
            get() = zqViewModel
        override val lqFragmentViewModel: LqRealtimeMatchFragment.LqFragmentViewModel
            get() = lqViewModel
    }

    /**
     * Ignores modelClass and always returns a PageViewModelImpl over a new RootViewModelImpl. The
     * unchecked cast only holds when PageViewModel or one of its supertypes is requested.
     */
    class PageViewModelFactory(private val application: Application, private val cd: CompositeDisposable) :
            ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PageViewModelImpl(application, RootViewModelImpl(cd)) as T
        }
    }

    /**
     * A tab uses a string resource or, for Other, a literal name with a URL. inViewPager is true
     * only for Realtime and Follow, and only Follow has a tag and a badge style. Both icon
     * properties always return 0.
     */
    sealed class TabItem(
            val textResource: Int,
            val text: String,
            val inViewPager: Boolean,
            val tabTag: String,
            val style: com.flyco.tablayout.model.MsgViewType?
    ) {
        object Realtime : TabItem(R.string.realtime_realtime, "", true, "", null)

        object Schedule : TabItem(R.string.realtime_schedule, "", false, "", null)

        object Result : TabItem(R.string.realtime_result, "", false, "", null)

        object Database : TabItem(R.string.realtime_database, "", false, "", null)

        object Follow : TabItem(R.string.realtime_follow, "", true, "Follow", com.flyco.tablayout.model.MsgViewType.Default)

        data class Other(val name: String, val url: String) : TabItem(0, name, false, "", null) {
            val urlString: String get() = url
        }

        object Odds : TabItem(R.string.scores_tab_odds, "", false, "", null)

        val selectedIcon: Int get() = 0
        val unselectedIcon: Int get() = 0
    }

    /**
     * The ordinals travel through filterIcon and are decoded with values(), so reordering these
     * entries changes which icon appears.
     */
    enum class TopBarAction(val textResource: Int, val code: Int) {
        BackView(R.string.realtime_back, 0),
        Filter(R.string.realtime_filter, 1)
    }

    object TopBarIcons {
        val kindCodeOf: (TopBarAction) -> Int = { it -> it.code }

        val badgeCountSource: () -> MutableLiveData<Int> = {
            AppState.ballKindSource
        }
        val isBackViewShown: (Boolean, TopBarAction) -> Boolean = { show, kind ->
            show and (kind == TopBarAction.BackView)
        }
        val filterIconRes: (TopBarAction) -> Int = {
            if (!ScoreApplication.loggedIn) {
                when (it) {
                    TopBarAction.Filter -> R.drawable.icon_title_filter
                    else -> 0
                }
            } else {
                0
            }
        }

        /**
         * Ignores its argument: it is empty when logged out and the manage string otherwise.
         */
        val manageLabel: (TitleBarModel) -> String = {
            if (!ScoreApplication.loggedIn) "" else ResUtils.getString(R.string.manage)
        }

    }

    /**
     * Turns every touch event, whether down, move or up, into performClick, then returns false so
     * the view still handles the touch itself.
     */
    object ClickForwarder : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            v.performClick()
            return false
        }
    }

    /**
     * The root model behind the page. It owns the route and event hubs, creates the three child
     * view models once, and reads and writes the ball kind through AppState's shared source. The
     * title bar values all follow topBarAction.
     */
    class RootViewModelImpl(val cd: CompositeDisposable) : FragmentViewModel, Navigator, EventBus {
        private val routeViewModel = RouteEventHub()
        private val simpleEventViewModel = SimpleEventBus()
        override val allFragmentViewModel = AllRealtimeMatchFragment.AllFragmentViewModelImpl()
        override val lqFragmentViewModel = LqRealtimeMatchFragment.TabsViewModelImpl(cd)
        override val zqFragmentViewModel = ZqRealtimeMatchFragment.ZqFragmentViewModelImpl(cd)
        /**
         * This is AppState's shared source itself, so switchBallKind and every page reading it see
         * one ball kind.
         */
        private val mutableClient: MutableLiveData<Int> by lazy { GlobalData.ballKindSource }
        override val titleDate: LiveData<String> = MutableLiveData<String>()
        /**
         * Set once with postValue, so the value reaches observers on a later main-thread pass.
         * When hideSetting is on it never gets a value and the left image is never set.
         */
        override val settingIcon: LiveData<Int> = MutableLiveData<Int>().apply {
            if (!ScoreApplication.hideSetting) {
                postValue(R.drawable.icon_title_setting)
            }
        }
        /**
         * Switches its source whenever the ball kind changes. Football follows the football
         * child's toolbarState, basketball follows the basketball child's topBarAction, and any
         * other kind, esports included, follows the all-matches child's tab actions.
         */
        private val topBarAction: LiveData<TopBarAction> = client.switchMap {
            when (it) {
                BallKind.BallKindFootball.value -> zqFragmentViewModel.toolbarState
                BallKind.BasketballKind.value -> lqFragmentViewModel.topBarAction
                else -> allFragmentViewModel.getTabActions()
            }
        }
        override val filterText: LiveData<Int> = topBarAction.map { it.textResource }
        private val filterTipState: MutableLiveData<Boolean> = MutableLiveData()
        /**
         * The action argument is ignored, so only filterTipState decides the value and null counts
         * as false.
         */
        override val filterTipVisible: LiveData<Boolean> by lazy {
            combineLatest2(filterTipState, topBarAction) { show, _ -> show ?: false }
        }
        /**
         * filterText carries the current action's string resource, while this carries its ordinal
         * for filterIconObserver to decode.
         */
        override val filterIcon: LiveData<Int> = topBarAction.map { it.ordinal }

        /**
         * For esports, WebFilter goes to the web page. Otherwise a BackView action hides the tip
         * and navigates to the client route, and any other action posts Filter with the current
         * ball kind, or -1 if there is none.
         */
        override fun onFilterClick() {
            if (client.value != BallKind.BallKindEsports.value) {
                if (topBarAction.value == TopBarAction.BackView) {
                    filterTipState.postValue(false)
                    navigate(Route.ClientRoute(client.value ?: -1))
                } else
                    post(SimpleEvent.Filter(client.value ?: -1))
            } else
                post(SimpleEvent.WebFilter)
        }

        /**
         * Non-esports kinds navigate for a result with REQUEST_SETTING. onActivityResult below
         * handles that result: settingResult 1 posts SettingChanged and 2 is passed to the
         * football model.
         */
        override fun onSettingClick() {
            if (client.value == BallKind.BallKindEsports.value)
                post(SimpleEvent.WebSetting)
            else
                navigate(Route.ClientResultRoute(client.value ?: -1, REQUEST_SETTING))
        }

        override val client: LiveData<Int>
            get() = mutableClient

        /**
         * postValue delivers the new kind on a later main-thread pass. The kind is also saved as
         * the client type and sent to IntervalService, so its periodic refresh uses it.
         */
        override fun switchBallKind(ballKind: Int) {
            GlobalData.ballKindSource.postValue(ballKind)
            BallKindPrefs.saveClientType(ballKind)
            //更新IntervalService刷新的ballKind
            IntervalService.dispatchBallKind(ballKind)
        }

        override fun getRouteEvent(): SingleLiveEvent<Route> = routeViewModel.getRouteEvent()

        override fun navigate(routeEvent: Route) {
            routeViewModel.navigate(routeEvent)
        }

        override fun showFilterTip(show: Boolean) {
            filterTipState.postValue(show)
        }

        /**
         * SelectionChanged goes to the all-matches list and LqLeagueFilter to the basketball list;
         * every other event goes to the football model. onFilterResult below routes results by the
         * same split.
         */
        override fun requestFilter(event: SimpleEvent) {
            when (event) {
                is SimpleEvent.SelectionChanged -> allFragmentViewModel.getListViewModel().selectLeague()
                is SimpleEvent.LqLeagueFilter -> lqFragmentViewModel.listModel().selectLeague()
                else -> zqFragmentViewModel.forwardEvent(event)
            }
        }

        override fun onFilterResult(event: SimpleEvent, data: Intent) {
            when (event) {
                is SimpleEvent.SelectionChanged -> allFragmentViewModel.handleActivityResult(data)
                is SimpleEvent.LqLeagueFilter -> lqFragmentViewModel.handleActivityResult(data)
                else -> zqFragmentViewModel.forwardActivityEvent(event, data)
            }
        }

        /**
         * A null ball kind, or any kind other than football, basketball or esports, does nothing.
         */
        override fun refresh() {
            when (client.value) {
                BallKind.BallKindFootball.value -> zqFragmentViewModel.listViewModel.refresh()
                BallKind.BasketballKind.value -> lqFragmentViewModel.refreshList()
                BallKind.BallKindEsports.value -> post(SimpleEvent.WebRefresh)
            }
        }

        /**
         * For settings, settingResult 2 is passed to the football model in place of the result
         * code. A follow result posts FollowBackChanged only when the data extra holds a
         * FollowBack.
         */
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            if (resultCode != Activity.RESULT_OK) {
                return
            }
            when (requestCode) {
                REQUEST_SETTING -> {
                    when (data?.getIntExtra("settingResult", 0)) {
                        1 -> post(SimpleEvent.SettingChanged)
                        2 -> zqFragmentViewModel.onActivityResult(requestCode, data?.getIntExtra("settingResult", 0)
                                ?: 0, data)
                    }
                }
                REQUEST_FOLLOW -> {
                    val followBack = data?.getParcelableExtra<FollowBack>("data")
                    if (followBack != null) {
                        post(SimpleEvent.FollowBackChanged(followBack))
                    }
                }
            }
        }

        override fun post(simpleEvent: SimpleEvent) {
            simpleEventViewModel.post(simpleEvent)
        }

        override val events: Observable<SimpleEvent>
            get() = simpleEventViewModel.events
    }

    /**
     * Request codes for the settings and follow screens. selectedTab is a mutable, process-wide
     * tag that starts at the score tab.
     */
    companion object {
        const val REQUEST_FOLLOW = 1001
        const val REQUEST_SETTING = 1000

        var selectedTab: String = MainTab.MainTabScore.tag
    }
}
