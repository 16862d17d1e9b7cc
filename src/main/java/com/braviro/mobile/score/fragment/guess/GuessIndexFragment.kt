/*
 * Hosts the guess tab: hot and rank child fragments placed in fl_hot and fl_rank, plus one match
 * list in fl_match_list that swaps between football and basketball as AppState.ballKindSource
 * changes. Child fragments are looked up in childFragmentManager by id or tag before new ones are
 * created, so a restored fragment is reused rather than added again. From onCreate to onDestroy
 * the fragment is registered with EventBus to record when the unread button was used. Notice and
 * unread-follow data reload on resume, on login or logout, and on each ball-kind change.
 */
package com.braviro.mobile.score.fragment.guess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.binder.widget.guess.GuessIndexView as GuessIndexPage
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.base.GuessKind
import com.braviro.mobile.score.model.event.RefreshEvent as TabRefreshEvent
import com.braviro.mobile.score.model.main.MainTab
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.viewmodel.guess.GuessIndexVM
import com.braviro.mobile.score.viewmodel.guess.GuessIndexVMFactory
import gggd.rpd.topped.stdgge.util.DateUtil
import gggd.rpd.topped.stdgge.util.StatusBarHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GuessIndexFragment : BaseFragment()
        , ViewModelOwner<GuessIndexVM> {

    companion object {
        /**
         * Because it lives in the companion, one value is shared by every instance; it starts as
         * MainTabGuess's tag.
         */
        var currentTag: String = MainTab.MainTabGuess.tag
    }

    private lateinit var _viewModel: GuessIndexVM

    override var viewModel: GuessIndexVM
        get() = _viewModel
        set(value) {
            _viewModel = value
        }

    private lateinit var viewHolder: GuessIndexPage

    //两个fragment分别代表足球和蓝球
    private val fisrtChildFragment by lazy {
        // The tag looked up here is the same one passed to showFragmentWithTag, so a fragment the
        // system restored is found again. The create function runs only when none exists, and lazy
        // keeps the result for the life of this instance.
        childFragmentManager.findFragmentByTag(BallKind.BallKindFootball.toString())
                ?: createGuessIndexFbMatchFragment()
    }

    private val secondChildFragment by lazy {
        childFragmentManager.findFragmentByTag(BallKind.BasketballKind.toString())
                ?: createGuessIndexBbMatchFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Basketball maps to GuessKindThree; every other value, football included, maps to
        // GuessKindOne.
        ScoreApplication.guessKind = when (AppState.ballKindValue) {
            BallKind.BasketballKind.value -> GuessKind.GuessKindThree.value
            else -> GuessKind.GuessKindOne.value
        }
        // This factory receives the Application rather than this fragment.
        viewModel = ViewModelProvider(this, GuessIndexVMFactory(requireActivity().application)).get(GuessIndexVM::class.java)
        // This is paired with unregister in onDestroy, so onRefreshEvent can still run while the
        // view is gone. EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewHolder = GuessIndexPage(
                LayoutInflater.from(context),
                container,
                viewLifecycleOwner
        ).apply {
            setViewModel(this@GuessIndexFragment.viewModel)
        }

        // Checking the container first keeps a second hot or rank fragment from being added when
        // the view is recreated over restored children.
        var childFragment = childFragmentManager.findFragmentById(R.id.fl_hot)
        showFragment(R.id.fl_hot, childFragment ?: createGuessIndexHotFragment())
        childFragment = childFragmentManager.findFragmentById(R.id.fl_rank)

        showFragment(R.id.fl_rank, childFragment ?: createGuessIndexRankFragment())
        return viewHolder.getView()
    }

    private fun getFirstChildFragment() = fisrtChildFragment
    /**
     * This gives the function a JVM name other than getSecondChildFragment, the name taken by the
     * getter of the delegated secondChildFragment property.
     */
    @JvmName("secondChild")
    private fun getSecondChildFragment() = secondChildFragment

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onStateEvent(eventType: LoginManager.LoginStateListener.LoginEvent) {
        super.onStateEvent(eventType)
        // Only LOGIN and LOGOUT reload the unread state; any other event stops at super.
        if (eventType == LoginManager.LoginStateListener.LoginEvent.LOGIN || eventType == LoginManager.LoginStateListener.LoginEvent.LOGOUT) {
            viewModel.fetchFollowUnread2()
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.cancelFollowUnreadTimer()
    }

    override fun onResume() {
        super.onResume()
        viewModel.fetchNotice()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.setStatusBarPadding(requireActivity(), view.findViewById(R.id.status_bar))
        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
        // When the view starts, LiveData calls this with the current value if it holds one, so
        // this also picks the first match list. A null or any non-basketball value shows football.
        AppState.ballKindSource.observe(viewLifecycleOwner, Observer { its ->
            if (its != null && its == BallKind.BasketballKind.value) {
                //切换蓝球赛事
                showFragmentWithTag(R.id.fl_match_list, getSecondChildFragment(), BallKind.BasketballKind.toString())
            } else {
                //切换足球赛事
                showFragmentWithTag(R.id.fl_match_list, getFirstChildFragment(), BallKind.BallKindFootball.toString())
            }
            // These run on every emission, so each switch also reloads notice and unread-follow
            // data.
            viewModel.fetchNotice2()
            viewModel.fetchFollowUnread2()

        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: TabRefreshEvent) {
        // event.tag must equal the class's simple name followed by "tagBtnUnread", and
        // event.position is then taken as the guess kind.
        if (GuessIndexFragment::class.java.simpleName + "tagBtnUnread" == event.tag) {
            saveGuessTag(event.position)
        }
    }

    private fun saveGuessTag(guessKind: Int) {
        // The unread flag is cleared even with no user logged in; the timestamp is stored only
        // when a current user exists.
        viewModel.setFollowUnread(false)
        if (LoginManager.getCurrentUser() != null) {
            // The key joins the fixed prefix, the guess kind and the user id with underscores, so
            // each user and guess kind pair gets its own entry.
            SystemSettings.putString("20160816_" + guessKind + "_" + LoginManager.getCurrentUser()?.userId, DateUtil.formatCompactNow())
        }
    }

    /**
     * 重置当前页面
     * 回滚最上方列表
     * 保证重置时切换到最上方列表
     */
    public fun resetCurrentTab() {
        // The app bar expands for any ball kind, but the scroll below runs only for the two known
        // values.
        viewHolder.expandAppBar()
        val value = AppState.ballKindValue
        when (value) {
            BallKind.BallKindFootball.value ->
                //滚动到顶部
                (getFirstChildFragment() as? GuessIndexFbMatchFragment)?.scrollListToTop()

            BallKind.BasketballKind.value ->
                //滚动到顶部
                (getSecondChildFragment() as? GuessIndexBbMatchFragment)?.scrollToTopAndRefresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
