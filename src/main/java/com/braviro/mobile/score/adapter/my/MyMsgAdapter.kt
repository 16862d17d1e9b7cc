/*
 * Shows MessageItem rows in one list, choosing one of three holder kinds by each item's itemType
 * and falling back to an empty default holder for any other type. getItemViewType reads the type,
 * onCreateViewHolder builds the holder for it, and onBindViewHolder casts to that holder and asks
 * the callback for its view model.
 */
package com.braviro.mobile.score.adapter.my

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.article.viewmodel.MineActionView
import com.braviro.mobile.score.model.mine.ItemKind
import com.braviro.mobile.score.model.mine.MessageItem
import com.braviro.mobile.score.view.itemholder.my.createMyInvitedMsgItemVH
import com.braviro.mobile.score.view.itemholder.my.MyInvitedMsgItemVH
import com.braviro.mobile.score.view.itemholder.my.createMyNotifyMsgItemVH
import com.braviro.mobile.score.view.itemholder.my.MyNotifyMsgItemVH
import com.braviro.mobile.score.view.itemholder.my.createMyStationMsgItemVH
import com.braviro.mobile.score.view.itemholder.my.MyStationMsgItemVH
import com.braviro.mobile.score.view.itemholder.other.EmptyItemFactory

class MyMsgAdapter(private val lifecycleOwner: LifecycleOwner,
                   private var items: List<MessageItem> = emptyList())
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While this is null, each bound holder gets a null itemViewModel.
     */
    var callback: MineActionView? = null

    /**
     * Gives null for an out-of-range position instead of throwing, so binding is skipped.
     */
    private fun getItem(position: Int): MessageItem? {
        return items.getOrNull(position)
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // 101 is used when there is no item at this position
        return getItem(position)?.itemType ?: 101
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let {item ->
            val itemType = item.itemType
            // Each cast holds only because onCreateViewHolder built the holder from the same
            // itemType; an item matching none of the three kinds stays unbound on its default
            // holder.
            when {
                itemType == ItemKind.ItemKindOne.value -> (holder as MyStationMsgItemVH).itemViewModel = callback?.getItemViewModel(item)
                itemType == ItemKind.ItemKindTwo.value -> (holder as MyInvitedMsgItemVH).itemViewModel = callback?.getItemViewModel(item)
                itemType == ItemKind.ItemKindThree.value -> (holder as MyNotifyMsgItemVH).itemViewModel = callback?.getItemViewModel(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            ItemKind.ItemKindOne.value -> createMyStationMsgItemVH(lifecycleOwner, parent)
            ItemKind.ItemKindTwo.value -> createMyInvitedMsgItemVH(lifecycleOwner, parent)
            ItemKind.ItemKindThree.value -> createMyNotifyMsgItemVH(lifecycleOwner, parent)
            else -> EmptyItemFactory.createDefault(parent)
        }
    }

    /**
     * Keeps the given list reference and redraws every row, as no diff is computed.
     */
    fun setItems(newList: List<MessageItem>) {
        items = newList
        notifyDataSetChanged()
    }

}
