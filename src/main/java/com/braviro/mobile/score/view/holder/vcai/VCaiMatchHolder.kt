/*
 * Builds a pull-to-refresh list screen and binds it to a MatchPageContract view model through
 * three LiveData observers. The observers are kept as fields so the same instances can be removed
 * from an old view model when viewModel is reassigned, then attached to the new one under owner's
 * lifecycle. Refresh and load-more gestures call into whichever view model is current. Load more
 * stays disabled until the view model turns it on.
 */
package com.braviro.mobile.score.view.holder.vcai

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.vcai.VCaiMatchAdapter
import com.braviro.mobile.score.main.vcai.MatchPageContract
import com.braviro.mobile.score.extension.view.SmartRefreshHelper
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.interfaces.LoadState
import kotlinx.android.synthetic.main.common_smart_refresh_layout.view.*
import kotlin.properties.Delegates

class VCaiMatchHolder(inflater: LayoutInflater, root: ViewGroup?, private val owner: LifecycleOwner) {

    val rootView: View = inflater.inflate(R.layout.common_smart_refresh_layout, root, false)

    private val adapter by lazy { VCaiMatchAdapter(owner) }

    // The tips view is shown only while the list is empty
    private val listObserver = Observer<List<BaseRecyclerItem>?> {
        // A null list clears the adapter, because orEmpty turns null into an empty list.
        adapter.updateItems(it.orEmpty())
        rootView.tips.visibility =
            if (it.isNullOrEmpty()) View.VISIBLE
            else View.INVISIBLE
    }

    private val pageStateObserver = Observer<LoadState> {
        SmartRefreshHelper.setupStatus(rootView.refreshLayout, it)
    }

    private val loadingObserver = Observer<Boolean> {
        // A null value disables load more.
        rootView.refreshLayout.setEnableLoadMore(it ?: false)
    }

    // Moves the observers from the old view model to the new one
    var viewModel: MatchPageContract? by Delegates.observable(null, onChange = { _, old, new ->
        if (old != new) {
            // The adapter's converter is replaced even when new is null.
            adapter.converter = new
            // Removing the old observers first stops a previous view model from still pushing data
            // into this list after the switch.
            if (old != null) unbindViewModel(old)
            if (new != null) addObservers(new)
        }
    })

    private fun addObservers(viewModel: MatchPageContract) {
        // LiveData delivers to these observers only while owner is at least started.
        viewModel.listData().observe(owner, listObserver)
        viewModel.loadState.observe(owner, pageStateObserver)
        viewModel.loadMoreEnabled.observe(owner, loadingObserver)
    }

    private fun unbindViewModel(viewModel: MatchPageContract) {
        viewModel.listData().removeObserver(listObserver)
        viewModel.loadState.removeObserver(pageStateObserver)
        viewModel.loadMoreEnabled.removeObserver(loadingObserver)
    }

    init {
        rootView.recyclerView.initNormal(true, true)
        rootView.recyclerView.adapter = adapter
        rootView.refreshLayout.setOnRefreshListener {
            // Does nothing while no view model is set.
            viewModel?.refresh()
        }
        rootView.refreshLayout.setOnLoadMoreListener {
            viewModel?.loadMore()
        }
        // Load more starts disabled; only loadMoreEnabled emitting true turns it on.
        rootView.refreshLayout.setEnableLoadMore(false)
    }
}
