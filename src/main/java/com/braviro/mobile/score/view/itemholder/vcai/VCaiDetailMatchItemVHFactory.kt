/*
 * Builds a VCaiDetailMatchItemVH for the owner by inflating vcai_rv_item_more_match with the
 * parent's context and layout params, leaving attachment to the caller.
 */
package com.braviro.mobile.score.view.itemholder.vcai

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

fun VCaiDetailMatchItemVH.Companion.create(owner: LifecycleOwner,
                                           parent: ViewGroup): VCaiDetailMatchItemVH = VCaiDetailMatchItemVH(owner, LayoutInflater.from(parent.context)
        .inflate(R.layout.vcai_rv_item_more_match, parent, false))
