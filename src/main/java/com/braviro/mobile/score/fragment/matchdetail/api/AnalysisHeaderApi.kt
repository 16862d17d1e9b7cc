/*
 * A Retrofit GET that fetches a basketball match's analysis header by id from a .txt path and
 * emits it once as an AnalysisHeader.
 */
package com.braviro.mobile.score.fragment.matchdetail.api

import com.braviro.mobile.score.protobuf.matchdetail.basketball.header.AnalysisHeader

import retrofit2.http.GET
import retrofit2.http.Path

import io.reactivex.Single

interface AnalysisHeaderApi {
    @GET("/phone/txt/lqanalysisheader/{id}.txt")
    fun getLqAnalysisHeader(@Path("id") id: String): Single<AnalysisHeader>
}
