package com.braviro.mobile.score.interfaces

import io.reactivex.Observable

/**
 * A view model's stream of simple events (e.g. SimpleEvent.LoginRequired when following needs an
 * account); the screen subscribes to getEvents().
 */
interface DataSource {
    fun getEvents(): Observable<SimpleEvent>

    fun post(simpleEvent: SimpleEvent)
}
