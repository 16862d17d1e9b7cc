package com.braviro.mobile.score.model.base

/**
 * Only matchTime, the scores, status, statusDesc and detailUrl are var, so they can change after
 * construction.
 */
open class MatchInfo2(
    // 赛事种类
    val ballKind: Int = 0,

    // 赛事唯一ID
    val matchId: Int = 0,

    // 联赛名
    val leagueName: String = "",

    // 比赛开赛时间
    var matchTime: String = "",

    // 主队名
    val homeName: String = "",

    // 客队名
    val guestName: String = "",

    // 联赛颜色
    val leagueColor: String = "",

    // 主队比分
    var homeScore: String = "",

    // 客队比分
    var guestScore: String = "",

    // 赛事状态
    var status: Int = 0,

    // 赛事状态描述
    var statusDesc: String = "",

    // 比赛详情链接
    var detailUrl: String = ""
)
