/*
 * Inflates the member statistics row and returns it inside a QiubaMemberStatisticsItemVH bound to
 * the given owner.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object QiubaMemberStatisticsItemFactory {
    @JvmStatic
    fun create(owner: LifecycleOwner, parent: ViewGroup): QiubaMemberStatisticsItemVH = QiubaMemberStatisticsItemVH(owner, LayoutInflater
            .from(parent.context).inflate(R.layout.qiuba_rv_item_member_statistics, parent, false))
}
