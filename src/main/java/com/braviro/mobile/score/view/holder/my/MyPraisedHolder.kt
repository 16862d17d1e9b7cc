/*
 * Wires a pull-to-refresh list page to a replaceable view model that supplies rows, load state and
 * a load-more flag through LiveData. Pull and load-more gestures are forwarded to refresh and
 * loadMore on whichever model is current when they fire. Setting viewModel also hands that model
 * to the adapter as its callback and moves the observers across.
 */
package com.braviro.mobile.score.view.holder.my

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.my.MyPraisedAdapter
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.extension.view.setLoadState
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.model.mine.PraisedItem
import com.braviro.mobile.score.article.viewmodel.FollowListContract as MyPraisedVMS
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlin.properties.Delegates

/**
 * 我的點贊 Holder
 */
class MyPraisedHolder(inflater: LayoutInflater, root: ViewGroup?,
                      private val lifecycleOwner: LifecycleOwner){

    private val rootView = inflater.inflate(R.layout.common_smart_refresh_layout, root, false)

    private val adapter by lazy { MyPraisedAdapter(lifecycleOwner) }

    val view get() = rootView

    init {
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.initNormal()
        recyclerView.adapter = adapter

        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            // The lambdas look up viewModel at call time, so they work after any later assignment
            // and do nothing while it is null.
            setOnRefreshListener { viewModel?.refresh() }
            setOnLoadMoreListener { viewModel?.loadMore() }
            // Kept disabled until the model's loadMoreEnabled reports true.
            setEnableLoadMore(false)
        }
    }

    /**
     * The initial null does not trigger the callback. Reassigning an equal model is ignored, so
     * its LiveData is never observed twice.
     */
    var viewModel: MyPraisedVMS? by Delegates.observable<MyPraisedVMS?>(null) { _, old, new ->
        if (old != new) {
            // The adapter gets the new model, or null, as its callback before the observers are
            // rebound.
            adapter.callback = new
            old?.apply { unbindViewModel(this) }
            new?.apply { observeViewModel(this) }
        }
    }

    /**
     * A null emission clears the adapter with an empty list. The tips view is shown for null or
     * empty data and hidden otherwise.
     */
    private val listObserver = Observer<List<PraisedItem>?> { adapter.setItems(it ?: emptyList())
        view.findViewById<View>(R.id.tips).visibility = if(it.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE}
    private val stateObserver = Observer<LoadState> { view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setLoadState(it) }
    /**
     * Null from the model is treated as false, so load-more is disabled.
     */
    private val loadingObserver = Observer<Boolean?> { view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(it ?: false) }

    private fun observeViewModel(viewModel: MyPraisedVMS) {
        viewModel.itemsLiveData.observe(lifecycleOwner, listObserver)
        viewModel.loadState.observe(lifecycleOwner, stateObserver)
        viewModel.loadMoreEnabled.observe(lifecycleOwner, loadingObserver)
    }

    /**
     * This matches observeViewModel stream for stream, and relies on the field-held observers
     * being the same objects that were registered.
     */
    private fun unbindViewModel(viewModel: MyPraisedVMS) {
        viewModel.itemsLiveData.removeObserver(listObserver)
        viewModel.loadState.removeObserver(stateObserver)
        viewModel.loadMoreEnabled.removeObserver(loadingObserver)
    }
}
