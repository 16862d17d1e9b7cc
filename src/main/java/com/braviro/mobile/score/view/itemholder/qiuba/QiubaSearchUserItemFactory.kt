/*
 * Builds a QiubaSearchUserItemVH from the search-result row, which is the same layout
 * QiubaSearchQiubaItemFactory inflates.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object QiubaSearchUserItemFactory {
    /**
     * A change to that shared layout affects both the user search holder and the qiuba search
     * holder.
     */
    @JvmStatic
    fun create(owner: LifecycleOwner, parent: ViewGroup): QiubaSearchUserItemVH = QiubaSearchUserItemVH(owner,
            LayoutInflater.from(parent.context)
                    .inflate(R.layout.qiuba_rv_item_search_result, parent, false))
}
