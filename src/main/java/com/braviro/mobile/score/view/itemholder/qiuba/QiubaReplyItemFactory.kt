/*
 * Builds a QiubaReplyItemVH from the reply row layout and the supplied lifecycle owner.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object QiubaReplyItemFactory {
    /**
     * Parent gives the row its layout params, and attachToRoot false keeps the row unattached.
     */
    @JvmStatic
    fun create(owner: LifecycleOwner, parent: ViewGroup): QiubaReplyItemVH = QiubaReplyItemVH(owner,
        LayoutInflater.from(parent.context).inflate(R.layout.qiuba_rv_item_reply, parent, false))
}
