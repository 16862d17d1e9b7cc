package com.braviro.mobile.score.model

/**
 * 圈子信息（圈子列表行与提示行由它转换：toGroupItem / toTipsItem）
 */
class GroupInfo(
        var groupId: String = "",
        var groupName: String = "",
        var groupPhoto: String = "",
        var groupDesc: String = "",
        var played: Int = 0,      // 成员数
        var joinFlag: Int = 0,    // 1 已加入
        var rank: Int = 0,        // 1 置顶
        var winCount: Int = 0     // 成员角色
)
