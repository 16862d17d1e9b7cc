/*
 * Declares one paged request for a match's links, selected by match id, ball kind and page type.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.qiuba.MatchLinkInfo
import io.reactivex.Single

interface MatchLinkApi {

    fun getMatchLinks(matchId: Int, ballKind: Int, pageType: Int, page: Int): Single<ApiResponse<MatchLinkInfo>>
}
