/*
 * Inflates the match-event VS row layout against the given parent, without attaching it, and wraps
 * it in a FbLiveMatchEventVSVH tied to the lifecycle owner.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

fun createFbLiveMatchEventVSVH(owner: LifecycleOwner, parent: ViewGroup) = FbLiveMatchEventVSVH(
        owner,
        LayoutInflater.from(parent.context).inflate(R.layout.fb_live_rv_item_match_event_vs, parent, false)
)
