/*
 * Sends an encrypted user name to the update-user-name endpoint and returns only the money amount
 * from the reply.
 */
package com.braviro.mobile.score.repository.account

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.api.account.UpdateUserNameApi
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import gggd.rpd.topped.stdgge.util.RsaUtils as RSAUtil
import io.reactivex.Single

class MoneyRepository : MoneySource {

    override fun fetchMoney(name: String): Single<Double> {
        val api = RetrofitProvider.dataService.create(UpdateUserNameApi::class.java)
        // The name is sent RSA-encrypted
        return api.updateUserName(RSAUtil.encryptWithAppKey(name))
                .onErrorResumeNext(HttpErrorSingleFunc())
                .map {
                    // Transport errors are first handed to HttpErrorSingleFunc, and only a
                    // successful response is mapped to its money field.
                    it.money
                }
    }
}
