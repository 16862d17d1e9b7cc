/*
 * Parses a Gson JsonObject into an AppLinkInfo, returning null for a null object or when any field
 * it reads is missing or has the wrong type.
 */
package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

import com.google.gson.JsonObject

fun JsonObject?.parse(): AppLinkInfo? {
    return if (this == null) null else
        try {
            // An absent Url, Name, MachineSys, ScheduleID or UseExternalBrowser key makes the call
            // throw, so the catch returns null. An absent SchemeURL or AppStoreURL key becomes an
            // empty string instead.
            AppLinkInfo(this["Url"].asString,
                    this["Name"].asString,
                    this["MachineSys"].asInt,
                    this["ScheduleID"].asInt,
                    this["SchemeURL"]?.asString ?: "",
                    this["UseExternalBrowser"].asBoolean,
                    this["AppStoreURL"]?.asString ?: ""
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
}
