/*
 * Binds a list of OddsDetailItem rows to holders made by FbOddsDetailItemVHFactory. For each row,
 * the formatter builds a view model from that item and the odds of the row below it. That view
 * model is handed to the holder. updateItems swaps in a whole new list and redraws every row.
 */
package com.braviro.mobile.score.adapter.odds.football

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.odds.viewmodel.football.FbOddsViewModel
import com.braviro.mobile.score.protobuf.odds.OddsDetailItem
import com.braviro.mobile.score.view.itemholder.odds.football.FbOddsDetailItemVH
import com.braviro.mobile.score.view.itemholder.odds.football.FbOddsDetailItemVHFactory

class FbOddsDetailAdapter(
        private val owner: LifecycleOwner,
        list: List<OddsDetailItem> = emptyList()
) : RecyclerView.Adapter<FbOddsDetailItemVH>() {

    /**
     * Replaced only by updateItems; the assigned list is kept as given, not copied.
     */
    private var items: List<OddsDetailItem> = list
    private fun getItem(position: Int): OddsDetailItem? = items.getOrNull(position)
    /**
     * While this is null, createItem is not called and every bound holder gets a null view model.
     */
    var formatter: FbOddsViewModel? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FbOddsDetailItemVH =
            FbOddsDetailItemVHFactory.create(owner, parent)

    override fun onBindViewHolder(holder: FbOddsDetailItemVH, position: Int) {
        // A position outside the list leaves the holder with whatever view model it had before.
        val item = getItem(position) ?: return
        // The last row compares against its own odds
        val itemViewModel = formatter?.createItem(item, (getItem(position + 1) ?: item).odds)
        holder.itemViewModel = itemViewModel
    }

    override fun getItemCount(): Int = items.size

    fun updateItems(newList: List<OddsDetailItem>) {
        items = newList
        // All rows are rebound, so each one recomputes its view model against its new neighbour.
        notifyDataSetChanged()
    }
}
