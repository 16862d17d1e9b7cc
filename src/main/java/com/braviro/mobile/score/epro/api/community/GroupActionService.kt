/*
 * Declares one Retrofit GET that sends a group id, ball kind, match id and set flag as query
 * parameters. The server acts on them even though the method is a GET.
 */
package com.braviro.mobile.score.epro.api.community

import com.braviro.mobile.score.network.model.ApiResponse

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Single

interface GroupActionService {

    /**
     * 设置/取消热门赛事
     */
    @GET("qiufans/done.aspx?kind=63")
    fun fetchGroupAction(
        @Query("groupid") groupId: Int,
        @Query("ballkind") ballKind: Int,
        @Query("sid") matchId: Int,
        @Query("set") set: Int
    ): Single<ApiResponse<String>>
}
