/*
 * Creates a FbLiveGoalPercentItemVH over a new fb_live_rv_item_goal_percent view and hands
 * lifecycleOwner to it as owner.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

//进球率
object FbLiveGoalPercentItemHolderFactory {
  /**
   * FbLiveGoalPercentTitleHolderFactory inflates this same layout too, so edits to it affect both
   * holders.
   */
  @JvmStatic
  fun create(lifecycleOwner: LifecycleOwner,parent: ViewGroup) :FbLiveGoalPercentItemVH {
    return  FbLiveGoalPercentItemVH(
        owner =  lifecycleOwner,
        itemView = LayoutInflater.from(parent.context).inflate(R.layout.fb_live_rv_item_goal_percent, parent, false))
  }

  
}
