/*
 * Declares reward endpoints that decode protobuf results. getRewardConfig takes no arguments and
 * always sends the fixed androidNetworkCache value written in its path. payReward passes the
 * article, coin type, mark type and message flag as query parameters and yields a PayResult.
 */
package com.braviro.mobile.score.epro.api.community

import com.braviro.mobile.score.protobuf.base.PayResultOuterClass
import com.braviro.mobile.score.protobuf.qiuyou.QyRewardConfig

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Single

interface RewardService {

    /**
     * 获取用户的打赏信息
     */
    @GET("qiufans/info.aspx?kind=37&androidNetworkCache=900")
    fun getRewardConfig(): Single<QyRewardConfig>

    /**
     * 打赏
     */
    @GET("qiufans/done.aspx?kind=64")
    fun payReward(
        @Query("id") articleId: Int,
        @Query("cointype") coinId: Int,
        @Query("marktype") reasonId: Int,
        @Query("msg") notice: Int
    ): Single<PayResultOuterClass.PayResult>
}
