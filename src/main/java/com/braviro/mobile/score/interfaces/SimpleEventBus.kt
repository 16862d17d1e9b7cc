package com.braviro.mobile.score.interfaces

import io.reactivex.Observable as gtsdgss

/**
 * Producers call post; consumers observe the stream returned by getEvents.
 */
interface SimpleEventBus {

    fun getEvents(): gtsdgss<SimpleEvent>

    fun post(simpleEvent: SimpleEvent)
}
