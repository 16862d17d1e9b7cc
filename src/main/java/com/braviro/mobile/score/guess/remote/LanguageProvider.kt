/*
 * Declares a lookup keyed by a language type that returns the response as a string.
 */
package com.braviro.mobile.score.guess.remote

import com.braviro.mobile.score.network.model.ApiResponse
import io.reactivex.Single

interface LanguageProvider {
    fun getLanguage(languageType: Int): Single<ApiResponse<String>>
}
