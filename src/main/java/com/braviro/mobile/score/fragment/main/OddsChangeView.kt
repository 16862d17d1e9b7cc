/*
 * Inflates a pull-to-refresh list that shows the odds history of whichever OddsChangeViewModel is
 * assigned. Assigning viewModel removes the three observers from the old model and adds them to
 * the new one. A page model change or a pull calls loadOdds, each BbLiveOdds value rebuilds the
 * adapter rows, and the load state drives the refresh header. Load more is turned off, so refresh
 * is the only fetch the view starts.
 */
package com.braviro.mobile.score.fragment.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.main.LqRealOddsChangeAdapter
import com.braviro.mobile.score.extension.view.setupStatus
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.model.main.LqOddsChangePageModel
import com.braviro.mobile.score.model.main.LqOddsChangeModel as OddsChangeItem
import com.braviro.mobile.score.protobuf.odds.basketball.BbLiveOdds
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlin.properties.Delegates

class OddsChangeView(inflater: LayoutInflater, root: ViewGroup?, private val owner: LifecycleOwner) {
    private val rootView: View = inflater.inflate(R.layout.common_smart_refresh_layout, root, false)
    /**
     * Assigning the same instance again is ignored, so observers are never added twice to one
     * model; assigning null only unbinds.
     */
    var viewModel: OddsChangeViewModel? by Delegates.observable(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            oldValue?.let { unbind(it) }
            newValue?.let { bind(it) }
        }
    }

    /**
     * LiveData delivers any value already held when the observer becomes active, so binding to a
     * model that already has a page model starts a load by itself.
     */
    private val oddsChangeObserver = Observer<LqOddsChangePageModel> {
        viewModel?.loadOdds()
    }

    private val oddsLiveObserver = Observer<BbLiveOdds> { odds ->
        val list = mutableListOf<OddsChangeItem>()

        // A null odds value yields an empty list, which clears the adapter; otherwise each detail
        // entry becomes one row, in server order.
        odds?.detailListList?.forEach {
            list.add(OddsChangeItem(it.happenTime, it.score, it.odds.homeOdds, it.odds.drawOdds, it.odds.awayOdds, it.modifyTime, it.isClosed))

        }

        adapter.setData(list)
    }

    private val matchInfoObserver = Observer<LoadState> {
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setupStatus(it)
    }
    private val adapter = LqRealOddsChangeAdapter()

    init {
        rootView.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            DividerDecoration.Builder(rootView.context)
                .setDividerHeight(R.dimen.divider_normal)
                .setLineColorAttr(R.color.line_normal)
                .build()
        )
        rootView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(rootView.context)
        rootView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            viewModel?.loadOdds()
        }
    }

    fun unbind(viewModel: OddsChangeViewModel) {
        viewModel.pageModel.removeObserver(oddsChangeObserver)

        viewModel.liveOdds.removeObserver(oddsLiveObserver)
        viewModel.loadState.removeObserver(matchInfoObserver)
    }

    fun bind(viewModel: OddsChangeViewModel) {
        viewModel.pageModel.observe(owner, oddsChangeObserver)

        viewModel.liveOdds.observe(owner, oddsLiveObserver)
        viewModel.loadState.observe(owner, matchInfoObserver)
    }


    fun getView(): View = rootView
}
