/*
 * Works like the hot strip, but for the ranking. It inflates the shared strip layout as a
 * horizontal list and relays title and "more" clicks to the HotListView given through
 * setViewModel. That call rebinds the list observer and the adapter's converter.
 */
package com.braviro.mobile.score.ui.holder.guess

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.guess.GuessIndexRankAdapter
import com.braviro.mobile.score.guess.HotListView
import com.braviro.mobile.score.model.hot.HotUserItem
import kotlinx.android.synthetic.main.guess_index_strip.view.*

/**
 * The guess tab's "rank" strip: users by win rate in a row; the title loads (or, once loaded,
 * opens the ranking), "more" opens the ranking.
 */
class GuessIndexRankHolder(inflater: LayoutInflater, root: ViewGroup?, private val owner: LifecycleOwner) {

    val rootView: View = inflater.inflate(R.layout.guess_index_strip, root, false)
    private val adapter = GuessIndexRankAdapter(owner)
    // Kept as one instance so setViewModel can detach it from the previous model's items.
    private val listObserver = Observer<List<HotUserItem>> { adapter.setRankItems(it ?: emptyList()) }
    private var rankViewModel: HotListView? = null

    init {
        rootView.tv_strip_title.setText(R.string.guess_rank_list)
        rootView.rv_strip.layoutManager = LinearLayoutManager(rootView.context, RecyclerView.HORIZONTAL, false)
        rootView.rv_strip.adapter = adapter
        rootView.tv_strip_title.setOnClickListener { rankViewModel?.loadData() }
        rootView.tv_strip_more.setOnClickListener { rankViewModel?.loadMore() }
    }

    fun setViewModel(viewModel: HotListView?) {
        // Passing the current model again returns early, so the observer is never added twice to
        // the same items.
        if (viewModel == rankViewModel) return
        // The old model is detached before the field changes; otherwise its updates would keep
        // reaching this adapter.
        rankViewModel?.getItems()?.removeObserver(listObserver)
        rankViewModel = viewModel
        adapter.rankConverter = viewModel
        viewModel?.getItems()?.observe(owner, listObserver)
    }
}
