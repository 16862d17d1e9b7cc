/*
 * Adapter list item for one match event: a kind code, three name variants for the player, three
 * for the second player, which side it belongs to, and its time.
 */
package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

import com.braviro.android.common.adapter.ListItem

open class MatchEvent(val eventType: Int = StatusType.Status1.value,
                 val name: String,
                 val nameHk: String,
                 val nameCrown: String,
                 val goDownName: String,
                 val goDownNameHk: String ,
                 val goDownNameCrown: String ,
                 var isHomeEvent: Boolean ,
                 var time: String ,
                 var isLastEvent: Boolean = false
                 ): ListItem {
    override fun getItemType(): Int {
        return ItemType.ScoreItemType.value
    }
}
