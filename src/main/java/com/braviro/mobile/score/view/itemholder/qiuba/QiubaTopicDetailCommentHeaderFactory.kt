/*
 * Inflates the comment header layout into a new QiubaTopicDetailCommentHeaderVH tied to the given
 * lifecycle owner.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

fun createTopicDetailCommentHeaderVH(owner: LifecycleOwner, parent: ViewGroup): QiubaTopicDetailCommentHeaderVH {
    // attachToRoot is false because RecyclerView attaches holder views itself; parent only
    // supplies layout params.
    return QiubaTopicDetailCommentHeaderVH(owner,
            LayoutInflater.from(parent.context).inflate(R.layout.qiuba_rv_item_topic_detail_comment_header, parent, false))
}
