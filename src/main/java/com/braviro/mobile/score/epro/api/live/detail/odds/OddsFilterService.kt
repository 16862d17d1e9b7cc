/*
 * Declares one argument-free GET returning the odds filter text file as a String.
 */
package com.braviro.mobile.score.epro.api.live.detail.odds

import retrofit2.http.GET

import io.reactivex.Single

interface OddsFilterService {
    @GET("phone/filter/oddsfilter.txt")
    fun fetchOddsFilter(): Single<String>
}
