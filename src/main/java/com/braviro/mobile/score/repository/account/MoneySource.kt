package com.braviro.mobile.score.repository.account

import rpd.stdgge.gg

interface MoneySource {

    /**
     * Yields a Double amount for the given name.
     */
    fun fetchMoney(name: String): gg<Double>
}
