/*
 * Shows a pull-to-refresh list of MemberStatistics.MemberInfo entries fed by whichever
 * MemberStatisticsViewModel2 is assigned to viewModel. Each new assignment moves the list and
 * load-state observers from the old model to the new one under the owner's lifecycle, and passes
 * the model to the adapter as itemConverter. Entries fill the adapter and toggle the empty tip,
 * states drive the refresh layout, and a pull calls refresh.
 */
package com.braviro.mobile.score.view.holder.qiuba

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.qiuba.QiubaMemberStatisticsAdapter
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.extension.view.setupStatus
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.protobuf.qiuba.MemberStatistics
import com.braviro.mobile.score.qiuba.viewmodel.MemberStatisticsViewModel2
import kotlinx.android.synthetic.main.common_smart_refresh_layout.view.recyclerView
import kotlinx.android.synthetic.main.common_smart_refresh_layout.view.refreshLayout
import kotlinx.android.synthetic.main.common_smart_refresh_layout.view.tips
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class MemberStatisticsHolder(inflater: LayoutInflater, root: ViewGroup?, private val owner: LifecycleOwner) {
    private val adapter: QiubaMemberStatisticsAdapter by lazy { QiubaMemberStatisticsAdapter(owner) }
    /**
     * Inflated without attaching, so the caller adds rootView to a parent; unlike the sync holder,
     * load more is not turned off here.
     */
    val rootView: View = inflater.inflate(R.layout.common_smart_refresh_layout, root, false).apply {
        this.recyclerView.initNormal(true)
        this.recyclerView.adapter = adapter
        // A pull while no model is assigned does nothing because viewModel is read at gesture
        // time.
        refreshLayout.setOnRefreshListener { viewModel?.refresh() }
    }

    private val listObserver = Observer<List<MemberStatistics.MemberInfo>> { items ->
        adapter.setItems(items ?: listOf())
        // Null counts as empty; INVISIBLE keeps the tip's space once entries exist.
        rootView.tips.visibility = if (items?.isEmpty() ?: true) View.VISIBLE else View.INVISIBLE
    }

    private val stateObserver = Observer<LoadState> { state ->
        rootView.refreshLayout.setupStatus(state)
    }

    private fun bindViewModel(viewModel: MemberStatisticsViewModel2) {
        viewModel.getList().observe(owner, listObserver)
        viewModel.loadState.observe(owner, stateObserver)
    }

    /**
     * Removal matches because the same observer instances were registered in bindViewModel.
     */
    private fun unbindFrom(viewModel: MemberStatisticsViewModel2) {
        viewModel.getList().removeObserver(listObserver)
        viewModel.loadState.removeObserver(stateObserver)
    }

    var viewModel: MemberStatisticsViewModel2? by ViewModelChangeHandler(null)

    // Moves the observers from the old view model to the new one.
    inner class ViewModelChangeHandler(initialValue: MemberStatisticsViewModel2?) : ObservableProperty<MemberStatisticsViewModel2?>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: MemberStatisticsViewModel2?, newValue: MemberStatisticsViewModel2?) {
            if (oldValue == newValue) {
                return
            }
            // A null assignment also sets the adapter's itemConverter to null.
            adapter.itemConverter = newValue
            if (oldValue != null) {
                unbindFrom(oldValue)
            }
            if (newValue != null) {
                bindViewModel(newValue)
            }
        }
    }
}
