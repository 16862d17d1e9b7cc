/*
 * Builds a QyJoinItemVH from qy_search_group_layout, inflated against the parent but left
 * unattached so RecyclerView can add it itself.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object JoinItemFactory {

    fun create(lifecycleOwner: LifecycleOwner, parent: ViewGroup): QyJoinItemVH {
        return LayoutInflater.from(parent.context).inflate(R.layout.qy_search_group_layout, parent, false)
                .run {
                    QyJoinItemVH(lifecycleOwner, this)
                }
    }
}
