/*
 * Builds the plaza holder by inflating R.layout.qy_rv_item_plaza with the parent's layout params,
 * leaving it unattached, and wrapping the view with the owner.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object PlazaItemFactory {
    @JvmStatic
    fun create(owner: LifecycleOwner, parent: ViewGroup): QyPlazaItemVH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.qy_rv_item_plaza, parent, false)
        return QyPlazaItemVH(owner, view)
    }
}
