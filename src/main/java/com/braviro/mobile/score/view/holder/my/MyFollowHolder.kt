/*
 * Builds a pull-to-refresh list from one layout and drives it from a view model that can be
 * swapped at any time. Refresh and load-more gestures call the current view model's paging
 * methods. Three LiveData streams send back the rows, the load state and whether load-more is
 * allowed. Assigning viewModel moves the three observers from the old model to the new one.
 */
package com.braviro.mobile.score.view.holder.my

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.my.MyFollowAdapter
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.extension.view.setLoadState
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.model.mine.FollowItem
import com.braviro.mobile.score.article.viewmodel.UserSearchViewModel as MyFollowVMS
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlin.properties.Delegates

/**
 * 我的跟成 Holder
 */
class MyFollowHolder(inflater: LayoutInflater, root: ViewGroup?,
                     private val lifecycleOwner: LifecycleOwner) {

    private val rootView = inflater.inflate(R.layout.common_smart_refresh_layout, root, false)

    private val adapter by lazy { MyFollowAdapter(lifecycleOwner) }

    val view get() = rootView

    init {
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.initNormal()
        recyclerView.adapter = adapter

        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            // Both listeners read viewModel only when fired, so gestures before a model is set do
            // nothing, and a later swap needs no re-registration.
            setOnRefreshListener { viewModel?.loadFirstPage() }
            setOnLoadMoreListener { viewModel?.loadNextPage() }
            // Load-more stays off until loadMoreEnabled emits true.
            setEnableLoadMore(false)
        }
    }

    /**
     * Starts as null, so the callback never runs during construction. Assigning the same instance
     * again is skipped by the equality check, which keeps observers from being added twice.
     */
    var viewModel: MyFollowVMS? by Delegates.observable<MyFollowVMS?>(null) { _, old, new ->
        if (old != new) {
            adapter.listener = new
            // Observers on the replaced model are removed before the new model is observed, so
            // stale updates can no longer reach this view.
            old?.apply { unbindViewModel(this) }
            new?.apply { observeViewModel(this) }
        }
    }

    /**
     * A null list is shown as empty. The tips view is shown whenever the list is null or empty;
     * for example, zero rows means the tips are visible.
     */
    private val listObserver = Observer<List<FollowItem>?> { adapter.items = it ?: emptyList()
        view.findViewById<View>(R.id.tips).visibility = if(it.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE}
    private val stateObserver = Observer<LoadState> { view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setLoadState(it) }
    /**
     * A null value turns load-more off.
     */
    private val loadingObserver = Observer<Boolean?> { view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(it ?: false) }

    private fun observeViewModel(viewModel: MyFollowVMS) {
        viewModel.users.observe(lifecycleOwner, listObserver)
        viewModel.loadState.observe(lifecycleOwner, stateObserver)
        viewModel.loadMoreEnabled.observe(lifecycleOwner, loadingObserver)
    }

    /**
     * Removal only works because these exact observer instances are kept in fields and were the
     * ones passed to observe.
     */
    private fun unbindViewModel(viewModel: MyFollowVMS) {
        viewModel.users.removeObserver(listObserver)
        viewModel.loadState.removeObserver(stateObserver)
        viewModel.loadMoreEnabled.removeObserver(loadingObserver)
    }
}
