package com.braviro.mobile.score.interfaces

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Producers call post; consumers observe the stream returned by getEvents (or events).
 */
class SimpleEventBus : EventBus {
    /**
     * post and events share one subject, so every current subscriber of events receives each
     * posted event.
     */
    override fun post(simpleEvent: SimpleEvent) = subject.onNext(simpleEvent)

    override val events: Observable<SimpleEvent>
        get() = subject

    @JvmName("eventStream")
    fun getEvents(): Observable<SimpleEvent> = subject

    private val subject: PublishSubject<SimpleEvent> = PublishSubject.create<SimpleEvent>()
}
