/*
 * Declares one GET for the football event filter, returning raw text for the given language code.
 */
package com.braviro.mobile.score.epro.api.schedule

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Single

interface ZqItemSelectService {

    /**
     * 足球赛事筛选
     */
    @GET("Phone/RefreshAspx/ZqItemSelect.aspx")
    fun fetchZqItemSelect(@Query("lang") language: Int): Single<String>
}
