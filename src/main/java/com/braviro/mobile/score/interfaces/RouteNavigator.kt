package com.braviro.mobile.score.interfaces

/** [Navigator] and [RouteEventHub] under the names some view models use. */
typealias RouteNavigator = Navigator
typealias RouteNavigatorImpl = RouteEventHub
