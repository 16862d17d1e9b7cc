/*
 * Logs the user out through the classic data service and returns the raw ApiResponse without error
 * remapping.
 */
package com.braviro.mobile.score.repository.account

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.api.account.LogoutApi
import com.braviro.mobile.score.network.model.ApiResponse
import io.reactivex.Single

class UserInfoRepository : UserInfoSource {

    /**
     * Created lazily on the first logout and reused afterwards.
     */
    private val identityApi by lazy { RetrofitProvider.dataClassicService.create(LogoutApi::class.java) }

    override fun logout(): Single<ApiResponse<Unit>> {
        return identityApi.logout()
    }
}
