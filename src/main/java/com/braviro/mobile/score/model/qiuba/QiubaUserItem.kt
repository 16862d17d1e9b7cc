/*
 * List entry for a pub member that orders members by role and, within the same role, by the user's
 * item type.
 */
package com.braviro.mobile.score.model.qiuba

import com.braviro.android.common.list.ListItem

class QiubaUserItem(var user: UserRoleItem, var isForbidden: Boolean, var lastPublishTime: String? = null) : Comparable<QiubaUserItem>, ListItem{
    override fun compareTo(another: QiubaUserItem): Int {
        var roleId1 = user.role
        var roleId2 = another.user.role

        // Adding 10 to the StatusTypeThree and StatusTypeFour roles moves them behind any role
        // whose value is below theirs plus 10.
        roleId1 = if (roleId1 == StatusType.StatusTypeThree.value || roleId1 == StatusType.StatusTypeFour.value) roleId1 + 10 else roleId1
        roleId2 = if (roleId2 == StatusType.StatusTypeThree.value || roleId2 == StatusType.StatusTypeFour.value) roleId2 + 10 else roleId2

        return if (roleId1 == roleId2) user.itemType - another.user.itemType else roleId1 - roleId2
    }

    override fun getItemType(): Int {
        return 0
    }

}
