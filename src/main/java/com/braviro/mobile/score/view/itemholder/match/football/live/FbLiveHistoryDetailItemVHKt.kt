/*
 * Inflates the history-detail row layout against the given parent, without attaching it, and wraps
 * the view in a FbLiveHistoryDetailItemVH tied to the lifecycle owner.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

fun createFbLiveHistoryDetailItemVH(owner: LifecycleOwner, parent: ViewGroup) = FbLiveHistoryDetailItemVH(
        owner,
        LayoutInflater.from(parent.context).inflate(R.layout.fb_live_rv_item_history_detail, parent, false)
)
