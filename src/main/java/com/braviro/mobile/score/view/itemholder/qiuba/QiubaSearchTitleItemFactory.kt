/*
 * Inflates the search title row and wraps it, with the owner, in a QiubaSearchTitleItemVH.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object QiubaSearchTitleItemFactory {
    /**
     * Because attachToRoot is false, the returned holder's view has parent's layout params but no
     * parent yet.
     */
    @JvmStatic
    fun create(owner: LifecycleOwner, parent: ViewGroup): QiubaSearchTitleItemVH = QiubaSearchTitleItemVH(owner,
            LayoutInflater.from(parent.context).inflate(R.layout.qiuba_rv_item_search_title, parent, false))
}
