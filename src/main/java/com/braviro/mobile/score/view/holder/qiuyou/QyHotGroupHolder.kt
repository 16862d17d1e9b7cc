/*
 * Shows a pull-to-refresh list of group items with a tips view for the empty case, driven by
 * whichever view model is assigned. The constructor inflates the shared refresh layout, attaches
 * the lazily built adapter to its RecyclerView and turns pull-to-refresh into
 * viewModel?.refresh(). Assigning viewModel moves two observer fields from the old contract to the
 * new one. One observer feeds the list and the tips view, and the other feeds the refresh status.
 */
package com.braviro.mobile.score.view.holder.qiuyou

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.RunMode.viewmodel.RewardPayListContract
import com.braviro.mobile.score.adapter.qiuyou.QyHotGroupAdapter
import com.braviro.mobile.score.extension.view.SmartRefreshHelper
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.model.qiuyou.GroupJoinItem
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlin.properties.Delegates

class QyHotGroupHolder(inflater: LayoutInflater, root: ViewGroup?, private val owner: LifecycleOwner) {
    /**
     * Inflated with attachToRoot false, so rootView is not added to root here.
     */
    val rootView: View = inflater.inflate(R.layout.common_smart_refresh_layout, root, false)
    private val adapter by lazy {
        QyHotGroupAdapter(owner)
    }

    // Moves the observers from the previous view model to the new one.
    var viewModel: RewardPayListContract? by Delegates.observable<RewardPayListContract?>(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            // Set even when newValue is null, which clears the adapter's reference to the previous
            // contract.
            adapter.leagueCallback = newValue
            oldValue?.let(::unbind)
            newValue?.let(::bind)
        }
    }
    private val listObserver = Observer<List<GroupJoinItem>> {
        adapter.updateList(it ?: emptyList())
        // Null and empty lists both show the tips view: for null, it?.isEmpty() is null and null
        // != false is true. For a 3-item list it is false != false, so the tips view is hidden.
        rootView.findViewById<View>(R.id.tips).visibility = if (it?.isEmpty() != false) View.VISIBLE else View.INVISIBLE
    }
    private val loadingObserver = Observer<LoadState> {
        SmartRefreshHelper.setupStatus(rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout), it)
    }

    init {
        rootView.findViewById<RecyclerView>(R.id.recyclerView).initNormal()
        rootView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        // With no view model assigned, pulling to refresh calls nothing.
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            viewModel?.refresh()
        }
    }

    private fun bind(vm: RewardPayListContract) {
        // Both subscriptions are tied to owner, the same owner the adapter receives.
        vm.items.observe(owner, listObserver)
        vm.loadState.observe(owner, loadingObserver)
    }

    private fun unbind(vm: RewardPayListContract) {
        // Removal succeeds only because these are the same observer instances passed to observe in
        // bind.
        vm.items.removeObserver(listObserver)
        vm.loadState.removeObserver(loadingObserver)
    }
}
