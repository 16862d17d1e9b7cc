/*
 * Builds Retrofit instances for four hosts taken from DomainConfig, each pairing a host with a
 * chosen set of ApiStatus-driven factories. Every service goes through a create*Retrofit builder,
 * then addConverts with its own status plus JsonStatus, then addBaseConverts, then build. Retrofit
 * asks converter factories in the order they were added, so the service-specific converter is
 * consulted before the shared ones. JsonStatus contributes the RxJava2 call adapter rather than a
 * converter.
 */
package com.braviro.mobile.score.net

import com.google.protobuf.ExtensionRegistryLite
import com.braviro.mobile.score.common2.DomainConfig
import com.braviro.mobile.score.epro.converter.ApiStatus
import com.braviro.mobile.score.epro.converter.ClassicProtoStatusCategory
import com.braviro.mobile.score.epro.converter.ClassicStatus
import com.braviro.mobile.score.epro.converter.JsonStatusCategory
import com.braviro.mobile.score.epro.converter.QtProtoStatus
import com.braviro.mobile.score.net.converter.ProtoStatusMessage
import com.braviro.mobile.score.net.converter.ServerStatusCategory
import com.braviro.mobile.score.epro.converter.UnitConverterFactory
import com.zhy.http.okhttp.OkHttpUtils
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object RetrofitProvider {

    /**
     * Built on first access only; the host is read from DomainConfig at that moment, so later host
     * changes do not reach an instance already built.
     */
    val txtService: Retrofit by lazy {
        createTxtRetrofit().run {
            addConverts(
                ApiStatus.JsonStatus
            )
                .addBaseConverts()
                .build()
        }
    }

    /**
     * ServerStatusCategory is added before the base converters, so it gets the first chance to
     * convert each body for this service.
     */
    val txtServerStatusService: Retrofit by lazy {
        createTxtRetrofit().run {
            addConverts(
                ApiStatus.ServerError,
                ApiStatus.JsonStatus
            )
                .addBaseConverts()
                .build()
        }
    }

    /**
     * Same txt host as txtService, but ClassicProtoStatusCategory leads the converter chain.
     */
    val txtDualService: Retrofit by lazy {
        createTxtRetrofit().run {
            addConverts(
                ApiStatus.Unauthorized,
                ApiStatus.JsonStatus
            )
                .addBaseConverts()
                .build()
        }
    }

    val dataService: Retrofit by lazy {
        createDataRetrofit().run {
            addConverts(
                ApiStatus.JsonStatus
            )
                .addBaseConverts()
                .build()
        }
    }

    /**
     * ClassicStatus precedes the shared converters here; the dual variant below uses
     * ClassicProtoStatusCategory instead.
     */
    val dataClassicService: Retrofit by lazy {
        createDataRetrofit().run {
            addConverts(
                ApiStatus.NetworkError,
                ApiStatus.JsonStatus
            )
                .addBaseConverts()
                .build()
        }
    }

    val dataDualService: Retrofit by lazy {
        createDataRetrofit().run {
            addConverts(
                ApiStatus.Unauthorized,
                ApiStatus.JsonStatus
            )
                .addBaseConverts()
                .build()
        }
    }

    val apkService: Retrofit by lazy {
        createApkRetrofit().run {
            addConverts(ApiStatus.JsonStatus)
                .addBaseConverts()
                .build()
        }
    }

    val apkServerStatusService: Retrofit by lazy {
        createApkRetrofit().run {
            addConverts(
                ApiStatus.ServerError,
                ApiStatus.JsonStatus
            )
                .addBaseConverts()
                .build()
        }
    }

    /**
     * The pcf host has no plain variant; both of its services put a specific converter first.
     */
    val pcfDualService: Retrofit by lazy {
        createPcfRetrofit().run {
            addConverts(
                ApiStatus.Unauthorized,
                ApiStatus.JsonStatus
            )
                .addBaseConverts()
                .build()
        }
    }

    /**
     * JsonStatusCategory is tried first for this service.
     */
    val pcfJsonCategoryService: Retrofit by lazy {
        createPcfRetrofit().run {
            addConverts(
                ApiStatus.Unknown,
                ApiStatus.JsonStatus
            )
                .addBaseConverts()
                .build()
        }
    }

    /**
     * Each call starts a fresh builder, so services on the same host do not share factory lists.
     */
    private fun createTxtRetrofit() =
            createRetrofit(DomainConfig.getHostTxt())

    private fun createDataRetrofit() =
            createRetrofit(DomainConfig.getHostData())

    private fun createApkRetrofit() =
            createRetrofit(DomainConfig.getHostApk())

    private fun createPcfRetrofit() =
            createRetrofit(DomainConfig.getHostPcf())

    /**
     * Retrofit rejects a base URL that does not end in a slash, so one is appended to the host.
     */
    private fun createRetrofit(host: String): Retrofit.Builder = Retrofit.Builder()
            .baseUrl("$host/")
            .client(OkHttpUtils.getInstance().okHttpClient)

    /**
     * Maps each status to the factory it stands for and adds it in argument order, which becomes
     * Retrofit's lookup order. Passing a status twice adds its factory twice, and the earlier copy
     * is always asked first.
     */
    fun Retrofit.Builder.addConverts(vararg converts: ApiStatus): Retrofit.Builder {
        // Failure builds a new ExtensionRegistryLite on every call; statuses without a branch add
        // nothing.
        converts.forEach { converter ->
            when (converter) {
                is ApiStatus.JsonStatus -> this.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                is ApiStatus.Empty -> this.addConverterFactory(ScalarsConverterFactory.create())
                is ApiStatus.ProtoStatus -> this.addConverterFactory(QtProtoStatus)
                is ApiStatus.NetworkError -> this.addConverterFactory(ClassicStatus)
                is ApiStatus.Unauthorized -> this.addConverterFactory(ClassicProtoStatusCategory)
                is ApiStatus.ServerError -> this.addConverterFactory(ServerStatusCategory)
                is ApiStatus.Failure -> this.addConverterFactory(ProtoStatusMessage.create(ExtensionRegistryLite.newInstance()))
                is ApiStatus.Success -> this.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                is ApiStatus.UnitStatus -> this.addConverterFactory(UnitConverterFactory)
                is ApiStatus.Unknown -> this.addConverterFactory(JsonStatusCategory)
                else -> Unit
            }
        }
        // Returns the same builder so calls can be chained, as the services do with
        // addBaseConverts.
        return this
    }

    // Adds the converters that every service shares; the envelope comes first, so the payload of
    // ApiResponse<T> is read by the Unit, scalar, proto or Gson converter after it
    fun Retrofit.Builder.addBaseConverts() = addConverts(
            ApiStatus.ProtoStatus,
            ApiStatus.UnitStatus,
            ApiStatus.Empty,
            ApiStatus.Failure,
            ApiStatus.Success
    )

    // Creates an implementation of the service interface T
    inline fun <reified T : Any> Retrofit.createT(): T = create(T::class.java)
}
