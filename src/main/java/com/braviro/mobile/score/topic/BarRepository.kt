/*
 * Sends user actions on qiuba and bars, namely marking done, joining and leaving, and fetches the
 * red-dot mark. All calls go through a UserDoneActionApi proxy created lazily from
 * RetrofitProvider.txtService. All four methods forward their arguments unchanged and attach
 * HttpErrorSingleFunc, whose type argument Kotlin infers from each return type.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.api.qiuba.UserDoneActionApi
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.qiuba.RedDotMark
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single

class BarRepository : TopicInfoRepository {

    /**
     * by lazy builds the Retrofit proxy once, synchronized by default, and every method shares it.
     */
    private val barApi: UserDoneActionApi by lazy {
        RetrofitProvider.txtService.create(UserDoneActionApi::class.java)
    }

    override fun loadQiubaInfo(qiubaId: Int): Single<ApiResponse<String>> {
        // Sends qiubaId to setQiubaUserDone.
        return barApi.setQiubaUserDone(qiubaId)
                .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun getRedDotMark(replyTime: Long, followTime: Long): Single<RedDotMark> {
        // Both Long times go to fetchRedDotMark in this order.
        return barApi.fetchRedDotMark(replyTime, followTime)
                .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun loadBarInfo(barId: Int): Single<ApiResponse<String>> {
        // Sends barId to joinBa.
        return barApi.joinBa(barId)
                .onErrorResumeNext(HttpErrorSingleFunc())
    }

    /**
     * The counterpart of loadBarInfo: the same barId is sent to leaveBa instead of joinBa.
     */
    override fun exitBar(barId: Int): Single<ApiResponse<String>> {
        return barApi.leaveBa(barId)
                .onErrorResumeNext(HttpErrorSingleFunc())
    }
}
