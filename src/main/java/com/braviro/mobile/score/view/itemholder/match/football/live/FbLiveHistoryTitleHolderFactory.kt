/*
 * Wraps a newly inflated fb_live_rv_item_history_title view in a FbLiveHistoryTitleItemVH.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braviro.mobile.score.R

//历史交锋标题
object FbLiveHistoryTitleHolderFactory {
  /**
   * With attachToRoot false, inflate returns the layout's root rather than parent, and that root
   * is what the holder receives.
   */
  @JvmStatic
  fun create(parent: ViewGroup) :FbLiveHistoryTitleItemVH {
    return  FbLiveHistoryTitleItemVH(
        itemView = LayoutInflater.from(parent.context).inflate(R.layout.fb_live_rv_item_history_title, parent, false))
  }
}
