/*
 * Serves FilterApi by calling OddsFilterService.fetchOddsFilter on RetrofitProvider.txtService and
 * routing failures through SingleErrorHandler.
 */
package com.braviro.mobile.score.odds.api

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.epro.api.live.detail.odds.OddsFilterService
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import io.reactivex.Single

/**
 * 赔率 Repository
 */
class FilterRepository: FilterApi {

    /**
     * Created on the first getFilterPanKou call and reused after that.
     */
    private val txtFilterService  by lazy {
        RetrofitProvider.txtService.create(OddsFilterService::class.java)
    }

    override fun getFilterPanKou(): Single<String>  = txtFilterService
            .fetchOddsFilter()
            .onErrorResumeNext(SingleErrorHandler())
}
