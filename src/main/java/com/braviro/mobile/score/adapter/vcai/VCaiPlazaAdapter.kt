/*
 * Shows plaza viewpoints using one real row type. Type 102 items become VCaiViewpointItemVH rows
 * bound to models created by the converter, a MatchDetailViewModel. Anything else, including the
 * 101 fallback, is drawn as an empty item. The converter must be set before updateItems supplies
 * data.
 */
package com.braviro.mobile.score.adapter.vcai

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.main.vcai.MatchDetailViewModel
import com.braviro.mobile.score.model.match.ViewpointModel
import com.braviro.mobile.score.view.itemholder.other.EmptyItemFactory
import com.braviro.mobile.score.view.itemholder.vcai.VCaiViewpointItemVH
import com.braviro.mobile.score.view.itemholder.vcai.create

class VCaiPlazaAdapter(private val lifecycleOwner: LifecycleOwner, private var items: List<BaseRecyclerItem> = listOf())
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var converter: MatchDetailViewModel? = null

    private fun getItem(position: Int): BaseRecyclerItem? {
        return items.getOrNull(position)
    }

    override fun getItemCount() = items.size

    /**
     * getItem yields null only past the end of the list. The fallback 101 has no case of its own
     * below and ends up as the empty item.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // positions without an item fall back to the empty view type
        return if (item != null) {
            item.itemType
        } else 101
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            when (item.itemType) {
                // Each bind asks the converter for a new model, so rebinding after updateItems
                // replaces the holder's model. A null converter leaves it null.
                102 -> (holder as VCaiViewpointItemVH).itemViewModel = converter?.createItemModel(item as ViewpointModel)
                else -> {

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            102 -> VCaiViewpointItemVH.create(lifecycleOwner, parent)
            else -> EmptyItemFactory.create(parent)
        }
    }

    /**
     * Swaps in the given list unchanged and calls notifyDataSetChanged, redrawing all rows without
     * diffing.
     */
    fun updateItems(newList: List<BaseRecyclerItem>) {
        items = newList
        notifyDataSetChanged()
    }
}
