/*
 * Inflates qy_rv_item_msg against the parent without attaching it, as RecyclerView requires, and
 * wraps it in a QySystemMsgItemVH for the given lifecycle owner.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object SystemMsgItemFactory {

    fun create(lifecycleOwner: LifecycleOwner, parent: ViewGroup): QySystemMsgItemVH {
        return LayoutInflater.from(parent.context).inflate(R.layout.qy_rv_item_msg, parent, false)
                .run {
                    QySystemMsgItemVH(lifecycleOwner, this)
                }
    }
}
