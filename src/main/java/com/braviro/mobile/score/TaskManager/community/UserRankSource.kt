/*
 * Declares one call that fetches the user ranking as ApiResponse<String>.
 */
package com.braviro.mobile.score.TaskManager.community

import com.braviro.mobile.score.network.model.ApiResponse
import io.reactivex.Single

interface UserRankSource {

    fun getUserRank(): Single<ApiResponse<String>>

}
