/*
 * Holds the group follow states parsed from a '!'-separated string and lets every entry for one
 * user have its follow flag changed.
 */
package com.braviro.mobile.score.rrorg.egggg

import com.braviro.mobile.score.model.qiuyou.GroupFollowState
import com.braviro.mobile.score.model.qiuyou.parseMemberInfo as parseGroupFollow
import com.braviro.mobile.score.rrorg.LoginState

class FollowCache : LoginState() {
    val follows: ArrayList<GroupFollowState> by lazy { ArrayList<GroupFollowState>() }

    fun loadFollows(resultData: String?) {
        // Each load replaces the previous entries; null input just leaves the list empty.
        follows.clear()
        if (resultData != null) {
            val items = resultData.split("\\!".toRegex())
            for (item in items) {
                // Pieces that the parser rejects as null are skipped.
                val follow = parseGroupFollow(item)
                if (follow != null) {
                    follows.add(follow)
                }
            }
        }
    }

    /**
     * Collects the entries for `userId` whose flag differs, then sets them, and returns true in
     * every case, including when no entry matched.
     */
    fun updateFollow(userId: Int, isFollow: Boolean): Boolean {
        val userFollows = ArrayList<GroupFollowState>()
        for (follow in follows) {
            if (follow.user.id == userId) {
                if (follow.isFollow != isFollow) {
                    userFollows.add(follow)
                }
            }
        }
        for (userFollow in userFollows) {
            userFollow.isFollow = isFollow
        }
        return true
    }

}
