/*
 * Fetches one air-live page as a Gson JsonObject. The caller's matchPath is substituted into the
 * file name.
 */
package com.braviro.mobile.score.epro.api.live.detail.airlive

import com.google.gson.JsonObject

import retrofit2.http.GET
import retrofit2.http.Path

import io.reactivex.Single

interface AirLiveService{
    @GET("phone/airlive/cn/{matchPath}.htm?androidNetworkCache=10")
    fun fetchAirLive(@Path("matchPath") matchPath: String): Single<JsonObject>
}
