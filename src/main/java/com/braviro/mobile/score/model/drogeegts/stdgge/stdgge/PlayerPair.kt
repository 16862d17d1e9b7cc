/*
 * Adapter list item pairing a home and a guest PlayerModel with an integer type. A player left out
 * defaults to a newly built PlayerModel, and the type defaults to 0.
 */
package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

import com.braviro.android.common.adapter.ListItem
import com.braviro.mobile.score.model.base.gedgs.PlayerModel

open class PlayerPair(val homePlayer:PlayerModel = PlayerModel(),
                 val guestPlayer:PlayerModel = PlayerModel(),
                 val type: Int = 0): ListItem {
    override fun getItemType(): Int {
        return ItemType.PlayerItemType.value
    }
}
