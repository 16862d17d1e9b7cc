/*
 * Inflates the image-picker cell layout unattached, since RecyclerView attaches it, and wraps it
 * in a holder observing through owner.
 */
package com.braviro.mobile.score.view.itemholder.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

fun createChooseImageItemVH(
    owner: LifecycleOwner,
    parent: ViewGroup
): ChooseImageItemVH {
    val itemView = LayoutInflater.from(parent.context)
        .inflate(R.layout.rv_item_choose_image, parent, false)
    return ChooseImageItemVH(owner, itemView)
}
