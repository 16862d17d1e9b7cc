/*
 * Turns reward info into a PraiseItem whose count comes from num, not from the size of the copied
 * user list.
 */
package com.braviro.mobile.score.model.qiuyou

import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.protobuf.qiuyou.QyArticleDetail

fun toPraiseItem(rewardInfo: QyArticleDetail.RewardInfo?, itemType: Int = ArticleItemType.TopItemType.value): PraiseItem {
    val praiseUsers: ArrayList<BaseUserInfo> = arrayListOf()
    // A null rewardInfo leaves the list empty and the count at 0.
    rewardInfo?.userListList?.forEach { user ->
        praiseUsers.add(
            BaseUserInfo(
                user.userId,
                user.userName,
                user.headerPic.value
            )
        )
    }
    return PraiseItem(
        rewardInfo?.num ?: 0,
        praiseUsers,
        itemType,
    )
}
