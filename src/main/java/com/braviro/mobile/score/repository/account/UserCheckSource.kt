/*
 * Contract for checking the user by type and getting back a Prompt.
 */
package com.braviro.mobile.score.repository.account

import com.braviro.mobile.score.protobuf.base.PromptOuterClass.Prompt
import io.reactivex.Single

interface UserCheckSource {

    fun checkUser(type: Int): Single<Prompt>
}
