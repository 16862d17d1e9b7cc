/*
 * Exposes league lists as LiveData; setFootball picks the sport, refresh reloads, and
 * selectedLeagues sits beside the full list.
 */
package com.braviro.mobile.score.interfaces

import androidx.lifecycle.LiveData
import com.braviro.mobile.score.model.promotion.PromotionItem

interface LeagueSource {
    fun setFootball(isFootball: Boolean)


    val leagues: LiveData<List<PromotionItem>>

    val selectedLeagues: LiveData<List<PromotionItem>>

    fun refresh()
}
