/*
 * Flattens a protobuf ArticleInfo into an ArticleItem of fixed item type 102. It unwraps the
 * wrapped title and count fields and builds group and user info from the team and author messages.
 */
package com.braviro.mobile.score.model.mine

import com.braviro.mobile.score.model.base.BaseGroupInfo
import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.protobuf.my.ArticleInfo

/**
 * 模型转换
 */
fun ArticleInfo.toArticleItem(): ArticleItem {
    val id = articleId
    val type = articleType
    val title = title.value
    val money = charge.money
    val num = charge.checkNum
    val browse = browseNum.value
    val update = updateNum.value
    val groupInfo = BaseGroupInfo(team)
    // Seconds become milliseconds, e.g. 1700 s gives 1700000 ms. Only the seconds field is read,
    // so any sub-second part is dropped.
    val addTime = addTime.seconds * 1000L
    val userInfo = BaseUserInfo(author)
    val barList = barList
    return ArticleItem(102, id, type, title, money, num, browse, update, groupInfo, addTime, userInfo, barList)
}
