/*
 * Contract for two group queries, one keyed by user id and one without arguments, each returning a
 * string-payload response wrapper.
 */
package com.braviro.mobile.score.repository

import com.braviro.mobile.score.network.model.ApiResponse as MessageResponse
import io.reactivex.Single

interface GroupApi {

    fun getHisGroup(userId: Int): Single<MessageResponse<String>>

    fun getFamedGroup(): Single<MessageResponse<String>>
}
