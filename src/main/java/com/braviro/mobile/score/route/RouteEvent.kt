package com.braviro.mobile.score.route

/** A route event is a [com.braviro.mobile.score.rrod.Route]; some view models name it so. */
typealias RouteEvent = com.braviro.mobile.score.rrod.Route
