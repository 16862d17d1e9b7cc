/*
 * Inflates the choose-sync row and wraps it, with the lifecycle owner, in a QiubaChooseSyncItemVH.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object QiubaChooseSyncItemFactory {
    /**
     * With attachToRoot false, parent supplies layout params but does not receive the view.
     */
    @JvmStatic
    fun create(owner: LifecycleOwner, parent: ViewGroup): QiubaChooseSyncItemVH = QiubaChooseSyncItemVH(owner,
        LayoutInflater.from(parent.context).inflate(R.layout.qiuba_rv_item_choose_sync, parent, false))
}
