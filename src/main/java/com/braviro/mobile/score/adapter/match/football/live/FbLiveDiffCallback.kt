/*
 * Compares an old and a new list of ListItem so RecyclerView's DiffUtil can work out row updates.
 * Two positions count as the same row when their items have the same runtime class, and as
 * unchanged when the items are equal. For rows whose contents differ, the payload is the ItemType
 * entry whose value matches the new item's getItemType(), so a bind can refresh just that kind of
 * row.
 */
package com.braviro.mobile.score.adapter.match.football.live

import androidx.recyclerview.widget.DiffUtil
import com.braviro.android.common.list.ListItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.ItemType

class FbLiveDiffCallback(private val oldList: List<ListItem>,
        private val newList: List<ListItem>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Only the class decides identity, so any two items of one class are matched and then
        // compared fully in areContentsTheSame; two out-of-range positions give null on both sides
        // and also match.
        return oldList.getOrNull(oldItemPosition)?.javaClass == newList.getOrNull(newItemPosition)?.javaClass
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList.getOrNull(oldItemPosition) == newList.getOrNull(newItemPosition)
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // The payload is the item type matching the new item, or null if none matches
        val type = newList.getOrNull(newItemPosition)?.getItemType()
        // A type value not listed here, or a missing new item, yields null, which DiffUtil treats
        // as no payload.
        return when (type) {
            ItemType.TeamInfoItemType.value -> ItemType.TeamInfoItemType
            ItemType.SameOddsItemType.value -> ItemType.SameOddsItemType
            ItemType.OddsItemType.value -> ItemType.OddsItemType
            ItemType.OddsPairItemType.value -> ItemType.OddsPairItemType
            ItemType.ScoreItemType.value -> ItemType.ScoreItemType
            ItemType.TeamItemType.value -> ItemType.TeamItemType
            ItemType.EmptyStateItemType.value -> ItemType.EmptyStateItemType
            else -> null
        }
    }
}
