/*
 * Creates a QiubaSearchHotQiubaItemVH around the hot-qiuba search row and the given lifecycle
 * owner.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object QiubaSearchHotQiubaItemFactory {
    /**
     * The row is inflated with parent's context, so it picks up parent's theme, and it is left
     * detached.
     */
    @JvmStatic
    fun create(owner: LifecycleOwner, parent: ViewGroup): QiubaSearchHotQiubaItemVH = QiubaSearchHotQiubaItemVH(owner,
            LayoutInflater.from(parent.context).inflate(R.layout.qiuba_rv_item_search_hot_qiuba, parent, false))
}
