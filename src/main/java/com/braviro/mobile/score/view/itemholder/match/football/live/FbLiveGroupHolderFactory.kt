/*
 * Creates a FbLiveGroupVH over the match_rv_group_common layout and passes lifecycleOwner through
 * as owner.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object FbLiveGroupHolderFactory {
  /**
   * Inflation uses parent's context, so theme attributes resolve against it. The view is returned
   * unattached.
   */
  @JvmStatic
  fun create(lifecycleOwner: LifecycleOwner,parent: ViewGroup):FbLiveGroupVH {
    return  FbLiveGroupVH(
        owner =  lifecycleOwner,
        itemView = LayoutInflater.from(parent.context).inflate(R.layout.match_rv_group_common, parent, false))
  }
}
