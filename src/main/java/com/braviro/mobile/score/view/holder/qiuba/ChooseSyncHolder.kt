/*
 * Shows a pull-to-refresh list fed by whichever SyncListView is assigned to viewModel. Each new
 * assignment moves the list and load-state observers from the old model to the new one under the
 * owner's lifecycle, and passes the model to the adapter as syncSelector. Items fill the adapter
 * and toggle the empty tip, states drive the refresh layout, and a pull calls load.
 */
package com.braviro.mobile.score.view.holder.qiuba

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.qiuba.QiubaChooseSyncAdapter
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.extension.view.setupStatus
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.qiuba.viewmodel.SyncListView
import kotlinx.android.synthetic.main.common_smart_refresh_layout.view.recyclerView
import kotlinx.android.synthetic.main.common_smart_refresh_layout.view.refreshLayout
import kotlinx.android.synthetic.main.common_smart_refresh_layout.view.tips
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ChooseSyncHolder(inflater: LayoutInflater, root: ViewGroup?, private val owner: LifecycleOwner) {

    /**
     * Lazy, so rootView's initializer creates it on first access.
     */
    private val adapter: QiubaChooseSyncAdapter by lazy { QiubaChooseSyncAdapter(owner) }

    val rootView: View = inflater.inflate(R.layout.common_smart_refresh_layout, root, false).apply {
        this.recyclerView.initNormal()
        this.recyclerView.adapter = adapter

        this.refreshLayout.apply {
            // Reads viewModel at gesture time, so a pull does nothing while no model is assigned.
            setOnRefreshListener { viewModel?.load() }
            setEnableLoadMore(false)
        }
    }

    private val listObserver = Observer<List<BaseRecyclerItem>> { items ->
        adapter.setItems(items ?: listOf())
        // A null list counts as empty: the tip shows for null or empty and turns INVISIBLE,
        // keeping its space, once items exist.
        rootView.tips.visibility = if (items?.isEmpty() ?: true) View.VISIBLE else View.INVISIBLE
    }

    private val stateObserver = Observer<LoadState> { state ->
        rootView.refreshLayout.setupStatus(state)
    }

    private fun bindViewModel(viewModel: SyncListView) {
        viewModel.getItems().observe(owner, listObserver)
        viewModel.loadState.observe(owner, stateObserver)
    }

    /**
     * Removal works only because the same observer field instances were registered in
     * bindViewModel.
     */
    private fun unbindFrom(viewModel: SyncListView) {
        viewModel.getItems().removeObserver(listObserver)
        viewModel.loadState.removeObserver(stateObserver)
    }

    var viewModel: SyncListView? by ViewModelChangeHandler(null)

    // Moves the observers from the old view model to the new one.
    inner class ViewModelChangeHandler(initialValue: SyncListView?) : ObservableProperty<SyncListView?>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: SyncListView?, newValue: SyncListView?) {
            // Skipping an unchanged assignment avoids registering the observers twice on one
            // model.
            if (oldValue == newValue) {
                return
            }
            adapter.syncSelector = newValue
            if (oldValue != null) {
                unbindFrom(oldValue)
            }
            if (newValue != null) {
                bindViewModel(newValue)
            }
        }
    }
}
