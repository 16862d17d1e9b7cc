package com.braviro.mobile.score.router

/** The route source under the name its callers import from this package. */
typealias RouteNavigator = com.braviro.mobile.score.interfaces.Navigator
