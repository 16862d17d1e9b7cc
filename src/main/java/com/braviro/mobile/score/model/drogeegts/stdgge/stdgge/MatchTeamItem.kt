/*
 * A list row pairing a label with home and guest strings, adapter type 12.
 */
package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

import com.braviro.android.common.adapter.ListItem

open class MatchTeamItem(val homeData: String, val name: String, val guestData: String) : ListItem {

    override fun getItemType(): Int = ItemType.TeamItemType.value
}
