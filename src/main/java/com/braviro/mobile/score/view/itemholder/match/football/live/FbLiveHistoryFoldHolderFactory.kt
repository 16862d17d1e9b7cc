/*
 * Inflates fb_live_rv_item_history_fold and wraps it in a new FbLiveHistoryFoldItemVH.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braviro.mobile.score.R

//历史交锋 折叠项
object FbLiveHistoryFoldHolderFactory {
  /**
   * Parent is used only for its context and layout params, and attaching the view is left to the
   * caller.
   */
  @JvmStatic
  fun create(parent: ViewGroup) :FbLiveHistoryFoldItemVH {
    return  FbLiveHistoryFoldItemVH(
        itemView = LayoutInflater.from(parent.context).inflate(R.layout.fb_live_rv_item_history_fold, parent, false))
  }

}
