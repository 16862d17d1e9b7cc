/*
 * Displays a ranking list of UserRankFollow entries with a single holder type. MatchListViewModel
 * acts as the listener and builds each row's view model on bind. setItems replaces the list and
 * redraws all rows.
 */
package com.braviro.mobile.score.adapter.qiuba

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.model.qiuba.UserRankFollow
import com.braviro.mobile.score.qiuba.viewmodel.MatchListViewModel
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaUserRankItemFactory
import com.braviro.mobile.score.view.itemholder.qiuba.QiubaUserRankItemVH

class QiubaUserRankAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private var items: List<UserRankFollow> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: MatchListViewModel? = null

    private fun getItem(position: Int): UserRankFollow? {
        return items.getOrNull(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every position reports the same type, so only one holder kind is ever created.
        return 102
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.also { item ->
            val holder = holder as QiubaUserRankItemVH
            holder.itemViewModel = listener?.createItemModel(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return QiubaUserRankItemFactory.create(lifecycleOwner, parent)
    }

    fun setItems(items: List<UserRankFollow>) {
        this.items = items
        notifyDataSetChanged()
    }
}
