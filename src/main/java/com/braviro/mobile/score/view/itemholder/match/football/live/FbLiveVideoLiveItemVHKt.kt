/*
 * Inflates the video-live row layout against the parent, without attaching it, and wraps it in a
 * FbLiveVideoLiveItemVH tied to the lifecycle owner.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

fun createFbLiveVideoLiveItemVH(owner: LifecycleOwner, parent: ViewGroup) = FbLiveVideoLiveItemVH(
        owner,
        LayoutInflater.from(parent.context).inflate(R.layout.fb_live_rv_item_video_live, parent, false)
)
