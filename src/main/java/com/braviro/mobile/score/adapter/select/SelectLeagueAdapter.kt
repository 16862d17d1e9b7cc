/*
 * Shows selectable leagues together with section headers for football and basketball filtering.
 * Types 1 and 2 share one layout and one binding, and so do types 3 and 4. Clicking a league row
 * hands the item to the FollowListener with two empty strings. The adapter never changes isSelect,
 * so the highlight always comes from the data it is given.
 */
package com.braviro.mobile.score.adapter.select

import android.view.View
import android.widget.TextView

import com.braviro.android.common.recycleview.MultiListBaseAdapter
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.R
import com.braviro.mobile.score.interfaces.FollowListener
import com.braviro.mobile.score.model.base.SelectLeague

class SelectLeagueAdapter(val itemClick: FollowListener) : MultiListBaseAdapter<SelectLeague>() {
    // view types 1 and 2: league items; 3 and 4: football / basketball headers
    override fun getLayoutResId(viewType: Int): Int {
        return when (viewType) {
            1, 2 -> R.layout.select_league_item_2
            3, 4 -> R.layout.select_league_union_msg
            else -> 0
        }
    }

    override fun bindItem(holder: SuperViewHolder, position: Int, item: SelectLeague,
                          viewType: Int) {
        when (viewType) {
            1, 2 -> {
                holder.itemView.findViewById<TextView>(R.id.tv).text = item.leagueName
                // The selected state comes straight from item.isSelect, so a rebind after the data
                // changes shows the new choice.
                holder.itemView.findViewById<TextView>(R.id.tv).isSelected = item.isSelect
                // The listener is set again on each bind, so a reused row reports the item it now
                // shows.
                holder.itemView.setOnClickListener {
                    itemClick.onResult(item, "", "")
                }
            }
            3, 4 -> {
                // Only type 4 gets the basketball label; type 3 gets the football label.
                val msg: String = if (viewType == 4) "篮球筛选" else "足球筛选"
                holder.itemView.findViewById<TextView>(R.id.tv_msg).text = msg
            }
        }
    }
}
