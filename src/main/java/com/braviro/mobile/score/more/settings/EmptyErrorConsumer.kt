/*
 * Rx error callback that ignores every Throwable, so failures are swallowed without any effect.
 */
package com.braviro.mobile.score.more.settings

import io.reactivex.functions.Consumer

internal object EmptyErrorConsumer : Consumer<Throwable> {

    override fun accept(error: Throwable?) {
    }
}
