/*
 * Adapter list item holding the home and guest team names as plain strings.
 */
package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

import com.braviro.android.common.adapter.ListItem

open class TeamPair(val homeTeam:String,
                 val guestTeam:String)
    : ListItem {

    override fun getItemType(): Int {
        return ItemType.EventItemType.value
    }
}
