package com.braviro.mobile.score.epro.api.community

import com.braviro.mobile.score.network.model.ApiResponse

import retrofit2.http.POST
import retrofit2.http.Query

import io.reactivex.Single

/**
 * Both calls send groupid and set and differ only by kind: 34 for opening the group and 33 for
 * showing its activity.
 */
interface GroupOpenService {

    /**
     * 开启或关闭圈子
     * @param groupId 圈子id
     * @param open 是否公开
     */
    @POST("qiufans/done.aspx?kind=34")
    fun setGroupOpen(
        @Query("groupid") groupId: Int,
        @Query("set") open: Int
    ): Single<ApiResponse<String>>

    /**
     * 更新群动态显示状态
     * @param groupId 圈子id
     * @param open 是否显示动态
     */
    @POST("qiufans/done.aspx?kind=33")
    fun setGroupOpenStatus(
        @Query("groupid") groupId: Int,
        @Query("set") open: Int
    ): Single<ApiResponse<String>>
}
