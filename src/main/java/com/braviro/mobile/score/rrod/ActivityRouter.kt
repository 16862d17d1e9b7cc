/*
 * Declares one method taking an Activity and a Route.
 */
package com.braviro.mobile.score.rrod

import android.app.Activity

interface ActivityRouter {

    fun route(activity: Activity, routeEvent: Route)
}
