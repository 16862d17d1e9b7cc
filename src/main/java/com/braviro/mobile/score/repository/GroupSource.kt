/*
 * Contract that GroupRepository implements: group info for one user id, and a famed group list
 * with no arguments.
 */
package com.braviro.mobile.score.repository

import com.braviro.mobile.score.network.model.ApiResponse as MessageResponse
import io.reactivex.Single

interface GroupSource {
    fun getHisGroup(userId: Int): Single<MessageResponse<String>>

    fun getFamedGroup(): Single<MessageResponse<String>>
}
