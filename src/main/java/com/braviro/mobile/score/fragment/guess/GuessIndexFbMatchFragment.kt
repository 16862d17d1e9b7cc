/*
 * Shows the football match list inside a refreshable page. onCreate builds the view model,
 * onCreateView wraps it in FootballMatchPage, and the page view is then used for route and toast
 * observers, list scrolling and pull-to-refresh. Score changes from the base class go to the view
 * model, matches reload on every resume, and a resume after a long gap forces a refresh. viewModel
 * must be assigned before any callback reads it, and viewHolder must exist before finishRefresh
 * runs.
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
import com.braviro.mobile.score.binder.widget.guess.FootballMatchPage
import com.braviro.mobile.score.model.other.ScoreUpdate
import com.braviro.mobile.score.viewmodel.guess.GuessIndexFbMatchVM
import com.braviro.mobile.score.viewmodel.guess.GuessIndexFbMatchVMFactory
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class GuessIndexFbMatchFragment : BaseFragment()
        , ViewModelOwner<GuessIndexFbMatchVM> {

    /**
     * This is a lateinit backing field, so reading viewModel before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _viewModel: GuessIndexFbMatchVM

    override var viewModel: GuessIndexFbMatchVM
        get() = _viewModel
        set(value) {
            _viewModel = value
        }

    private lateinit var viewHolder: FootballMatchPage

    override fun onScoreList(changes: List<ScoreUpdate>?) {
        super.onScoreList(changes)
        // changes is passed through as received, null included.
        viewModel.updateScores(changes)
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // finishRefresh reads viewHolder, so this call needs onCreateView to have run first;
        // otherwise it throws.
        finishRefresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // clientType is assigned before super.onCreate, so it is already set while the base onCreate
        // runs.
        clientType = 1
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, GuessIndexFbMatchVMFactory(this)).get(GuessIndexFbMatchVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        /**
         * this.viewLifecycleOwner 传入VH ，用于绑定vh view的生命周期
         */
        viewHolder = FootballMatchPage(LayoutInflater.from(context), container, this.viewLifecycleOwner).apply { setViewModel(this@GuessIndexFbMatchFragment.viewModel) }
        return viewHolder.getView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadMatches()
    }

    protected override fun finishRefresh() {
        // The SmartRefreshLayout is looked up in the page view on each call, and its autoRefresh
        // is started.
        viewHolder.getView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    public fun scrollListToTop() {
        viewHolder.getView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
        // After the jump to position 0, a refresh is started so the top of the list shows current
        // data.
        finishRefresh()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            getRouteEvent().observe(viewLifecycleOwner, routeObserver)
            messages.observe(viewLifecycleOwner, toastObserver)
        }
    }

    //是否强制刷新
    override fun logResumeEvent(span: Long, change: Roles.LoginEvent) {
        super.logResumeEvent(span, change)
        // span is compared with 60 * 1000 = 60000. For example, 45000 only reaches super, while
        // 90000 also calls viewModel.refresh().
        if (span > 60 * 1000) {
            viewModel.refresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
