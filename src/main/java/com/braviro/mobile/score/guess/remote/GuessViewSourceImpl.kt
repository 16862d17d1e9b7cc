/*
 * Sends view time posts to one of two endpoints of one Retrofit service, chosen by guess kind.
 * Guess kind lookups go straight through.
 */
package com.braviro.mobile.score.guess.remote

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.network.api.guess.ViewTimeApi
import com.braviro.mobile.score.model.base.GuessKind
import io.reactivex.Single

class GuessViewSourceImpl : GuessViewSource {
    /**
     * Both methods share this single instance, which is created when the class is constructed.
     */
    private val api: ViewTimeApi = RetrofitProvider.pcfJsonCategoryService.create(ViewTimeApi::class.java)

    /**
     * GuessKindThree goes to postBasketViewTime. Every other value, including unknown ones, goes
     * to postViewTime. viewTime is forwarded as given.
     */
    override fun fetchGuessViewsByTime(guessKind: Int, viewTime: String): Single<ApiResponse<String>> {
        return if (guessKind == GuessKind.GuessKindThree.value)
            api.postBasketViewTime(viewTime) else api.postViewTime(viewTime)
    }

    /**
     * guessKind is sent unchanged here, not turned into a type code as the count and type sources
     * do.
     */
    override fun fetchGuessKind(guessKind: Int): Single<ApiResponse<String>> =
        api.getGuessKindInfo(guessKind)

}
