/*
 * Plain holder of a post's promotion state: article and author data, payment totals, spread status
 * with its end and wait times, display flags and an optional protobuf Topping config.
 */
package com.braviro.mobile.score.model.qiuyou

import com.braviro.mobile.score.model.base.BaseGroupInfo
import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.protobuf.qiuyou.QyArticleDetail

/**
 * Only articleId and title have defaults, and spreadWaitTime is the only read-only field.
 */
class SpreadArticleInfo(
        var articleId: Int = 0,
        var title: String = "",
        var publishTime: String,
        var author: BaseUserInfo,
        var group: BaseGroupInfo,
        var payCoin: Int,
        var payCount:Int,
        var spreadStatus: Int,
        var spreadEndTime: String,
        val spreadWaitTime: Int,
        var stickInGroup: Boolean,
        var follow: Boolean,
        var latestAddFans:Int,
        var showSpreadBtn: Boolean,
        var isFinish: Boolean,
        var desc:String,
        var spreadConfig:QyArticleDetail.Topping.Config?
        ) {

}
