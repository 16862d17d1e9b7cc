package com.braviro.mobile.score.model.qiuyou

import gggd.rpd.topped.stdgge.util.DateUtil
import com.braviro.mobile.score.model.base.BaseGroupInfo
import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.protobuf.qiuyou.QyArticleDetail

/**
 * A missing toppingInfo sets status and waitingTime to 0, topping to false and playerBoard to
 * null, and formats endTimeTemp from 0 seconds. Every other nested field is read without null
 * checks.
 */
fun QyArticleDetail.genQyArticleDetailModel(): SpreadArticleInfo {
    val article = this
    return SpreadArticleInfo(
            articleId = article.id,
            title = article.basic.title,
            publishTimeTemp = DateUtil.formatTime(article.basic.createTime.seconds, DateUtil.DATE_FORMAT),
            myself = BaseUserInfo(article.authorInfo.userId, article.authorInfo.userName, article.authorInfo.headerPic.value),
            group = BaseGroupInfo(article.groupInfo.id, article.groupInfo.name, article.groupInfo.avatar.value),
            cost = article.coins.value,
            viewCount = article.viewedNum,
            status = article.toppingInfo?.status ?: 0,
            endTimeTemp = DateUtil.formatTime(article.toppingInfo?.endTime?.seconds ?: 0, DateUtil.DATE_FORMAT),
            waitingTime = article.toppingInfo?.waitingTime ?: 0,
            isStar = article.isTopGroupNewsList,
            isAttention = article.authorInfo.isFollowed,
            fans = article.authorInfo.fansNum,
            topping = article.toppingInfo != null,
            isRewardCheck = article.isRewardCheck.value,
            extraBrief = article.authorInfo.brief.value,
            playerBoard = article.toppingInfo?.config)
}
