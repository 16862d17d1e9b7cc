/*
 * Declares keyword search, which takes a search type and a tips flag, and a lookup of hot matches;
 * both results are wrapped in ApiResponse.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.qiuba.QiubaMatchInfo
import com.braviro.mobile.score.protobuf.qiuba.SearchInfo
import io.reactivex.Single

interface SearchDataSource {

    fun search(searchType: Int, key: String, showTips: Int): Single<ApiResponse<SearchInfo>>

    fun getHotMatches(): Single<ApiResponse<QiubaMatchInfo>>
}
