/*
 * Inflates the odds-title row layout against the parent, without attaching it, and wraps it in a
 * FbLiveOddsTitleVH that needs no lifecycle owner.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braviro.mobile.score.R

fun createFbLiveOddsTitleVH(parent: ViewGroup) = FbLiveOddsTitleVH(
        LayoutInflater.from(parent.context).inflate(R.layout.fb_live_rv_item_odds_title, parent, false)
)
