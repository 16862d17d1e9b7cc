/*
 * Shows a two-column, pull-to-refresh grid of QiubaMoreBar items and keeps it in step with
 * whichever TopicViewModel is assigned to viewModel. The constructor inflates the refresh layout,
 * sets up the RecyclerView and sends refresh and load-more gestures to the current view model.
 * Each assignment to viewModel goes through the delegate, which moves three observers from the old
 * view model's LiveData to the new one's. Those observers fill the adapter, toggle the empty tip,
 * pass load state to SmartRefreshHelper and switch load-more on or off.
 */
package com.braviro.mobile.score.view.holder.qiuba

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.jdsjlzx.ItemDecoration.GridAverageDecoration
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.qiuba.QiubaMoreBarAdapter
import com.braviro.mobile.score.extension.view.SmartRefreshHelper
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.model.qiuba.QiubaMoreBar
import com.braviro.mobile.score.qiuba.viewmodel.TopicViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import gggd.rpd.topped.stdgge.util.NumberUtil
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class MoreBarHolder(inflater: LayoutInflater, root: ViewGroup?, private val lifecycleOwner: LifecycleOwner) {
    val rootView: View = inflater.inflate(R.layout.common_smart_refresh_layout, root, false)
    private val adapter by lazy { QiubaMoreBarAdapter(lifecycleOwner) }
    /**
     * Declared after rootView because it reads rootView.context, and declared before init so the
     * grid decoration gets this pixel value for both its horizontal and vertical gaps.
     */
    private var spacing = NumberUtil.dpToPx(rootView.context, 6.0f)
    /**
     * Starts as null, so nothing is observed until a caller assigns a view model. Each assignment
     * runs MoreBarViewModelProperty.afterChange.
     */
    var viewModel: TopicViewModel? by MoreBarViewModelProperty()

    /**
     * A null list is handled as empty: the adapter is cleared and the tip is shown. INVISIBLE
     * hides the tip but keeps its layout space.
     */
    private val listObserver = Observer { list: List<QiubaMoreBar>? ->
        adapter.setItems(list.orEmpty())
        // The empty tip is shown only when there are no items
        rootView.findViewById<View>(R.id.tips).visibility =
            if (list.orEmpty().isEmpty()) View.VISIBLE else View.INVISIBLE
    }

    private val loadStateObserver = Observer { loadState: LoadState? ->
        SmartRefreshHelper.setupStatus(rootView.findViewById(R.id.refreshLayout), loadState)
    }

    /**
     * A null emission counts as false, so load-more is turned off rather than left as it was.
     */
    private val refreshEnabledObserver = Observer { enabled: Boolean? ->
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(enabled ?: false)
    }

    private fun addObservers(viewModel: TopicViewModel) {
        viewModel.topics.observe(lifecycleOwner, listObserver)
        viewModel.loadState.observe(lifecycleOwner, loadStateObserver)
        viewModel.loadMoreEnabled.observe(lifecycleOwner, refreshEnabledObserver)
    }

    private fun unbindViewModel(viewModel: TopicViewModel) {
        viewModel.topics.removeObserver(listObserver)
        viewModel.loadState.removeObserver(loadStateObserver)
        viewModel.loadMoreEnabled.removeObserver(refreshEnabledObserver)
    }

    /**
     * Every assignment, including setting null, goes through this one place. The adapter's
     * itemConverter and the observer bindings therefore always follow the current view model.
     */
    private inner class MoreBarViewModelProperty : ObservableProperty<TopicViewModel?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: TopicViewModel?, newValue: TopicViewModel?) {
            // Reassigning the same instance returns early, so its observers are not removed and
            // added again.
            if (oldValue == newValue) return
            adapter.itemConverter = newValue
            // The old view model is unbound before the new one is observed. The same observer
            // objects then stay attached only to the current view model's LiveData, and assigning
            // null just detaches them.
            oldValue?.let(::unbindViewModel)
            newValue?.let(::addObservers)
        }
    }

    init {
        rootView.findViewById<RecyclerView>(R.id.recyclerView).also {
            // Two columns; setHasFixedSize tells the RecyclerView that item changes will not
            // change its own size.
            it.layoutManager = GridLayoutManager(it.context, 2)
            it.setHasFixedSize(true)
            it.addItemDecoration(GridAverageDecoration.Builder(it.context)
                .setHorizontalSpaceValue(spacing)
                .setVerticalSpaceValue(spacing)
                .setLREdgeMode(GridAverageDecoration.LREdgeMode.LeftAndRight)
                .includeTBEdge(true)
                .build())
            it.adapter = adapter
        }

        // viewModel may still be null when these callbacks fire, and then they do nothing. setEnableLoadMore
        // stays false until refreshEnabled emits.
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).run {
            setOnRefreshListener { viewModel?.loadTopics() }
            setOnLoadMoreListener { viewModel?.reloadData() }
            setEnableLoadMore(false)
        }
    }
}
