/*
 * Builds a PlayerModel from a Gson JsonObject, returning an all-empty model for null or unreadable
 * input.
 */
package com.braviro.mobile.score.model.base.gedgs

import com.google.gson.JsonObject

object PlayerParser {
    fun parse(jsonObject: JsonObject?): PlayerModel {
        if (jsonObject == null) {
            return PlayerModel()
        }

        // A missing key makes get return null so asString throws; a failure on any one key
        // discards every field.
        return try {
            PlayerModel(
                name = jsonObject.get("NameJ").asString,
                nameHk = jsonObject.get("NameF").asString,
                nameCrown = jsonObject.get("NameSB").asString,
                number = jsonObject.get("Num").asString
            )
        } catch (e: Exception) {
            e.printStackTrace()
            PlayerModel()
        }
    }
}
