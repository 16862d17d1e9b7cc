/*
 * Declares two calls: one posts a view time for a guess kind, the other fetches information about
 * a guess kind.
 */
package com.braviro.mobile.score.guess.remote

import com.braviro.mobile.score.network.model.ApiResponse
import io.reactivex.Single

interface GuessViewSource {
    fun fetchGuessViewsByTime(guessKind: Int, viewTime: String): Single<ApiResponse<String>>

    fun fetchGuessKind(guessKind: Int): Single<ApiResponse<String>>
}
