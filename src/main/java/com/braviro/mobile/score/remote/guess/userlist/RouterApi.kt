package com.braviro.mobile.score.remote.guess.userlist

import com.braviro.mobile.score.network.model.ApiResponse as ApiResult
import io.reactivex.Single as gg
import io.reactivex.Observable as gtsdgss

/**
 * Each call returns a raw result; the guess kind chosen by the implementation decides which
 * backend serves it.
 */
interface RouterApi {

    fun getPagedItems(languageType: Int, page: Int, type: Int): gg<ApiResult<String>>

    fun getBanners(): gtsdgss<ApiResult<String>>

    fun getBannerTitles(): gtsdgss<ApiResult<String>>
}
