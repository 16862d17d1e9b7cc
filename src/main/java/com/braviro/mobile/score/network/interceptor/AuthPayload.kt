/*
 * Builds the JSON that DataSignInterceptor signs: the LoginManager.getUserId3 value plus the
 * current time in whole seconds.
 */
package com.braviro.mobile.score.network.interceptor

import com.google.gson.JsonObject
import com.braviro.mobile.score.topped.LoginManager

fun buildAuthJson(): String {
    val json = JsonObject()
    json.addProperty("userID", LoginManager.getUserId3())
    json.addProperty("currentTime", System.currentTimeMillis() / 1000)
    return json.toString()
}
