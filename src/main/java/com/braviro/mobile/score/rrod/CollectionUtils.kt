/*
 * Holds small shared helpers. A list builder copies varargs into an ArrayList, and odds matching
 * compares handicap strings after both are normalized. Two guards run a block only when every
 * argument is non-null. An insert helper places an item after a counted number of list items of
 * one type.
 */
@file:JvmName("CollectionUtils")

package com.braviro.mobile.score.rrod

import com.braviro.android.common.adapter.ListItem
import com.braviro.mobile.score.common.HandicapFormatter

/**
 * Returns a mutable ArrayList typed as List, with the elements in argument order.
 */
fun <T> listOf(vararg paras: T): List<T> {
    val list = arrayListOf<T>()
    paras.forEach {
        list.add(it)
    }
    return list
}

/**
 * 判断盘口中的odds是否在List中有匹配
 */
fun List<String>.containsOdds(odds: String): Boolean {
    // Both the list entries and the odds go through formatHandicap, so differently written but
    // equal handicaps match; an empty list gives false.
    val newList = arrayListOf<String>()
    this.forEach { s ->
        newList.add(HandicapFormatter.formatHandicap(s))
    }
    return newList.any { it == HandicapFormatter.formatHandicap(odds) }
}

inline fun <A: Any, B: Any, C: Any> ifAllNotNull(first: A?, second: B?, third: C?, block: (A, B, C) -> Unit) {
    if (first != null && second != null && third != null) {
        block(first, second, third)
    }
}

inline fun <A: Any, B: Any> ifBothNotNull(first: A?, second: B?, block: (A, B) -> Unit) {
    if (first != null && second != null) {
        block(first, second)
    }
}

/**
 * Counts items of itemType and returns the index of the one that pushes the count past
 * afterItemCount; for types [A,B,A,A], itemType A and afterItemCount 1, that is index 2. Fewer
 * matches return size.
 */
private fun <T : ListItem> ArrayList<T>.indexAfterItemCount(afterItemCount: Int, itemType: Int): Int {
    var itemCount = 0
    this.withIndex().forEach {
        if (it.value.getItemType() == itemType) {
            itemCount++
        }
        if (itemCount > afterItemCount) {
            return it.index
        }
    }
    return size
}

/**
 * Inserting at that index puts the item right after afterItemCount items of the type, so [A,B,A,A]
 * becomes [A,B,item,A,A]; too few matches append it.
 */
fun <T : ListItem> ArrayList<T>.addAD(afterItemCount: Int, itemType: Int, item : T) {
    add(indexAfterItemCount(afterItemCount, itemType), item)
}
