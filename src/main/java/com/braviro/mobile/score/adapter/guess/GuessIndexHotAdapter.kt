/*
 * Shows the hot list of UserViewItem rows in holders built by a shared factory that receives the
 * lifecycle owner. On each bind, hotConverter turns the item into the holder's view model, so it
 * should be set before rows are bound. setHotItems replaces the list and redraws every row.
 */
package com.braviro.mobile.score.adapter.guess

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.model.dpotepro.UserViewItem
import com.braviro.mobile.score.guess.HotDetailView
import com.braviro.mobile.score.view.itemholder.guess.GuessIndexHotItemVH
import com.braviro.mobile.score.view.itemholder.guess.createGuessIndexHotItemVH as createHotItemViewHolder

/**
 * Desc. 竞彩-指数-【热门】列表
 */
class GuessIndexHotAdapter(private val owner: LifecycleOwner, private var list: List<UserViewItem> = emptyList()) : RecyclerView.Adapter<GuessIndexHotItemVH>() {
    var hotConverter: HotDetailView? = null

    private fun getItem(position: Int): UserViewItem? {
        return list.getOrNull(position)
    }

    override fun onBindViewHolder(holder: GuessIndexHotItemVH, position: Int) {
        getItem(position)?.let {
            // If hotConverter is still null, the holder's itemViewModel is set to null.
            holder.itemViewModel = hotConverter?.createTopHolder(it)
        }
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int = getItem(position)?.itemType ?: 0

    fun setHotItems(newList: List<UserViewItem>) {
        list = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuessIndexHotItemVH {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is not used, so every row comes from the same holder factory.
        return createHotItemViewHolder(owner, layoutInflater, parent)
    }
}
