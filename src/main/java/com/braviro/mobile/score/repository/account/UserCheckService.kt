/*
 * Retrofit definition: a POST to usercenter.aspx with the fixed kind=24 and the type sent as the
 * publishtype query parameter.
 */
package com.braviro.mobile.score.repository.account

import com.braviro.mobile.score.protobuf.base.PromptOuterClass.Prompt
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single

interface UserCheckService {

    @POST("usercenter.aspx?kind=24")
    fun checkUser(@Query("publishtype") type: Int): Single<Prompt>
}
