/*
 * Declares one form-encoded POST to userdone.aspx with qt=21.
 */
package com.braviro.mobile.score.network.api.qiuba

import com.braviro.mobile.score.network.model.Response2

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import io.reactivex.Single

/**
 * 用户完成操作
 */
interface UserDoneApi {
    /**
     * pubid goes in the form body, not the query, and the leading slash resolves the path from the
     * host root.
     */
    @FormUrlEncoded
    @POST("/ballpub/userdone.aspx?qt=21")
    fun submitUserDone(@Field("pubid") pubId: Int): Single<Response2<String>>
}
