/*
 * Wraps a freshly inflated fb_live_rv_item_goal_percent view in a FbLiveGoalPercentTitleVH.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braviro.mobile.score.R

//进球率标题
object FbLiveGoalPercentTitleHolderFactory {
  /**
   * Shares its layout with FbLiveGoalPercentItemHolderFactory. The object holds no state, so each
   * call returns an independent holder.
   */
  @JvmStatic
  fun create(parent: ViewGroup) :FbLiveGoalPercentTitleVH{
    return  FbLiveGoalPercentTitleVH(
        itemView = LayoutInflater.from(parent.context).inflate(R.layout.fb_live_rv_item_goal_percent, parent, false))
  }

}
