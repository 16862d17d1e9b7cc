/*
 * Declares one call that returns a user's guess record as an RxJava Single, looked up by user and
 * kind.
 */
package com.braviro.mobile.score.guess.remote

import com.braviro.mobile.score.protobuf.guess.UserGuessRecordOuterClass
import io.reactivex.Single

interface GuessCombatApi {
    fun getGuessCombat(userId: Int, guessKind: Int): Single<UserGuessRecordOuterClass.UserGuessRecord>
}
