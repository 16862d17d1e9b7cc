/*
 * Source contract for basketball European odds: the detail of one odds entry, or all entries for a
 * match, each wrapped in ApiResponse.
 */
package com.braviro.mobile.score.repository.odds.basketball

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.matchdetail.basketball.odds.BbEuroAllOdds
import com.braviro.mobile.score.protobuf.matchdetail.basketball.odds.BbEuroOddsDetail
import io.reactivex.Single

interface EuropeanOddsSource {
    fun getEuroOddsDetail(matchId: Int, oddsId: Int): Single<ApiResponse<BbEuroOddsDetail>>

    fun getEuroAllOdds(matchId: Int, language: Int): Single<ApiResponse<BbEuroAllOdds>>
}
