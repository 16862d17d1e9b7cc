/*
 * Builds a VCaiViewpointItemVH, inflating vcai_rv_item_viewpoint_swipe when enableSwipe is true
 * and vcai_rv_item_viewpoint otherwise, and passes the same flag to the holder so it matches the
 * inflated layout.
 */
package com.braviro.mobile.score.view.itemholder.vcai

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

fun VCaiViewpointItemVH.Companion.create(owner: LifecycleOwner,
                                         parent: ViewGroup,
                                         enableSwipe: Boolean = false): VCaiViewpointItemVH = VCaiViewpointItemVH(
        owner,
        LayoutInflater.from(parent.context)
                .inflate(if (enableSwipe) {
                    R.layout.vcai_rv_item_viewpoint_swipe
                } else {
                    R.layout.vcai_rv_item_viewpoint
                }, parent, false),
        enableSwipe
)
