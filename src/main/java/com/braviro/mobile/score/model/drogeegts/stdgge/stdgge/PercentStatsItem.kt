/*
 * Holds home and guest goal and loss percentages as strings for one time period, plus four integer
 * maxima, as one list row.
 */
package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

import com.braviro.android.common.adapter.ListItem

open class PercentStatsItem(
    val homeGoalPercent: String, val homeLossPercent: String, val timePeriod: String,
    val guestGoalPercent: String, val guestLossPercent: String,
    val homeGoalMax: Int, val homeLossMax: Int, val guestGoalMax: Int, val guestLossMax: Int
) : ListItem {
    /**
     * The adapter gets 17, EmptyStateItemType's value, for this row.
     */
    override fun getItemType(): Int = ItemType.EmptyStateItemType.value

}
