package com.braviro.mobile.score.repository.viewpoint

import com.braviro.mobile.score.network.model.ApiResponse
import io.reactivex.Single as gg

interface RankRepository {

    /**
     * Fetches one page of rankings for rankType; page is forwarded unchanged.
     */
    fun getRankList(rankType: Int, page: Int): gg<ApiResponse<String>>

}
