/*
 * Shows a pull-to-refresh list of fans from a shared refresh layout and keeps it in step with
 * whichever view model is assigned. Setting viewModel makes the model the adapter's listener and
 * moves three LiveData observers to it, all tied to the owner's lifecycle. The list observer fills
 * the adapter and shows a tips view when there is nothing to show. The load state sets the refresh
 * layout's status, and a boolean turns load-more on or off. Refresh and load-more gestures go to
 * the current model and do nothing while it is null.
 */
package com.braviro.mobile.score.view.holder.my

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.braviro.android.common.model.ListItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.my.MyFansAdapter
import com.braviro.mobile.score.article.viewmodel.UserListContract as FansViewModel
import com.braviro.mobile.score.extension.view.SmartRefreshHelper
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.interfaces.LoadState
import kotlinx.android.synthetic.main.common_smart_refresh_layout.view.*
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class FansHolder(inflater: LayoutInflater, root: ViewGroup?, private val owner: LifecycleOwner) {

    val view: View = inflater.inflate(R.layout.common_smart_refresh_layout, root, false)
    /**
     * Created on first use with the same lifecycle owner. The init block and the delegate both
     * reach it through this one instance.
     */
    private val adapter by lazy { MyFansAdapter(owner) }
    var viewModel by ViewModelDelegate()

    // Moves the observers from the previous view model to the new one.
    private inner class ViewModelDelegate : ObservableProperty<FansViewModel?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: FansViewModel?, newValue: FansViewModel?) {
            // Assigning a model equal to the current one returns early, so its observers are never
            // registered twice.
            if (oldValue == newValue) return
            adapter.listener = newValue
            if (oldValue != null) removeObservers(oldValue)
            if (newValue != null) addObservers(newValue)
        }
    }

    private val listObserver = Observer<List<ListItem>> {
        // A null emission clears the adapter. The tips view shows for a null or empty list and is
        // otherwise INVISIBLE, which keeps its layout space.
        adapter.items = it ?: emptyList()
        view.tips.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
    }

    private val stateObserver = Observer<LoadState> {
        SmartRefreshHelper.setupStatus(view.refreshLayout, it)
    }

    private val refreshingObserver = Observer<Boolean> {
        // A null value counts as false and disables load-more.
        view.refreshLayout.setEnableLoadMore(it ?: false)
    }

    private fun addObservers(model: FansViewModel) {
        model.getList().observe(owner, listObserver)
        model.loadState.observe(owner, stateObserver)
        model.loadMoreEnabled.observe(owner, refreshingObserver)
    }

    private fun removeObservers(model: FansViewModel) {
        model.getList().removeObserver(listObserver)
        model.loadState.removeObserver(stateObserver)
        model.loadMoreEnabled.removeObserver(refreshingObserver)
    }

    init {
        view.recyclerView.initNormal()
        view.recyclerView.adapter = adapter
        view.refreshLayout.setOnRefreshListener { viewModel?.refresh() }
        view.refreshLayout.setOnLoadMoreListener { viewModel?.loadMore() }
        // Load-more stays off until the model's loadMoreEnabled emits true.
        view.refreshLayout.setEnableLoadMore(false)
    }
}
