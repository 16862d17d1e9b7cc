/*
 * Immutable data class carrying a title's follow and tab flags, status, match and league identity,
 * and display flags.
 */
package com.braviro.mobile.score.fragment.fenxi.lq.model

/**
 * The isShow fields and canFollow are separate Booleans; nothing here ties them together.
 */
data class TitleModel(
    val isFollowed: Boolean,
    val isAirLiveTab: Boolean,
    val status: Int,
    val matchId: String,
    val isShowQB: Boolean,
    val isShowV: Boolean,
    val isShowLP: Boolean,
    val isShowDB: Boolean,
    val canFollow: Boolean,
    val isShowMember: Boolean,
    val isShowQY: Boolean,
    val leagueKind: Int,
    val leagueId: String,
    val leagueName: String,
    val roundGrouping: String
)
