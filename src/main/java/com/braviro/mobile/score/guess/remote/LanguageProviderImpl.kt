/*
 * Implements the language lookup by passing the value straight to the schedule endpoint of a
 * Retrofit service.
 */
package com.braviro.mobile.score.guess.remote

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.network.api.guess.ScheduleApi
import io.reactivex.Single

class LanguageProviderImpl : LanguageProvider {
    /**
     * Built once per instance from RetrofitProvider.pcfJsonCategoryService.
     */
    private val api: ScheduleApi = RetrofitProvider.pcfJsonCategoryService.create(ScheduleApi::class.java)

    /**
     * languageType is forwarded to getSchedule with no mapping and no error handler.
     */
    override fun getLanguage(languageType: Int): Single<ApiResponse<String>> =
        api.getSchedule(languageType)
}
