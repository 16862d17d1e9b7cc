/*
 * Fetches named config files as raw bytes through pcfDualService.
 */
package com.braviro.mobile.score.remote.setting

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.api.config.ConfigFileApi as PcfConfigApi
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import io.reactivex.Single

class ConfigApiImpl : ConfigApi {
    /**
     * Created lazily on the first checkUpdate call.
     */
    private val pcfApi: PcfConfigApi by lazy {
        RetrofitProvider.pcfDualService.create(PcfConfigApi::class.java)
    }

    override fun checkUpdate(configName: String): Single<ByteArray> {
        // configName passes straight to getConfigFile, and errors are routed to
        // SingleErrorHandler.
        return pcfApi.getConfigFile(configName).onErrorResumeNext(SingleErrorHandler())
    }
}
