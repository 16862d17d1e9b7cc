/*
 * Shows a pull-to-refresh list of followed topics, fed by an ItemListView2 view model that can be
 * swapped at runtime. Assigning viewModel moves the four LiveData observers and the adapter's
 * itemConverter from the old model to the new one. Refresh and load-more gestures are forwarded to
 * the current model. Incoming items fill the adapter and toggle an empty-tips view, while the load
 * state and load-more flag drive the refresh layout.
 */
package com.braviro.mobile.score.view.holder.qiuba

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.qiuba.QiubaMyFollowTopicAdapter
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.extension.view.onStatusChanged
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.qiuba.viewmodel.ItemListView2
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class QiubaMyFollowTopicHolder(inflater: LayoutInflater, root: ViewGroup?, private val owner: LifecycleOwner) {

    /**
     * Inflated with attachToRoot false, so the caller must add rootView to a parent itself.
     */
    val rootView: View = inflater.inflate(R.layout.common_smart_refresh_layout, root, false)

    var viewModel: ItemListView2? by ViewModelBinding()
    private val adapterLazy = lazy { QiubaMyFollowTopicAdapter(owner) }

    init {
        rootView.findViewById<RecyclerView>(R.id.recyclerView).apply {
            initNormal(true)
            adapter = adapterLazy.value
        }
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setOnRefreshListener { viewModel?.refresh() }
            setOnLoadMoreListener { viewModel?.loadMore() }
            // Load more starts off and is turned on only when the view model's loadMoreEnabled
            // emits true.
            setEnableLoadMore(false)
        }
    }

    /**
     * A null list is treated as empty, so the adapter is cleared and the tips view is shown; any
     * non-empty list hides the tips.
     */
    private val listObserver = Observer<List<BaseRecyclerItem>> {
        adapterLazy.value.setItems(it ?: emptyList())
        rootView.findViewById<View>(R.id.tips).visibility = if ((it ?: emptyList()).isEmpty()) View.VISIBLE else View.INVISIBLE
    }
    private val stateObserver = Observer<LoadState> { rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).onStatusChanged(it) }
    /**
     * A null value counts as false, which disables load more.
     */
    private val refreshObserver = Observer<Boolean> { rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(it ?: false) }
    /**
     * Any emptyState emission restarts the refresh timer, whether its value is true or false.
     */
    private val finishedObserver = Observer<Boolean> { viewModel?.startRefreshTimer() }

    /**
     * All four observers are bound to owner, so they pause and detach with that lifecycle.
     */
    private fun addObservers(vm: ItemListView2) {
        vm.items.observe(owner, listObserver)
        vm.loadState.observe(owner, stateObserver)
        vm.loadMoreEnabled.observe(owner, refreshObserver)
        vm.emptyState.observe(owner, finishedObserver)
    }

    /**
     * The same observer instances are removed here that were added, which keeps an old model from
     * updating this view after a swap.
     */
    private fun removeObservers(vm: ItemListView2) {
        vm.items.removeObserver(listObserver)
        vm.loadState.removeObserver(stateObserver)
        vm.loadMoreEnabled.removeObserver(refreshObserver)
        vm.emptyState.removeObserver(finishedObserver)
    }

    // Moves the adapter and the observers from the old view model to the new one.
    private inner class ViewModelBinding : ObservableProperty<ItemListView2?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: ItemListView2?, newValue: ItemListView2?) {
            // Reassigning the same model skips the work, so its observers are never registered
            // twice.
            if (oldValue == newValue) return
            adapterLazy.value.itemConverter = newValue
            oldValue?.let { removeObservers(it) }
            newValue?.let { addObservers(it) }
        }
    }
}
