package com.braviro.mobile.score.model.qiuba

import com.braviro.mobile.score.model.base.BaseUserInfo

/**
 * 用户信息
 */
open class UserInfoItem(
    id: Int,
    name: String,
    avatar: String,
    role: Int,
    var fansCount: Int,//粉丝总数
    var desc: String,//描述
    var topicCount :Int,//我的发表数
    var isFollow: Boolean,
    itemType: Int,
    hasDecoration: Boolean
) : UserRoleItem(itemType, hasDecoration, BaseUserInfo(id, name, avatar), role)
