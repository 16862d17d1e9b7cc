/*
 * Builds the subscribe message holder from R.layout.qy_rv_item_msg_swipe_wrap, shared with the
 * group and single message factories, inflated unattached and wrapped with the owner.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object SubscribeMsgItemFactory {
    @JvmStatic
    fun create(owner: LifecycleOwner, parent: ViewGroup): QySubscribeMsgItemVH {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.qy_rv_item_msg_swipe_wrap, parent, false)
        return QySubscribeMsgItemVH(owner, view)
    }
}
