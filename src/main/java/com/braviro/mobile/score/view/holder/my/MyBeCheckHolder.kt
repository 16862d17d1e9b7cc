/*
 * Builds a pull-to-refresh list view from an inflated layout and binds it to a view model that can
 * be swapped. Assigning viewModel moves three shared observers from the old model to the new one
 * and makes the new model the adapter's listener. Item-list, load-state and refresh-enabled
 * updates then drive the adapter, the empty tip and the refresh layout. Refresh and load-more
 * gestures call whichever model is current.
 */
package com.braviro.mobile.score.view.holder.my

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.my.MyBeCheckAdapter
import com.braviro.mobile.score.extension.view.SmartRefreshHelper
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.protobuf.my.ViewedInfo
import com.braviro.mobile.score.article.viewmodel.ViewedListContract as MyBeCheckVMS
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlin.properties.Delegates

class MyBeCheckHolder(inflater: LayoutInflater, root: ViewGroup?, private val owner: LifecycleOwner) {
    private val rootView = inflater.inflate(R.layout.common_smart_refresh_layout, root, false)
    private val adapterLazy = lazy { MyBeCheckAdapter(owner) }
    private val adapter by adapterLazy

    // Moves the observers from the previous view model to the new one
    var viewModel: MyBeCheckVMS? by Delegates.observable(null) { _, oldVal, newVal ->
        if (oldVal != newVal) {
            // Assigning the same model again does nothing, so observers are never registered
            // twice. Assigning null detaches the old model and clears the adapter listener.
            adapter.listener = newVal
            oldVal?.let { unobserve(it) }
            newVal?.let { addObservers(it) }
        }
    }

    /**
     * A null list counts as empty, so the adapter gets an empty list and the tips view is shown.
     * Otherwise tips becomes INVISIBLE and keeps its layout space.
     */
    private val listObserver = Observer<List<ViewedInfo>> { list ->
        adapter.items = list.orEmpty()
        rootView.findViewById<View>(R.id.tips).visibility = if (list.orEmpty().isEmpty()) View.VISIBLE else View.INVISIBLE
    }

    private val stateObserver = Observer<LoadState> { state ->
        SmartRefreshHelper.handleLoadState(rootView.findViewById(R.id.refreshLayout), state)
    }

    private val loadingObserver: Observer<Boolean> = Observer {
        // A null value disables refresh.
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(it ?: false)
    }

    init {
        rootView.findViewById<RecyclerView>(R.id.recyclerView).initNormal()
        rootView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            // The model is read when the gesture fires, so with no model set the gesture does
            // nothing.
            viewModel?.refresh()
        }
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            viewModel?.loadMore()
        }
        // Refresh stays off until the model's refreshEnabled emits true.
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
    }

    fun getRootView(): View = rootView

    private fun addObservers(vm: MyBeCheckVMS) {
        // These stay bound to the owner's lifecycle until unobserve removes them on a model swap.
        vm.viewedInfoList.observe(owner, listObserver)
        vm.loadState.observe(owner, stateObserver)
        vm.refreshEnabled.observe(owner, loadingObserver)
    }

    private fun unobserve(vm: MyBeCheckVMS) {
        vm.viewedInfoList.removeObserver(listObserver)
        vm.loadState.removeObserver(stateObserver)
        vm.refreshEnabled.removeObserver(loadingObserver)
    }
}
