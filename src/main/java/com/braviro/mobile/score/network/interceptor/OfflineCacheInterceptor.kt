/*
 * When the URL carries a positive androidOfflineCache and NetworkHelper reports no network, it
 * first asks for a cached answer only. If that fails, it falls back to the network; otherwise the
 * request goes straight on.
 */
package com.braviro.mobile.score.network.interceptor

import android.app.Application
import com.braviro.mobile.score.network.CacheConfig
import com.braviro.mobile.score.network.NetworkHelper
import gggd.rpd.topped.stdgge.util.LogUtil as AppLogger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 无网络 & OfflineCacheMaxAge > 0
 * 1、存在缓存则取缓存
 * 2、无缓存则取网络
 *
 * @package com.braviro.mobile.score.network.interceptor
 */
class OfflineCacheInterceptor(private val app: Application) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        val url = request.url().toString()
        val offlineCacheSeconds = CacheConfig.getOfflineCacheSeconds(url)
        val hyRt = CacheConfig.getRtHeader(request)

        // 没有网络 & OfflineCacheMaxAge > 0 才使用缓存数据
        if (offlineCacheSeconds > 0 && !NetworkHelper.isNetworkAvailable(app)) {
            AppLogger.debugWithTag(CacheConfig.INTERCEPTOR_TAG, "$hyRt OC当前请求可接受缓存且网络离线")
            val offlineRequest = request.newBuilder()
                // 后面的值单位是秒
                .header("Cache-Control", "public, only-if-cached, max-stale=$offlineCacheSeconds")
                .build()
            val offlineResponse = chain.proceed(offlineRequest)
            when (offlineResponse.code()) {
                // OkHttp answers an unsatisfiable only-if-cached request with 504, so this code
                // means no usable cache entry. The original request, without the added header, is
                // then sent.
                504 -> {
                    AppLogger.debugWithTag(CacheConfig.INTERCEPTOR_TAG, "$hyRt OC缓存不存在或者失效")
                    return chain.proceed(chain.request())
                }
                else -> {
                    AppLogger.debugWithTag(CacheConfig.INTERCEPTOR_TAG, "$hyRt OC当前缓存命中")
                    return offlineResponse
                }
            }
        }
        AppLogger.debugWithTag(CacheConfig.INTERCEPTOR_TAG, "$hyRt OC当前请求不接受缓存或网络在线")
        return chain.proceed(request)
    }

}
