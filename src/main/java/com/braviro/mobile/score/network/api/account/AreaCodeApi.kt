/*
 * Fetches AreaCodes from the root-relative dataconfig page and passes the language as an integer
 * query value.
 */
package com.braviro.mobile.score.network.api.account

import com.braviro.mobile.score.protobuf.account.AreaCodes

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Single

interface AreaCodeApi {

    @GET("/dataconfig.aspx?kind=34")
    fun getAreaCodes(@Query("language") language: Int): Single<AreaCodes>
}
