/*
 * Fetches announcements by kind. The fixed androidNetworkCache and androidOfflineCache values stay
 * in the URL, and kind is appended after them.
 */
package com.braviro.mobile.score.network.api.usercenter

import com.braviro.mobile.score.network.model.ApiResponse

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Single

interface AnnouncementApi {

    @GET("announcement.aspx?androidNetworkCache=1800&androidOfflineCache=604800")
    fun getAnnouncement(
        @Query("kind") kind: Int
    ): Single<ApiResponse<String>>
}
