/*
 * Contract for the football odds detail of one match. companyId is 3 unless given, and
 * implementations inherit that default.
 */
package com.braviro.mobile.score.repository.odds.football

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.odds.LTSOddsDetail
import io.reactivex.Single

interface FootballOddsSource {
    fun getFbOddsDetail(matchId: Int, oddsType: Int, isHalf: Boolean, companyId: Int = 3): Single<ApiResponse<LTSOddsDetail>>
}
