/*
 * Retrofit service with two GETs on one path that differ by kind: a paged call typed as
 * ApiResponse<VCaiMatchViewpoint> and a call keyed by scheduleid that returns ApiResponse<String>.
 */
package com.braviro.mobile.score.network.api.viewpoint

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.vcai.VCaiMatchViewpoint
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Single

interface MatchViewpointApi {

    @GET("ballpub/wqinfo.aspx?kind=31&version_match=1")
    fun getMatchViewpoints(
        @Query("matchkind") ballKind: Int,
        @Query("strid") leagueString: String,
        @Query("page") page: Int
    ): Single<ApiResponse<VCaiMatchViewpoint>>

    /**
     * ballKind travels as matchkind in both calls.
     */
    @GET("ballpub/wqinfo.aspx?kind=20&version_match=1")
    fun getScheduleViewpoints(
        @Query("matchkind") ballKind: Int,
        @Query("scheduleid") matchId: Int
    ): Single<ApiResponse<String>>
}
