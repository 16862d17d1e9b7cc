/*
 * Declares one paged GET on kind 23 returning a ThemeInfoList.
 */
package com.braviro.mobile.score.network.api.qiuba

import com.braviro.mobile.score.protobuf.qiuba.ThemeInfoList

import retrofit2.http.GET
import retrofit2.http.QueryMap

import io.reactivex.Single

interface ThemeInfoApi {
    /**
     * nextPageMap entries are added as query parameters, and an empty map adds none.
     */
    @GET("ballpub/newinterface.aspx?kind=23")
    fun fetchThemeInfoList(@QueryMap nextPageMap: Map<String, String>): Single<ThemeInfoList>
}
