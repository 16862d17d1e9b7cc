package com.braviro.mobile.score.topic

import com.braviro.mobile.score.network.api.qiuba.UserRankApi
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.protobuf.qiuba.PubUserRankList
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single

/**
 * Implements UserRankSource by forwarding getUserRankList to a lazily created dataService
 * UserRankApi proxy, with failures passed through HttpErrorSingleFunc via onErrorResumeNext.
 */
class UserRankRepositoryImpl : UserRankSource {

    private val userRankApi by lazy {
        RetrofitProvider.dataService.create(UserRankApi::class.java)
    }

    override fun getUserRankList(): Single<PubUserRankList> {
        return userRankApi.getUserRankList().onErrorResumeNext(HttpErrorSingleFunc())
    }

}
