/*
 * Declares user actions on a ba through UserDone.aspx, among them join and leave, plus a
 * RedDotMark fetch from newinterface.aspx keyed by two time values.
 */
package com.braviro.mobile.score.network.api.qiuba

import com.braviro.mobile.score.network.model.Response2
import com.braviro.mobile.score.protobuf.qiuba.RedDotMark

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import io.reactivex.Single

/**
 * note: 用户响应动作APi
 */
interface UserDoneActionApi {
    /**
     * Posts qt=29 with the ba id as pubid, whereas joinBa and leaveBa send it as pid.
     */
    @POST("ballpub/UserDone.aspx?qt=29")
    fun setQiubaUserDone(@Query("pubid") qiubaId: Int): Single<Response2<String>>

    /**
     * replyTime and followTime are Long, so values beyond the Int range reach the query unchanged.
     */
    @GET("ballpub/newinterface.aspx?kind=16")
    fun fetchRedDotMark(@Query("replytime") replyTime: Long,
                        @Query("followtime") followTime: Long): Single<RedDotMark>

    // 加入球吧
    @POST("ballpub/UserDone.aspx?qt=3")
    fun joinBa(@Query("pid") barId: Int): Single<Response2<String>>

    // 退出球吧
    @POST("ballpub/UserDone.aspx?qt=4")
    fun leaveBa(@Query("pid") barId: Int): Single<Response2<String>>
}
