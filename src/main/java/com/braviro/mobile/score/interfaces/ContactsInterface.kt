/*
 * Declares a contract for posting Route values and exposing them through a SingleLiveEvent.
 */
package com.braviro.mobile.score.interfaces

import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.viewmodel.SingleLiveEvent

interface ContactsInterface {
    fun postRoute(routeEvent: Route)
    val routeEvents: SingleLiveEvent<Route>
}
