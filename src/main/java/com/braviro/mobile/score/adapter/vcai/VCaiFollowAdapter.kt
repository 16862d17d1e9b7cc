/*
 * Lists followed viewpoints and shows a tip row when there are none. Items of type 102 must be
 * ViewpointModel instances; their VCaiViewpointItemVH gets an item view model from the converter
 * on each bind. Type 112 is a static 60dp row showing vcai_no_viewpoint, and every other type
 * becomes an empty item. Data arrives only through updateItems, which swaps in the whole list.
 */
package com.braviro.mobile.score.adapter.vcai

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.main.vcai.RankListContract as VCaiFollowContract
import com.braviro.mobile.score.model.match.ViewpointModel
import com.braviro.mobile.score.view.itemholder.other.EmptyItemFactory
import com.braviro.mobile.score.view.itemholder.other.MoreTipsItemVHFactory
import com.braviro.mobile.score.view.itemholder.other.MoreTipsItemVH.ItemMode
import com.braviro.mobile.score.view.itemholder.vcai.VCaiViewpointItemVH
import com.braviro.mobile.score.view.itemholder.vcai.create

import gggd.rpd.topped.stdgge.util.NumberUtil

class VCaiFollowAdapter(private val lifecycleOwner: LifecycleOwner, private var items: List<BaseRecyclerItem> = listOf()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Needs to be assigned before rows of type 102 bind, otherwise their holders get a null
     * itemViewModel.
     */
    var converter: VCaiFollowContract? = null

    private fun getItem(position: Int): BaseRecyclerItem? {
        return items.getOrNull(position)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The fallback 101 is not matched in onCreateViewHolder, so an out-of-range position resolves
     * to the empty item.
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
                // Throws ClassCastException if a type 102 item is not a ViewpointModel.
                102 -> (holder as VCaiViewpointItemVH).itemViewModel = converter?.getItemViewModel(item as ViewpointModel)
                else -> {

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Unlike the match and plaza adapters, this passes true as the third argument to
            // create.
            102 -> VCaiViewpointItemVH.create(lifecycleOwner, parent, true)
            // The empty-state row: 60dp high, text size 14, secondary text color, showing
            // vcai_no_viewpoint. It is never bound.
            112 -> MoreTipsItemVHFactory.create(lifecycleOwner, parent, ItemMode.NORMAL)
                            .setHeight(NumberUtil.dpToPx(parent.context, 60f))
                            .setTextSize(14f)
                            .setBackgroundColor(R.color.bg_container_white)
                            .setTextColor(R.color.color_normal_secondary)
                            .setTextResource(R.string.vcai_no_viewpoint)
            else -> EmptyItemFactory.create(parent)
        }
    }

    /**
     * Replaces the list reference and redraws all rows, so the caller should not mutate the list
     * afterwards.
     */
    fun updateItems(newList: List<BaseRecyclerItem>) {
        items = newList
        notifyDataSetChanged()
    }
}
