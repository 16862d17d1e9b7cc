/*
 * Creates a FbLiveMatchEventItemVH from a fresh fb_live_rv_item_match_event_item view and hands
 * lifecycleOwner through as owner.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

// 赛事事件
object FbLiveMatchEventHolderFactory {
  /**
   * The named arguments owner and itemView keep this call matching the holder's constructor even
   * if its parameters are reordered.
   */
  @JvmStatic
  fun create(lifecycleOwner: LifecycleOwner,parent: ViewGroup) :FbLiveMatchEventItemVH {
    return  FbLiveMatchEventItemVH(
        owner =  lifecycleOwner,
        itemView = LayoutInflater.from(parent.context).inflate(R.layout.fb_live_rv_item_match_event_item, parent, false))
  }

}
