/*
 * Builds a VCaiExpertTipItemVH from vcai_rv_item_expert_tip using the caller's inflater; parent
 * may be null, in which case the root gets no layout params from a parent.
 */
package com.braviro.mobile.score.view.itemholder.vcai

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

fun VCaiExpertTipItemVH.Companion.create(owner: LifecycleOwner,
                                         inflater: LayoutInflater,
                                         parent: ViewGroup?): VCaiExpertTipItemVH = VCaiExpertTipItemVH(owner, inflater.inflate(R.layout.vcai_rv_item_expert_tip, parent, false))
