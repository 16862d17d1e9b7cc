/*
 * Mutable holder pairing a user with a group, plus a check counter and a follow flag; every field
 * has a default, so it can be built empty.
 */
package com.braviro.mobile.score.model.qiuyou

import com.braviro.mobile.score.model.base.BaseGroupInfo
import com.braviro.mobile.score.model.base.BaseUserInfo

class GroupFollowState(
        var user: BaseUserInfo = BaseUserInfo(),
        var group: BaseGroupInfo = BaseGroupInfo(),
        var checkCount: Int = 0,    // 检测次数
        var isFollow: Boolean = false   // 是否继续关注
        )
