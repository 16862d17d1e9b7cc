/*
 * Posts to the logout page with no parameters and expects an ApiResponse that has Unit as its
 * payload type.
 */
package com.braviro.mobile.score.network.api.account

import com.braviro.mobile.score.network.model.ApiResponse

import retrofit2.http.POST

import io.reactivex.Single

interface LogoutApi {
    // 退出登录
    @POST("logout.aspx")
    fun logout(): Single<ApiResponse<Unit>>
}
