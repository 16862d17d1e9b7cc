package com.braviro.mobile.score.model.base.match

/**
 * The period a live odds row belongs to: the whole match or its first half (the "半" rows).
 */
sealed class TimeSection(val code: Int) {
    object FullTime : TimeSection(0)
    object SideOne : TimeSection(1)
}
