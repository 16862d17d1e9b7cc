/*
 * Shared base for message list entries, holding an id, a time and a selection flag, and ordering
 * entries by their timestamp.
 */
package com.braviro.mobile.score.model.qiuyou

import com.braviro.android.common.recycleview.BaseRecyclerItem

import java.util.Date

open class BaseMessageItem(
        var messageId: Long = 0,
        var time: Date?,
        var isSelected: Boolean = false,
        itemType: Int) : BaseRecyclerItem(itemType), Comparable<BaseMessageItem> {

    // Newer items sort first
    override fun compareTo(other: BaseMessageItem): Int {
        // A null time counts as 0, so undated items sort after dated ones; e.g. this=200,
        // other=100 gives -1, putting this first.
        val t1 = other.time?.time ?: 0L
        val t2 = this.time?.time ?: 0L
        return if (t1 < t2) -1 else if (t1 == t2) 0 else 1
    }
}
