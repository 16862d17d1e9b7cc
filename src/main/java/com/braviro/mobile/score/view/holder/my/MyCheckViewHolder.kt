/*
 * Wraps a pull-to-refresh list layout and ties it to a swappable view model. Assigning viewModel
 * moves three LiveData observers (items, load state, refresh-enabled) to the new model under the
 * owner's lifecycle. Refresh and load-more gestures call back into whichever model is current.
 */
package com.braviro.mobile.score.view.holder.my

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.braviro.android.common.model.ListItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.my.MyCheckAdapter
import com.braviro.mobile.score.extension.view.SmartRefreshHelper
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.article.viewmodel.MineSubListView as MyCheckVMS
import kotlinx.android.synthetic.main.common_smart_refresh_layout.view.*
import kotlin.properties.Delegates

class MyCheckViewHolder(inflater: LayoutInflater, root: ViewGroup?, private val owner: LifecycleOwner) {
    val rootView: View =
        inflater.inflate(R.layout.common_smart_refresh_layout, root, false)

    private val adapter by lazy { MyCheckAdapter(owner) }

    /**
     * The old model's observers are removed before the new one's are added, so a replaced model
     * cannot keep updating this view. Assigning the same instance again does nothing, which avoids
     * duplicate registration. The adapter listener follows the new model, including null.
     */
    var viewModel by Delegates.observable<MyCheckVMS?>(null) { _, oldViewModel, newViewModel ->
        if (oldViewModel != newViewModel) {
            adapter.listener = newViewModel
            oldViewModel?.unbindViewModel()
            newViewModel?.bindViewModel()
        }
    }

    // Shows the empty-list tip when there is nothing to display
    private val listObserver = Observer<List<ListItem>?> { t ->
        adapter.items = t ?: emptyList()
        // A null list counts as empty, so the tip shows for both null and an empty list.
        rootView.tips.visibility = if ((t ?: emptyList()).isEmpty()) View.VISIBLE else View.INVISIBLE
    }

    private val refreshObserver = Observer<LoadState> { loadState ->
        SmartRefreshHelper.setupStatus(rootView.refreshLayout, loadState)
    }

    /**
     * A null emission disables refresh.
     */
    private val loadingObserver = Observer<Boolean> { isLoading ->
        rootView.refreshLayout.setEnableRefresh(isLoading ?: false)
    }

    init {
        rootView.recyclerView.initNormal()
        rootView.recyclerView.adapter = adapter
        // viewModel is read when each gesture fires, so a gesture reaches the current model and
        // does nothing while it is null.
        rootView.refreshLayout.setOnRefreshListener { viewModel?.onRefresh() }
        rootView.refreshLayout.setOnLoadMoreListener { viewModel?.onLoad() }
        // Refresh stays off until refreshEnabled emits true.
        rootView.refreshLayout.setEnableRefresh(false)
    }

    /**
     * The observers are fields, so unbindViewModel can remove exactly these instances.
     */
    private fun MyCheckVMS.bindViewModel() = with(owner) {
        getItems().observe(this, listObserver)
        loadState.observe(this, refreshObserver)
        refreshEnabled.observe(this, loadingObserver)
    }

    private fun MyCheckVMS.unbindViewModel() {
        getItems().removeObserver(listObserver)
        loadState.removeObserver(refreshObserver)
        refreshEnabled.removeObserver(loadingObserver)
    }
}
