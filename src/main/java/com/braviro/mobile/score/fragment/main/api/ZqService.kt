package com.braviro.mobile.score.fragment.main.api

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Football live list requests on the pcf host. [query] asks whether the user may be shown the
 * list's banner ad; the banner is shown only when the call succeeds.
 */
interface ZqService {

    @GET("bfmatch/api/ad/v1/query")
    fun query(@Query("userId") userId: Int): Single<ResponseBody>
}
