/*
 * Binds payment-method rows in a multi-type list. Rows of view type 1 show the item's name and
 * icon, and mark the name as checked from the item's isCheck flag. Taps are reported through the
 * FollowListener given to the constructor.
 */
package com.braviro.mobile.score.adapter.account

import android.widget.CheckedTextView
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.braviro.android.common.recycleview.MultiListBaseAdapter
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.R
import com.braviro.mobile.score.interfaces.FollowListener
import com.braviro.mobile.score.model.payment.ChargeItem

class ChargeAdapter(private val itemClick: FollowListener) : MultiListBaseAdapter<ChargeItem>() {
    override fun bindItem(holder: SuperViewHolder, position: Int, item: ChargeItem, viewType: Int) {
        when (viewType) {

            // Type 1 is the only branch, so rows of other types are never bound.
            1 -> {
                holder.itemView.findViewById<CheckedTextView>(R.id.tv_name).text = item.name
                Glide.with(holder.itemView.context).load(item.icon)
                        .into(holder.itemView.findViewById<ImageView>(R.id.img_icon))
                holder.itemView.findViewById<CheckedTextView>(R.id.tv_name).isChecked = item.isCheck
                // The adapter does not flip isCheck itself. It passes the item, the fixed tag
                // "item" and the item's payMethod to the listener, so the checkmark only moves
                // once the data changes and the row is bound again.
                holder.itemView.setOnClickListener {
                    itemClickListener().onResult(item, "item", item.payMethod)
                }
            }
        }
    }

    // Only item type 1 has a layout; every other type maps to 0.
    override fun getLayoutResId(viewType: Int): Int {
        when (viewType) {
            1 -> return R.layout.change_type_item
        }

        return 0
    }

    fun itemClickListener() = itemClick

}
