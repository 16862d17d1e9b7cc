package com.braviro.mobile.score.model.qiuyou

import com.braviro.mobile.score.model.GroupInfo
import com.braviro.mobile.score.model.ScoreStats
import gggd.rpd.topped.stdgge.util.NumberUtil

/**
 * Reuses GroupInfo fields: played as member count, joinFlag 1 as joined, rank 1 as top, winCount
 * as member role.
 */
fun toTipsItem(info : GroupInfo,itemType: Int): GroupTipsItem {
    val groupId = NumberUtil.parseIntSafe(info.groupId)
    val groupName = info.groupName
    val groupPhoto = info.groupPhoto
    val memberCount = info.played
    val groupItem = GroupSummary(groupId,groupName,groupPhoto,memberCount)
    val isJoined = info.joinFlag == 1
    val isTop = info.rank == 1
    val memberRole = info.winCount
    return GroupTipsItem(itemType,groupItem,isJoined, isTop, memberRole)
}

/**
 * A group of the signed-in user (LoginManager's ScoreStats row, read as QyGroupManagerActivity
 * reads it: teamLogo the name, teamCode the photo, played the members, points the @-message tips,
 * rank the article tips, winCount the role) as a row of the group settings list.
 */
object GroupInfoItems {
    fun fromStats(stats: ScoreStats, itemType: Int): GroupTipsItem = GroupTipsItem(itemType,
        GroupSummary(NumberUtil.parseIntSafe(stats.groupId), stats.teamLogo, stats.teamCode, stats.played),
        stats.points != 0, stats.rank != 0, stats.winCount)
}
