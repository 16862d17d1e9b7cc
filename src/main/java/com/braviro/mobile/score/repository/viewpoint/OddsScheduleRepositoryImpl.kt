/*
 * Implements OddsScheduleRepository over two lazily built OddsApi proxies. The schedule comes from
 * the apkService proxy, while publishing and coin config use the dataClassicService proxy. Every
 * method attaches SingleErrorHandler to its request.
 */
package com.braviro.mobile.score.repository.viewpoint

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.network.api.viewpoint.OddsApi
import com.braviro.mobile.score.protobuf.common.TodayOddsSchedule
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import io.reactivex.Single

class OddsScheduleRepositoryImpl : OddsScheduleRepository {

    /**
     * Lazy, so neither proxy is created until a method that needs it is first called.
     */
    private val oddsApi by lazy { RetrofitProvider.apkService.create(OddsApi::class.java) }
    private val txtOddsApi by lazy { RetrofitProvider.dataClassicService.create(OddsApi::class.java) }

    override fun loadSchedule(ballKind: Int): Single<ApiResponse<TodayOddsSchedule>> {
        return oddsApi.getTodayOdds(ballKind).onErrorResumeNext(SingleErrorHandler())
    }

    override fun publishViewpoint(map: Map<String, String>): Single<ApiResponse<String>> {
        // The map goes to postOddsQuery untouched, so keys and values must already be in the form
        // the request needs.
        return txtOddsApi.postOddsQuery(map).onErrorResumeNext(SingleErrorHandler())
    }

    override fun loadCoinConfig(): Single<ApiResponse<String>> {
        return txtOddsApi.getOddsConfig().onErrorResumeNext(SingleErrorHandler())
    }

}
