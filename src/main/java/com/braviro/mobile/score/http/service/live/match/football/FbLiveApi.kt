package com.braviro.mobile.score.http.service.live.match.football

import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The football in-play live data of one match (events, statistics, lineups, odds, corner odds) as
 * one JSON object; the path is the match id in its id-path form (CommonUtils.buildIdPath).
 */
interface FbLiveApi {

    @GET("/phone/txt/airlive/{idPath}.txt")
    fun getFbLive(@Path("idPath", encoded = true) idPath: String): Single<JsonObject>
}
