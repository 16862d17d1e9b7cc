/*
 * Requests the basket schedule for a language type through a Retrofit service. One type value is
 * rewritten before the request is sent.
 */
package com.braviro.mobile.score.guess.remote

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.network.api.guess.BasketScheduleApi
import io.reactivex.Single

/**
 * Example: 2 is sent as 0, 1 as 1, and 0 stays 0, so types 0 and 2 produce the same request.
 */
class LanguageSourceImpl : LanguageSource {
    /**
     * Built once per instance from RetrofitProvider.pcfJsonCategoryService.
     */
    private val api: BasketScheduleApi = RetrofitProvider.pcfJsonCategoryService.create(BasketScheduleApi::class.java)
    // Language type 2 is requested as 0
    override fun getLanguage(languageType: Int): Single<ApiResponse<String>> =
        api.getBasketSchedule(if (languageType == 2) 0 else languageType)
}
