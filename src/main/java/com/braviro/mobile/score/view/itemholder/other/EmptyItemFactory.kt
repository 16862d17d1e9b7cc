/*
 * Builds holders for empty spacer rows from the rv_item_empty layout; the top-level function does
 * the inflating, and the object exposes it to Java callers under two names with the same defaults.
 */
package com.braviro.mobile.score.view.itemholder.other

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import com.braviro.mobile.score.R

fun createDefault(parent: ViewGroup, height: Int = 0, @ColorRes bgColor: Int? = null): EmptyItemVH {
    // The row is inflated with attachToRoot false so that the RecyclerView, not this call,
    // attaches it; height and bgColor go to the holder unchanged.
    return EmptyItemVH(
        LayoutInflater.from(parent.context).inflate(R.layout.rv_item_empty, parent, false),
        height,
        bgColor
    )
}

/**
 * The empty row factory for callers that name it EmptyItemFactory.createDefault / create.
 */
object EmptyItemFactory {

    @JvmStatic
    @JvmOverloads
    fun createDefault(parent: ViewGroup, height: Int = 0, @ColorRes bgColor: Int? = null): EmptyItemVH =
        com.braviro.mobile.score.view.itemholder.other.createDefault(parent, height, bgColor)

    @JvmStatic
    @JvmOverloads
    fun create(parent: ViewGroup, height: Int = 0, @ColorRes bgColor: Int? = null): EmptyItemVH =
        com.braviro.mobile.score.view.itemholder.other.createDefault(parent, height, bgColor)
}
