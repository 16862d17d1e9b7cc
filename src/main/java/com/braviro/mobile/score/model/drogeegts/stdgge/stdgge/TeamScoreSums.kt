/*
 * Holds each team's home and away totals, all defaulting to zero, and shows them as a list item of
 * the comment item type.
 */
package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

import com.braviro.android.common.adapter.ListItem

/**
 * ## 功能描述: 主客队主客场合计
 */
open class TeamScoreSums(
        val homeTeamHomeSum : Int = 0,
        val homeTeamGuestSum : Int = 0,
        val guestTeamHomeSum : Int = 0,
        val guestTeamGuestSum : Int = 0
) : ListItem {

    override fun getItemType() = ItemType.CommentItemType.value
}
