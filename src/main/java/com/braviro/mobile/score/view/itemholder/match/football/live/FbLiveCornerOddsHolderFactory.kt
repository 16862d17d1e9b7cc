/*
 * Inflates the corner-odds row layout into a new FbLiveCornerOddsItemVH and hands the caller's
 * LifecycleOwner to it unchanged.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

//角球盘口
object FbLiveCornerOddsHolderFactory {
  /**
   * JvmStatic lets Java call create on the object directly. With attachToRoot false, the view
   * takes parent's layout params but is not added to parent.
   */
  @JvmStatic
  fun create(lifecycleOwner: LifecycleOwner,parent: ViewGroup) :FbLiveCornerOddsItemVH {
    return  FbLiveCornerOddsItemVH(
        owner =  lifecycleOwner,
        itemView = LayoutInflater.from(parent.context).inflate(R.layout.fb_live_rv_item_corner_odds_wrap, parent, false))
  }

}
