package com.braviro.mobile.score.repository.account

import io.reactivex.Single as gg

interface MoneySource {

    /**
     * Yields a Double amount for the given name.
     */
    fun fetchMoney(name: String): gg<Double>
}
