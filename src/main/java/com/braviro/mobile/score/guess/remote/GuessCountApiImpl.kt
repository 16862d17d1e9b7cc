/*
 * Turns a guess kind into one of two feed type codes and requests the user guess feed through a
 * Retrofit service.
 */
package com.braviro.mobile.score.guess.remote

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.network.api.guess.UserGuessFeedApi
import com.braviro.mobile.score.model.base.GuessKind
import io.reactivex.Single

/**
 * No error handler is attached here, so a failed request reaches subscribers with its error
 * unchanged.
 */
class GuessCountApiImpl : GuessCountApi {
    /**
     * Built once per instance from RetrofitProvider.pcfJsonCategoryService.
     */
    private val api: UserGuessFeedApi = RetrofitProvider.pcfJsonCategoryService.create(UserGuessFeedApi::class.java)

    // Type code 31 for GuessKindThree, 30 for the other kinds
    override fun getGuessCount(guessKind: Int): Single<ApiResponse<String>> =
        api.getUserGuessFeed(if (guessKind == GuessKind.GuessKindThree.value) 31 else 30)
}
