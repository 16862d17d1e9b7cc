/*
 * Parses a caret-separated string of id, username, avatar and role into a UserRoleItem.
 */
package com.braviro.mobile.score.model.qiuyou

import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.model.base.BaseUserInfo

fun parseUserRole(string: String): UserRoleItem {
    val msgArray = string.split("\\^".toRegex())
    // Fewer than four fields yields an empty UserRoleItem() and extra fields are ignored. The id
    // and role go through parseIntOrZero.
    return if (msgArray.size < 4) {
        UserRoleItem()
    } else UserRoleItem(
            BaseUserInfo(CommonUtils.parseIntOrZero(msgArray[0]), // id
                    msgArray[1],//username
                    msgArray[2]//avatar
            ), Roles.getNumber2(CommonUtils.parseIntOrZero(msgArray[3])))
}
