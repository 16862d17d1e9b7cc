/*
 * Creates a FbLiveMatchTechnicDataItemVH over fb_live_rv_item_technic_data_item and gives it
 * lifecycleOwner as owner.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

//技术统计
object FbLiveMatchTechnicDataHolderFactory {
  /**
   * Shares its layout with FbLiveLatelyTechnicDataHolderFactory, so editing that layout changes
   * both holders. Only the holder class differs.
   */
  @JvmStatic
  fun create(lifecycleOwner: LifecycleOwner,parent: ViewGroup) :FbLiveMatchTechnicDataItemVH {
    return  FbLiveMatchTechnicDataItemVH(
        owner =  lifecycleOwner,
        itemView = LayoutInflater.from(parent.context).inflate(R.layout.fb_live_rv_item_technic_data_item, parent, false))
  }


}
