/*
 * Contract for viewpoint data by league and by single match; the league list is typed as
 * VCaiMatchViewpoint, while the single-match result stays a raw string.
 */
package com.braviro.mobile.score.repository.viewpoint

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.vcai.VCaiMatchViewpoint
import io.reactivex.Single

interface LeagueViewpointRepository {

    /**
     * 多场次小编分析列表, leagueString 表示选择的联赛id
     */
    fun getLeaguesViewpoints(ballKind: Int, leagueString: String, page: Int): Single<ApiResponse<VCaiMatchViewpoint>>

    /**
     * 单场次的小编分析数据
     */
    fun getMatchViewpoint(ballKind: Int, matchId: Int): Single<ApiResponse<String>>

}
