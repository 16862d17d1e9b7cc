/*
 * Declares paged lookups of bars by numeric type or by name, each answered as an ApiResponse
 * wrapping a String.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.network.model.ApiResponse
import io.reactivex.Single

interface BarTextApi {

    fun getBarByType(barType: Int, page: Int): Single<ApiResponse<String>>
    fun getBarByName(name: String, page: Int): Single<ApiResponse<String>>
}
