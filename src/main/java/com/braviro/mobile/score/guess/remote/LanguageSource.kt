package com.braviro.mobile.score.guess.remote

import com.braviro.mobile.score.network.model.ApiResponse
import rpd.stdgge.gg

interface LanguageSource {
    fun getLanguage(languageType: Int): gg<ApiResponse<String>>
}
