/*
 * Implements the follow, unfollow and guess lookup calls on one Retrofit service instance. Each
 * method maps to exactly one endpoint and passes its arguments unchanged.
 */
package com.braviro.mobile.score.guess.remote

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.network.api.guess.UserDoneApi
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler as HttpErrorSingleFunc
import io.reactivex.Single

/**
 * The four follow and unfollow calls go through onErrorResumeNext with a fresh HttpErrorSingleFunc;
 * fetchGuessKind and fetchGuessDetail return the call directly.
 */
class UserFollowApiImpl : UserFollowApi {
    /**
     * All six methods share this instance. RetrofitProvider.pcfJsonCategoryService is read when
     * the class is constructed.
     */
    private val api: UserDoneApi = RetrofitProvider.pcfJsonCategoryService.create(UserDoneApi::class.java)

    /**
     * Sends the id to postUserDone. If the request fails, the Single that HttpErrorSingleFunc
     * returns for the error takes its place.
     */
    override fun followUserFb(userId: Int): Single<ApiResponse<String>> =
        api.postUserDone(userId).onErrorResumeNext(HttpErrorSingleFunc())


    /**
     * Calls postUserDoneByGuessKind with no handler, so failures reach the subscriber unchanged.
     */
    override fun fetchGuessKind(guessKind: Int): Single<ApiResponse<String>> =
        api.postUserDoneByGuessKind(guessKind)

    /**
     * Unfollow through the basket endpoint. The userIds string is forwarded without splitting or
     * checks.
     */
    override fun unfollowUsersB(userIds: String): Single<ApiResponse<String>>  =
        api.postBasketUserDone(userIds).onErrorResumeNext(HttpErrorSingleFunc())

    /**
     * The arguments keep their order (guessKind, guessId, language) for postUserDoneWithVersion,
     * and no error handler is attached.
     */
    override fun fetchGuessDetail(guessKind: Int, guessId: Int, language: Int): Single<ApiResponse<String>> =
        api.postUserDoneWithVersion( guessKind, guessId, language)

    /**
     * Counterpart of unfollowUsersB, sent to postUserDoneByUserIds with the same error routing.
     */
    override fun unfollowUsersF(userIds: String): Single<ApiResponse<String>> =
        api.postUserDoneByUserIds(userIds).onErrorResumeNext(HttpErrorSingleFunc())

    /**
     * Basket follow by a single id, the counterpart of followUserFb.
     */
    override fun followUserBb(userId: Int): Single<ApiResponse<String>> =
        api.postBasketUserDoneByUserId(userId).onErrorResumeNext(HttpErrorSingleFunc())

}
