/*
 * Fetches a named Android config text file as a Single of raw bytes, with configName substituted
 * into the file path.
 */
package com.braviro.mobile.score.network.api.config

import retrofit2.http.GET
import retrofit2.http.Path

import io.reactivex.Single

interface ConfigFileApi {

    @GET("cf/phonecf/android/{configName}.txt")
    fun getConfigFile(
        @Path("configName") configName: String
    ): Single<ByteArray>
}
