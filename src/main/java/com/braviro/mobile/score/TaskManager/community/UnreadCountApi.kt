/*
 * Declares one call that fetches the unread count as a wrapped string.
 */
package com.braviro.mobile.score.TaskManager.community

import com.braviro.mobile.score.network.model.ApiResponse
import io.reactivex.Single

interface UnreadCountApi {

    fun getUnreadCount(): Single<ApiResponse<String>>
}
