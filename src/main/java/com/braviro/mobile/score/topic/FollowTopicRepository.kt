/*
 * Loads a theme info list page through a ThemeInfoApi service. The next-page flag becomes request
 * parameters and errors are routed through HttpErrorSingleFunc.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.common.UrlUtils
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.api.qiuba.ThemeInfoApi as FollowTopicApi
import com.braviro.mobile.score.protobuf.qiuba.ThemeInfoList
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single

internal class FollowTopicRepository : ThemeListApi {
    private val apiLazy = lazy {
        RetrofitProvider.dataService.create(FollowTopicApi::class.java)
    }


    /**
     * nextPageFlag goes through UrlUtils.parseParams before the request is made.
     */
    override fun getThemeList(nextPageFlag: String?): Single<ThemeInfoList> = dataApi.fetchThemeInfoList(UrlUtils.parseParams(nextPageFlag)).onErrorResumeNext(HttpErrorSingleFunc())

    /**
     * The service is resolved from apiLazy on the first getThemeList call, so it is created only
     * when a list is first requested.
     */
    private val dataApi by apiLazy
}
