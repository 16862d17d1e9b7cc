package com.braviro.mobile.score.topic

import com.braviro.mobile.score.common.UrlRequestUtil
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.api.qiuba.FollowTopicApi
import com.braviro.mobile.score.protobuf.qiuba.ThemeInfoList
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single as gg

internal class FollowTopicRepository : ThemeListApi {
    /**
     * The service is created on first use of dataApi, not when the repository is constructed.
     */
    private val apiLazy = lazy {
        RetrofitProvider.dataService.create(FollowTopicApi::class.java)
    }


    /**
     * nextPageFlag goes through UrlRequestUtil.keyValueToMap before the request is made.
     */
    override fun getFollowTopics(nextPageFlag: String?): gg<ThemeInfoList> = dataApi.getMyFollowTopic(UrlRequestUtil.keyValueToMap(nextPageFlag)).onErrorResumeNext(HttpErrorSingleFunc())

    private val dataApi by apiLazy
}
