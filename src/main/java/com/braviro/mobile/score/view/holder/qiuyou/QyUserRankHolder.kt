/*
 * Hosts a refreshable ranking list of follow-state items in the shared refresh layout and shows a
 * tips view when there is nothing to list. Setting viewModel hands the contract to the adapter as
 * its formatter. It also re-points the two observer fields, so list contents and refresh status
 * follow only the current contract. Pulling to refresh asks that contract to reload, and load more
 * stays off.
 */
package com.braviro.mobile.score.view.holder.qiuyou

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.RunMode.viewmodel.QiuyouListContract
import com.braviro.mobile.score.adapter.qiuyou.QyUserRankAdapter
import com.braviro.mobile.score.extension.view.SmartRefreshHelper
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.model.qiuyou.GroupFollowState
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlin.properties.Delegates

class QyUserRankHolder(inflater: LayoutInflater, root: ViewGroup?, private val owner: LifecycleOwner) {
    /**
     * Not attached to root during inflation; rootView is exposed so it can be placed elsewhere.
     */
    val rootView: View = inflater.inflate(R.layout.common_smart_refresh_layout, root, false)
    private val adapter by lazy {
        QyUserRankAdapter(owner)
    }

    // Moves the observers from the previous view model to the new one.
    var viewModel: QiuyouListContract? by Delegates.observable<QiuyouListContract?>(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            // Assigned before the observers move and also when newValue is null, so the adapter
            // never keeps the old contract as formatter.
            adapter.formatter = newValue
            oldValue?.let(::unbind)
            newValue?.let(::bind)
        }
    }
    private val listObserver = Observer<List<GroupFollowState>> {
        adapter.setItems(it ?: emptyList())
        // Visible when the list is null or empty, because it?.isEmpty() != false is true in both
        // cases. Any non-empty list makes it INVISIBLE.
        rootView.findViewById<View>(R.id.tips).visibility = if (it?.isEmpty() != false) View.VISIBLE else View.INVISIBLE
    }
    private val loadingObserver = Observer<LoadState> {
        SmartRefreshHelper.setupStatus(rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout), it)
    }

    init {
        rootView.findViewById<RecyclerView>(R.id.recyclerView).initNormal()
        rootView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Only pull-to-refresh is used. The refresh listener does nothing until a viewModel is
        // set.
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            viewModel?.refresh()
        }
    }

    private fun bind(vm: QiuyouListContract) {
        // Items come through getItems() here, and unbind must call the same accessor to reach the
        // same source.
        vm.getItems().observe(owner, listObserver)
        vm.loadState.observe(owner, loadingObserver)
    }

    private fun unbind(vm: QiuyouListContract) {
        // Works because listObserver and loadingObserver are fixed fields, identical to those
        // registered in bind.
        vm.getItems().removeObserver(listObserver)
        vm.loadState.removeObserver(loadingObserver)
    }
}
