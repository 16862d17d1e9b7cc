/*
 * Builds a FbLiveEventIconVH around a freshly inflated event-icon layout, and no owner is needed
 * here.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braviro.mobile.score.R

object FbLiveEventIconHolderFactory {
  /**
   * Each call inflates a new view. Because attachToRoot is false, parent only supplies layout
   * params.
   */
  @JvmStatic
  fun create(parent: ViewGroup) :FbLiveEventIconVH{
    return  FbLiveEventIconVH(
        itemView = LayoutInflater.from(parent.context).inflate(R.layout.fb_live_rv_item_match_event_icon, parent, false))
  }
}
