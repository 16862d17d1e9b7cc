/*
 * Builds a pull-to-refresh list of football odds details from a shared layout and connects it to
 * whichever FbOddsViewModel is assigned to viewModel. Assigning viewModel runs
 * FbViewModelProperty.afterChange, which sets the adapter formatter to the new model, removes both
 * observers from the old model and adds them to the new one under lifecycleOwner. Odds emissions
 * replace the adapter items and toggle the tips view, and load-state emissions update the refresh
 * layout. A pull to refresh calls load on the model assigned at that moment, if any.
 */
package com.braviro.mobile.score.view.odds.detail.football

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.odds.football.FbOddsDetailAdapter
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.extension.view.setupLoadState
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.protobuf.odds.OddsDetailItem
import com.braviro.mobile.score.odds.viewmodel.football.FbOddsViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class FbOddsDetailView(inflater: LayoutInflater,
                       root: ViewGroup?, private val lifecycleOwner: LifecycleOwner) {
    val rootView = inflater.inflate(R.layout.common_smart_refresh_layout, root, false)

    /**
     * Lazily built; the init block's RecyclerView assignment forces creation before any view model
     * can be assigned.
     */
    private val adapter by lazy { FbOddsDetailAdapter(lifecycleOwner) }

    private val viewModelDelegate = FbViewModelProperty(this)

    /**
     * Null until assigned; every set is routed through the delegate's afterChange.
     */
    var viewModel by viewModelDelegate

    /**
     * Looks up the refresh layout on each emission and applies the load state to it.
     */
    private val loadingObserver = Observer<LoadState> { loadingState ->
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setupLoadState(loadingState)
    }

    private val oddsObserver = Observer<List<OddsDetailItem>> {
        adapter.updateItems(it ?: emptyList())
        // Null counts as empty: the list is cleared and the tips view shows; otherwise tips is
        // hidden but keeps its space.
        rootView.findViewById<View>(R.id.tips).visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
    }

    init {
        rootView.findViewById<RecyclerView>(R.id.recyclerView).apply {
            initNormal()
            adapter = this@FbOddsDetailView.adapter
        }

        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setOnRefreshListener { viewModel?.load() }
            // Only refresh is offered; the list has no paging.
            setEnableLoadMore(false)
            state
        }
    }

    private fun bindObservers(viewModel: FbOddsViewModel) {
        viewModel.getOdds().observe(lifecycleOwner, oddsObserver)
        viewModel.loadState.observe(lifecycleOwner, loadingObserver)
    }

    /**
     * Called before rebinding so a replaced model stops updating these views.
     */
    private fun unbindObservers(viewModel: FbOddsViewModel) {
        viewModel.getOdds().removeObserver(oddsObserver)
        viewModel.loadState.removeObserver(loadingObserver)
    }

    private class FbViewModelProperty(private val owner: FbOddsDetailView) : ObservableProperty<FbOddsViewModel?>(null) {

        // Moves the observers from the old view model to the new one
        override fun afterChange(property: KProperty<*>, oldValue: FbOddsViewModel?, newValue: FbOddsViewModel?) {
            // Skipping identical assignments avoids a pointless unbind and rebind of the same
            // observers.
            if (oldValue == newValue) return
            // Set before rebinding, so the adapter uses the new model as its formatter, or null
            // when the model is cleared.
            owner.adapter.formatter = newValue
            if (oldValue != null) {
                owner.unbindObservers(oldValue)
            }
            if (newValue != null) {
                owner.bindObservers(newValue)
            }
        }
    }
}
