/*
 * Retrofit interface that requests one user's UserBasicInfo by numeric userid.
 */
package com.braviro.mobile.score.epro.api.user

import com.braviro.mobile.score.protobuf.my.UserBasicInfo

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Single

/**
 * 获取用户信息，kind 为 13 时会返回用户信息
 */
interface UserInfoApi {

    /**
     * userid is the only value added to the fixed kind query.
     */
    @GET("usercenter.aspx?kind=13")
    fun getUserInfo(@Query("userid") userId: Int):
            Single<UserBasicInfo>
}
