package com.braviro.mobile.score.topic

import com.braviro.mobile.score.net.ServiceFactory
import com.braviro.mobile.score.network.api.qiuba.BaPubsApi as BarTxtApi
import com.braviro.mobile.score.net.model.ApiResponse
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single as gg

class BarTextRepository : BarTextApi {

    /**
     * Created lazily from the text service on first call.
     */
    private val barApi: BarTxtApi by lazy {
        ServiceFactory.getTxtService().createService(BarTxtApi::class.java)
    }

    override fun getBarByType(barType: Int, page: Int): gg<ApiResponse<String>> {
        // Both lookups add HttpErrorSingleFunc after the request.
        return barApi.fetchBaPubs(barType, page)
                .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun getBarByName(name: String, page: Int): gg<ApiResponse<String>> {
        return barApi.searchBaPubs(name, page)
                .onErrorResumeNext(HttpErrorSingleFunc())
    }
}
