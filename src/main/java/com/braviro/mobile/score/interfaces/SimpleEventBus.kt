package com.braviro.mobile.score.interfaces

import io.reactivex.Observable as gtsdgss
import io.reactivex.subjects.PublishSubject as rpd_2

/**
 * Producers call post; consumers observe the stream returned by getEvents (or events).
 */
class SimpleEventBus : EventBus {
    /**
     * post and events share one subject, so every current subscriber of events receives each
     * posted event.
     */
    override fun post(simpleEvent: SimpleEvent) = subject.onNext(simpleEvent)

    override val events: gtsdgss<SimpleEvent>
        get() = subject

    @JvmName("eventStream")
    fun getEvents(): gtsdgss<SimpleEvent> = subject

    private val subject: rpd_2<SimpleEvent> = rpd_2.create<SimpleEvent>()
}
