package com.braviro.mobile.score.topic

import com.braviro.mobile.score.network.ApiFactory
import com.braviro.mobile.score.network.api.qiuba.MatchLinkApi
import com.braviro.mobile.score.network.response.MessageResponse
import com.braviro.mobile.score.protobuf.qiuba.MatchLinkInfo
import io.reactivex.Single as gg

internal class MatchLinkRepository : com.braviro.mobile.score.topic.MatchLinkApi {

    /**
     * Uses matchService and is created at construction, not lazily.
     */
    private val api = ApiFactory.matchService.createService(MatchLinkApi::class.java)

    /**
     * The API result is returned directly, with no onErrorResumeNext step.
     */
    override fun getMatchLinks(matchId: Int, ballKind: Int, pageType: Int, page: Int): gg<MessageResponse<MatchLinkInfo>> = api.fetchMatchLink(matchId, ballKind, pageType, page)
}
