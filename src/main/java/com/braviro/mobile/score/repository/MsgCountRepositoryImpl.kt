/*
 * Supplies two user message queries by building the same UserGuessApi interface against two
 * Retrofit services: the classic service for the guess id list and the data service for the
 * station message count. Each API instance is created lazily on its first use, and both Singles
 * route failures through the shared HTTP error mapper.
 */
package com.braviro.mobile.score.repository

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.epro.api.user.UserGuessApi
import com.braviro.mobile.score.network.model.ApiResponse as MessageResponse
import com.braviro.mobile.score.protobuf.my.StationMsgNum
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single

class MsgCountRepositoryImpl : MsgCountRepository {

    private val dataApi: UserGuessApi by lazy {
        RetrofitProvider.dataService.create(UserGuessApi::class.java)
    }

    /**
     * This is a second instance of the same interface, bound to the classic service, and only
     * fetchIds uses it.
     */
    private val txtApi: UserGuessApi by lazy {
        RetrofitProvider.dataClassicService.create(UserGuessApi::class.java)
    }

    override fun fetchIds(): Single<MessageResponse<String>> {
        return txtApi.getUserGuesses()
                .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun fetchMsgNum(): Single<StationMsgNum> {
        return dataApi.getStationMsgNum()
                .onErrorResumeNext(HttpErrorSingleFunc())
    }
}
