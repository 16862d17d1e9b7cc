/*
 * Binds the main screen's tab bar and its fragment container to a ball-kind view model. Assigning
 * mainViewModel subscribes fixed observer instances to the model's LiveData and detaches them from
 * the previous model. A tabsVisible emission rebuilds the tab views from vm.tabs, and a currentTab
 * emission swaps in the matching fragment and highlights its tab. Tab clicks go to the view model
 * rather than straight to showTab, so selection always returns through the currentTab observer.
 * refreshTab lets callers ask a tab's fragment to reload.
 */
package com.braviro.mobile.score.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.AppConfig as AppSettings
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common2.EventTracker
import com.braviro.mobile.score.fragment.guess.GuessIndexFragment
import com.braviro.mobile.score.fragment.guess.createGuessIndexFragment as newGuessIndexFragment
import com.braviro.mobile.score.fragment.main.DJScheduleFragment
import com.braviro.mobile.score.fragment.main.RootRealtimeMatchFragment
import com.braviro.mobile.score.fragment.my.MyHomepageFragment
import com.braviro.mobile.score.fragment.my.newMyHomepageFragment
import com.braviro.mobile.score.fragment.qiuba.QiubaIndexFactory
import com.braviro.mobile.score.fragment.qiuba.QiubaIndexFragment
import com.braviro.mobile.score.fragment.qiuyou.IndexFragmentFactory as QyIndexFactory
import com.braviro.mobile.score.fragment.qiuyou.QyIndexFragment
import com.braviro.mobile.score.fragment.vcai.createMicroVCaiIndexFragment
import com.braviro.mobile.score.fragment.vcai.MicroVCaiIndexFragment
import com.braviro.mobile.score.fragment.vcai.VCaiIndexFragment
import com.braviro.mobile.score.fragment.vcai.newVCaiIndexFragment
import com.braviro.mobile.score.manager.qiuba.FloatPostManager
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.base.kindOf
import com.braviro.mobile.score.model.main.MainTab
import com.braviro.mobile.score.main.tabs.BallKindViewModel as MainVMS
import androidx.core.view.isVisible as visible
import gggd.rpd.topped.stdgge.util.getStatusBarHeight
import kotlin.properties.Delegates

/**
 * rootView must be a ConstraintLayout holding tab_layout_main. fm should manage fl_main so that
 * tag lookups find fragments already added there.
 */
open class MainTabController(private val rootView: ViewGroup,
                             val owner: LifecycleOwner,
                             val fm: FragmentManager,
                             private val baseActivity: BaseActivity,) {


    // Moves the LiveData observers from the old view model to the new one.
    var mainViewModel: MainVMS? by Delegates.observable<MainVMS?>(null) { _, old, new ->
        if (old != new) {
            // The old model is detached first because the same observer objects are reused, and
            // they must not stay attached to two models at once.
            if (old != null) {
                removeViewModelObservers(old)
            }
            // LiveData delivers its current value to a new observer once the owner is started, so
            // tabs, selection and dots catch up without extra calls.
            if (new != null) {
                observeViewModel(new)
            }
        }
    }

    /**
     * Kept so ballKindObserver can retitle the score tab without rebuilding. It stays null while
     * the current tab list has no score tab.
     */
    private var scoreTabText: TextView? = null
    /**
     * The dot views are set by createTabView and nulled by clearTabViews. The dot observers do
     * nothing while their view is null.
     */
    private var qiubaNewDot: View? = null
    private var qiuyouNewDot: View? = null
    private var vcaiNewDot: View? = null
    private var guessNewDot: View? = null

    /**
     * Each fragment property resolves once. It prefers a fragment already registered in fm under
     * the tab's tag, such as one restored by the system, and otherwise builds a new one. The
     * result is then cached for the controller's lifetime.
     */
    private val rootRealtimeFragment: Fragment by lazy {
        fm.findFragmentByTag(MainTab.MainTabScore.tag)
                ?: RootRealtimeMatchFragment()
    }

    private val qiubaFragment: Fragment by lazy {
        fm.findFragmentByTag(MainTab.MainTabQiuBa.tag) ?: QiubaIndexFactory.create()
    }

    private val qyFragment: Fragment by lazy {
        fm.findFragmentByTag(MainTab.MainTabQiuYou.tag) ?: QyIndexFactory.create()
    }

    private val vcaiFragment: Fragment by lazy {
        fm.findFragmentByTag(MainTab.MainTabVCai.tag) ?: newVCaiIndexFragment()
    }

    /**
     * This shares the MainTabVCai tag with vcaiFragment, so whichever fragment is registered under
     * that tag is returned by both properties.
     */
    private val microVcaiFragment: Fragment by lazy {
        fm.findFragmentByTag(MainTab.MainTabVCai.tag)
                ?: createMicroVCaiIndexFragment()
    }

    private val guessFragment: Fragment by lazy {
        fm.findFragmentByTag(MainTab.MainTabGuess.tag) ?: newGuessIndexFragment()
    }

    private val myFragment: Fragment by lazy {
        fm.findFragmentByTag(MainTab.MainTabMy.tag) ?: newMyHomepageFragment()
    }

    private val scheduleFragment: Fragment by lazy {
        fm.findFragmentByTag(MainTab.MainTabDjSchedule.tag) ?: DJScheduleFragment()
    }

    /**
     * A null value is ignored. The score label is recomputed from AppState.ballKindValue, not from
     * kind. The kind is then pushed back to the view model as a BallKind and saved as the client
     * type.
     */
    private val ballKindObserver =
        Observer<Int> { kind ->
            kind ?: return@Observer
            scoreTabText?.setText(scoreTabTitle())
            mainViewModel?.setNewBallKind(kind.kindOf())
            AppSettings.saveClientType(kind)
        }

    /**
     * The Boolean value is not read; every emission triggers a full rebuild.
     */
    private val tabsObserver = Observer<Boolean> { rebuildTabs() }
    private val selectedTabObserver = Observer<MainTab> { showTab(it) }

    /**
     * `show == true` treats a null value as false, so the dot is hidden.
     */
    private val qiubaDotObserver = Observer<Boolean> { show ->
        qiubaNewDot?.visible = show == true
    }

    private val qiuyouDotObserver = Observer<Boolean> { show ->
        qiuyouNewDot?.visible = show == true
    }

    private val vcaiDotObserver = Observer<Boolean> { show ->
        vcaiNewDot?.visible = show == true
    }

    private val guessDotObserver = Observer<Boolean> { show ->
        guessNewDot?.visible = show == true
    }

    /**
     * Order: the margin is set first. A fragment already in fl_main, for example after recreation,
     * is then re-placed through replaceFragment. Finally FloatPostManager.loadPosts runs once per
     * controller.
     */
    init {


        setTitleMargin()

        val defaultFragment = fm.findFragmentById(R.id.fl_main)
        defaultFragment?.let {
            baseActivity.replaceFragment(R.id.fl_main, defaultFragment)
        }

        FloatPostManager.loadPosts()
    }

    private fun setTitleMargin() {

        // Throws ClassCastException if rootView is not a ConstraintLayout.
        val constraintLayout = rootView as ConstraintLayout
        val statusBarHeight = constraintLayout.context.getStatusBarHeight()
        val titleHeight = constraintLayout.resources.getDimensionPixelSize(R.dimen.title_height)

        // Cloning copies the layout's existing constraints, so applyTo changes only this one top
        // margin. For example, a 63 px status bar plus a 132 px title gives a 195 px margin.
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)

        // Keeps the view below the status bar and the title bar.
        constraintSet.setMargin(com.deesport.R.id.bfn, ConstraintSet.TOP, statusBarHeight + titleHeight)

        constraintSet.applyTo(constraintLayout)

    }

    /**
     * Builds where newBuild is false always use the generic label. On a new build, football or
     * basketball picks its own label, and any other ball kind falls back to the generic one.
     */
    private fun scoreTabTitle(): Int {
        if (!ScoreApplication.newBuild) {
            return R.string.main_tab_score
        }
        return when (AppState.ballKindValue) {
            BallKind.BallKindFootball.value -> R.string.main_tab_football
            BallKind.BasketballKind.value -> R.string.main_tab_basketball
            else -> R.string.main_tab_score
        }
    }

    /**
     * The view is inflated with attachToRoot false because the TabLayout attaches it through
     * setCustomView. Only the score, QiuBa, QiuYou, VCai and Guess tabs keep references; My and
     * schedule have no dot.
     */
    private fun createTabView(parent: TabLayout, tab: MainTab): View {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.main_tab_item, parent, false)
        when (tab) {
            MainTab.MainTabScore -> {
                view.findViewById<TextView>(R.id.tv_tab).setText(scoreTabTitle())
                scoreTabText = view.findViewById(R.id.tv_tab)
            }
            MainTab.MainTabQiuBa -> {
                view.findViewById<TextView>(R.id.tv_tab).setText(R.string.main_tab_qiuba)
                qiubaNewDot = view.findViewById<View>(R.id.view_new)
            }
            MainTab.MainTabQiuYou -> {
                view.findViewById<TextView>(R.id.tv_tab).setText(R.string.main_tab_qiuyou)
                qiuyouNewDot = view.findViewById<View>(R.id.view_new)
            }
            MainTab.MainTabVCai -> {
                view.findViewById<TextView>(R.id.tv_tab).setText(R.string.main_tab_vcai)
                vcaiNewDot = view.findViewById<View>(R.id.view_new)
            }
            MainTab.MainTabGuess -> {
                view.findViewById<TextView>(R.id.tv_tab).setText(R.string.main_tab_guess)
                guessNewDot = view.findViewById<View>(R.id.view_new)
            }
            MainTab.MainTabMy -> {
                view.findViewById<TextView>(R.id.tv_tab).setText(R.string.main_tab_my)
            }
            MainTab.MainTabDjSchedule -> {
                view.findViewById<TextView>(R.id.tv_tab).setText(R.string.main_tab_schedule)
            }
        }
        // fromHost = false marks this as a user click. The visible switch happens later, when
        // currentTab emits and showTab runs.
        view.setOnClickListener { mainViewModel?.openTab(tab, fromHost = false) }
        return view
    }

    /**
     * Runs before each rebuild so that tabs dropped from the new list leave no references to
     * detached views.
     */
    private fun clearTabViews() {
        scoreTabText = null
        qiubaNewDot = null
        qiuyouNewDot = null
        vcaiNewDot = null
        guessNewDot = null
    }

    private fun observeViewModel(vm: MainVMS) {
        vm.ballKind.observe(owner, ballKindObserver)
        vm.tabsVisible.observe(owner, tabsObserver)
        vm.currentTab.observe(owner, selectedTabObserver)
        vm.qiubaDot.observe(owner, qiubaDotObserver)
        vm.qiuyouDot.observe(owner, qiuyouDotObserver)
        vm.vcaiDot.observe(owner, vcaiDotObserver)
        vm.guessDot.observe(owner, guessDotObserver)
    }

    private fun removeViewModelObservers(vm: MainVMS) {
        vm.ballKind.removeObserver(ballKindObserver)
        vm.tabsVisible.removeObserver(tabsObserver)
        vm.currentTab.removeObserver(selectedTabObserver)
        vm.qiubaDot.removeObserver(qiubaDotObserver)
        vm.qiuyouDot.removeObserver(qiuyouDotObserver)
        vm.vcaiDot.removeObserver(vcaiDotObserver)
        vm.guessDot.removeObserver(guessDotObserver)
    }

    /**
     * Does nothing until a view model is assigned. Tabs are added in vm.tabs order, so TabLayout
     * index i matches vm.tabs[i], which showTab relies on.
     */
    private fun rebuildTabs() {
        val vm = mainViewModel ?: return
        clearTabViews()
        rootView.findViewById<TabLayout>(R.id.tab_layout_main).removeAllTabs()
        vm.tabs.forEach { tab ->
            rootView.findViewById<TabLayout>(R.id.tab_layout_main).apply {
                addTab(
                    newTab().setCustomView(
                        createTabView(rootView.findViewById<TabLayout>(R.id.tab_layout_main), tab)
                    )
                )
            }
        }

        // If the current tab is not in the list, indexOf returns -1. getTabAt then returns null
        // and nothing is selected.
        mainViewModel?.tabs?.indexOf(vm.currentTab.value)?.let {
            rootView.rootView.findViewById<TabLayout>(R.id.tab_layout_main).getTabAt(it)?.select()
        }

        // The current tab is opened again, marked as coming from the host rather than from a
        // click.
        mainViewModel?.openTab(vm.currentTab.value, fromHost = true)
    }

    /**
     * A null tab is ignored. VCai uses the micro fragment on new builds, and any tab without its
     * own branch, which includes Score, falls back to the realtime fragment.
     */
    private fun showTab(tabKind: MainTab?) {
        tabKind ?: return
        val fragment = when (tabKind) {
            MainTab.MainTabQiuBa -> qiubaFragment
            MainTab.MainTabVCai -> if (ScoreApplication.newBuild) microVcaiFragment else vcaiFragment
            MainTab.MainTabQiuYou -> qyFragment
            MainTab.MainTabGuess -> guessFragment
            MainTab.MainTabMy -> myFragment
            MainTab.MainTabDjSchedule -> scheduleFragment
            else -> rootRealtimeFragment
        }
        // Adding under tabKind.tag lets the lazy properties find this instance again through
        // fm.findFragmentByTag.
        baseActivity.addFragmentWithTag(R.id.fl_main, fragment, tabKind.tag)

        val tabs = mainViewModel?.tabs ?: emptyList()
        // The result is -1 when the tab is missing from the list. getTabAt(-1) returns null, so no
        // tab is selected.
        val index = tabs.indexOf(tabKind)

        rootView.findViewById<TabLayout>(R.id.tab_layout_main).getTabAt(index)?.select()
        EventTracker.logEvent(rootView.context, tabKind.toString())
        // Every tab view gets its Lottie icon from the iconSelected value of its entry in tabs. A
        // tab is skipped if it has no icon view or no entry at that index.
        for (i in 0 until rootView.findViewById<TabLayout>(R.id.tab_layout_main).tabCount) {
            rootView.findViewById<TabLayout>(R.id.tab_layout_main).getTabAt(i)?.view?.apply {
                val icon = findViewById<LottieAnimationView>(R.id.tv_tab_icon)
                icon?.setImageResource(tabs.getOrNull(i)?.iconSelected ?: return@apply)
            }
        }
    }


    /**
     * Reading a fragment property resolves it as showTab does, so calling this for a tab never
     * shown creates that fragment without attaching it. The as? casts turn a fragment of another
     * type into a no-op, and Score has no action.
     */
    fun refreshTab(tabKind: MainTab) {
        when (tabKind) {
            MainTab.MainTabQiuBa -> (qiubaFragment as? QiubaIndexFragment)?.postNotify()
            MainTab.MainTabQiuYou -> (qyFragment as? QyIndexFragment)?.refreshLoading()
            MainTab.MainTabVCai -> {
                if (ScoreApplication.newBuild) {
                    (microVcaiFragment as? MicroVCaiIndexFragment)?.triggerRefresh()
                } else {
                    (vcaiFragment as? VCaiIndexFragment)?.refreshPage()
                }
            }
            MainTab.MainTabGuess -> (guessFragment as? GuessIndexFragment)?.resetCurrentTab()
            MainTab.MainTabDjSchedule -> (scheduleFragment as? DJScheduleFragment)?.loadFixtures()
            MainTab.MainTabMy -> (myFragment as? MyHomepageFragment)?.refresh()
            else -> {}
        }
    }
}
