/*
 * Recycler item that pairs user info with an integer role. The user can be given directly, built
 * from an id, name and avatar, or omitted.
 */
package com.braviro.mobile.score.model.qiuba

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.model.base.BaseUserInfo

open class UserRoleItem : BaseRecyclerItem {
    constructor() : super()

    constructor(
        itemType: Int,
        hasDecoration: Boolean,
        baseUserInfo: BaseUserInfo,
        role: Int
    ) : super(itemType, hasDecoration) {
        this.userInfo = baseUserInfo
        this.role = role
    }

    /**
     * userInfo keeps its default BaseUserInfo().
     */
    constructor(itemType: Int, hasDecoration: Boolean, role: Int) : super(itemType, hasDecoration) {
        this.role = role
    }

    constructor(
        itemType: Int,
        hasDecoration: Boolean,
        id: Int,
        name: String,
        avatar: String,
        role: Int
    ) : this(itemType, hasDecoration, BaseUserInfo(id, name, avatar), role)

    /**
     * Uses item type 0 with no decoration.
     */
    constructor(userInfo: BaseUserInfo, role: Int) : this(0, false, userInfo, role)

    /**
     * These initializers run before each secondary constructor body, so the values assigned in
     * those bodies are kept.
     */
    var userInfo: BaseUserInfo = BaseUserInfo()
    var role: Int = 0
}
