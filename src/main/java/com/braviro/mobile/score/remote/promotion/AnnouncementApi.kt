/*
 * Declares a single request that fetches announcements of a given kind as a String payload.
 */
package com.braviro.mobile.score.remote.promotion

import com.braviro.mobile.score.network.model.ApiResponse as ApiResult
import io.reactivex.Single

interface AnnouncementApi {
    fun getAnnouncements(kind: Int): Single<ApiResult<String>>
}
