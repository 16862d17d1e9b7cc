/*
 * Declares a fetch of today's odds schedule for a sport kind and a POST that submits one match id
 * and answers with a Prompt.
 */
package com.braviro.mobile.score.network.api.qiuba

import com.braviro.mobile.score.network.model.Response2
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.protobuf.common.TodayOddsSchedule

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import io.reactivex.Single

interface OddsScheduleApi {

    /**
     * Targets the phone/vgame path with lang and datakind fixed in the URL, so only sportkind
     * varies between calls.
     */
    @GET("phone/vgame/sportstodayoddssche.aspx?lang=0&datakind=1&androidNetworkCache=300")
    fun fetchTodayOdds(@Query("sportkind") ballKind: Int): Single<Response2<TodayOddsSchedule>>

    /**
     * matchId is sent as sid in the query string.
     */
    @POST("ballpub/newinterface.aspx?kind=22")
    fun submitMatchOdds(@Query("sid") matchId: Int): Single<PromptOuterClass.Prompt>
}
