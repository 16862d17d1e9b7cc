/*
 * Builds a FbLiveHistoryPercentItemVH from a newly inflated fb_live_rv_item_history_percent view.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braviro.mobile.score.R

//历史胜负平百分比
object FbLiveHistoryPercentHolderFactory {
  /**
   * JvmStatic exposes create as a static method to Java, and no instance or cache is kept between
   * calls.
   */
  @JvmStatic
  fun create(parent: ViewGroup) :FbLiveHistoryPercentItemVH {
    return  FbLiveHistoryPercentItemVH(
        itemView = LayoutInflater.from(parent.context).inflate(R.layout.fb_live_rv_item_history_percent, parent, false))
  }

}
