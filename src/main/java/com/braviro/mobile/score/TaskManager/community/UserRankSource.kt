package com.braviro.mobile.score.TaskManager.community

import com.braviro.mobile.score.http.model.ApiResponse
import rpd.stdgge.gg

interface UserRankSource {

    /**
     * Takes no arguments; the body stays a raw string.
     */
    fun getUserRank(): gg<ApiResponse<String>>

}
