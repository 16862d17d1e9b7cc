/*
 * Runs a two-call identity flow through one RealName endpoint. sendSmsCode posts only the phone
 * with first argument 1 and returns the server message. verifyIdentity posts first argument 2 with
 * the code, name and ID number, then turns the payload into an IdentityInfo. Both calls build a
 * fresh API proxy from dataClassicService.
 */
package com.braviro.mobile.score.repository.account

import com.braviro.mobile.score.model.payment.BindIdentifyResponseModel as IdentityInfo
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.api.account.RealNameApi as IdentityApi
import com.braviro.mobile.score.retrofit.exception.handleException
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single

class IdentityRepository : IdentitySource {

    override fun sendSmsCode(phone: String): Single<String> {
        return RetrofitProvider.dataClassicService.create(IdentityApi::class.java)
                .submitRealName(1, phone, "", "", "")
                .map {
                    // Only the message text reaches the caller, and errors here are not routed
                    // through HttpErrorSingleFunc.
                    it.message
                }
    }

    override fun verifyIdentity(phone: String, verifyCode: String, realName: String, identifyNumber: String): Single<IdentityInfo> {
        return RetrofitProvider.dataClassicService.create(IdentityApi::class.java)
                .submitRealName(2, phone, verifyCode, realName, identifyNumber)
                .onErrorResumeNext(HttpErrorSingleFunc())
                .flatMap {
                    // The payload holds at least two '^'-separated fields
                    val pattern = "\\^".toRegex()
                    // Limit 0 puts no cap on the number of pieces. For example, payload "a^b^c"
                    // gives [a, b, c] and then IdentityInfo(a, b, identifyNumber), while "abc"
                    // gives one piece and takes the error branch.
                    val array = it.payload.split(pattern, 0)
                    if (array.size > 1) {
                        Single.just(IdentityInfo(array[0], array[1], identifyNumber))
                    } else {
                        // The format error is passed through handleException before being emitted,
                        // so subscribers see it in the same form as mapped HTTP errors.
                        Single.error(handleException(RuntimeException("数据格式错误")))
                    }
                }
    }
}
