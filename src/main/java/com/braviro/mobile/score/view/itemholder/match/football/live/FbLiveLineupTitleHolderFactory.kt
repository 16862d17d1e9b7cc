/*
 * Builds a FbLiveLineupTitleVH around a newly inflated fb_live_rv_item_lineup_title view.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braviro.mobile.score.R

//阵容标题
object FbLiveLineupTitleHolderFactory {
  /**
   * Unlike FbLiveLineupItemHolderFactory, this takes no LifecycleOwner. The view is returned
   * unattached to parent.
   */
  @JvmStatic
  fun create(parent: ViewGroup) :FbLiveLineupTitleVH{
    return  FbLiveLineupTitleVH(
        itemView = LayoutInflater.from(parent.context).inflate(R.layout.fb_live_rv_item_lineup_title, parent, false))
  }

}
