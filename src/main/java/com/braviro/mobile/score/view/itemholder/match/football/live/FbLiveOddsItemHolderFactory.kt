/*
 * Inflates fb_live_rv_item_odds and wraps it in a new FbLiveOddsItemVH, passing lifecycleOwner
 * through as owner.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

//盘口指数
object FbLiveOddsItemHolderFactory {
  /**
   * JvmStatic lets Java code call create on the object directly, and each call returns a fresh
   * holder.
   */
  @JvmStatic
  fun create(lifecycleOwner: LifecycleOwner,parent: ViewGroup) :FbLiveOddsItemVH {
    return  FbLiveOddsItemVH(
        owner =  lifecycleOwner,
        itemView = LayoutInflater.from(parent.context).inflate(R.layout.fb_live_rv_item_odds, parent, false))
  }


}
