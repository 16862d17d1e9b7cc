/*
 * Pairs a group's basic info with its member count; the second constructor builds that info from
 * loose id, name and avatar.
 */
package com.braviro.mobile.score.model.qiuyou

import com.braviro.mobile.score.model.base.BaseGroupInfo

/**
 * 圈子概要：圈子的id、名称、头像与成员数（圈子列表的一行）
 */
class GroupSummary(
        var group: BaseGroupInfo = BaseGroupInfo(),
        var memberCount: Int = 0
) {
    constructor(groupId: Int, name: String?, avatar: String?, memberCount: Int = 0) :
            this(BaseGroupInfo(groupId, name, avatar), memberCount)
}
