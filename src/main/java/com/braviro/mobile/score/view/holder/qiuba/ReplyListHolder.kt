/*
 * Shows a pull-to-refresh list of MyCommentReply entries bound to whichever CommentReplyContract
 * is assigned to viewModel. The pattern matches MoreBarHolder. The delegate's afterChange moves
 * three observers from the old contract to the new one and gives the new one to the adapter as its
 * itemConverter. The reply list feeds the adapter and the empty tip, loadState goes to
 * SmartRefreshHelper, and loadMoreEnabled turns paging on or off.
 */
package com.braviro.mobile.score.view.holder.qiuba

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.qiuba.QiubaReplyListAdapter
import com.braviro.mobile.score.extension.view.SmartRefreshHelper
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.protobuf.qiuba.MyCommentReply
import com.braviro.mobile.score.qiuba.viewmodel.CommentReplyContract
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ReplyListHolder(inflater: LayoutInflater, root: ViewGroup?, private val lifecycleOwner: LifecycleOwner) {
    val rootView: View = inflater.inflate(R.layout.common_smart_refresh_layout, root, false)
    private val adapter by lazy { QiubaReplyListAdapter(lifecycleOwner) }
    /**
     * Starts as null. Each assignment goes through ReplyViewModelProperty, which rebinds the
     * observers.
     */
    var viewModel: CommentReplyContract? by ReplyViewModelProperty()

    /**
     * A null list is treated as empty, so the adapter is cleared and the tip is shown.
     */
    private val replyListObserver = Observer { list: List<MyCommentReply>? ->
        adapter.setItems(list.orEmpty())
        // The empty tip is shown only when there are no replies
        rootView.findViewById<View>(R.id.tips).visibility =
            if (list.orEmpty().isEmpty()) View.VISIBLE else View.INVISIBLE
    }

    private val loadStateObserver = Observer { loadState: LoadState? ->
        SmartRefreshHelper.setupStatus(rootView.findViewById(R.id.refreshLayout), loadState)
    }

    /**
     * A null emission is read as false, which keeps load-more off.
     */
    private val refreshEnabledObserver = Observer { enabled: Boolean? ->
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(enabled ?: false)
    }

    private fun addObservers(viewModel: CommentReplyContract) {
        viewModel.getList().observe(lifecycleOwner, replyListObserver)
        viewModel.loadState.observe(lifecycleOwner, loadStateObserver)
        viewModel.loadMoreEnabled.observe(lifecycleOwner, refreshEnabledObserver)
    }

    /**
     * LiveData removes observers by instance, so this works only because the same three observer
     * fields registered in addObservers are passed here.
     */
    private fun unbindViewModel(viewModel: CommentReplyContract) {
        viewModel.getList().removeObserver(replyListObserver)
        viewModel.loadState.removeObserver(loadStateObserver)
        viewModel.loadMoreEnabled.removeObserver(refreshEnabledObserver)
    }

    private inner class ReplyViewModelProperty : ObservableProperty<CommentReplyContract?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: CommentReplyContract?, newValue: CommentReplyContract?) {
            // Reassigning the same contract returns early, so its observers stay attached and are
            // not re-registered.
            if (oldValue == newValue) return
            adapter.itemConverter = newValue
            // Unbinding the old contract before binding the new one leaves the shared observers on
            // a single contract. Assigning null only detaches them.
            oldValue?.let(::unbindViewModel)
            newValue?.let(::addObservers)
        }
    }

    /**
     * viewModel is still null here, so the callbacks below do nothing until one is assigned.
     * setEnableLoadMore starts at false until refreshEnabled emits.
     */
    init {
        rootView.findViewById<RecyclerView>(R.id.recyclerView).also {
            it.initNormal(true, true)
            it.adapter = adapter
        }

        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).run {
            // Pull-to-refresh calls refresh() and load-more calls loadMore() on whichever contract
            // is current when the gesture fires.
            setOnRefreshListener { viewModel?.refresh() }
            setOnLoadMoreListener { viewModel?.loadMore() }
            setEnableLoadMore(false)
        }
    }
}
