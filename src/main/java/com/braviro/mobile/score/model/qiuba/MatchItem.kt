package com.braviro.mobile.score.model.qiuba

import com.braviro.android.common.recycleview.BaseRecyclerItem

/**
 * A plain row can use the defaults of 0 and "". itemType and hasDecoration have no default and
 * must always be passed.
 */
open class MatchItem(
    val matchId: Int = 0,
    val ballKind: Int = 0,
    val title: String = "",
    itemType: Int,
    hasDecoration: Boolean
) : BaseRecyclerItem(itemType, hasDecoration) {
    /** The row's number in a ranked list, from 1. */
    var orderIndex: Int = 0
}
