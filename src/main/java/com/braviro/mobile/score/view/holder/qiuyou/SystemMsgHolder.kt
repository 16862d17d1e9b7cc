/*
 * Shows a refreshable list of system messages bound to a follow-list view model.
 * SystemMsgViewModelDelegate calls observe and unobserve as the viewModel property changes, so the
 * item list and load status always come from the current model. Pulling to refresh calls that
 * model's refresh method.
 */
package com.braviro.mobile.score.view.holder.qiuyou

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.qiuyou.QySystemMsgAdapter
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.extension.view.setupStatus
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.model.qiuyou.BaseMessageItem as SystemMessage
import com.braviro.mobile.score.RunMode.viewmodel.FollowListViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class SystemMsgHolder(
        inflater: LayoutInflater,
        root: ViewGroup?,
        private val lifecycleOwner: LifecycleOwner
) {

    /**
     * Uses a shared refresh-layout template, which must contain the recyclerView, refreshLayout
     * and tips ids looked up below.
     */
    val rootView = inflater.inflate(R.layout.common_smart_refresh_layout, root, false) as View

    internal val adapter by lazy {
        QySystemMsgAdapter(lifecycleOwner)
    }

    /**
     * Unlike the article holder, a null list shows the tips view just as an empty one does.
     */
    private val listObserver = object : Observer<List<SystemMessage>> {
        override fun onChanged(t: List<SystemMessage>?) {
            adapter.setItems(t ?: emptyList())
            rootView.findViewById<View>(R.id.tips).visibility = if (t.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
        }
    }

    private val loadStateObserver = object : Observer<LoadState> {
        override fun onChanged(loadState: LoadState?) {
            rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setupStatus(loadState)
        }
    }

    /**
     * Null until assigned; every change goes through the delegate.
     */
    var viewModel: FollowListViewModel? by SystemMsgViewModelDelegate(this)

    init {
        rootView.findViewById<RecyclerView>(R.id.recyclerView).initNormal()
        rootView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Load-more is off, so the list reloads only through pull-to-refresh.
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            viewModel?.refresh()
        }
    }

    internal fun observe(viewModel: FollowListViewModel) {
        viewModel.getItems().observe(lifecycleOwner, listObserver)
        viewModel.loadState.observe(lifecycleOwner, loadStateObserver)
    }

    /**
     * Removes the two observers added by observe; pass the same model that was observed.
     */
    internal fun unobserve(viewModel: FollowListViewModel) {
        viewModel.getItems().removeObserver(listObserver)
        viewModel.loadState.removeObserver(loadStateObserver)
    }
}
