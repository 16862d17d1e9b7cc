package com.braviro.mobile.score.topic

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.protobuf.common.TodayOddsSchedule
import io.reactivex.Single as gg

interface MatchOddsApi {

    fun loadTodayOdds(ballKind: Int): gg<ApiResponse<TodayOddsSchedule>>

    /**
     * Returns a Prompt directly, not wrapped in ApiResponse like loadTodayOdds.
     */
    fun requestMatchPrompt(matchId: Int): gg<PromptOuterClass.Prompt>

}
