/*
 * Contract for logging out, returning the server's ApiResponse with no payload.
 */
package com.braviro.mobile.score.repository.account

import com.braviro.mobile.score.network.model.ApiResponse
import io.reactivex.Single

interface UserInfoSource {

    fun logout(): Single<ApiResponse<Unit>>
}
