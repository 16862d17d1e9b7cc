/*
 * Shows the ranking list of user items in holders built by a shared factory with the lifecycle
 * owner. On each bind, rankConverter turns the item into the holder's view model. setRankItems
 * replaces the list and redraws every row.
 */
package com.braviro.mobile.score.adapter.guess

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.model.hot.HotUserItem as UserWinRateItem
import com.braviro.mobile.score.guess.HotListView
import com.braviro.mobile.score.view.itemholder.guess.GuessIndexRankItemVH
import com.braviro.mobile.score.view.itemholder.guess.createGuessIndexRankItemVH as createRankItemViewHolder

/**
 * Desc. 竞彩-指数-【排行】列表
 */
class GuessIndexRankAdapter(private val owner: LifecycleOwner, private var list: List<UserWinRateItem> = emptyList()) : RecyclerView.Adapter<GuessIndexRankItemVH>() {
    var rankConverter: HotListView? = null

    private fun getItem(position: Int): UserWinRateItem? {
        return list.getOrNull(position)
    }

    override fun onBindViewHolder(holder: GuessIndexRankItemVH, position: Int) {
        getItem(position)?.let {
            // If rankConverter is null, this gives null, and the holder's view model is cleared.
            val viewModel = rankConverter?.createDetailItemHolder(it)
            holder.itemViewModel = viewModel
        }
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int = getItem(position)?.itemType ?: 0

    fun setRankItems(newList: List<UserWinRateItem>) {
        this.list = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuessIndexRankItemVH {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is ignored, so all rows share one holder layout from the factory.
        return createRankItemViewHolder(owner, layoutInflater, parent)
    }
}
