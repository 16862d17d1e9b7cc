package com.braviro.mobile.score.interfaces

import androidx.lifecycle.LiveData
import com.braviro.mobile.score.model.promotion.PromotionItem

/**
 * Results arrive through LiveData observers, not as return values of refresh.
 */
interface LeagueSource {
    fun setFootball(isFootball: Boolean)


    fun getLeagues(): LiveData<MutableList<PromotionItem>>

    fun getSelectedLeagues(): LiveData<MutableList<PromotionItem>>

    fun refresh()
}
