/*
 * Retrieves statistics for one pub over a number of days through the network MemberStatisticsApi.
 * That interface is imported as MemberDataApi, which keeps it apart from the same-named interface
 * this class implements. The proxy comes lazily from RetrofitProvider.dataService, and errors go
 * through HttpErrorSingleFunc.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.network.api.qiuba.MemberStatisticsApi as MemberDataApi
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.protobuf.qiuba.MemberStatistics
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single

class MemberStatisticsRepository : MemberStatisticsApi {

    private val memberApi: MemberDataApi by lazy {
        RetrofitProvider.dataService.create(MemberDataApi::class.java)
    }

    override fun getMemberStatistics(pubId: Int, days: Int): Single<MemberStatistics> {
        return memberApi.fetchMemberStatistics(pubId, days)
                .onErrorResumeNext(HttpErrorSingleFunc())
    }
}
