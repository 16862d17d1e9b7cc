/*
 * Declares odds endpoints. Three return raw text for the caller to parse, and one returns a
 * decoded BigOddsCount protobuf.
 */
package com.braviro.mobile.score.epro.api.live.detail.odds

import com.braviro.mobile.score.protobuf.matchdetail.football.live.BigOddsCount

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Single

interface LiveOddsService {
    /**
     * The company number is appended directly to the file name; for example, company 3 requests
     * phone/txt/zouDiChange3.txt. fetchZouDiChangeDefault requests the file with no number.
     */
    @GET("phone/txt/zouDiChange{company}.txt")
    fun fetchZouDiChange(@Path(value = "company") company: Int): Single<String>

    @GET("phone/txt/zouDiChange.txt")
    fun fetchZouDiChangeDefault(): Single<String>

    @GET("xml/corner/{matchPath}.xml")
    fun fetchCornerXml(@Path(value = "matchPath") matchPath: String): Single<String>

    @GET("bfmatch/api/airlive/v1/bigoddscount")
    fun fetchBigOddsCount(@Query("oddsid") oddsId: Int, @Query("lang") language: Int): Single<BigOddsCount>
}
