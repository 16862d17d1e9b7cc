/*
 * Inflates the announcement layout without attaching to parent, because RecyclerView adds the
 * view, then wraps it with owner.
 */
package com.braviro.mobile.score.view.itemholder.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

fun createAnnouncementItemVH(
    owner: LifecycleOwner,
    parent: ViewGroup
): AnnouncementItemVH {
    val itemView = LayoutInflater.from(parent.context)
        .inflate(R.layout.list_item_announcement, parent, false)
    return AnnouncementItemVH(owner, itemView)
}
