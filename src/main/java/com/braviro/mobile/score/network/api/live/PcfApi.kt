package com.braviro.mobile.score.network.api.live

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import io.reactivex.Single

/**
 * Live-coverage calls on the pcf host, beside its api/live/tvlinks.
 */
interface PcfApi {
    /**
     * Submits a video stream link for a match; the reply is the server's message.
     */
    @FormUrlEncoded
    @POST("api/live/sharelink")
    fun shareVideoLink(@Field("id") matchId: Int, @Field("link") link: String): Single<String>
}
