/*
 * Inflates the topic row layout and wraps it in a QiubaTopicItemVH tied to the given lifecycle
 * owner.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

fun createTopicItemVH(owner: LifecycleOwner, inflater: LayoutInflater, parent: ViewGroup?): QiubaTopicItemVH {
    // With a null parent the layout root's own layout params are not applied.
    return QiubaTopicItemVH(owner, inflater.inflate(R.layout.qiuba_rv_item_topic, parent,false))
}
