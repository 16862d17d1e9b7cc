/*
 * Holds one labelled row of home and guest figures for 3 and 10, all as strings, listed as a
 * match-status item.
 */
package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

import com.braviro.android.common.entity.ListItem

open class LatelyRecord(
        val homeLately3: String,
        val homeLately10: String,
        val name: String,
        val guestLately3: String,
        val guestLately10: String
) : ListItem {

    override fun getItemType() = ItemType.MatchStatusItemType.value
}
