/*
 * Creates a QiubaMoreBarItemVH from the more-bar row layout and the caller's lifecycle owner.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object QiubaMoreBarItemFactory {
    /**
     * The inflated view gets its layout params from parent but is left detached from it.
     */
    @JvmStatic
    fun create(owner: LifecycleOwner, parent: ViewGroup): QiubaMoreBarItemVH = QiubaMoreBarItemVH(owner,
        LayoutInflater.from(parent.context).inflate(R.layout.qiuba_rv_item_more_bar, parent, false))
}
