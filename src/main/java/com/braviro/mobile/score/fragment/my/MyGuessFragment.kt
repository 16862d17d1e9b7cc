/*
 * Hosts a pull-to-refresh screen with two child fragments: a combat fragment and a view pager of
 * guess lists. Its user id, mine flag and guess kind are read from saved state or arguments in
 * onCreate and used when setupViews first builds the children. Pulling reloads combat data and
 * passes control to the pager. The lists report back through EventBus RefreshEvents, which end the
 * refresh or, for a reset, refresh all lists of the matching kind.
 */
package com.braviro.mobile.score.fragment.my

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.fragment.guess.GuessCombatFragment
import com.braviro.mobile.score.fragment.guess.createGuessCombatFragment
import com.braviro.mobile.score.fragment.guess.UPGuessGuessingListFragment
import com.braviro.mobile.score.fragment.guess.UPGuessViewPagerFragment
import com.braviro.mobile.score.interfaces.MatchListener
import com.braviro.mobile.score.model.base.GuessKind
import com.braviro.mobile.score.model.event.RefreshEvent
import com.braviro.mobile.score.rrod.replaceFragment
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.my_guess_fragment.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyGuessFragment : BaseFragment() {

    private var userId: Int = 0
    private var isMine: Boolean = false
    private var callback: MatchListener? = null

    /**
     * findFragmentById reuses the child the FragmentManager restored after recreation and only
     * builds a new one when none exists; being lazy, its first read must come after onCreate has
     * set userId, isMine and guessKind.
     */
    private val combatFragment: GuessCombatFragment by lazy {
        (childFragmentManager.findFragmentById(R.id.fl_combat_fragment)?:createGuessCombatFragment(userId, isMine, guessKind)) as GuessCombatFragment
    }

    private val viewPagerFragment: UPGuessViewPagerFragment by lazy {
        (childFragmentManager.findFragmentById(R.id.fl_fragment)?:UPGuessViewPagerFragment.newInstance(guessKind)) as UPGuessViewPagerFragment
    }

    private var guessKind: Int = GuessKind.GuessKindOne.value

    private fun setupViews() {
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                combatFragment.viewModel.loadData()
                // finishRefresh(true) runs only when handleBack() returns false. Combat data reloads
                // either way.
                if (!viewPagerFragment.handleBack()) {
                    refreshLayout.finishRefresh(true)
                }
            }
        })
        // Pull-up loading is turned off, so this layout only handles pull-down refresh.
        refreshLayout.setEnableLoadMore(false)
        childFragmentManager.replaceFragment(R.id.fl_combat_fragment,combatFragment)
        childFragmentManager.replaceFragment(R.id.fl_fragment, viewPagerFragment)
    }

    /** The first time the page shows, it loads its combat (each list page loads its own first page). */
    override fun onLazyLoad() {
        refreshLayout.post { combatFragment.refreshData() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a MatchListener makes attach fail with a ClassCastException whose
        // message includes the context.
        callback = try{
            context as MatchListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement UserPageUniteCallback")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState ?: arguments)?.let {
            userId = it.getInt("userId")
            isMine = it.getBoolean("isMine")
            guessKind = it.getInt("guessKind", GuessKind.GuessKindOne.value)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Registered here and unregistered in onDestroyView, so events reach onRefreshEvent only
        // while refreshLayout exists, and a rebuilt view registers only once.
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.my_guess_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(refreshEvent: RefreshEvent) {
        if (UPGuessGuessingListFragment::class.java.simpleName == refreshEvent.tag) {
            // Ends the refresh with no delay; success is reported only for position 0, so position
            // 0 ends it as successful and position 2 ends it as failed.
            refreshLayout.finishRefresh(0, refreshEvent.position == 0)
        } else if ((UPGuessGuessingListFragment::class.java.simpleName +"tagBtnReset") == refreshEvent.tag) {
            // For the reset tag, position carries a guess kind, and only the fragment showing that
            // kind refreshes its lists; events with other tags are ignored.
            if(refreshEvent.position == guessKind)
            viewPagerFragment.refreshAllLists()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("userId", userId)
        outState.putBoolean("isMine", isMine)
        outState.putInt("guessKind", guessKind)
    }

}
