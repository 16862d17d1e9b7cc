package com.braviro.mobile.score.guess.remote

import com.braviro.mobile.score.network.model.ApiResponse
import io.reactivex.Single as gg

interface LanguageProvider {
    /**
     * Same signature as LanguageSource, but backed by ScheduleApi.
     */
    fun getLanguage(languageType: Int): gg<ApiResponse<String>>
}
