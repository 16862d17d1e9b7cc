/*
 * Contract for submitting a name and receiving a money amount as a Double.
 */
package com.braviro.mobile.score.repository.account

import io.reactivex.Single

interface MoneySource {

    fun fetchMoney(name: String): Single<Double>
}
