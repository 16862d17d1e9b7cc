/*
 * Shows a refreshable list and binds it to five LiveData streams of a view model. Assigning
 * viewModel moves every observer from the old model to the new one and sets the adapter's
 * presenter. The list stream replaces all data and shows the tips view when the list is empty. The
 * tips stream diffs against the current data, then clears statusChange flags with an Unchanged
 * payload. The favorites stream rebinds only the matching items, passing each item as its own
 * payload.
 */
package com.braviro.mobile.score.ui.view.match.football.live

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.model.ListItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.match.football.live.FbLiveAdapter
import com.braviro.mobile.score.adapter.match.football.live.FbLiveDiffCallback
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.extension.view.setupState
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LiveOddsItem
import com.braviro.mobile.score.model.match.football.live.FbLivePayload
import com.braviro.mobile.score.league.analysis.odds.items.OddsListViewModel as FbLiveVMS
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlin.properties.Delegates
import kotlinx.android.synthetic.main.common_smart_refresh_layout.view.*

class FbLiveView(
    inflater: LayoutInflater,
    root: ViewGroup?,
    private val owner: LifecycleOwner
) {
    val rootView: View = inflater.inflate(
        R.layout.common_smart_refresh_layout,
        root,
        false
    )
    // The adapter is built on first access. The init block triggers this when it attaches the
    // adapter to the RecyclerView.
    private val adapterLazy = lazy { FbLiveAdapter(owner) }
    private val adapter: FbLiveAdapter get() = adapterLazy.value
    private val listObserver = Observer<List<ListItem>?> {
        adapter.replaceData(it ?: emptyList())
        // replaceData alone does not redraw the list, so a full notifyDataSetChanged follows with
        // no item animations.
        adapter.notifyDataSetChanged()
        // INVISIBLE rather than GONE keeps the tips view's layout space. A null list counts as
        // empty.
        rootView.tips.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
    }
    private val stateObserver = Observer<LoadState> {
        rootView.refreshLayout.setupState(it)
    }
    private val refreshObserver = Observer<Boolean> {
        rootView.refreshLayout.setEnableLoadMore(it ?: return@Observer)
    }
    private val diffObserver = Observer<List<ListItem>?> {
        if (it == null) {
            return@Observer
        }
        // The diff runs while dataList still holds the old items. Replacing the data first would
        // compare the new list with itself. Passing true also detects moved items.
        val diffResult = DiffUtil.calculateDiff(
            FbLiveDiffCallback(adapter.dataList, it),
            true
        )
        diffResult.dispatchUpdatesTo(adapter)
        adapter.replaceData(it)
        // 恢复状态变化提醒的状态
        val resetList = mutableListOf<LiveOddsItem>()
        // Flagged items are collected first, so their flags are reset only after the new data is
        // in place.
        it.forEach { item ->
            if (item is LiveOddsItem && item.statusChange) {
                resetList.add(item)
            }
        }
        resetList.forEach { item ->
            item.statusChange = false
            // indexOf relies on equals. An item not found yields -1, which equals NO_POSITION, so
            // it is skipped.
            val position = adapter.dataList.indexOf(item)
            if (position != RecyclerView.NO_POSITION) {
                adapter.notifyItemChanged(position, FbLivePayload.Unchanged)
            }
        }
    }
    private val changeObserver = Observer<List<ListItem>?> {
        it?.forEach { item ->
            val index = adapter.dataList.indexOf(item)
            if (index != RecyclerView.NO_POSITION) {
                adapter.notifyItemChanged(index, item)
            }
        }
    }

    var viewModel: FbLiveVMS? by Delegates.observable(
        null,
        { _, old, new ->
            if (old != new) {
                adapter.presenter = new
                old?.unobserveViewModelOf()
                new?.observeViewModel()
            }
        }
    )

    init {
        rootView.recyclerView.initNormal(false)
        rootView.recyclerView.adapter = adapter
        // Only a refresh listener is set here. No load-more listener is attached, even if
        // loadMoreEnabled later turns paging on.
        rootView.refreshLayout.setOnRefreshListener(OnRefreshListener { viewModel?.refreshOdds() })
        rootView.refreshLayout.setEnableLoadMore(false)
    }

    private fun FbLiveVMS.observeViewModel() {
        list.observe(owner, listObserver)
        loadState.observe(owner, stateObserver)
        loadMoreEnabled.observe(owner, refreshObserver)
        tips.observe(owner, diffObserver)
        favorites.observe(owner, changeObserver)
    }

    private fun FbLiveVMS.unobserveViewModelOf() {
        list.removeObserver(listObserver)
        loadState.removeObserver(stateObserver)
        loadMoreEnabled.removeObserver(refreshObserver)
        tips.removeObserver(diffObserver)
        favorites.removeObserver(changeObserver)
    }
}
