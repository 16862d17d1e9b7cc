/*
 * Retrofit service mixing a typed GET, a form POST and a parameterless GET; only getTodayOdds
 * decodes into a protobuf type, and the other two return ApiResponse<String>.
 */
package com.braviro.mobile.score.network.api.viewpoint

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.common.TodayOddsSchedule
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single

interface OddsApi {

    @GET("phone/vgame/sportstodayoddssche.aspx?lang=0&datakind=0&androidNetworkCache=300")
    fun getTodayOdds(@Query("sportkind") ballKind: Int): Single<ApiResponse<TodayOddsSchedule>>

    /**
     * FieldMap needs FormUrlEncoded; every entry becomes a form field, and Retrofit rejects null
     * keys or values.
     */
    @FormUrlEncoded
    @POST("ballpub/wqinfo.aspx?subversion=4")
    fun postOddsQuery(@FieldMap map: Map<String, String>): Single<ApiResponse<String>>

    @GET("dataconfig.aspx?kind=27&subversion=2&androidNetworkCache=1800")
    fun getOddsConfig(): Single<ApiResponse<String>>
}
