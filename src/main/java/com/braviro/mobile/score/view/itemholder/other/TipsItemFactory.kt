/*
 * Inflates rv_item_tips without attaching it to the parent and wraps it, together with the
 * lifecycle owner, in a TipsItemVH; the row starts as InitType.HiddenType unless the caller passes
 * another type.
 */
package com.braviro.mobile.score.view.itemholder.other

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

fun createTipsDefault(
    owner: LifecycleOwner,
    parent: ViewGroup,
    initType: InitType = InitType.HiddenType
): TipsItemVH {
    return TipsItemVH(
        owner,
        LayoutInflater.from(parent.context).inflate(R.layout.rv_item_tips, parent, false),
        initType
    )
}
