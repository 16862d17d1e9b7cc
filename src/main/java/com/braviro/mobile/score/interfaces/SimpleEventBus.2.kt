package com.braviro.mobile.score.interfaces

import io.reactivex.Observable as gtsdgss
import io.reactivex.subjects.PublishSubject as rpd_2

class SimpleEventBus : EventBus {
    /**
     * post and events share one subject, so every current subscriber of events receives each
     * posted event.
     */
    override fun post(simpleEvent: SimpleEvent) = subject.onNext(simpleEvent)
    override val events: gtsdgss<SimpleEvent>
        get() = subject

    private val subject: rpd_2<SimpleEvent> = rpd_2.create<SimpleEvent>()
}
