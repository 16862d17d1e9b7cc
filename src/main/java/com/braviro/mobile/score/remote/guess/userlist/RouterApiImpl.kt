/*
 * Sends each RouterApi call to one of two Retrofit interfaces, chosen by guessKind. guessKind is a
 * val fixed at construction, so every call from one instance goes to the same interface. Both
 * interfaces come from dataClassicService and are created lazily.
 */
package com.braviro.mobile.score.remote.guess.userlist

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.api.guess.TopUserGuessApi as TopUserGuessListApi
import com.braviro.mobile.score.network.api.guess.UserGuessListApi
import com.braviro.mobile.score.network.model.ApiResponse as ApiResult
import io.reactivex.Single
import io.reactivex.Observable

/**
 * Guess kind 3 is served by the top list API, every other kind by the regular list API.
 */
class RouterApiImpl(val guessKind: Int) : RouterApi {

    /**
     * Created on first use, so an instance with guessKind 3 never builds this one.
     */
    private val etApi: UserGuessListApi by lazy { RetrofitProvider.dataClassicService.create(UserGuessListApi::class.java) }
    /**
     * Only accessed, and therefore only created, when guessKind is 3.
     */
    private val toppedApi: TopUserGuessListApi by lazy { RetrofitProvider.dataClassicService.create(TopUserGuessListApi::class.java) }

    override fun getBanners(): Observable<ApiResult<String>> {
        // Example: guessKind 3 calls postTopUserGuessKind32, while guessKind 0 or 5 calls
        // postUserGuessKind32.
        return if (guessKind == 3) toppedApi.postTopUserGuessKind32() else etApi.postUserGuessKind32()
    }

    /**
     * All three arguments pass unchanged to getFollowUserGuess on whichever interface guessKind
     * selects.
     */
    override fun getPagedItems(languageType: Int, page: Int, type: Int): Single<ApiResult<String>> {
        return if (guessKind == 3) {
            toppedApi.getFollowUserGuess(languageType, page, type)
        } else {
            etApi.getFollowUserGuess(languageType, page, type)
        }
    }

    override fun getBannerTitles(): Observable<ApiResult<String>> {
        return if (guessKind == 3) toppedApi.postTopUserGuessKind33() else etApi.postUserGuessKind33()
    }
}
