/*
 * Wraps a pull-to-refresh list of related-match items and keeps it in sync with whichever
 * ListView2 is assigned to viewModel. Assigning viewModel runs the delegate. It hands the view
 * model to the adapter as its item callback, then moves the shared observers from the old view
 * model to the new one. Item lists flow from the items LiveData into the adapter, and load state
 * drives the refresh layout's status. Pulling to refresh calls back into the current view model.
 */
package com.braviro.mobile.score.view.holder.qiuyou

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.qiuyou.QyCorrelativeMatchAdapter
import com.braviro.mobile.score.RunMode.viewmodel.ListView2
import com.braviro.mobile.score.extension.view.setupStatus
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.model.qiuyou.GroupJoinItem
import kotlinx.android.synthetic.main.common_smart_refresh_layout.view.*
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CorrelativeMatchHolder(inflater: LayoutInflater, root: ViewGroup?, private val lifecycleOwner: LifecycleOwner, private val fragmentManager: FragmentManager) {

    val rootView: View = inflater.inflate(R.layout.common_smart_refresh_layout, root, false)
    private val adapter: QyCorrelativeMatchAdapter by lazy { QyCorrelativeMatchAdapter(lifecycleOwner) }
    var viewModel: ListView2? by CorrelativeMatchViewModelProperty(this)     // 相关赛程列表
    private val listObserver by lazy {
        Observer<List<GroupJoinItem>?> {
            // A null list reaches the adapter as an empty list.
            adapter.updateList(it ?: emptyList())
        }
    }
    private val refreshObserver = Observer<LoadState> {
        rootView.refreshLayout.setupStatus(it)
    }

    init {
        rootView.recyclerView.initNormal()
        rootView.recyclerView.adapter = adapter

        // refresh layout
        rootView.refreshLayout.setOnRefreshListener { viewModel?.refresh() }
    }

    private fun unbindViewModel(viewModel: ListView2) {
        viewModel.items?.removeObserver(listObserver)
        viewModel.loadState.removeObserver(refreshObserver)
    }

    private fun bindViewModel(viewModel: ListView2) {
        // This reads the property rather than the parameter, which gives the same object because
        // afterChange runs after the new value is stored; when items is null no list observer is
        // registered.
        this@CorrelativeMatchHolder.viewModel?.items?.observe(lifecycleOwner,listObserver)
        viewModel.loadState.observe(lifecycleOwner,refreshObserver)
    }

    class CorrelativeMatchViewModelProperty(private val holder: CorrelativeMatchHolder) : ObservableProperty<ListView2?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: ListView2?, newValue: ListView2?) {
            // Reassigning the same instance returns here, so the observers are not registered a
            // second time.
            if (oldValue == newValue) return

            holder.adapter.itemCallback = newValue

            // The observer instances are shared, so the old view model is unbound before the new
            // one is bound; this way only one view model feeds the list at a time.
            oldValue?.let { holder.unbindViewModel(it) }
            newValue?.let { holder.bindViewModel(it) }
        }
    }
}
