/*
 * Converts a QyArticleDetail protobuf message into a SpreadArticleInfo. It flattens the author,
 * group, coin, view-count and topping fields into one model, and formats the creation and topping
 * end timestamps with DateUtil.DATE_FORMAT.
 */
package com.braviro.mobile.score.model.qiuyou

import gggd.rpd.topped.stdgge.util.DateUtil
import com.braviro.mobile.score.model.base.BaseGroupInfo
import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.protobuf.qiuyou.QyArticleDetail

fun QyArticleDetail.genQyArticleDetailModel(): SpreadArticleInfo {
    val article = this
    // publishTime and spreadEndTime are formatted from epoch seconds. spreadConfig is set only
    // when hasToppingInfo() is true and is null otherwise; showSpreadBtn carries the same check.
    return SpreadArticleInfo(
            articleId = article.id,
            title = article.basic.title,
            publishTime = DateUtil.formatTime(article.basic.createTime.seconds, DateUtil.DATE_FORMAT),
            author = BaseUserInfo(article.authorInfo.userId, article.authorInfo.userName, article.authorInfo.headerPic.value),
            group = BaseGroupInfo(article.groupInfo.id, article.groupInfo.name, article.groupInfo.avatar.value),
            payCoin = article.coins.value,
            payCount = article.viewedNum,
            spreadStatus = article.toppingInfo?.status ?: 0,
            spreadEndTime = DateUtil.formatTime(article.toppingInfo?.endTime?.seconds ?: 0, DateUtil.DATE_FORMAT),
            spreadWaitTime = article.toppingInfo?.waitingTime ?: 0,
            stickInGroup = article.isTopGroupNewsList,
            follow = article.authorInfo.isFollowed,
            latestAddFans = article.authorInfo.fansNum,
            showSpreadBtn = article.hasToppingInfo(),
            isFinish = article.isRewardCheck.value,
            desc = article.authorInfo.brief.value,
            spreadConfig = if (article.hasToppingInfo()) article.toppingInfo.config else null)
}
