/*
 * Small JSON helpers that give fallbacks instead of failing on missing values.
 */
package com.braviro.mobile.score.rrod

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import org.json.JSONException
import org.json.JSONObject

/**
 * On JSONException the stack trace is printed and default is returned.
 */
fun JSONObject.getString(key: String, default: String): String {
    try {
        return getString(key)
    } catch (e: JSONException) {
        e.printStackTrace()
    }

    return default
}

fun toJsonArray(element: JsonElement?): JsonArray {
    if (element == null || element == JsonNull.INSTANCE) {
        return JsonArray()
    }
    // Gson's asJsonArray throws IllegalStateException when the element is not an array.
    return element.asJsonArray
}
