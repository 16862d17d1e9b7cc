package com.braviro.mobile.score.guess.remote

import com.braviro.mobile.score.network.model.ApiResponse
import io.reactivex.Single as gg

interface GuessViewSource {
    /**
     * viewTime is sent as given; guessKind only picks which endpoint receives it.
     */
    fun fetchGuessViewsByTime(guessKind: Int, viewTime: String): gg<ApiResponse<String>>

    fun fetchGuessKind(guessKind: Int): gg<ApiResponse<String>>
}
