package com.braviro.mobile.score.rrod

/** The route source under the name the dialogs of this package use: `RouteNavigator.route(activity, route)`. */
typealias RouteNavigator = com.braviro.mobile.score.interfaces.Navigator
