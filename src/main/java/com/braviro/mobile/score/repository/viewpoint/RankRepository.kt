/*
 * Contract for a paged rank list selected by rank type and returned as a string body.
 */
package com.braviro.mobile.score.repository.viewpoint

import com.braviro.mobile.score.network.model.ApiResponse
import io.reactivex.Single

interface RankRepository {

    fun getRankList(rankType: Int, page: Int): Single<ApiResponse<String>>

}
