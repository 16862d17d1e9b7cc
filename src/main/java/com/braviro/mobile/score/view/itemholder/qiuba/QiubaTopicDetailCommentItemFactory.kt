/*
 * Inflates the topic-detail comment row and returns it in a QiubaTopicDetailCommentItemVH bound to
 * the given owner.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object QiubaTopicDetailCommentItemFactory {
    /**
     * Layout params come from parent, but the view stays unattached because attachToRoot is false.
     */
    @JvmStatic
    fun create(owner: LifecycleOwner, parent: ViewGroup): QiubaTopicDetailCommentItemVH = QiubaTopicDetailCommentItemVH(owner,
            LayoutInflater.from(parent.context).inflate(R.layout.qiuba_rv_item_topic_detail_comment, parent, false))
}
