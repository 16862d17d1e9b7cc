/*
 * Contract for the subscribe request; implementations return a Retrofit Call whose body is an
 * ApiResponse wrapping a JsonObject.
 */
package com.braviro.mobile.score.match.api

import com.google.gson.JsonObject
import com.braviro.mobile.score.network.model.ApiResponse
import retrofit2.Call

interface SubscribeSource {
    fun subscribe(
        deviceID: String,
        isLq: Boolean,
        matchId: String,
        isToFollow: Boolean
    ): Call<ApiResponse<JsonObject>>
}
