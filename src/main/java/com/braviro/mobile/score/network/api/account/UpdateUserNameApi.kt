/*
 * Changes the nickname with a GET to the root-relative user center page, sending it as the user
 * query value and returning UpdateUserNameResult.
 */
package com.braviro.mobile.score.network.api.account

import com.braviro.mobile.score.protobuf.account.UpdateUserNameResult

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Single

interface UpdateUserNameApi {

    // 修改昵称
    @GET("/usercenter.aspx?kind=12")
    fun updateUserName(@Query("user") nickName: String): Single<UpdateUserNameResult>
}
