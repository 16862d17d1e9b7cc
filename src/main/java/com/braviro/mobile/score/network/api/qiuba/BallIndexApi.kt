/*
 * Declares two GET calls on newinterface.aspx, one for index data by ball kind and one for
 * NearAccessBaInfo by an id string.
 */
package com.braviro.mobile.score.network.api.qiuba

import com.braviro.mobile.score.protobuf.qiuba.IndexInfo
import com.braviro.mobile.score.protobuf.qiuba.NearAccessBaInfo

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Single

interface BallIndexApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @GET("/ballpub/newinterface.aspx?kind=2&androidNetworkCache=20")
    fun fetchIndex(@Query("ballkind") ballKind: Int): Single<IndexInfo>

    /**
     * barIds is nullable, and Retrofit leaves out the strid parameter entirely when it is null.
     */
    @GET("/ballpub/newinterface.aspx?kind=1&androidNetworkCache=60")
    fun fetchNearAccessBa(@Query("strid") barIds: String?): Single<NearAccessBaInfo>
}
