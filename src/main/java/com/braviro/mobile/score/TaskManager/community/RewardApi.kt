/*
 * Declares loading the reward configuration and rewarding an article; the reward call takes
 * currency, reason and notice choices and returns a protobuf PayResult.
 */
package com.braviro.mobile.score.TaskManager.community

import com.braviro.mobile.score.protobuf.base.PayResultOuterClass
import com.braviro.mobile.score.protobuf.qiuyou.QyRewardConfig
import io.reactivex.Single

interface RewardApi {

    fun getRewardConfig(): Single<QyRewardConfig>

    /**
     * @param coinId 货币id
     */
    fun rewardArticle(articleId: Int, coinId: Int, reasonId: Int, notice: Boolean): Single<PayResultOuterClass.PayResult>
}
