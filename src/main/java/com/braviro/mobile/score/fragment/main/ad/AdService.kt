/*
 * Retrofit interface that requests marketing ads for a user id, returning the raw response body as
 * an RxJava Single.
 */
package com.braviro.mobile.score.fragment.main.ad

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Single

interface AdService {

    @GET("http://ads.example/api/ad/showmarketting")
    fun getMarketingAds(@Query("userid") userID: Int): Single<ResponseBody>
}
