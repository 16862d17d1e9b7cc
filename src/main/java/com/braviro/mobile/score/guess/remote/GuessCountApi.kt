/*
 * Declares a guess count lookup by guess kind that returns the response as a string.
 */
package com.braviro.mobile.score.guess.remote

import com.braviro.mobile.score.network.model.ApiResponse
import io.reactivex.Single

interface GuessCountApi {

    fun getGuessCount(guessKind: Int): Single<ApiResponse<String>>
}
