/*
 * Loads the paged praise list from the data Retrofit service as an RxJava Single. The page flag is
 * converted to request parameters by UrlUtils.parseParams before the call, and any failure is
 * handed to the shared HTTP error mapper.
 */
package com.braviro.mobile.score.repository

import com.braviro.mobile.score.common.UrlUtils
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.epro.api.user.AgreeListApi
import com.braviro.mobile.score.protobuf.my.AgreeInfoList
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single

/**
 * Implements PraisedListApi. AgreeListApi is the network interface it calls, reached through the
 * data service.
 */
class PraisedListRepository : PraisedListApi {

    /**
     * Built lazily, so constructing the repository makes no Retrofit call.
     */
    private val dataApi: AgreeListApi by lazy {
        RetrofitProvider.dataService.create(AgreeListApi::class.java)
    }

    override fun getPraisedList(nextPageFlag: String?): Single<AgreeInfoList> {
        return dataApi.getAgreeList(UrlUtils.parseParams(nextPageFlag))
                .onErrorResumeNext(HttpErrorSingleFunc())
    }

}
