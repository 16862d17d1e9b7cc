/*
 * Shows a message list in a RecyclerView fed by the items LiveData of whichever DetailView is
 * assigned to viewModel. On each new assignment the shared listObserver moves from the old view
 * model to the new one, and the new one becomes the adapter's listener. Each emission then
 * replaces the adapter's items.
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
import com.braviro.mobile.score.RunMode.viewmodel.DetailView
import com.braviro.mobile.score.adapter.qiuyou.QyMsgAdapter
import com.braviro.mobile.score.extension.view.initNormal
import kotlin.properties.Delegates

/**
 * 消息列表
 */
class QyMsgHolder(inflater: LayoutInflater, root: ViewGroup?, private val lifecycleOwner: LifecycleOwner) {

    private val adapter by lazy { QyMsgAdapter(lifecycleOwner) }

    val view: View = inflater.inflate(R.layout.qy_fragment_msg, root, false)
    /**
     * Reassigning the same instance does nothing, so the observer is never registered twice on one
     * LiveData; setting null only detaches it.
     */
    var viewModel: DetailView? by Delegates.observable<DetailView?>(null) { _, old, new ->
        if (old != new) {
            adapter.listener = new
            old?.let { removeObservers(it) }
            new?.let { observeViewModel(it) }
        }
    }

    init {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.initNormal()
        recyclerView.adapter = adapter
    }

    private fun observeViewModel(viewModel: DetailView) {
        viewModel.items.observe(lifecycleOwner, listObserver)
    }

    private fun removeObservers(viewModel: DetailView) {
        viewModel.items.removeObserver(listObserver)
    }

    private val listObserver = Observer<List<BaseRecyclerItem>?> {
        // A null emission clears the list instead of leaving stale rows.
        adapter.setItems(it ?: emptyList())
    }
}
