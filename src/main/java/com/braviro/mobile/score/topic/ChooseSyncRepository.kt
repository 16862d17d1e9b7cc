/*
 * Fetches the sync-ba chooser data through a Retrofit SyncBaApi service and routes any request
 * error through HttpErrorSingleFunc.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.api.qiuba.SyncBaApi
import com.braviro.mobile.score.protobuf.qiuba.ChooseSyncBa
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single

internal class ChooseSyncRepository : SyncBaChooserApi{
    private val apiLazy = lazy {
        RetrofitProvider.dataService.create(SyncBaApi::class.java)
    }

    override fun loadSyncBaChooser(): Single<ChooseSyncBa> = dataApi.fetchSyncBa().onErrorResumeNext(HttpErrorSingleFunc())

    /**
     * Delegating to apiLazy delays creating the service until the first loadSyncBaChooser call.
     */
    private val dataApi by apiLazy
}
