/*
 * Declares follow, unfollow and guess lookup calls, each returning the response as a string.
 * Follow calls take one user id, while unfollow calls take their ids as one string.
 */
package com.braviro.mobile.score.guess.remote

import com.braviro.mobile.score.network.model.ApiResponse
import io.reactivex.Single

interface UserFollowApi {

    fun followUserFb(userId: Int): Single<ApiResponse<String>>

    fun fetchGuessKind(guessKind: Int): Single<ApiResponse<String>>

    /**
     * The ids arrive as one String and are forwarded as given.
     */
    fun unfollowUsersB(userIds: String): Single<ApiResponse<String>>

    fun fetchGuessDetail(guessKind: Int, guessId: Int, language: Int): Single<ApiResponse<String>>

    fun unfollowUsersF(userIds: String): Single<ApiResponse<String>>

    fun followUserBb(userId: Int): Single<ApiResponse<String>>
}
