/*
 * Builds a pull-to-refresh list from common_smart_refresh_layout and drives it from a view model's
 * LiveData. Assigning viewModel moves three observers from the old model to the new one under
 * owner, and hands the new model to the adapter. List emissions go to submitList, load states go
 * to the refresh layout, and the load-more flag toggles paging. The observers are kept as fields
 * so the same instances can later be removed. Pull-to-refresh and load-more gestures call back
 * into whichever model is current.
 */
package com.braviro.mobile.score.ui.view.guess.myfollow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.guess.myfollow.GuessMyFollowAdapter
import com.braviro.mobile.score.extension.view.setupState
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.league.guess.rank.MatchBetslipView as GuessMyFollowVMS
import com.braviro.mobile.score.widget.common.decoration.VariantDecoration
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import kotlin.properties.Delegates
import kotlinx.android.synthetic.main.common_smart_refresh_layout.view.*

class GuessMyFollowView(
    inflater: LayoutInflater,
    root: ViewGroup?,
    private val owner: LifecycleOwner
) {
    val rootView: View = inflater.inflate(
        R.layout.common_smart_refresh_layout,
        root,
        false
    )
    private val adapter = GuessMyFollowAdapter(owner)
    // A null list is submitted as an empty list, so the adapter clears its rows instead of keeping
    // stale ones.
    private val listObserver = Observer<ArrayList<BaseRecyclerItem>?> {
        adapter.submitList(it ?: listOf())
    }
    private val stateObserver = Observer<LoadState> {
        rootView.refreshLayout.setupState(it)
    }
    private val refreshObserver = Observer<Boolean> {
        // A null emission returns early, leaving the previous load-more setting in place.
        rootView.refreshLayout.setEnableLoadMore(it ?: return@Observer)
    }

    // The callback runs after the new value is stored. The old != new check stops the same
    // observers being registered twice when an equal model is reassigned. Setting null only
    // detaches.
    var viewModel: GuessMyFollowVMS? by Delegates.observable(
        null,
        { _, old, new ->
            if (old != new) {
                adapter.viewModelSource = new
                // The old model is detached before the new one is attached, so it can no longer
                // push into the shared observers.
                old?.unobserveViewModelOf()
                new?.observeViewModel()
            }
        }
    )

    init {
        val lineSpace =
            rootView.context.resources.getDimensionPixelOffset(R.dimen.divider_5dp)
        val color = rootView.context.resources.getColor(R.color.bg_container)
        // The first three dividers share the 5dp spacing and bg_container colour. The fourth uses
        // the 1dp offset and passes no colour.
        val decoration = VariantDecoration.Builder(rootView.context)
            .addDivider(
                VariantDecoration.Divider(
                    102,
                    lineSpace,
                    color = color
                )
            )
            .addDivider(
                VariantDecoration.Divider(
                    103,
                    lineSpace,
                    color = color
                )
            )
            .addDivider(
                VariantDecoration.Divider(
                    104,
                    lineSpace,
                    color = color
                )
            )
            .addDivider(
                VariantDecoration.Divider(
                    105,
                    rootView.context.resources.getDimensionPixelOffset(R.dimen.divider_1dp)
                )
            )
            .build()
        rootView.recyclerView.addItemDecoration(decoration)
        rootView.recyclerView.layoutManager = LinearLayoutManager(rootView.context)
        rootView.recyclerView.setHasFixedSize(true)
        rootView.recyclerView.adapter = adapter
        // Load-more starts off and stays off until loadMoreEnabled emits true.
        rootView.refreshLayout.setEnableLoadMore(false)
        // Both listeners read viewModel when the gesture fires, so they do nothing until a model
        // is assigned.
        rootView.refreshLayout.setOnRefreshListener(OnRefreshListener { viewModel?.clearBetslip() })
        rootView.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener { viewModel?.refreshBetslip() })
    }

    private fun GuessMyFollowVMS.observeViewModel() {
        list.observe(owner, listObserver)
        loadState.observe(owner, stateObserver)
        loadMoreEnabled.observe(owner, refreshObserver)
    }

    private fun GuessMyFollowVMS.unobserveViewModelOf() {
        list.removeObserver(listObserver)
        loadState.removeObserver(stateObserver)
        loadMoreEnabled.removeObserver(refreshObserver)
    }
}
