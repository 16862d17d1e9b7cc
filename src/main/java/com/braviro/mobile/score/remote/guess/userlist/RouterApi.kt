/*
 * Declares one paged list request and two banner requests, each yielding a String payload wrapped
 * in ApiResult.
 */
package com.braviro.mobile.score.remote.guess.userlist

import com.braviro.mobile.score.network.model.ApiResponse as ApiResult
import io.reactivex.Single
import io.reactivex.Observable

interface RouterApi {

    fun getPagedItems(languageType: Int, page: Int, type: Int): Single<ApiResult<String>>

    fun getBanners(): Observable<ApiResult<String>>

    fun getBannerTitles(): Observable<ApiResult<String>>
}
