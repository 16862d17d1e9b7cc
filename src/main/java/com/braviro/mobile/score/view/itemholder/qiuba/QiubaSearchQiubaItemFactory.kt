/*
 * Inflates the search-result row and wraps it in a QiubaSearchQiubaItemVH with the owner.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object QiubaSearchQiubaItemFactory {
    /**
     * QiubaSearchUserItemFactory inflates the same layout, and only the holder class differs
     * between the two.
     */
    @JvmStatic
    fun create(owner: LifecycleOwner, parent: ViewGroup): QiubaSearchQiubaItemVH = QiubaSearchQiubaItemVH(owner,
            LayoutInflater.from(parent.context).inflate(R.layout.qiuba_rv_item_search_result, parent, false))
}
