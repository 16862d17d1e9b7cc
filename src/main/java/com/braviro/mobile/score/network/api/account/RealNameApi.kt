/*
 * A single form-encoded post that submits real name verification data to the root-relative
 * UserDone page.
 */
package com.braviro.mobile.score.network.api.account

import com.braviro.mobile.score.network.model.ApiResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import io.reactivex.Single

interface RealNameApi {
    /**
     * Every argument goes into the form body rather than the URL. The field keys differ from the
     * Kotlin names; for example, verifyCode is sent as yanzheng.
     */
    @FormUrlEncoded
    @POST("/UserDone.aspx?kind=47")
    fun submitRealName(@Field("step") step: Int,
                       @Field("phonenum") phone: String,
                       @Field("yanzheng") verifyCode: String,
                       @Field("user") realName: String,
                       @Field("number") identifyNumber: String):
            Single<ApiResponse<String>>
}
