package com.braviro.mobile.score.app

import io.reactivex.functions.Consumer as spe_2

/**
 * 忽略错误的 Consumer
 */
object IgnoreErrorConsumer : spe_2<Throwable> {
    /**
     * The error is discarded without logging or rethrowing.
     */
    override fun accept(t: Throwable?) {

    }
}
