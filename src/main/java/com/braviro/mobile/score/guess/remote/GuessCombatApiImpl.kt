/*
 * Implements the guess record call with a Retrofit service built from the shared data service
 * client. Each call makes one request and returns its Single.
 */
package com.braviro.mobile.score.guess.remote

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.api.guess.UserGuessRecordApi as GuessCombatService
import com.braviro.mobile.score.protobuf.guess.UserGuessRecordOuterClass
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler as HttpErrorSingleFunc
import io.reactivex.Single

class GuessCombatApiImpl : GuessCombatApi {
    /**
     * Built once per instance. It uses RetrofitProvider.dataService, while every other source
     * shown here uses pcfJsonCategoryService.
     */
    private val api: GuessCombatService = RetrofitProvider.dataService.create(GuessCombatService::class.java)

    /**
     * userId and guessKind pass through unchanged, then through onErrorResumeNext with HttpErrorSingleFunc.
     */
    override fun getGuessCombat(userId: Int, guessKind: Int): Single<UserGuessRecordOuterClass.UserGuessRecord> =
        api.getUserGuessRecord(userId, guessKind).onErrorResumeNext(HttpErrorSingleFunc())
}
