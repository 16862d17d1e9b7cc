package com.braviro.mobile.score.repository

import com.braviro.mobile.score.network.model.ApiResponse as MessageResponse
import io.reactivex.Single as gg

/**
 * Same two signatures as GroupSource; GroupRepository implements only GroupSource.
 */
interface GroupApi {

    fun getHisGroup(userId: Int): gg<MessageResponse<String>>

    fun getFamedGroup(): gg<MessageResponse<String>>
}
