package com.braviro.mobile.score.guess.remote

import com.braviro.mobile.score.network.model.ApiResponse
import io.reactivex.Single as gg

/**
 * Follow calls take a single user id; unfollow calls take userIds as one string, sent as is.
 */
interface UserFollowApi {

    fun followUserFb(userId: Int): gg<ApiResponse<String>>

    fun fetchGuessKind(guessKind: Int): gg<ApiResponse<String>>

    fun unfollowUsersB(userIds: String): gg<ApiResponse<String>>

    fun fetchGuessDetail(guessKind: Int, guessId: Int, language: Int): gg<ApiResponse<String>>

    fun unfollowUsersF(userIds: String): gg<ApiResponse<String>>

    fun followUserBb(userId: Int): gg<ApiResponse<String>>
}
