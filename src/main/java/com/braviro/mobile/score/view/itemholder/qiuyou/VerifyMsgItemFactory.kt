/*
 * Inflates the swipe wrapper layout qy_rv_item_system_msg_swipe_wrap unattached under the parent
 * and wraps it in a QyVerifyMsgItemVH, whose delete click casts this root view to SwipeMenuLayout.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object VerifyMsgItemFactory {

    fun create(lifecycleOwner: LifecycleOwner, parent: ViewGroup): QyVerifyMsgItemVH {
        return LayoutInflater.from(parent.context).inflate(R.layout.qy_rv_item_system_msg_swipe_wrap, parent, false)
                .run {
                    QyVerifyMsgItemVH(lifecycleOwner, this)
                }
    }
}
