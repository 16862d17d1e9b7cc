package com.braviro.mobile.score.fragment.fenxi.lq.model

/**
 * 头部界面模型
 */
data class HeaderModel(
    val matchId: String,
    val homeTeam:String,
    val homeRank:String,
    val guestTeam:String,
    val guestRank:String,
    val leagueId:String,
    val leagueKind:Int,
    val league:String,
    val hasVCai:Boolean,
    val hasLP:Boolean,
    val hasDB:Boolean,
    val hasQB:Boolean,
    val canFollow: Boolean,
    val hasAnimate:Boolean,
    val status: Int,
    val hasMember:Boolean,
    val hasQY:Boolean,
    val roundGrouping:String,
)
