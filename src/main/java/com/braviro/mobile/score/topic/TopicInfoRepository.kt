/*
 * Declares the contract for leaving a bar, loading bar and qiuba info, and fetching a red-dot mark
 * from reply and follow times, each as an RxJava Single.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.qiuba.RedDotMark
import io.reactivex.Single

interface TopicInfoRepository {
    fun exitBar(barId: Int): Single<ApiResponse<String>>

    fun loadBarInfo(barId: Int): Single<ApiResponse<String>>

    fun loadQiubaInfo(qiubaId: Int): Single<ApiResponse<String>>

    fun getRedDotMark(replyTime: Long, followTime: Long): Single<RedDotMark>
}
