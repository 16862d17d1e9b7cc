/*
 * Builds two OddsScheduleApi proxies lazily, one from RetrofitProvider.apkService and one from
 * RetrofitProvider.dataService. Today's odds are fetched through the first proxy and match prompts
 * through the second. Both calls hand any upstream error to HttpErrorSingleFunc through
 * onErrorResumeNext.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.network.api.qiuba.OddsScheduleApi
import com.braviro.mobile.score.model.base.toApiCode
import com.braviro.mobile.score.protobuf.base.PromptOuterClass.Prompt
import com.braviro.mobile.score.protobuf.common.TodayOddsSchedule
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single

class MatchOddsRepositoryImpl : MatchOddsApi {

    /**
     * The proxy is created on the first read of apkProtoApi, so Retrofit does no work until a call
     * needs it.
     */
    private val apkProtoApiHolder by lazy {
        RetrofitProvider.apkService.create(OddsScheduleApi::class.java)
    }
    private val dataApiHolder by lazy {
        RetrofitProvider.dataService.create(OddsScheduleApi::class.java)
    }

    /**
     * ballKind goes through toApiCode before it is sent.
     */
    override fun loadTodayOdds(ballKind: Int): Single<ApiResponse<TodayOddsSchedule>> {
        return apkProtoApi.fetchTodayOdds(ballKind.toApiCode()).onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun requestMatchPrompt(matchId: Int): Single<Prompt> {
        return dataApi.submitMatchOdds(matchId).onErrorResumeNext(HttpErrorSingleFunc())
    }

    private val dataApi: OddsScheduleApi
        get() = dataApiHolder

    private val apkProtoApi: OddsScheduleApi
        get() = apkProtoApiHolder
}
