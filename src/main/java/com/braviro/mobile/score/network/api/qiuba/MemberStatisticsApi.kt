/*
 * Declares one GET that reads MemberStatistics for a ba over a number of days.
 */
package com.braviro.mobile.score.network.api.qiuba

import com.braviro.mobile.score.protobuf.qiuba.MemberStatistics

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Single

interface MemberStatisticsApi {
    /**
     * pubId goes out as pubid beside the fixed kind=5, and days is sent as is.
     */
    @GET("ballpub/newinterface.aspx?kind=5")
    fun fetchMemberStatistics(@Query("pubid") pubId: Int,
                              @Query("days") days: Int): Single<MemberStatistics>
}
