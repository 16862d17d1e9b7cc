package com.braviro.mobile.score.model.select

import com.braviro.mobile.score.model.condition.ConditionOption

/**
 * The filter of the football live list: league level, the chosen leagues (with or without the top
 * leagues), countries, handicap and over/under lines, and the chosen condition.
 */
data class MatchFilter(
    val level: Int,
    val containsTop: Boolean,
    val leagueIds: List<String>,
    val countryIds: List<String>,
    val rqList: List<String>,
    val dxList: List<String>,
    val condition: ConditionOption?
)
