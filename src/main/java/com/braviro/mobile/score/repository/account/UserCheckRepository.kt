/*
 * Runs the user check request for a publish type and returns the server Prompt, with errors handed
 * to HttpErrorSingleFunc.
 */
package com.braviro.mobile.score.repository.account

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.protobuf.base.PromptOuterClass.Prompt
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single

class UserCheckRepository : UserCheckSource {

    /**
     * Created on first use and then reused for every checkUser call.
     */
    private val service by lazy { RetrofitProvider.dataClassicService.create(UserCheckService::class.java) }

    override fun checkUser(type: Int): Single<Prompt> {
        return service.checkUser(type)
                .onErrorResumeNext(HttpErrorSingleFunc())
    }
}
