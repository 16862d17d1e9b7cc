/*
 * Implements RewardApi over RewardService, which is built from RetrofitProvider.dataService and
 * not from the dataClassicService used by the other community sources. Results come back as typed
 * protobuf messages instead of ApiResponse<String>. Both calls map errors through
 * HttpErrorSingleFunc.
 */
package com.braviro.mobile.score.TaskManager.community

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.epro.api.community.RewardService
import com.braviro.mobile.score.protobuf.base.PayResultOuterClass
import com.braviro.mobile.score.protobuf.qiuyou.QyRewardConfig
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single

class RewardSourceImpl : RewardApi {

    private val api = RetrofitProvider.dataService.create(RewardService::class.java)

    override fun getRewardConfig(): Single<QyRewardConfig> {
        return api.getRewardConfig().onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun rewardArticle(articleId: Int, coinId: Int, reasonId: Int, notice: Boolean): Single<PayResultOuterClass.PayResult> {
        return api.payReward(articleId, coinId, reasonId,
                if (notice) {
                    1
                } else {
                    0
                }).onErrorResumeNext(HttpErrorSingleFunc())
    }
}
