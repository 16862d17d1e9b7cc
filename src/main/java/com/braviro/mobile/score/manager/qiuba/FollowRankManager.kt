/*
 * Holds a user rank list with a follow flag per entry. updateRankList replaces every item from the
 * protobuf list, and setFollowByUserId then changes the flag in place on matching entries.
 */
package com.braviro.mobile.score.manager.qiuba

import com.braviro.mobile.score.model.qiuba.UserRankFollow as UserRankItem
import com.braviro.mobile.score.protobuf.qiuba.PubUserRankList

class FollowRankManager {
    val items = ArrayList<UserRankItem>()

    /**
     * 根据用户id设置关注属性
     */
    fun setFollowByUserId(userId: Int, follow: Boolean): Boolean {
        val filterItems = items.filter { it.userRank.userInfo.userId == userId }
        var changed = false
        for (v in filterItems) {
            v.follow = follow
            changed = true
        }
        // True when at least one entry had this user id, even if its flag already held the same
        // value.
        return changed
    }

    fun updateRankList(list: PubUserRankList) {
        items.clear()
        items.addAll(list.userRankList.map { UserRankItem(it, it.isFollow) })
    }

}
