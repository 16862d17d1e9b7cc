/*
 * Contract served by OddsRepository: three calls yield raw string bodies, while getHistoryOdds
 * yields a parsed BigOddsCount.
 */
package com.braviro.mobile.score.odds.api

import com.braviro.mobile.score.protobuf.matchdetail.football.live.BigOddsCount
import io.reactivex.Single

/**
 * 赔率Api, 包含 之前的赔率, 追漏指数, 角球数据
 */
interface OddsApi {

    fun getCornerOddsByMatch(matchId: Int): Single<String>

    fun getZouDiOdds(company: Int): Single<String>

    fun getHistoryOdds(oddsId: Int,language: Int): Single<BigOddsCount>

    fun getZouDiOddsChange(): Single<String>
}
