package com.braviro.mobile.score.TaskManager.api.live.football

import com.google.gson.JsonObject
import com.braviro.mobile.score.common.CommonUtils as Tools
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.http.service.live.match.football.FbLiveApi
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import io.reactivex.Single

class FbLiveSourceImpl : FbLiveSource {

    /**
     * Built on first use, so the service is only created once a live request is made.
     */
    private val liveApi: FbLiveApi by lazy {
        RetrofitProvider.txtService.create(FbLiveApi::class.java)
    }

    override fun getFbLive(matchId: Int): Single<JsonObject> {
        // The match id goes through Tools.buildIdPath as a string instead of being sent as the raw
        // Int.
        return liveApi.getFbLive(Tools.buildIdPath(matchId.toString()))
                .onErrorResumeNext(SingleErrorHandler())
    }

}
