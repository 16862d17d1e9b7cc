/*
 * Inflates the basketball odds detail row layout and wraps it in a view holder bound to the given
 * lifecycle owner.
 */
@file:JvmName("BbJcOddsDetailItemVHFactory")

package com.braviro.mobile.score.view.itemholder.odds.basketball

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

fun create(owner: LifecycleOwner, parent: ViewGroup): BbJcOddsDetailItemVH {
    // attachToRoot is false because RecyclerView attaches the view itself.
    val view = LayoutInflater.from(parent.context).inflate(R.layout.odds_rv_item_bb_jcodds_detail, parent, false)
    return BbJcOddsDetailItemVH(owner, view)
}
