/*
 * Declares a guess type lookup by guess kind that returns the response as a string.
 */
package com.braviro.mobile.score.guess.remote

import com.braviro.mobile.score.network.model.ApiResponse
import io.reactivex.Single

interface GuessTypeApi {

    fun getGuessType(guessKind: Int): Single<ApiResponse<String>>
}
