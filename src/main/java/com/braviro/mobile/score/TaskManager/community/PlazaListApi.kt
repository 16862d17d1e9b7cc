/*
 * Declares the paged request for the circle plaza list.
 */
package com.braviro.mobile.score.TaskManager.community

import com.braviro.mobile.score.network.model.ApiResponse
import io.reactivex.Single

interface PlazaListApi {


    /**
     * 获取圈子广场列表
     */
    fun getPlazaList(page: Int): Single<ApiResponse<String>>
}
