package com.braviro.mobile.score.repository

import com.braviro.mobile.score.common.UrlRequestUtil
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.api.user.UserPraisedApi
import com.braviro.mobile.score.protobuf.my.AgreeInfoList
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single as gg

/**
 * Implements PraisedListApi. UserPraisedApi is the network interface it calls, reached through the
 * data service.
 */
class PraisedListRepository : PraisedListApi {

    private val dataApi: UserPraisedApi by lazy {
        RetrofitProvider.dataService.create(UserPraisedApi::class.java)
    }

    override fun getPraisedList(nextPageFlag: String?): gg<AgreeInfoList> {
        return dataApi.getMyPraisedList(UrlRequestUtil.keyValueToMap(nextPageFlag))
                .onErrorResumeNext(HttpErrorSingleFunc())
    }

}
