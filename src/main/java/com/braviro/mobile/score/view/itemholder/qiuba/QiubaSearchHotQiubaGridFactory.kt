/*
 * Inflates the hot qiuba grid layout and returns it inside a QiubaSearchHotQiubaGridVH tied to the
 * owner.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object QiubaSearchHotQiubaGridFactory {
    /**
     * Passing parent with attachToRoot false gives the view correct layout params without adding
     * it to parent.
     */
    @JvmStatic
    fun create(owner: LifecycleOwner, parent: ViewGroup): QiubaSearchHotQiubaGridVH = QiubaSearchHotQiubaGridVH(owner, LayoutInflater
            .from(parent.context).inflate(R.layout.qiuba_rv_item_hot_qiuba_grid, parent, false))
}
