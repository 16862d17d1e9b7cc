/*
 * Supplies an RxJava error consumer that discards every throwable.
 */
package com.braviro.mobile.score.app

import io.reactivex.functions.Consumer

/**
 * 忽略错误的 Consumer
 */
object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {

    }
}
