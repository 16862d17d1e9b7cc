/*
 * Runs the basketball match list page. onCreate builds a GuessIndexBbMatchVM from a factory given
 * this fragment, and onCreateView builds a BasketballMatchPage holder that is bound to the view
 * model. onViewCreated observes route and message events. Matches reload on every resume, pushed
 * score changes go to the view model, and a return after more than a minute makes the view model
 * refresh. Lazy load and refresh requests start the pull-to-refresh animation, which the refresh
 * layout drives.
 */
package com.braviro.mobile.score.fragment.guess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.binder.widget.guess.BasketballMatchPage
import com.braviro.mobile.score.model.other.ScoreUpdate
import com.braviro.mobile.score.viewmodel.guess.GuessIndexBbMatchVM
import com.braviro.mobile.score.viewmodel.guess.GuessIndexBbMatchVMFactory
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class GuessIndexBbMatchFragment : BaseFragment(), ViewModelOwner<GuessIndexBbMatchVM> {

    private lateinit var _viewModel: GuessIndexBbMatchVM
    private lateinit var viewHolder: BasketballMatchPage

    override fun onCreate(savedInstanceState: Bundle?) {
        setPageClient(2)
        super.onCreate(savedInstanceState)

        val factory = GuessIndexBbMatchVMFactory(this)
        setViewModel(ViewModelProvider(this, factory).get(GuessIndexBbMatchVM::class.java))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val infl = LayoutInflater.from(context)
        viewHolder = BasketballMatchPage(infl, container, viewLifecycleOwner)
        // The holder is bound here, before the view is returned, so it holds the view model before
        // onViewCreated attaches the observers.
        viewHolder.setViewModel(viewModel)
        return viewHolder.getView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.messages.observe(viewLifecycleOwner, toastObserver)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, as well as through the lazy-load and refresh paths.
        viewModel.loadMatches()
    }

    /** The first showing pulls the refresh layout, as the football page's does. */
    override fun onLazyLoad() = super.onLazyLoad().also { refreshData() }

    /**
     * The base class handles the changes first, then the same list, possibly null, goes to the
     * view model.
     */
    override fun onScoreList(changes: List<ScoreUpdate>?) = super.onScoreList(changes).also {
        viewModel.updateScores(changes)
    }

    override fun logResumeEvent(span: Long, change: Roles.LoginEvent) {
        super.logResumeEvent(span, change)

        // 间隔超过一分钟时刷新数据
        if (span > 60 * 1000) {
            viewModel.refresh()
        }
    }

    override fun onRefreshRequest() = super.onRefreshRequest().also {
        refreshData()
    }

    fun refreshData() {
        // Looks the layout up on each call; it depends on the holder's view having an id
        // refreshLayout, since findViewById returns null otherwise.
        viewHolder.getView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }
    fun scrollToTopAndRefresh() {
        // Scrolls first so that the refresh header is in view when autoRefresh pulls it down.
        viewHolder.getView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
        refreshData()
    }

    fun setViewModel(viewModel: GuessIndexBbMatchVM) {
        this._viewModel = viewModel
    }

    override val viewModel: GuessIndexBbMatchVM
        get() = _viewModel
}
