/*
 * Shows a paged reward list inside a pull-to-refresh layout. Pulling down calls loadFirstPage and
 * loading more calls loadNextPage on the current view model. Assigning viewModel hands it to the
 * adapter as its callback and moves three LiveData observers from the old instance to the new one.
 * Items feed the adapter and toggle the empty tip, load state drives the refresh layout, and
 * loadMoreEnabled switches load-more on or off. Load-more starts off until the view model enables
 * it.
 */
package com.braviro.mobile.score.view.holder.my

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.braviro.android.common.model.ListItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.my.MyRewardAdapter
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.extension.view.setupLoadState
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.article.viewmodel.PagedItemSource as MyRewardVMS
import kotlinx.android.synthetic.main.common_smart_refresh_layout.view.*
import kotlin.properties.Delegates

class MyRewardHolder(inflater: LayoutInflater,
                     root: ViewGroup?,
                     private val owner: LifecycleOwner) {
    val rootView = inflater.inflate(R.layout.common_smart_refresh_layout, root, false)

    private val adapter by lazy { MyRewardAdapter(owner) }

    init {
        rootView.recyclerView.apply {
            initNormal()
            adapter = this@MyRewardHolder.adapter
        }
        rootView.refreshLayout.apply {
            setOnRefreshListener { viewModel?.loadFirstPage() }
            setOnLoadMoreListener { viewModel?.loadNextPage() }
            setEnableLoadMore(false)
        }
    }

    var viewModel: MyRewardVMS? by Delegates.observable<MyRewardVMS?>(null) { _, oldVm, newVm ->
        if (oldVm != newVm) {
            // Set even when newVm is null, which clears the adapter's callback.
            adapter.callback = newVm

            if (oldVm != null) unbindFromViewModel(oldVm)
            if (newVm != null) bindViewModel(newVm)
        }
    }

    private fun bindViewModel(vm: MyRewardVMS) {
        vm.getItems().observe(owner, listObserver)
        vm.loadState.observe(owner, stateObserver)
        vm.loadMoreEnabled.observe(owner, loadingObserver)
    }

    private val listObserver = Observer<List<ListItem>> {
        // A null list is treated as empty, so the adapter is cleared and the tip is shown.
        val list = it.orEmpty()
        adapter.setItems(list)
        // INVISIBLE rather than GONE keeps the tip's space in the layout.
        rootView.tips.visibility = if (list.isEmpty()) View.VISIBLE else View.INVISIBLE
    }

    private val stateObserver = Observer<LoadState> {
        setupLoadState(rootView.refreshLayout, it)
    }

    private val loadingObserver = Observer<Boolean> {
        // A null value disables load-more.
        rootView.refreshLayout.setEnableLoadMore(it ?: false)
    }

    private fun unbindFromViewModel(vm: MyRewardVMS) {
        vm.getItems().removeObserver(listObserver)
        vm.loadState.removeObserver(stateObserver)
        vm.loadMoreEnabled.removeObserver(loadingObserver)
    }

}
