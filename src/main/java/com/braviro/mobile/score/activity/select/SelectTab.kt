/*
 * A closed set of singleton tab descriptors, each pairing a label string resource with an integer
 * tab value and a position. The objects fall into three groups, and their values overlap across
 * groups, so a tab value identifies a tab only within its own group.
 */
package com.braviro.mobile.score.activity.select

import com.braviro.mobile.score.R
import com.braviro.mobile.score.common2.LeagueType as MatchType

sealed class SelectTab(
    val textResource: Int,
    val tabValue: Int,
    val pos: Int) {

    /**
     * Returns tabValue unchanged. The same number can belong to several objects, for example
     * HotTab and BasketballTab both give 4, so callers cannot map a value back to a single object.
     */
    fun tabType() = tabValue

    object ZeroTab : SelectTab(0, 0, 0)

    object AllTab: SelectTab(R.string.leagueTabAll, 0, 0)
    object HotTab : SelectTab(R.string.leagueTabHot, 4, 0)
    object NbaTab : SelectTab(R.string.leagueTabNBA, 1, 1)
    object JlTab : SelectTab(R.string.leagueTabJL, 2, 2)

    object AllTypeTab : SelectTab(R.string.leagueTabAll, MatchType.ALL.value, 0)
    object HotTypeTab : SelectTab(R.string.leagueTabHot, MatchType.ALL_Top.value, 0)
    object ZucaiTab : SelectTab(R.string.leagueTabZC, MatchType.ZUCAI.value, 1)
    object JingcaiTab : SelectTab(R.string.leagueTabJZ, MatchType.JINGCAI.value, 2)
    object DanchangeTab : SelectTab(R.string.leagueTabBD, MatchType.DANCHANGE.value, 3)
    /**
     * Has no label resource (0) and position -1, which lies outside the 0 to 3 range the other
     * type tabs use.
     */
    object NoneTab : SelectTab(0, 1, -1)

    object LeagueAllTab : SelectTab(R.string.leagueTabAll, 2, 0)
    object FootballTab : SelectTab(R.string.football, 3, 1)
    object BasketballTab : SelectTab(R.string.basketball, 4, 2)
}
