/*
 * Declares one GET with no arguments on kind 21 that returns ChooseSyncBa.
 */
package com.braviro.mobile.score.network.api.qiuba

import com.braviro.mobile.score.protobuf.qiuba.ChooseSyncBa

import retrofit2.http.GET

import io.reactivex.Single

interface SyncBaApi {
    @GET("ballpub/newinterface.aspx?kind=21")
    fun fetchSyncBa(): Single<ChooseSyncBa>
}
