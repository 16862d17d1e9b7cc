/*
 * Creates a QiubaTopicDetailItemVH from the topic-detail row layout and the caller's lifecycle
 * owner.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object QiubaTopicDetailItemFactory {
    @JvmStatic
    fun create(owner: LifecycleOwner, parent: ViewGroup): QiubaTopicDetailItemVH = QiubaTopicDetailItemVH(owner,
            LayoutInflater.from(parent.context).inflate(R.layout.qiuba_rv_item_topic_detail, parent, false))
}
