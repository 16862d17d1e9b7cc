/*
 * Adapter list item tagged with a ModelType. It holds four counts: the home team's home and away
 * figures and the guest team's home and away figures. Each count defaults to 0.
 */
package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

import com.braviro.android.common.adapter.ListItem
import com.braviro.mobile.score.model.base.gedgs.ModelType

open class TeamStatsItem(val winLoseType: ModelType,
                    val homeTeamHomeData: Int = 0,
                    val homeTeamGuestData: Int = 0,
                    val guestTeamHomeData: Int = 0,
                    val guestTeamGuestData: Int = 0) : ListItem {

    override fun getItemType(): Int {
        return ItemType.LinkItemType.value
    }
}
