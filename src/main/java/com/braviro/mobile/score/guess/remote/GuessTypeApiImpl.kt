/*
 * Turns a guess kind into one of two type codes and requests user guesses through a Retrofit
 * service.
 */
package com.braviro.mobile.score.guess.remote

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.network.api.guess.UserGuessApi
import com.braviro.mobile.score.model.base.GuessKind
import io.reactivex.Single

/**
 * Failures are not routed through an error handler and reach subscribers unchanged.
 */
class GuessTypeApiImpl : GuessTypeApi {
    /**
     * Built once per instance from RetrofitProvider.pcfJsonCategoryService.
     */
    private val api: UserGuessApi = RetrofitProvider.pcfJsonCategoryService.create(UserGuessApi::class.java)

    // Type code 29 for GuessKindThree, 28 for the other kinds
    override fun getGuessType(guessKind: Int): Single<ApiResponse<String>> =
        api.getUserGuess(if (guessKind == GuessKind.GuessKindThree.value) 29 else 28)

}
