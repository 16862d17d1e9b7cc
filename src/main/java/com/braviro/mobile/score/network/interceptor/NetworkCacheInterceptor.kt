package com.braviro.mobile.score.network.interceptor

import com.braviro.mobile.score.network.CacheConfig
import gggd.rpd.topped.stdgge.util.LogUtil as AppLogger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 无论是否有网络，请求都正常请求 & NetworkCacheMaxAge > 0
 * 根据NetworkCacheMaxAge设置Cache-Control来缓存
 * 如果 NetworkCacheMaxAge设置为60秒, 就需要在response拦截器加上 Cache-Control: max-age=60
 *
 * @package com.braviro.mobile.score.network.interceptor
 */
class NetworkCacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val url = request.url().toString()
        val networkCacheSeconds = CacheConfig.getNetworkCacheSeconds(url)
        // The request goes out unchanged; only the response headers are rewritten.
        val response = chain.proceed(request)

        val hyRt = CacheConfig.getRtHeader(request)

        // NetworkCacheMaxAge <= 0 不缓存数据
        if (networkCacheSeconds <= 0) {
            AppLogger.debugWithTag(CacheConfig.INTERCEPTOR_TAG, "$hyRt NC当前请求不接受缓存")

        } else {
            // 去掉后端返回的Pragma并设置Cache-Control缓存时间
            AppLogger.debugWithTag(CacheConfig.INTERCEPTOR_TAG, "$hyRt NC当前请求可接受缓存，设置缓存时间")
            return response.newBuilder()
                // 清除头信息
                .removeHeader("Cache-Control")
                .header("Cache-Control", "public,max-age=$networkCacheSeconds")
                .removeHeader("Pragma")
                .build()

        }

        return response
    }

}
