/*
 * Inflates qy_rv_item_user_rank unattached under the parent and wraps it in a QyUserRankItemVH,
 * whose observers follow the given lifecycle owner.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object UserRankItemFactory {

    fun create(lifecycleOwner: LifecycleOwner, parent: ViewGroup): QyUserRankItemVH {
        return LayoutInflater.from(parent.context).inflate(R.layout.qy_rv_item_user_rank, parent, false)
                .run {
                    QyUserRankItemVH(lifecycleOwner, this)
                }
    }
}
