/*
 * Binds each AirLiveItem in a multi-type list to a row that shows its name, and passes a tap on
 * that row to the FollowListener given at construction.
 */
package com.braviro.mobile.score.fragment.fenxi.zq.adapter

import android.widget.TextView
import com.braviro.android.common.recycleview.MultiListBaseAdapter
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.R
import com.braviro.mobile.score.interfaces.FollowListener
import com.braviro.mobile.score.model.fenxi.AirLiveItem

class AirLiveShareAdapter(val itemClick: FollowListener) : MultiListBaseAdapter<AirLiveItem>() {

    override fun bindItem(holder: SuperViewHolder, position: Int, item: AirLiveItem, viewType: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.name
        holder.itemView.setOnClickListener {
            // The listener gets the tapped item with the tag "item", so one listener can tell this
            // tap apart from other events.
            itemClick.onResult(item, "item", "")
        }
    }

    /**
     * Every view type uses this same row layout.
     */
    override fun getLayoutResId(viewType: Int): Int = R.layout.fenxi_airlive_share_item
}
