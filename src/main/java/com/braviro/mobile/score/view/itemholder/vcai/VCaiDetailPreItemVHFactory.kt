/*
 * Builds a VCaiDetailPreItemVH for the owner by inflating vcai_rv_item_pre with the parent's
 * context and layout params, without attaching it to the parent.
 */
package com.braviro.mobile.score.view.itemholder.vcai

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

fun VCaiDetailPreItemVH.Companion.create(owner: LifecycleOwner,
                                         parent: ViewGroup): VCaiDetailPreItemVH = VCaiDetailPreItemVH(owner, LayoutInflater.from(parent.context)
        .inflate(R.layout.vcai_rv_item_pre, parent, false))
