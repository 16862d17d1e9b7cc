/*
 * Manages the member list of a group. Its text format is "user!user$$total^current", and each user
 * is "id^name^image^role^forbidden^lastPublishTime". Parsed members become rows of type 102. After
 * each parse or operation, refreshPlaceholders rebuilds the header rows of type 101, one per
 * non-empty role group, and then the list is sorted. applyOperate changes one member's role or
 * forbidden flag locally, or removes the member, to match an action sent with postUserSetting.
 */
package com.braviro.mobile.score.manager.qiuba

import com.braviro.mobile.score.rrorg.LoginState
import com.braviro.mobile.score.common.toIntOrZero
import com.braviro.mobile.score.common2.Roles.ContentType
import com.braviro.mobile.score.interfaces.RequestCallback as ResultCallback
import com.braviro.mobile.score.model.qiuba.QiubaUserItem
import com.braviro.mobile.score.model.qiuba.UserRoleItem
import com.braviro.mobile.score.model.qiuba.StatusType as ThemeStatus
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.network.NetRequest

class ThemeListManager : LoginState() {
    /**
     * Holds member rows (itemType 102) and group header rows (itemType 101) together.
     */
    val themes = ArrayList<QiubaUserItem>()

    private fun sortThemes() {
        // Uses QiubaUserItem's own ordering. Headers are appended at the end, and this sort
        // decides where they finally sit.
        themes.sort()
    }

    // Drops the old group headers (type 101) and adds one header per role group that still has members
    private fun refreshPlaceholders() {
        var statusTypeOneSize = 0
        var statusTypeThreeSize = 0
        var statusTypeFourSize = 0
        var statusTypeFiveSize = 0
        // Walks backwards so that removeAt does not shift the indices still to be visited.
        for (idx in themes.size - 1 downTo 0) {
            val item = themes[idx]
            if (item.user.itemType == 101) {
                themes.removeAt(idx)
            } else if (item.user.role == ThemeStatus.StatusTypeOne.value || item.user.role == ThemeStatus.StatusTypeTwo.value) {
                statusTypeOneSize++
            } else if (item.user.role == ThemeStatus.StatusTypeThree.value) {
                statusTypeThreeSize++
            } else if (item.user.role == ThemeStatus.StatusTypeFour.value) {
                statusTypeFourSize++
            } else if (item.user.role == ThemeStatus.StatusTypeFive.value) {
                statusTypeFiveSize++
            }
        }
        // Headers are appended in the order One, Five, Three, Four. Their final place is left to
        // sortThemes.
        if (statusTypeOneSize > 0) {
            themes.add(QiubaUserItem(UserRoleItem(101, false, ThemeStatus.StatusTypeOne.value), false))
        }
        if (statusTypeFiveSize > 0) {
            themes.add(QiubaUserItem(UserRoleItem(101, false, ThemeStatus.StatusTypeFive.value), false))
        }
        if (statusTypeThreeSize > 0) {
            themes.add(QiubaUserItem(UserRoleItem(101, false, ThemeStatus.StatusTypeThree.value), false))
        }
        if (statusTypeFourSize > 0) {
            themes.add(QiubaUserItem(UserRoleItem(101, false, ThemeStatus.StatusTypeFour.value), false))
        }
    }

    fun postUserSetting(qiubaId: Int, userId: Int, settingType: Int, requestTag: String, callback: ResultCallback) {
        // The body is the user id and setting type joined by "^". For example, user 42 with
        // setting 3 sends "42^3".
        val netRequest = NetRequest(
                ContentType.guess,
                callback,
                0,
                requestTag,
                userId.toString() + "^" + settingType,
                ApiUrls.getBallPubSettingUrl(qiubaId, userId.toString(), settingType))
        netRequest.post()
    }

    fun search(qiubaID: Int, memberKind: Int, page: Int, keyword: String, requestTag: String, callback: ResultCallback) {
        val netRequest = NetRequest(
                ContentType.guess,
                callback,
                0,
                requestTag,
                "",
                ApiUrls.getBallPubUserListUrl(qiubaID, memberKind, page, keyword))
        netRequest.post()
    }

    fun parseThemes(resultData: String, refresh: Boolean) {
        val segments = resultData.split("\\$\\$".toRegex())
        // Like parseHistory, a malformed page part returns before themes is cleared or changed.
        if (segments.size < 2) return
        val pageSection = segments[1]
        val pageParts = pageSection.split("\\^".toRegex())
        if (pageParts.size < 2) return
        totalPages = pageParts[0].toIntOrZero()
        currentPage = pageParts[1].toIntOrZero()
        if (refresh) {
            themes.clear()
        }
        val itemSection = segments[0]
        val items = itemSection.split("\\!".toRegex())
        for (raw in items) {
            val fields = raw.split("\\^".toRegex())
            // Rows with fewer than six fields are skipped. Fields beyond the sixth are ignored.
            if (fields.size < 6) continue
            var index = 0
            val userId = fields[index++].toIntOrZero()
            val userName = fields[index++]
            val image = fields[index++]
            val role = fields[index++].toIntOrZero()
            val user = UserRoleItem(102, true, userId, userName, image, role)
            // Only the exact text "1" marks a member as forbidden. Any other value, such as
            // "true", counts as not forbidden.
            val isForbidden = "1" == fields[index++]
            val lastPublishTime = fields[index]
            themes.add(QiubaUserItem(user, isForbidden, lastPublishTime))
        }
        // On a non-refresh load, the old headers are still in the list. Rebuilding them here drops
        // those and adds one for any group the new page introduced.
        refreshPlaceholders()
        sortThemes()
    }

    fun applyOperate(userId: Int, operateValue: Int, pageType: Int): Boolean {
        // Scans from the end and stops at the first member row whose id matches, so only one row
        // is ever changed.
        var index = themes.size - 1
        var isChange = false
        while (index >= 0) {
            val item = themes[index]
            if (item.user.itemType == 102 && item.user.userInfo.id == userId) {
                // Operation codes map as follows: 1 sets role Two, 2, 6 and 9 set role Three, 8
                // sets role Five, 3 forbids and 4 unforbids. Codes 5 and 7 change nothing before
                // the removal check.
                if (operateValue == 1) {
                    item.user.role = ThemeStatus.StatusTypeTwo.value
                } else if (operateValue == 2 || operateValue == 6 || operateValue == 9) {
                    item.user.role = ThemeStatus.StatusTypeThree.value
                } else if (operateValue == 3) {
                    item.isForbidden = true
                } else if (operateValue == 4) {
                    item.isForbidden = false
                } else if (operateValue == 8) {
                    item.user.role = ThemeStatus.StatusTypeFive.value
                }
                // Because && binds tighter than ||, the row is removed when the code is 5, when
                // the code is 7 on page types 0 or 3, when the code is 4 on page type 1, or for
                // any code on page type 2. For example, page type 1 with code 4 unforbids the
                // member and then removes the row.
                if (operateValue == 5 || (pageType == 0 || pageType == 3) && operateValue == 7 || pageType == 1 && operateValue == 4 || pageType == 2) {
                    themes.removeAt(index)
                }
                isChange = true
            }
            if (isChange) break
            index--
        }
        // Headers are rebuilt and the list re-sorted even when no member matched.
        refreshPlaceholders()
        sortThemes()
        // True only when a matching member row was found, whether it was updated or removed.
        return isChange
    }
}
