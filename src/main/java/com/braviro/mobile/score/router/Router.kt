package com.braviro.mobile.score.router

import android.app.Activity
import com.braviro.mobile.score.route.RouteHelper
import com.braviro.mobile.score.rrod.Route

/** The dispatcher under the name the launcher uses. */
object Router {
    @JvmStatic
    fun route(activity: Activity, route: Route) = RouteHelper.route(activity, route)
}
