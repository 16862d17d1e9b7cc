/*
 * Builds the my-subscribe holder by inflating R.layout.qy_rv_item_my_subscribe with the parent's
 * layout params, without attaching it, and wrapping it with the owner.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object MySubscribeItemFactory {
    @JvmStatic
    fun create(owner: LifecycleOwner, parent: ViewGroup): QyMySubscribeItemVH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.qy_rv_item_my_subscribe, parent, false)
        return QyMySubscribeItemVH(owner, view)
    }
}
