/*
 * Wraps a newly inflated fb_live_rv_item_match_process view in a FbLiveMatchProcessVH and passes
 * lifecycleOwner on as owner.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

//赛况
object FbLiveMatchProcessHolderFactory {
  /**
   * Parent supplies the context for inflation and the layout params for the root view, but the
   * view is not added to it.
   */
  @JvmStatic
  fun create(lifecycleOwner: LifecycleOwner,parent: ViewGroup) :FbLiveMatchProcessVH{
    return  FbLiveMatchProcessVH(
        owner =  lifecycleOwner,
        itemView = LayoutInflater.from(parent.context).inflate(R.layout.fb_live_rv_item_match_process, parent, false))
  }
}
