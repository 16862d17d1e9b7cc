/*
 * Builds a pull-to-refresh topic list page and binds it to a list view model that is assigned
 * after construction. The constructor inflates the shared refresh layout, wires the RecyclerView
 * to one adapter, and hooks the pull-to-refresh and load-more gestures to whichever viewModel is
 * current when the gesture fires. Assigning viewModel hands the model to the adapter as its topic
 * provider. It then detaches the three observers from the previous model and attaches them to the
 * new one, so the items, load state and load-more switch follow that model's LiveData. Load-more
 * stays disabled until the model's emptyVisible value turns it on.
 */
package com.braviro.mobile.score.view.holder.qiuba

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.qiuba.QiubaMatchTopicAdapter
import com.braviro.mobile.score.extension.view.SmartRefreshHelper
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.qiuba.viewmodel.ListViewModel as QiubaMatchTopicViewModel
import com.braviro.mobile.score.widget.common.decoration.VariantDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlin.properties.Delegates

class QiubaMatchTopicHolder(
        inflater: LayoutInflater,
        root: ViewGroup?,
        private val lifecycleOwner: LifecycleOwner
) {
    /**
     * Inflated with attachToRoot false, so the caller must add this view to a parent; root only
     * supplies layout params.
     */
    val view: View = inflater.inflate(R.layout.common_smart_refresh_layout, root, false)

    private val adapter: QiubaMatchTopicAdapter = QiubaMatchTopicAdapter(lifecycleOwner)

    init {
        // Dividers below the item view types 102, 103 and 104
        val decoration = VariantDecoration.Builder(view.context)
                .addDivider(VariantDecoration.Divider(
                        102, view.resources.getDimensionPixelSize(R.dimen.divider_5dp), false
                ))
                .addDivider(VariantDecoration.Divider(
                        103, view.resources.getDimensionPixelSize(R.dimen.divider_5dp), false
                ))
                .addDivider(VariantDecoration.Divider(
                        104, view.resources.getDimensionPixelSize(R.dimen.divider_5dp), false
                ))
                .build()
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            addItemDecoration(decoration)
            layoutManager = LinearLayoutManager(view.context)
            // Fixed size lets item changes skip re-measuring the RecyclerView itself, since its
            // bounds come from the refresh layout and not from its content.
            setHasFixedSize(true)
            adapter = this@QiubaMatchTopicHolder.adapter
        }
        view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).run {
            // Stays off until refreshObserver receives a value from emptyVisible.
            setEnableLoadMore(false)
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refresh: RefreshLayout) {
                    // The model is read when the gesture fires, so a model swapped in later still
                    // receives the request; with no model bound, nothing is requested.
                    viewModel?.reloadData()
                }
            })
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(load: RefreshLayout) {
                    // Load-more only switches the model to its loading state here; this holder
                    // requests no further page itself.
                    viewModel?.let {
                        it.showLoading()
                    }
                }
            })
        }
    }

    private val listObserver = object : Observer<List<BaseRecyclerItem>?> {
        override fun onChanged(list: List<BaseRecyclerItem>?) {
            // A null list from LiveData is mapped to an empty one, which clears the adapter.
            adapter.updateItems(list.orEmpty())
        }
    }
    private val stateObserver = object : Observer<LoadState> {
        override fun onChanged(state: LoadState?) {
            // Passes every state, null included, to the helper that applies it to the refresh
            // layout.
            SmartRefreshHelper.setLoadState(view.findViewById(R.id.refreshLayout), state)
        }
    }

    private val refreshObserver = object : Observer<Boolean> {
        override fun onChanged(b: Boolean?) {
            // This observer toggles load-more despite its name: true from emptyVisible enables it,
            // false disables it, and null leaves the current setting unchanged.
            b?.let { view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(it) }
        }
    }
    /**
     * The old != new check skips reassigning the same instance, so observers are never registered
     * twice; setting null only unbinds.
     */
    var viewModel: QiubaMatchTopicViewModel? by Delegates.observable(null) { _, old, new ->
        if (old != new) {
            // The adapter receives the new model, or null, before the observers move.
            adapter.topicProvider = new
            old?.let { unbindViewModel(it) }
            new?.let { observeViewModel(it) }
        }
    }

    /**
     * The observers are tied to lifecycleOwner, so LiveData delivers only while the owner is at
     * least started, sends the latest value on attach, and drops the observers when the owner is
     * destroyed.
     */
    private fun observeViewModel(vm: QiubaMatchTopicViewModel) {
        vm.items.observe(lifecycleOwner, listObserver)
        vm.loadState.observe(lifecycleOwner, stateObserver)
        vm.emptyVisible.observe(lifecycleOwner,refreshObserver)
    }

    /**
     * Removes the same observer instances that observeViewModel registered, so the old model stops
     * driving this view.
     */
    private fun unbindViewModel(vm: QiubaMatchTopicViewModel) {
        vm.items.removeObserver(listObserver)
        vm.loadState.removeObserver(stateObserver)
        vm.emptyVisible.removeObserver(refreshObserver)
    }
}
