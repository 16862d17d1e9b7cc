/*
 * Declares two group toggles, each taking a group id and an integer open flag and returning a
 * wrapped string response.
 */
package com.braviro.mobile.score.TaskManager.community

import com.braviro.mobile.score.network.model.ApiResponse
import io.reactivex.Single

/**
 * 圈组设置
 */

interface GroupSettingApi {

    /**
     * 设置圈子足球赛事直播、文章推荐开关
     */
    fun setArticleMsg(groupId: Int, open: Int): Single<ApiResponse<String>>


    fun setAtMsgTips(groupId: Int, open: Int): Single<ApiResponse<String>>
}
