/*
 * Receives loaded leagues; the list may be null, so implementers must check.
 */
package com.braviro.mobile.score.interfaces

import com.braviro.mobile.score.model.promotion.PromotionItem

interface LeaguesCallback {
    fun onLeaguesLoaded(leagues: List<PromotionItem>?)
}
