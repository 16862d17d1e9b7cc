/*
 * Navigator backed by one SingleLiveEvent: navigate stores each Route in it, and getRouteEvent
 * returns that same instance for observers to watch.
 */
package com.braviro.mobile.score.interfaces

import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.viewmodel.SingleLiveEvent

class RouteEventHub : Navigator {

    private val routeEventLive = SingleLiveEvent<Route>()


    override fun getRouteEvent(): SingleLiveEvent<Route> {
        return routeEventLive
    }

    override fun navigate(routeEvent: Route) {
        routeEventLive.setValue(routeEvent)
    }


}
