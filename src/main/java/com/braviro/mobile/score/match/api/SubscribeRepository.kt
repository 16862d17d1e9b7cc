/*
 * Sends a subscribe request for one match as a JSON POST through RetrofitProvider.txtService,
 * after turning the two boolean flags into numeric codes.
 */
package com.braviro.mobile.score.match.api

import com.google.gson.JsonObject
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.api.analysis.MatchAnalysisApi as MatchApi
import com.braviro.mobile.score.network.model.ApiResponse
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call

class SubscribeRepository : SubscribeSource {
    override fun subscribe(
        deviceID: String,
        isLq: Boolean,
        matchId: String,
        isToFollow: Boolean
    ): Call<ApiResponse<JsonObject>> {
        // isToFollow true sends 1 and false sends 2.
        val SubscribeKind = if (isToFollow) 1 else 2
        // The ball type mapping runs the other way: isLq true gives 2 and false gives 1.
        val ballType = if (isLq) 2 else 1
        val jsonPart: JsonObject = JsonObject().apply {
            addProperty("DID", deviceID)
            addProperty("SubscribeKind", SubscribeKind)
            addProperty("MatchId", matchId)
            addProperty("BallType", ballType)
        }
        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), jsonPart.toString())
        // The Call is returned unstarted and without SingleErrorHandler, so the caller must
        // execute or enqueue it and handle its failures.
        return RetrofitProvider.txtService.create(MatchApi::class.java)
            .postSubscribe(requestBody)
    }
}
