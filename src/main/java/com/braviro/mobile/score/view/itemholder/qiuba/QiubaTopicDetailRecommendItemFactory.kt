/*
 * Inflates the topic-detail recommended-topic row and wraps it in a
 * QiubaTopicDetailRecommendItemVH with the owner.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object QiubaTopicDetailRecommendItemFactory {
    /**
     * The owner goes straight to the holder, while parent lends its context and layout params but
     * gains no child.
     */
    @JvmStatic
    fun create(owner: LifecycleOwner, parent: ViewGroup): QiubaTopicDetailRecommendItemVH = QiubaTopicDetailRecommendItemVH(owner, LayoutInflater
            .from(parent.context).inflate(R.layout.qiuba_rv_item_topic_detail_recommend_topic, parent, false))
}
