package com.braviro.mobile.score.fragment.fenxi.lq

import io.reactivex.functions.Consumer as spe_2

/**
 * Drops every throwable, including null, without logging or rethrowing.
 */
object ErrorIgnorer : spe_2<Throwable> {

    override fun accept(t: Throwable?) {
        //... ignore throwable.
    }

}
