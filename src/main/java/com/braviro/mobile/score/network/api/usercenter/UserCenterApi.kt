/*
 * Declares user-center requests for extension panels, promotion lists and a user name update
 * result. Every call except the promotion list goes to usercenter.aspx with a fixed kind. Only the
 * promotion list comes wrapped in ApiResponse, and the others return their protobuf types
 * directly.
 */
package com.braviro.mobile.score.network.api.usercenter

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.account.UpdateUserNameResult
import com.braviro.mobile.score.protobuf.common.promotion.ExtensionPanel
import com.braviro.mobile.score.protobuf.common.promotion.PromotionList
import com.braviro.mobile.score.protobuf.common.promotion.ShowExtensionPanel

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Single

interface UserCenterApi {

    @GET("usercenter.aspx?kind=19")
    fun getExtensionPanel(): Single<ExtensionPanel>

    /**
     * The id is substituted into the file name, so 5 gives phone/position/app_5.txt, and the fixed
     * androidNetworkCache query follows it.
     */
    @GET("phone/position/app_{id}.txt?androidNetworkCache=60")
    fun getPromotionList(@Path("id") id: Int): Single<ApiResponse<PromotionList>>

    @GET("usercenter.aspx?kind=20")
    fun getUpdateUserNameResult(
        @Query("position") position: Int,
        @Query("type") type: Int,
        @Query("teamid") teamid: Int,
        @Query("hours") hours: Int
    ): Single<UpdateUserNameResult>

    /**
     * The Kotlin parameter id is sent under the query name teamid, the same name the update call
     * above uses. Both values are appended after the fixed kind and androidNetworkCache queries.
     */
    @GET("usercenter.aspx?kind=18&androidNetworkCache=10")
    fun getShowExtensionPanel(
        @Query("type") type: Int,
        @Query("teamid") id: Int
    ): Single<ShowExtensionPanel>
}
