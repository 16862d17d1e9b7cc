/*
 * Hosts the forum index screen: a ViewPager of child fragments driven by a tab strip, with badge
 * dots filled from a red-dot request. setupPages and buildTabs run together when the view is
 * created and again whenever the ball kind in AppState changes. Both must apply the same
 * newBuild/enableLogs, reviewEnabled, esports and replaceLinks checks so that tab positions line
 * up with page positions. In the new layout every tab is a page. In the other layout only Topic
 * and QiuBa are pages, while Message, Rank and Follow open other screens. A task with id 1,
 * registered through addTask, is handled in onShare(1), which reloads the red-dot counts; the
 * reply can change the interval and re-register that task.
 */
package com.braviro.mobile.score.fragment.qiuba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.flyco.tablayout.model.SimpleTabItem
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.account.LoginActivity
import com.braviro.mobile.score.adapter.base.ViewPagerAdapter
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.common.ads.config.findLink
import com.braviro.mobile.score.common2.NavTarget
import com.braviro.mobile.score.rrod.FragmentUtils
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers as RxUtils
import com.braviro.mobile.score.interfaces.ShareImageListener
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.base.SimpleViewPagerOnChange
import com.braviro.mobile.score.model.base.SourceType
import com.braviro.mobile.score.model.event.qiuba.ShowRankEvent
import com.braviro.mobile.score.model.other.RefreshTask as Task
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.protobuf.config.FunctionVersionConfig
import com.braviro.mobile.score.protobuf.qiuba.RedDotMark
import com.braviro.mobile.score.topic.BarRepository
import com.braviro.mobile.score.topic.TopicInfoRepository as TopicRepository
import com.braviro.mobile.score.topped.LoginManager
import kotlinx.android.synthetic.main.fragment_qiuba_index_content.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.disposables.Disposable
import io.reactivex.SingleObserver

class QiubaIndexContentFragment : BaseFragment(), ShareImageListener {
    private val adapterLazy: ViewPagerAdapter by lazy { ViewPagerAdapter(childFragmentManager) }
    /**
     * Supplies the reply and follow counts that updateRedDot turns into tab badges.
     */
    private val redDotService: TopicRepository = BarRepository()
    /**
     * Seconds between red-dot refreshes; refreshRedDot replaces it with the server's
     * intervalMinutes * 60.
     */
    private var refreshInterval = 60
    /**
     * Set only when setupPages adds the rank page, so onShowRankEvent can find that page's
     * position in the adapter.
     */
    private var rankFragment: Fragment? = null
    /**
     * Starts at the current ball kind, so the value the observer in onViewCreated first receives
     * matches it and causes no second rebuild.
     */
    private var lastUserType: Int = AppState.ballKindValue
    /**
     * Stays null unless the review feature is on and a matching link exists; when null, no Rank
     * page or tab is built.
     */
    private var replaceLinks: FunctionVersionConfig.ReplaceLinks? = null
    private val reviewEnabled = ReviewFeatures.isEnabled()
    private val pageChangeListener = object : SimpleViewPagerOnChange() {
        override fun onPageSelected(position: Int) { selectTab(position) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowRankEvent(event: ShowRankEvent) {
        // Only the new layout holds a rank page inside the pager, so the event is ignored
        // otherwise.
        if (!ScoreApplication.newBuild || ScoreApplication.enableLogs) return
        rankFragment?.let { fragment ->
            view_pager.currentItem = adapterLazy.getItemPosition(fragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_qiuba_index_content, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (reviewEnabled) {
            replaceLinks = ScoreApplication.functionVersionConfig.findLink("/review/qiuba/in/tab/rank")
        }
        setupPages()
        buildTabs()
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this)
        AppState.ballKindSource.observe(viewLifecycleOwner, Observer<Int> {
            // Rebuilds pages and tabs only on a real change of ball kind, for example switching to
            // esports, which drops the QiuBa and Rank entries.
            if (lastUserType != it) {
                setupPages()
                buildTabs()
                tabLayout.notifyDataSetChanged()
                lastUserType = it
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun setupPages() {
        // Clears the adapter first because this runs again on every ball kind change. The lookups
        // below take a child fragment already held for that slot when there is one, and otherwise
        // create a new one.
        adapterLazy.clearPages()
        adapterLazy.addPageByTitle("热帖", FragmentUtils.findFragment(childFragmentManager, view_pager, 0)
            ?: QiubaHotFragment())
        val ballKindValue = AppState.ballKindValue
        // The esports ball kind hides both the QiuBa and Rank pages, in step with buildTabs.
        val showQiuba = ballKindValue != BallKind.BallKindEsports.value
        if (ScoreApplication.newBuild && !ScoreApplication.enableLogs) {
            adapterLazy.addPageByTitle(resources.getString(R.string.qiuba_follow),
                FragmentUtils.findFragment(childFragmentManager, view_pager, 1) ?: QiubaMyFollowFactory.create())
            if (reviewEnabled && showQiuba) {
                adapterLazy.addPageByTitle("球吧", FragmentUtils.findFragment(childFragmentManager, view_pager, 2)
                    ?: QiubaFragment())
            }
            if (replaceLinks != null && showQiuba) {
                rankFragment = FragmentUtils.findFragment(childFragmentManager, view_pager, 3)
                    ?: QiubaRankFactory.create()
                // The page title comes from the config link, the same name the Rank tab shows.
                adapterLazy.addPageByTitle(replaceLinks?.name, rankFragment!!)
            }
        } else {
            if (reviewEnabled && showQiuba) {
                adapterLazy.addPageByTitle("球吧", FragmentUtils.findFragment(childFragmentManager, view_pager, 1)
                    ?: QiubaFragment())
            }
        }

        // A limit of 3 keeps all pages around the current one, up to the four pages built here,
        // alive.
        view_pager.offscreenPageLimit = 3
        view_pager.adapter = adapterLazy
        // Removing before adding keeps repeated setupPages calls from attaching the same listener
        // twice.
        view_pager.removeOnPageChangeListener(pageChangeListener)
        view_pager.addOnPageChangeListener(pageChangeListener)
        view_pager.setNoScroll(ScoreApplication.newBuild)
        refreshRedDot()
        // Period is refreshInterval * 1000; with the default 60 that gives 60000, and the callback
        // comes back through onShare with 1.
        addTask(Task(1, "球吧-互动+关注", refreshInterval * 1000, this))
    }

    private fun buildTabs() {
        val msgTabItem = SimpleTabItem(getStringRes(R.string.qiuba_message), "Message", false)
        val qiubaTabItem = SimpleTabItem(getStringRes(R.string.qiuba_qiuba), "QiuBa", false)
        val followTabItem = SimpleTabItem(getStringRes(R.string.qiuba_follow), "Follow", false)
        val rankTabItem = replaceLinks?.let { SimpleTabItem(it.name, "Rank", false) }
        val ballKindValue = AppState.ballKindValue
        val showQiuba = ballKindValue != BallKind.BallKindEsports.value

        val datas = ArrayList<CustomTabEntity>()
        datas.add(SimpleTabItem(getStringRes(R.string.qiuba_hot_topic), "Topic"))
        // Tab order must match the pages setupPages built. Example for the other layout: tabs are
        // Topic 0, Message 1, QiuBa 2, Follow 3, Rank 4, while pages are hot 0 and QiuBa 1.
        if (!ScoreApplication.newBuild || ScoreApplication.enableLogs) {
            datas.add(msgTabItem)
            if (reviewEnabled && showQiuba) datas.add(qiubaTabItem)
            datas.add(followTabItem)
            if (rankTabItem != null && showQiuba) datas.add(rankTabItem)
        } else {
            datas.add(followTabItem)
            if (reviewEnabled && showQiuba) datas.add(qiubaTabItem)
            if (rankTabItem != null && showQiuba) datas.add(rankTabItem)
        }

        tabLayout.setTabData(datas)
        tabLayout.setOnTabSelectListener(tabSelectListener)
        tabLayout.isIndicatorAnimEnable = false
        // A follow count that is null or not above zero clears the Follow badge; any positive
        // count shows a dot.
        ScoreApplication.getInstance().appDataVM.getFollowCount()
            .observe(viewLifecycleOwner, Observer<Int> { state ->
                if (state == null || state <= 0) tabLayout.hideMsg("Follow")
                else tabLayout.showDot("Follow")
            })
    }

    private fun selectTab(position: Int) {
        // In the new layout tabs and pages share positions, so the page index is used directly as
        // the tab index.
        if (ScoreApplication.newBuild && !ScoreApplication.enableLogs) {
            tabLayout.currentTab = position
            val tagName = when (position) {
                1 -> { tabLayout.hideMsg("Follow"); ScoreApplication.getInstance().appDataVM.updateFollowCount(0); NavTarget.QiuBaTabToFollow }
                // Position 2 is QiuBa when that page exists; otherwise the rank page moves up into
                // slot 2.
                2 -> if (reviewEnabled) NavTarget.QiuBaTabToQiuBa else NavTarget.QiuBaTabToRank
                3 -> NavTarget.QiuBaTabToRank
                else -> NavTarget.QiuBaTabToHotTopic
            }
            tagName.toString()
        } else {
            // In the other layout, page 1 is QiuBa, whose tab sits at position 2 behind Message.
            when (position) {
                0 -> tabLayout.currentTab = 0
                1 -> tabLayout.currentTab = 2
            }
        }
    }

    private fun updateRedDot(redDotMark: RedDotMark) {
        // Returns early when the callback arrives after the view is gone and the tab layout is no
        // longer there.
        tabLayout ?: return
        if (redDotMark.replyNum > 0) tabLayout.showDot("Message") else tabLayout.hideMsg("Message")
        ScoreApplication.getInstance().appDataVM.updateFollowCount(redDotMark.followNum)
    }

    private fun refreshRedDot() {
        // Without a logged-in user no request is made and the badges stay as they are.
        LoginManager.getCurrentUser() ?: return
        // The two stored times default to 0 when never saved and are sent as the since-times for
        // replies and follows.
        redDotService.getRedDotMark(SystemSettings.getLong("qiuba_msg_time", 0L), SystemSettings.getLong("qiuba_follow_time", 0L))
            .compose(RxUtils.ioMainObservable())
            .subscribe(object : SingleObserver<RedDotMark> {
                override fun onSubscribe(d: Disposable) { cd.add(d) }
                override fun onSuccess(redDotMark: RedDotMark) {
                    updateRedDot(redDotMark)
                    // Example: an intervalMinutes of 2 gives 120 seconds, which differs from the
                    // default 60, so task 1 is removed and added again with a period of 120000.
                    val newInterval = redDotMark.intervalMinutes * 60
                    if (newInterval != refreshInterval) {
                        refreshInterval = newInterval
                        removeTaskById(1)
                        addTask(Task(1, "球吧-互动+关注", refreshInterval * 1000, this@QiubaIndexContentFragment))
                    }
                }
                // On error the badges and the interval keep their previous values.
                override fun onError(e: Throwable) {}
            })
    }

    /** 定时任务回调，刷新红点 */
    override fun onShare(what: Int) {
        // The value 1 matches the id given to the refresh task.
        if (what == 1) refreshRedDot()
    }

    /** 登录态变化；登出时清除各 tab 的红点 */
    override fun onStateEvent(eventType: LoginManager.LoginStateListener.LoginEvent) {
        super.onStateEvent(eventType)
        if (eventType == LoginManager.LoginStateListener.LoginEvent.LOGOUT) {
            tabLayout.hideMsg("Topic")
            tabLayout.hideMsg("Follow")
            tabLayout.hideMsg("Message")
        }
    }

    private val tabSelectListener = object : OnTabSelectListener {
        // Tapping the shown tab again changes nothing.
        override fun onTabReselect(position: Int, tabTag: String) {}

        override fun onTabSelect(position: Int, tabTag: String) {
            when (tabTag) {
                "Topic" -> {
                    // The hot topic tab is position 0 in both layouts, and so is its page.
                    if (view_pager.currentItem == position) return
                    view_pager.currentItem = position
                }
                "Message" -> {
                    tabLayout.hideMsg("Message")
                    navigate(Route.Message)
                }
                "QiuBa" -> {
                    if (!ScoreApplication.newBuild || ScoreApplication.enableLogs) {
                        // In the other layout the QiuBa tab sits at position 2 but its page is
                        // index 1, so the index is fixed here.
                        if (view_pager.currentItem == 1) return
                        view_pager.currentItem = 1
                    } else {
                        if (view_pager.currentItem == position) return
                        view_pager.currentItem = position
                    }
                }
                "Rank" -> {
                    if (!ScoreApplication.newBuild || ScoreApplication.enableLogs) {
                        // In the other layout there is no rank page, so the tab opens the rank
                        // screen instead, and only when a link was configured.
                        replaceLinks?.let { navigate(Route.Rank) }
                    } else {
                        if (view_pager.currentItem == position) return
                        view_pager.currentItem = position
                    }
                }
                "Follow" -> {
                    // Following needs an account, so a logged-out tap opens login and neither
                    // pages nor badges change.
                    if (getCurrentUserInfo() == null) {
                        startActivityTo(LoginActivity::class.java)
                        return
                    }
                    if (!ScoreApplication.newBuild || ScoreApplication.enableLogs) {
                        tabLayout.hideMsg("Follow")
                        // Opening follows resets the shared follow count, which in turn clears the
                        // Follow badge through the observer in buildTabs.
                        ScoreApplication.getInstance().appDataVM.updateFollowCount(0)
                        navigate(Route.Follow(SourceType.SourceTypeOne.value))
                    } else {
                        if (view_pager.currentItem == position) return
                        view_pager.currentItem = position
                    }
                }
            }
        }
    }

    fun refreshCurrentPage() {
        // Scrolls the visible page back to the top; QiubaFragment also reloads. Any other page
        // type is left alone.
        when (val fragment = adapterLazy.getItem(view_pager.currentItem)) {
            is QiubaHotFragment -> fragment.scrollToTop()
            is QiubaFragment -> fragment.scrollToTopAndRefresh()
            is QiubaMyFollowTopicFragment -> fragment.scrollToTop()
            is QiubaUserRankFragment -> fragment.scrollToTop()
        }
    }
}
