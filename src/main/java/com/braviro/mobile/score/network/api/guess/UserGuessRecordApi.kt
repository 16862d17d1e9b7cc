/*
 * Fetches a user's guess record from usercenter.aspx with kind fixed at 15, appending userid and
 * guesskind to it. The protobuf UserGuessRecord is returned directly rather than wrapped in
 * ApiResponse.
 */
package com.braviro.mobile.score.network.api.guess

import com.braviro.mobile.score.protobuf.guess.UserGuessRecordOuterClass

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Single

interface UserGuessRecordApi {

    /**
     * 获取竞猜记录
     *
     * @param userId 用户id
     * @param guessKind 记录类型
     */
    @GET("usercenter.aspx?kind=15")
    fun getUserGuessRecord(
        @Query("userid") userId: Int,
        @Query("guesskind") guessKind: Int
    ): Single<UserGuessRecordOuterClass.UserGuessRecord>
}
