/*
 * Creates a FbLiveLatelyTechnicDataItemVH over fb_live_rv_item_technic_data_item and passes
 * lifecycleOwner on as owner.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

//技术统计 fb_live_rv_item_technic_data_item
object FbLiveLatelyTechnicDataHolderFactory {
/**
 * FbLiveMatchTechnicDataHolderFactory inflates this same layout, so a change to it reaches both
 * holders. Only the holder class differs between them.
 */
@JvmStatic
fun create(lifecycleOwner: LifecycleOwner,parent: ViewGroup) :FbLiveLatelyTechnicDataItemVH {
    return  FbLiveLatelyTechnicDataItemVH(
        owner =  lifecycleOwner,
        itemView = LayoutInflater.from(parent.context).inflate(R.layout.fb_live_rv_item_technic_data_item, parent, false))
  }
}
