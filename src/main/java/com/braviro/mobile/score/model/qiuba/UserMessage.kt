/*
 * Pairs a base user with a nullable message text and time.
 */
package com.braviro.mobile.score.model.qiuba

import com.braviro.mobile.score.model.base.BaseUserInfo

class UserMessage(
    var baseUser: BaseUserInfo,
    var message: String?,//消息内容
    var time: String?
)
