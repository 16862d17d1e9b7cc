/*
 * Declares two network calls as RxJava Singles: today's odds schedule for a ballKind, wrapped in
 * ApiResponse, and a Prompt for a matchId.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.protobuf.common.TodayOddsSchedule
import io.reactivex.Single

interface MatchOddsApi {

    fun loadTodayOdds(ballKind: Int): Single<ApiResponse<TodayOddsSchedule>>

    fun requestMatchPrompt(matchId: Int): Single<PromptOuterClass.Prompt>

}
