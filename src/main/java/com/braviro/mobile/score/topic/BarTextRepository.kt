/*
 * Implements BarTextApi on top of BaPubsApi, imported under the alias BarTxtApi and created lazily
 * from RetrofitProvider.txtService. Type lookups go to fetchBaPubs and name lookups go to
 * searchBaPubs, and both pass errors through HttpErrorSingleFunc.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.network.api.qiuba.BaPubsApi as BarTxtApi
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single

class BarTextRepository : BarTextApi {

    private val barApi: BarTxtApi by lazy {
        RetrofitProvider.txtService.create(BarTxtApi::class.java)
    }

    override fun getBarByType(barType: Int, page: Int): Single<ApiResponse<String>> {
        return barApi.fetchBaPubs(barType, page)
                .onErrorResumeNext(HttpErrorSingleFunc())
    }

    /**
     * name and page are forwarded unchanged, with no trimming and no empty check here.
     */
    override fun getBarByName(name: String, page: Int): Single<ApiResponse<String>> {
        return barApi.searchBaPubs(name, page)
                .onErrorResumeNext(HttpErrorSingleFunc())
    }
}
