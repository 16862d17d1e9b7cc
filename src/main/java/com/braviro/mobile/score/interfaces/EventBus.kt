package com.braviro.mobile.score.interfaces

import io.reactivex.Observable

/**
 * A bus of the screens' simple events: what is posted reaches the current observers of events.
 */
interface EventBus {
    val events: Observable<SimpleEvent>

    fun post(simpleEvent: SimpleEvent)
}
