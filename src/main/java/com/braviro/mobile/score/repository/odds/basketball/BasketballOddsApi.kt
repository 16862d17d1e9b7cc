/*
 * Contract for loading one match's basketball odds detail, by match id and odds type, as an RxJava
 * Single.
 */
package com.braviro.mobile.score.repository.odds.basketball

import com.braviro.mobile.score.protobuf.matchdetail.basketball.odds.LqJcOddsDetail
import io.reactivex.Single

interface BasketballOddsApi {
    fun getBbJcOddsDetail(matchId: Int, oddsType: Int): Single<LqJcOddsDetail>
}
