/*
 * Renders a list of mixed detail rows by mapping each item's itemType to a view holder. Types 102,
 * 103 and 104 are viewpoint rows whose holders get a presenter from the converter on every bind.
 * Types 105 to 109 are static rows such as a statement, tip rows, a spacer and a tag header, and
 * they need no binding. Any other type, including the 10101 fallback, becomes the default empty
 * item. The caller sets converter and then pushes whole lists through updateItems, and each push
 * redraws every row.
 */
package com.braviro.mobile.score.adapter.vcai

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.main.vcai.VCaiDetailContract
import com.braviro.mobile.score.model.match.ViewpointModel
import com.braviro.mobile.score.view.itemholder.common.createStatementItemVH
import com.braviro.mobile.score.view.itemholder.other.EmptyItemFactory
import com.braviro.mobile.score.view.itemholder.other.MoreTipsItemVH.ItemMode
import com.braviro.mobile.score.view.itemholder.other.LayoutVH
import com.braviro.mobile.score.view.itemholder.other.MoreTipsItemVHFactory
import com.braviro.mobile.score.view.itemholder.vcai.VCaiDetailItemVH
import com.braviro.mobile.score.view.itemholder.vcai.create
import com.braviro.mobile.score.view.itemholder.vcai.VCaiDetailMatchItemVH
import com.braviro.mobile.score.view.itemholder.vcai.VCaiDetailPreItemVH

import gggd.rpd.topped.stdgge.util.NumberUtil

class VCaiDetailAdapter(private val lifecycleOwner: LifecycleOwner,
                        private var items: List<BaseRecyclerItem> = listOf()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read on every bind of types 102 to 104. If it is still null, those holders receive a null
     * itemViewModel instead of a presenter, so assign it before the first updateItems.
     */
    var converter: VCaiDetailContract? = null

    private fun getItem(position: Int): BaseRecyclerItem? {
        return items.getOrNull(position)
    }

    override fun getItemCount() = items.size

    /**
     * getItem returns null only for a position outside the list. The fallback type 10101 has no
     * case of its own in onCreateViewHolder, so it lands on the empty item.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // positions without an item fall back to the empty view type
        return if (item != null) {
            item.itemType
        } else 10101
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            when (item.itemType) {
                // Both casts rely on the item type. Any item reporting 102, 103 or 104 must be a
                // ViewpointModel, and onCreateViewHolder must have built the matching holder
                // class, or binding throws ClassCastException.
                102 -> (holder as VCaiDetailItemVH).itemViewModel = converter?.getRatingPresenter(item as ViewpointModel)
                103 -> (holder as VCaiDetailPreItemVH).itemViewModel = converter?.getItemPresenter(item as ViewpointModel)
                104 -> (holder as VCaiDetailMatchItemVH).itemViewModel = converter?.getBetPresenter(item as ViewpointModel)
                else -> {

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            102 -> VCaiDetailItemVH.create(lifecycleOwner, parent)
            103 -> VCaiDetailPreItemVH.create(lifecycleOwner, parent)
            104 -> VCaiDetailMatchItemVH.create(lifecycleOwner, parent)
            105 -> createStatementItemVH(parent)
            // Builds a 35dp tip row with text size 11 on a white container background, captioned
            // with vcai_his_more_recommend. Type 107 below uses the same styling but shows
            // no_more_data.
            106 -> MoreTipsItemVHFactory.create(lifecycleOwner, parent, ItemMode.NORMAL)
                    .setHeight(NumberUtil.dpToPx(parent.context, 35f))
                    .setTextSize(11f)
                    .setBackgroundColor(R.color.bg_container_white)
                    .setTextColor(R.color.color_normal_4desc)
                    .setTextResource(R.string.vcai_his_more_recommend)
            107 -> MoreTipsItemVHFactory.create(lifecycleOwner, parent, ItemMode.NORMAL)
                    .setHeight(NumberUtil.dpToPx(parent.context, 35f))
                    .setTextSize(11f)
                    .setBackgroundColor(R.color.bg_container_white)
                    .setTextColor(R.color.color_normal_4desc)
                    .setTextResource(R.string.no_more_data)
            // A 30dp blank spacer filled with bg_container, separating sections without any
            // content.
            108 -> {
                val height = NumberUtil.dpToPx(parent.context, 30f)
                val color = R.color.bg_container
                EmptyItemFactory.create(parent, height, color)
            }
            109 -> {
                // A fixed tag layout with no data. onBindViewHolder leaves it untouched.
                LayoutVH(parent, R.layout.vcai_detail_more_recommend_tag)
            }
            else -> EmptyItemFactory.create(parent)
        }
    }

    /**
     * Keeps the given list itself rather than a copy. notifyDataSetChanged rebinds every visible
     * row with no animation, so each viewpoint row asks the converter for a new presenter.
     */
    fun updateItems(newList: List<BaseRecyclerItem>) {
        items = newList
        notifyDataSetChanged()
    }
}
