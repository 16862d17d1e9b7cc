/*
 * Implements SearchDataSource with a QiubaSearchApi proxy built from RetrofitProvider.dataService
 * at construction time. search settles the search type before calling the API and maps failures
 * through HttpErrorSingleFunc. getHotMatches returns fetchQiubaMatchInfo's Single as it is.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.network.api.qiuba.QiubaSearchApi as SearchApi
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.qiuba.QiubaMatchInfo
import com.braviro.mobile.score.protobuf.qiuba.SearchInfo
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single

class SearchRepository : SearchDataSource {
    /**
     * Created eagerly, unlike the lazy proxies in the other repositories, so the service is
     * resolved when this repository is constructed.
     */
    private val api: SearchApi = RetrofitProvider.dataService.create(SearchApi::class.java)

    override fun search(searchType: Int, key: String, showTips: Int): Single<ApiResponse<SearchInfo>> {
        // an empty key always searches with type 7
        val resolvedSearchType = if (key.isEmpty()) 7 else searchType
        return api.search(resolvedSearchType, key, showTips).onErrorResumeNext(HttpErrorSingleFunc<ApiResponse<SearchInfo>>())
    }

    override fun getHotMatches(): Single<ApiResponse<QiubaMatchInfo>> {
        return api.fetchQiubaMatchInfo()
    }
}
