/*
 * Inflates the plaza screen and connects its list and pull-to-refresh layout to a TagListView view
 * model. Assigning viewModel hands it to the adapter and the announcement renderer, then moves
 * three LiveData observers from the old model to the new one. Those observers push list items into
 * the adapter, show the tips view when the list is empty, pass load states to the refresh layout
 * and switch load-more on or off. Swipe gestures call back into whichever view model is current at
 * that moment.
 */
package com.braviro.mobile.score.view.holder.qiuyou

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.qiuyou.QyPlazaAdapter
import com.braviro.mobile.score.RunMode.viewmodel.TagListView
import com.braviro.mobile.score.extension.view.SmartRefreshHelper
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.interfaces.LoadState
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlin.properties.Delegates

class PlazaHolder(inflater: LayoutInflater, root: ViewGroup?, private val owner: LifecycleOwner) {
    val rootView: View = inflater.inflate(R.layout.qy_fragment_plaza, root, false)

    /**
     * Built on first access, which happens in the viewModel setter, so the announcement holder is
     * created only once a model is assigned.
     */
    private val rendererLazy = lazy {
        PlazaAnnouncementHolder(rootView, owner)
    }
    private val renderer by rendererLazy

    private val adapterLazy = lazy {
        QyPlazaAdapter(owner)
    }

    private val plazaAdapter by adapterLazy

    // Moves the observers from the old view model to the new one
    var viewModel: TagListView? by Delegates.observable(null as TagListView?) { _, old, new ->
        if (old != new) {
            // The inequality check stops the same model from being registered twice. A null
            // assignment still clears the adapter listener and renderer.
            plazaAdapter.listener = new
            renderer.viewModel = new
            old?.let { unbindViewModel(old) }
            new?.let { bindViewModel(new) }
        }
    }

    /**
     * The observer fields below are initialised after this block, so viewModel must only be set
     * once construction has finished.
     */
    init {
        rootView.findViewById<RecyclerView>(R.id.recyclerView).initNormal(true, true)
        rootView.findViewById<RecyclerView>(R.id.recyclerView).adapter = plazaAdapter
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            // If no view model is set, the gesture does nothing.
            viewModel?.refresh()
        }
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            viewModel?.loadMore()
        }
        // Stays off until refreshEnabled emits true.
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
    }

    private val listObserver = Observer<List<BaseRecyclerItem>?> {
        plazaAdapter.setItems(it ?: emptyList())
        // A null list counts as empty. INVISIBLE hides the tips but keeps their layout space.
        rootView.findViewById<View>(R.id.tips).visibility = if ((it ?: emptyList()).isEmpty()) View.VISIBLE else View.INVISIBLE
    }

    private val refreshObserver = Observer<LoadState> { SmartRefreshHelper.setupStatus(rootView.findViewById(R.id.refreshLayout), it) }

    /**
     * A null emission disables load-more.
     */
    private val refreshEnabledObserver = Observer<Boolean?> { rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(it ?: false) }

    private fun bindViewModel(viewModel: TagListView) {
        // Observers are tied to the owner's lifecycle, so LiveData stops delivering when the owner
        // is destroyed.
        viewModel.tagItems.observe(owner, listObserver)
        viewModel.loadState.observe(owner, refreshObserver)
        viewModel.refreshEnabled.observe(owner, refreshEnabledObserver)
    }

    private fun unbindViewModel(viewModel: TagListView) {
        viewModel.tagItems.removeObserver(listObserver)
        viewModel.loadState.removeObserver(refreshObserver)
        viewModel.refreshEnabled.removeObserver(refreshEnabledObserver)
    }

}
