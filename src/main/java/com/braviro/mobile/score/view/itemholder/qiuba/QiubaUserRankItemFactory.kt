/*
 * Builds a QiubaUserRankItemVH from the user rank row layout and the supplied lifecycle owner.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object QiubaUserRankItemFactory {
    /**
     * Inflating against parent with attachToRoot false sizes the row without adding it to parent.
     */
    @JvmStatic
    fun create(owner: LifecycleOwner, parent: ViewGroup): QiubaUserRankItemVH = QiubaUserRankItemVH(owner,
        LayoutInflater.from(parent.context).inflate(R.layout.qiuba_rv_item_user_rank, parent, false))
}
