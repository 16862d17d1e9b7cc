/*
 * Pairs a user with a group role as a recycler row that can be sorted by role.
 */
package com.braviro.mobile.score.model.qiuyou

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.model.base.BaseUserInfo

class UserRoleItem(
        var baseUser: BaseUserInfo = BaseUserInfo(),
        var role: Int = 0) : BaseRecyclerItem(), Comparable<UserRoleItem>{

    /**
     * Role 1 comes first, other nonzero roles follow in ascending order, and role 0 comes last;
     * e.g. 0,3,1,2 sorts to 1,2,3,0.
     */
    override fun compareTo(other: UserRoleItem): Int {
        var result: Int = -1
        if (role == 1 && other.role != 1) {
            // do nothing
        } else if (role == other.role) {
            result = 0
        } else if (role == 0 || (other.role != 0 && role > other.role)) {
            result = 1
        }
        return result
    }
}
