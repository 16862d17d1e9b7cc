/*
 * Holds the main screen's tab-bar state as LiveData that the screen observes. openTab checks a
 * requested tab against the current bar and records it. It shows the ball-kind switch only on the
 * score tab and posts a tap on the open tab to EventBus as a reselect. The ball kind itself lives
 * in AppState, so everything reading AppState sees the same value. The config observer added in
 * init stays on AppState until release removes it.
 */
package com.braviro.mobile.score.main.tabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.event.ui.MainTabReselectEvent
import com.braviro.mobile.score.model.event.ui.SelectBallKindPopupEvent
import com.braviro.mobile.score.model.main.MainTab
import com.braviro.mobile.score.protobuf.config.FunctionVersionConfig
import com.braviro.mobile.score.service.IntervalService
import org.greenrobot.eventbus.EventBus

/**
 * The main screen's tab state: which tabs the bar has, the open tab, and the ball kind. The
 * esports schedule tab is in the bar while the server's review config turns it on; each new
 * config asks the bar to rebuild.
 */
class MainTabViewModel : BallKindViewModel {

    /**
     * Every field here is written with setValue, so the setters and openTab must run on the main
     * thread.
     */
    private val ballKindVisibleData = MutableLiveData<Boolean>()
    private val tabsVisibleData = MutableLiveData<Boolean>()
    private val currentTabData = MutableLiveData<MainTab>(MainTab.MainTabScore)
    private val loadingData = MutableLiveData<Boolean>(false)
    private val networkErrorData = MutableLiveData<Boolean>(false)
    private val readyData = MutableLiveData<Boolean>()
    private val dialogShownData = MutableLiveData<Boolean>(false)
    private val qiubaDotData = MutableLiveData<Boolean>()
    private val qiuyouDotData = MutableLiveData<Boolean>()
    private val vcaiDotData = MutableLiveData<Boolean>()
    private val guessDotData = MutableLiveData<Boolean>()
    private val badgeHiddenData = MutableLiveData<Boolean>(false)

    /**
     * Setting tabsVisible to true again re-emits it, so observers rebuild the bar from tabs, which
     * is computed fresh on each read.
     */
    private val configObserver = Observer<FunctionVersionConfig> { setTabsVisible(true) }

    init {
        // observeForever has no lifecycle, and the observer's lambda calls back into this
        // instance. AppState keeps the view model reachable until release removes it. If a config
        // is already set, the observer runs at once.
        AppState.configData.observeForever(configObserver)
        ballKindVisibleData.value = true
        readyData.value = true
        tabsVisibleData.value = true
    }

    /**
     * The flag is read on every access. With the esports flag off, listOfNotNull drops the null
     * and the bar has 6 tabs; with it on, esports is the 7th and last.
     */
    override val tabs: List<MainTab>
        get() = listOfNotNull(
            MainTab.MainTabScore,
            MainTab.MainTabQiuBa,
            MainTab.MainTabVCai,
            MainTab.MainTabGuess,
            MainTab.MainTabQiuYou,
            MainTab.MainTabMy,
            if (ReviewFeatures.isScoreDj()) MainTab.MainTabDjSchedule else null
        )

    /**
     * Reads AppState's source directly, so a ball kind posted by any screen shows here too.
     */
    override val ballKind: LiveData<Int> get() = AppState.ballKindSource
    override val ballKindVisible: LiveData<Boolean> get() = ballKindVisibleData
    override val tabsVisible: LiveData<Boolean> get() = tabsVisibleData
    override val currentTab: LiveData<MainTab> get() = currentTabData
    override val loading: LiveData<Boolean> get() = loadingData
    override val networkError: LiveData<Boolean> get() = networkErrorData
    override val ready: LiveData<Boolean> get() = readyData
    override val dialogShown: LiveData<Boolean> get() = dialogShownData
    override val qiubaDot: LiveData<Boolean> get() = qiubaDotData
    override val qiuyouDot: LiveData<Boolean> get() = qiuyouDotData
    override val vcaiDot: LiveData<Boolean> get() = vcaiDotData
    override val guessDot: LiveData<Boolean> get() = guessDotData
    override val badgeHidden: LiveData<Boolean> get() = badgeHiddenData

    /**
     * A visible message page hides the badge: true here means hidden.
     */
    override fun setMsgPageVisible(visible: Boolean) {
        badgeHiddenData.value = visible
    }

    override fun setNewBallKind(newBallKind: BallKind) {
        // Only the numeric value is passed on. ballKind changes only when something writes
        // AppState.ballKindSource.
        IntervalService.dispatchBallKind(newBallKind.value)
    }

    override fun setTabsVisible(show: Boolean) {
        tabsVisibleData.value = show
    }

    /**
     * Opens the tab (the first one when none or one not in the bar is given). A user's tap on the
     * tab that is already open is a reselect, which the open tab's page answers by refreshing.
     */
    override fun openTab(tabKind: MainTab?, fromHost: Boolean) {
        // For example, MainTabDjSchedule requested while the esports flag is off is not in tabs,
        // so tabs.first(), MainTabScore, is opened.
        val tab = tabKind?.takeIf { it in tabs } ?: tabs.first()
        // fromHost skips the reselect check, so a host call for the open tab sets the values again
        // instead of posting a reselect.
        if (!fromHost && tab == currentTabData.value) {
            EventBus.getDefault().post(MainTabReselectEvent(tab))
            return
        }
        // Set before currentTab, so observers of currentTab that read ballKindVisible already see
        // the new value.
        ballKindVisibleData.value = tab == MainTab.MainTabScore
        currentTabData.value = tab
    }

    override fun showBallKindDialog() {
        // Records the dialog as shown, then asks for the ball-kind popup through EventBus with
        // true.
        dialogShownData.value = true
        EventBus.getDefault().post(SelectBallKindPopupEvent(true))
    }

    override fun release() {
        // Must be called by the owner when it is done.
        AppState.configData.removeObserver(configObserver)
    }
}
