package com.braviro.mobile.score.view.itemholder.other

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import com.braviro.mobile.score.R

/**
 * The view is inflated against parent for its layout params but not attached, because RecyclerView
 * attaches it.
 */
fun createDefault(parent: ViewGroup, height: Int = 0, @ColorRes bgColor: Int? = null): EmptyItemVH {
    return EmptyItemVH(
        LayoutInflater.from(parent.context).inflate(R.layout.rv_item_empty, parent, false),
        height,
        bgColor
    )
}
