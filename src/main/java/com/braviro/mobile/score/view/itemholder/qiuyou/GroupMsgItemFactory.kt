/*
 * Builds the group message holder from R.layout.qy_rv_item_msg_swipe_wrap, the same layout the
 * single and subscribe message factories inflate, leaving the view unattached.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object GroupMsgItemFactory {
    @JvmStatic
    fun create(owner: LifecycleOwner, parent: ViewGroup): QyGroupMsgItemVH {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.qy_rv_item_msg_swipe_wrap, parent, false)
        return QyGroupMsgItemVH(owner, view)
    }
}
