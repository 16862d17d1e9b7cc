/*
 * Builds a FbLiveWinLoseDataTitleVH from a newly inflated fb_live_rv_item_win_lose_data view.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braviro.mobile.score.R

//战绩
object FbLiveWinLoseDataTitleHolderFactory {
  /**
   * Takes no LifecycleOwner. Parent provides only context and layout params, and the view stays
   * unattached.
   */
  @JvmStatic
  fun create(parent: ViewGroup) :FbLiveWinLoseDataTitleVH{
    return  FbLiveWinLoseDataTitleVH(
        itemView = LayoutInflater.from(parent.context).inflate(R.layout.fb_live_rv_item_win_lose_data, parent, false))
  }

}
