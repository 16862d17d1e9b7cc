/*
 * Inflates a refreshable follow list and binds it to a RankListContract, imported here as
 * VCaiFollowContract, through the viewModel property. Assigning viewModel swaps the adapter's
 * converter and moves four LiveData observers from the old contract to the new one. Pull-down
 * calls hideEmpty() and pull-up calls refreshList(). The item list, load state and refreshEnabled
 * streams update the RecyclerView, the tips view and the refresh layout, and any
 * followChangedEvent emission calls startLoading().
 */
package com.braviro.mobile.score.view.holder.vcai

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.vcai.VCaiFollowAdapter
import com.braviro.mobile.score.main.vcai.RankListContract as VCaiFollowContract
import com.braviro.mobile.score.extension.view.SmartRefreshHelper
import com.braviro.mobile.score.extension.view.initList
import com.braviro.mobile.score.interfaces.LoadState
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import kotlin.properties.Delegates

class VCaiFollowHolder(
    inflater: LayoutInflater,
    root: ViewGroup?,
    private val lifecycleOwner: LifecycleOwner
) {

    val rootView: View = inflater.inflate(R.layout.common_smart_refresh_layout, root, false)

    private val adapter by lazy {
        VCaiFollowAdapter(lifecycleOwner)
    }

    /**
     * Acts only on a real change of reference: it detaches the old contract before attaching the
     * new one, so each contract's streams are observed at most once.
     */
    var viewModel by Delegates.observable<VCaiFollowContract?>(null) { _, old, new ->
        if (old != new) {
            adapter.converter = new
            old?.let { detachObservers(it) }
            new?.let { addObservers(it) }
        }
    }

    init {
        with(rootView) {
            with(findViewById<RecyclerView>(R.id.recyclerView)) {
                initList(true, true)
                adapter = this@VCaiFollowHolder.adapter
            }
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(OnRefreshListener {
                viewModel?.hideEmpty()
            })
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener( OnLoadMoreListener {
                viewModel?.refreshList()
            })
            // Pull-up loading stays off until refreshEnabled emits true.
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        }
    }



    /**
     * A null list is shown as empty; the tips view is visible only when there are no items.
     */
    private val listObserver = Observer<List<BaseRecyclerItem>> { list ->
        adapter.updateItems(list ?: emptyList())
        rootView.findViewById<View>(R.id.tips).visibility =
            if ((list ?: emptyList()).isEmpty()) View.VISIBLE else View.INVISIBLE
    }

    private val refreshStateObserver = Observer<LoadState> { loadState ->
        SmartRefreshHelper.setupStatus(rootView.findViewById(R.id.refreshLayout), loadState)
    }

    /**
     * A null value disables pull-up loading, the same as false.
     */
    private val refreshEnabledObserver = Observer<Boolean?> { enable ->
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(enable ?: false)
    }

    /**
     * Ignores the emitted value, so true, false or null all trigger startLoading() on whichever
     * contract is currently assigned.
     */
    private val refreshRequestObserver = Observer<Boolean?> {
        viewModel?.startLoading()
    }

    /**
     * Everything is bound to lifecycleOwner. The item list comes from getRankItems() and the
     * reload trigger comes from followChangedEvent().
     */
    private fun addObservers(viewModel: VCaiFollowContract) {
        with(viewModel) {
            getRankItems().observe(lifecycleOwner, listObserver)
            loadState.observe(lifecycleOwner, refreshStateObserver)
            refreshEnabled.observe(lifecycleOwner, refreshEnabledObserver)
            followChangedEvent().observe(lifecycleOwner, refreshRequestObserver)
        }
    }

    private fun detachObservers(viewModel: VCaiFollowContract) {
        with(viewModel) {
            getRankItems().removeObserver(listObserver)
            loadState.removeObserver(refreshStateObserver)
            refreshEnabled.removeObserver(refreshEnabledObserver)
            followChangedEvent().removeObserver(refreshRequestObserver)
        }
    }
}
