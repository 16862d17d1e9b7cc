/*
 * Wraps one protobuf HisSameOddsMatch record as a list row, which the adapter sees as type 24.
 */
package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

import com.braviro.android.common.adapter.ListItem
import com.braviro.mobile.score.protobuf.matchdetail.football.live.BigOddsCount

open class SameOddsMatchItem(val oddsMatch: BigOddsCount.HisSameOddsMatch) : ListItem {
    override fun getItemType(): Int = ItemType.OddsMatchItemType.value

}
