/*
 * Football live page: onCreate takes the match from the arguments and passes it to an
 * activity-scoped view model, which the view holder also uses. Visibility starts and stops the
 * odds through showOdds and clearOdds, and score updates are applied to the held match. The first
 * lazy load starts a refresh, applies a null score update, and builds the promotion helper with
 * the football-live kind.
 */
package com.braviro.mobile.score.fragment.match.football.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common.PromotionHelper
import com.braviro.mobile.score.common.SportType
import com.braviro.mobile.score.ui.view.match.football.live.FbLiveView as FbLiveViewHolder
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.other.ScoreUpdate
import com.braviro.mobile.score.utils.ScoreUpdateUtils.findScoreUpdate
import com.braviro.mobile.score.viewmodel.match.football.live.FbLiveVM
import com.braviro.mobile.score.viewmodel.match.football.live.FbLiveVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 描述：足球滚球Fragment
 */
class FbLiveFragment : BaseFragment(), ViewModelOwner<FbLiveVM> {

    /**
     * Null when no "match" argument was given; then setMatch is skipped and score updates change
     * nothing.
     */
    private var match: Zq_Match? = null
    override lateinit var viewModel: FbLiveVM
    private lateinit var viewHolder: FbLiveViewHolder

    /**
     * The builder reads viewLifecycleOwner on first access, so the first use must come after the
     * view exists, as in onLazyLoad.
     */
    private val promotionHelper: PromotionHelper by lazy {
        PromotionHelper.Builder().withFragment(this)
            .withItemsListener(viewModel)
            .withLifecycleOwner(viewLifecycleOwner)
            .build()
    }

    /**
     * Reads and writes the same backing viewModel, so both names always refer to one instance.
     */
    var viewModel34: FbLiveVM
        get() = viewModel
        set(value) {
            viewModel = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            match = it.getParcelable("match")
        }

        val factory = FbLiveVMFactory(requireActivity().application)
        // Scoped to the activity, so fragments of the same activity asking for FbLiveVM get this
        // instance; setMatch runs on each onCreate and replaces the match.
        viewModel = ViewModelProvider(requireActivity(), factory).get(FbLiveVM::class.java)
        match?.let { viewModel34.setMatch(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view holder shares the fragment's view model so clicks and data go through one
        // instance.
        viewHolder = FbLiveViewHolder(LayoutInflater.from(context), container, viewLifecycleOwner).apply {
            this.viewModel = viewModel34
        }
        return viewHolder.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.tipsEvent().observe(viewLifecycleOwner, genApiTipsObserver())
    }

    /**
     * Polling runs only while the fragment is visible and stops in onInvisible.
     */
    override fun markVisible() {
        super.markVisible()
        viewModel.showOdds()
    }

    override fun onInvisible() {
        super.onInvisible()
        // The pager hides its pages before they are created (BaseFragment.setUserVisibleHint calls
        // this on every false hint); there is nothing to stop then.
        if (this::viewModel.isInitialized) viewModel.clearOdds()
    }

    override fun onScoreList(changes: List<ScoreUpdate>?) {
        super.onScoreList(changes)
        // With null changes, or no matching entry, update is null and applyUpdate receives null.
        val update = changes?.let { findScoreUpdate(it, 1, match?.matchId ?: "") }
        match?.applyUpdate(update)
    }

    override fun onLazyLoad() {
        // Starts the pull-to-refresh animation and its refresh callback on the page's refresh
        // layout as soon as it first loads.
        viewHolder.rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        onScoreList(null)

        // First access to promotionHelper happens here, after the view exists, as its lazy builder
        // requires.
        promotionHelper.setPromotionKind(SportType.FOOTBALL_LIVE)
    }
}
