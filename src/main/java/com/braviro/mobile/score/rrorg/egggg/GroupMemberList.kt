/*
 * Holds a group list parsed from a "!"-separated response, and keeps each entry's join flag and
 * member count in step when the user joins or leaves.
 */
package com.braviro.mobile.score.rrorg.egggg

import com.braviro.mobile.score.model.qiuyou.GroupItems
import com.braviro.mobile.score.model.qiuyou.GroupJoinItem
import com.braviro.mobile.score.rrorg.LoginState

class GroupMemberList: LoginState() {
    val members: ArrayList<GroupJoinItem> by lazy { ArrayList<GroupJoinItem>() }

    fun parseMembers(resultData: String?) {
        // The list is cleared first, so a null response leaves it empty; entries that
        // GroupItems.parseGroupItem cannot parse are skipped.
        members.clear()
        resultData?.let {
            val groupStrings = resultData.split("!".toRegex())
            for (memberString in groupStrings) {
                val memberInfo = GroupItems.parseGroupItem(memberString, 102)
                memberInfo?.let { members.add(it) }
            }
        }
    }

    fun updateJoinState(groupId: Int, isJoin: Boolean) {
        val joinList = arrayListOf<GroupJoinItem>()
        // Only entries whose flag differs are changed, so repeating the call with the same state
        // does not change memberCount twice.
        members.filterTo(joinList) { it.group.group.id == groupId && it.isJoin != isJoin }
        for (item in joinList) {
            item.isJoin = isJoin
            if (isJoin) {
                item.group.memberCount++
            } else {
                item.group.memberCount--
            }
        }
    }
}
