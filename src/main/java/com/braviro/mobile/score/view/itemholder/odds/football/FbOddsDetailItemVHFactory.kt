/*
 * Inflates the odds-detail row layout using the parent's context without attaching it, then wraps
 * it in a holder bound to the given lifecycle owner.
 */
package com.braviro.mobile.score.view.itemholder.odds.football

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

object FbOddsDetailItemVHFactory {

    @JvmStatic
    fun create(owner: LifecycleOwner, parent: ViewGroup): FbOddsDetailItemVH {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.odds_rv_item_fb_odds_detail, parent, false)
        return FbOddsDetailItemVH(owner, itemView)
    }

}
