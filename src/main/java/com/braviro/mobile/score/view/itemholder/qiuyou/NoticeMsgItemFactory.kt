/*
 * Builds the notice message holder from R.layout.qy_rv_item_system_msg_swipe_wrap, inflated
 * unattached to the parent, then wraps that view together with the given lifecycle owner.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object NoticeMsgItemFactory {
    @JvmStatic
    fun create(owner: LifecycleOwner, parent: ViewGroup): QyNoticeMsgItemVH {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.qy_rv_item_system_msg_swipe_wrap, parent, false)
        return QyNoticeMsgItemVH(owner, view)
    }
}
