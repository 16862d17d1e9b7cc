/*
 * Contract for the identity flow: request an SMS code for a phone, then verify it with the code,
 * name and ID number.
 */
package com.braviro.mobile.score.repository.account

import com.braviro.mobile.score.model.payment.BindIdentifyResponseModel as IdentityInfo
import io.reactivex.Single

interface IdentitySource {

    fun sendSmsCode(phone: String): Single<String>

    fun verifyIdentity(phone: String, verifyCode: String, realName: String, identifyNumber: String): Single<IdentityInfo>
}
