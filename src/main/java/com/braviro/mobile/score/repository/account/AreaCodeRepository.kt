/*
 * Fetches area codes for a language from the data service and returns the remote Single as it is.
 */
package com.braviro.mobile.score.repository.account

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.api.account.AreaCodeApi
import com.braviro.mobile.score.protobuf.account.AreaCodes
import io.reactivex.Single

class AreaCodeRepository : AreaCodeSource {

    override fun getData(language: Int): Single<AreaCodes> {
        // A new AreaCodeApi proxy is created on every call, and errors are not remapped.
        return RetrofitProvider.dataService.create(AreaCodeApi::class.java).getAreaCodes(language)
    }
}
