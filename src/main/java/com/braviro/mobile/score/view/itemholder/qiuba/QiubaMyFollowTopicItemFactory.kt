/*
 * Inflates the my-follow-topic wrapper layout and pairs it with the lifecycle owner in a
 * QiubaMyFollowTopicItemVH.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object QiubaMyFollowTopicItemFactory {
    /**
     * The inflater uses parent's context, so themed attributes in the layout resolve as they do
     * for parent.
     */
    @JvmStatic
    fun create(owner: LifecycleOwner, parent: ViewGroup): QiubaMyFollowTopicItemVH = QiubaMyFollowTopicItemVH(owner,
            LayoutInflater.from(parent.context).inflate(R.layout.qiuba_rv_item_my_follow_topic_wrap, parent, false))
}
