/*
 * Fetches match links for a match, ball kind, page type and page through a Retrofit MatchLinkApi
 * service created with the repository.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.api.qiuba.MatchLinkApi
import com.braviro.mobile.score.network.model.ApiResponse as MessageResponse
import com.braviro.mobile.score.protobuf.qiuba.MatchLinkInfo
import io.reactivex.Single

/**
 * The full name selects the interface in this package, because the imported MatchLinkApi is the
 * network type.
 */
internal class MatchLinkRepository : com.braviro.mobile.score.topic.MatchLinkApi {

    private val api = RetrofitProvider.dataService.create(MatchLinkApi::class.java)

    /**
     * The API result is returned directly, with no onErrorResumeNext step.
     */
    override fun getMatchLinks(matchId: Int, ballKind: Int, pageType: Int, page: Int): Single<MessageResponse<MatchLinkInfo>> = api.fetchMatchLink(matchId, ballKind, pageType, page)
}
