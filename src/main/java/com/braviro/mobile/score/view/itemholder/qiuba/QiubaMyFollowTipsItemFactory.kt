/*
 * Inflates the follow-tips row layout and wraps the resulting view in a QiubaMyFollowTipsItemVH.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object QiubaMyFollowTipsItemFactory {
    /**
     * create keeps the same owner-and-parent signature as the other holder factories in this
     * package.
     */
    @JvmStatic
    fun create(owner: LifecycleOwner, parent: ViewGroup): QiubaMyFollowTipsItemVH = QiubaMyFollowTipsItemVH(LayoutInflater.from(parent.context).inflate(R.layout.qiuba_rv_item_follow_tips, parent, false))
}
