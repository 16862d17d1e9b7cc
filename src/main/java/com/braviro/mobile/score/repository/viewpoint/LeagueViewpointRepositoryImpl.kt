/*
 * Implements LeagueViewpointRepository with two MatchViewpointApi instances built from different
 * RetrofitProvider services. The league list goes through the dataDualService instance and the
 * single-match call through the dataClassicService instance. Both calls attach SingleErrorHandler
 * to handle errors.
 */
package com.braviro.mobile.score.repository.viewpoint

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.network.api.viewpoint.MatchViewpointApi
import com.braviro.mobile.score.protobuf.vcai.VCaiMatchViewpoint
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import io.reactivex.Single

class LeagueViewpointRepositoryImpl : LeagueViewpointRepository {

    /**
     * Both proxies are created eagerly when the repository is constructed, unlike the lazy fields
     * in FilterRepositoryImpl and OddsScheduleRepositoryImpl.
     */
    private val txtApi = RetrofitProvider.dataClassicService.create(MatchViewpointApi::class.java)
    private val liveProtoApi = RetrofitProvider.dataDualService.create(MatchViewpointApi::class.java)

    override fun getLeaguesViewpoints(ballKind: Int, leagueString: String, page: Int): Single<ApiResponse<VCaiMatchViewpoint>> {
        // leagueString is forwarded exactly as given, so the caller must build the selected-league
        // text.
        return liveProtoApi.getMatchViewpoints(ballKind, leagueString, page)
                .onErrorResumeNext(SingleErrorHandler())
    }

    override fun getMatchViewpoint(ballKind: Int, matchId: Int): Single<ApiResponse<String>> {
        // Uses txtApi, not liveProtoApi, so this call and the league list can reach different
        // services.
        return txtApi.getScheduleViewpoints(ballKind, matchId)
                .onErrorResumeNext(SingleErrorHandler())
    }

}
