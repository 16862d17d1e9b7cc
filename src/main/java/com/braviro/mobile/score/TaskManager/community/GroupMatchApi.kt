/*
 * Declares one call that sets or clears a match message setting for a group.
 */
package com.braviro.mobile.score.TaskManager.community

import com.braviro.mobile.score.network.model.ApiResponse
import io.reactivex.Single

interface GroupMatchApi {

    fun setMatchMsg(groupId: Int, ballKind: Int, matchId: Int, set: Boolean): Single<ApiResponse<String>>
}
