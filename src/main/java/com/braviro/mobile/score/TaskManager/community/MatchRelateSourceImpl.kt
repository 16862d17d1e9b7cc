/*
 * Implements GroupMatchApi by turning the set flag into an integer and forwarding the call to
 * GroupActionService.fetchGroupAction. Errors are mapped through HttpErrorSingleFunc.
 */
package com.braviro.mobile.score.TaskManager.community

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.epro.api.community.GroupActionService
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single

class MatchRelateSourceImpl : GroupMatchApi {

    private val api = RetrofitProvider.dataClassicService.create(GroupActionService::class.java)

    override fun setMatchMsg(groupId: Int, ballKind: Int, matchId: Int, set: Boolean): Single<ApiResponse<String>> {
        // The endpoint takes an Int rather than a Boolean, so set=true sends type 1 and set=false
        // sends type 0 as the last argument.
        val type = if (set) {
            1
        } else {
            0
        }
        return api.fetchGroupAction(groupId, ballKind, matchId, type).onErrorResumeNext(HttpErrorSingleFunc())
    }
}
