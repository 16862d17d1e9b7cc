/*
 * Builds GroupJoinItem list rows for a group, either from a caret-separated text record or from a
 * GroupInfo.
 */
package com.braviro.mobile.score.model.qiuyou

import com.braviro.mobile.score.model.GroupInfo
import gggd.rpd.topped.stdgge.util.NumberUtil

/**
 * Expects at least six fields, id^name^photo^desc^memberCount^joinFlag; e.g. "7^A^p^hi^12^1" gives
 * group 7 with 12 members, joined. Fewer fields give null, and extra fields are ignored.
 */
fun parseGroupItem(string : String, itemType : Int, showJoin : Boolean = true): GroupJoinItem? {
    val infoArr = string.split(Regex("\\^"))
    if (infoArr.size > 5) {
        val groupInfo = GroupSummary(
                NumberUtil.parseIntSafe(infoArr[0]),
                infoArr[1],
                infoArr[2],
                NumberUtil.parseIntSafe(infoArr[4])
        )
        return GroupJoinItem(itemType,
                groupInfo,
                desc = infoArr[3],
                isJoin = infoArr[5] == "1",
                showJoin=showJoin)
    }
    return null
}

fun toGroupItem(info : GroupInfo, itemType: Int,showJoin: Boolean = true): GroupJoinItem {
    val groupId = NumberUtil.parseIntSafe(info.groupId)
    val groupName = info.groupName
    val groupPhoto = info.groupPhoto
    val memberCount = info.played
    val groupItem = GroupSummary(groupId,groupName,groupPhoto,memberCount)
    val alertMsg = info.groupDesc
    // isJoin is always true here, and the group description becomes desc.
    return GroupJoinItem(itemType,groupItem,alertMsg,true,showJoin)
}
