/*
 * Declares a request that fetches a named config file as raw bytes.
 */
package com.braviro.mobile.score.remote.setting

import io.reactivex.Single

interface ConfigApi {
    fun checkUpdate(configName: String): Single<ByteArray>
}
