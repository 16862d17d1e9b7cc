/*
 * Builds the announcement holder by inflating R.layout.qy_item_announcement with the parent's
 * layout params, leaving it unattached, and wrapping it with the lifecycle owner.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object AnnouncementItemFactory {
    @JvmStatic
    fun create(owner: LifecycleOwner, parent: ViewGroup): QyAnnouncementItemVH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.qy_item_announcement, parent, false)
        return QyAnnouncementItemVH(owner, view)
    }
}
