/*
 * Creates a QySettingTipsItemVH over qy_rv_item_group_tips_setting, inflated with the parent's
 * layout params but not attached, as RecyclerView adds item views itself.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object SettingTipsItemFactory {

    fun create(lifecycleOwner: LifecycleOwner, parent: ViewGroup): QySettingTipsItemVH {
        return LayoutInflater.from(parent.context).inflate(R.layout.qy_rv_item_group_tips_setting, parent, false)
                .run {
                    QySettingTipsItemVH(lifecycleOwner, this)
                }
    }
}
