/*
 * Inflates fb_live_rv_item_lineup into a new FbLiveLineupItemVH and gives it the caller's
 * LifecycleOwner as owner.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

//阵容
object FbLiveLineupItemHolderFactory {
  /**
   * Nothing is cached, so every call inflates and returns a separate view and holder.
   */
  @JvmStatic
  fun create(lifecycleOwner: LifecycleOwner,parent: ViewGroup) :FbLiveLineupItemVH {
    return  FbLiveLineupItemVH(
        owner =  lifecycleOwner,
        itemView = LayoutInflater.from(parent.context).inflate(R.layout.fb_live_rv_item_lineup, parent, false))
  }


}
