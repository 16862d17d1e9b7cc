/*
 * Inflates the statement row layout unattached, leaving RecyclerView to add it, and wraps it.
 */
package com.braviro.mobile.score.view.itemholder.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braviro.mobile.score.R

fun createStatementItemVH(
    parent: ViewGroup
): StatementItemVH {
    val itemView = LayoutInflater.from(parent.context)
        .inflate(R.layout.rv_item_statement, parent, false)
    return StatementItemVH(itemView)
}
