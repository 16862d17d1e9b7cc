/*
 * Inflates the hot-match search row and wraps it, with the owner, in a QiubaSearchHotMatchItemVH.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object QiubaSearchHotMatchItemFactory {
    @JvmStatic
    fun create(owner: LifecycleOwner, parent: ViewGroup): QiubaSearchHotMatchItemVH = QiubaSearchHotMatchItemVH(owner, LayoutInflater
            .from(parent.context).inflate(R.layout.qiuba_rv_item_search_hot_match, parent, false))
}
