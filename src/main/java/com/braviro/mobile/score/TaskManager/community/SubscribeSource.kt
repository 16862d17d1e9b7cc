/*
 * Declares paged fetching of subscription messages, returned as a raw ApiResponse<String>.
 */
package com.braviro.mobile.score.TaskManager.community

import com.braviro.mobile.score.network.model.ApiResponse
import io.reactivex.Single

interface SubscribeSource {

    fun getSubscribeMsg(page: Int): Single<ApiResponse<String>>

}
