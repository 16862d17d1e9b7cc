/*
 * Holds query fragments such as androidNetworkCache=60 that addQueryParams appends to a request
 * URL, and reads the same keys back from a full URL so the cache interceptors learn per-request
 * lifetimes in seconds. Both directions go through parseQuery, which reads the text after the last
 * '?' as 'k=v' pairs. The network key sets response freshness, and the offline key sets how stale
 * a cached answer may be while offline.
 */
package com.braviro.mobile.score.network

import gggd.rpd.topped.stdgge.util.NumberUtil
import okhttp3.HttpUrl
import okhttp3.Request

/**
 * @package com.braviro.mobile.score.network
 * 缓存策略设计
 */
class CacheConfig {

    companion object {

        // 头信息
        const val INTERCEPTOR_TAG = "InterceptorTag"
        /**
         * Request header read by getRtHeader; its value prefixes the cache interceptors' log
         * lines.
         */
        const val RT_HEADER = "HY-RT"

        private const val NETWORK_CACHE_KEY = "androidNetworkCache"

        /**
         * Values are seconds: addQueryParams turns this into the query parameter
         * androidNetworkCache=10, which getNetworkCacheSeconds reads back as 10.
         */
        const val NETWORK_CACHE_10 = "$NETWORK_CACHE_KEY=10"

        const val NETWORK_CACHE_60 = "$NETWORK_CACHE_KEY=60"

        const val NETWORK_CACHE_300 = "$NETWORK_CACHE_KEY=300"

        const val NETWORK_CACHE_900 = "$NETWORK_CACHE_KEY=900"

        const val NETWORK_CACHE_1800 = "$NETWORK_CACHE_KEY=1800"

        const val NETWORK_CACHE_3600 = "$NETWORK_CACHE_KEY=3600"

        const val NETWORK_CACHE_20 = "$NETWORK_CACHE_KEY=20"

        private const val OFFLINE_CACHE_KEY = "androidOfflineCache"

        const val OFFLINE_CACHE_10 = "$OFFLINE_CACHE_KEY=10"

        const val OFFLINE_CACHE_30 = "$OFFLINE_CACHE_KEY=30"

        const val OFFLINE_CACHE_600 = "$OFFLINE_CACHE_KEY=600"

        const val OFFLINE_CACHE_3600 = "$OFFLINE_CACHE_KEY=3600"

        const val OFFLINE_CACHE_86400 = "$OFFLINE_CACHE_KEY=86400"

        const val OFFLINE_CACHE_604800 = "$OFFLINE_CACHE_KEY=604800"

        fun getRtHeader(request: Request?): String {
            return request?.header(RT_HEADER) ?: ""
        }

        /**
         * Hands the value after androidNetworkCache to NumberUtil.toLongOrZero; a missing or
         * skipped pair passes null to it.
         */
        fun getNetworkCacheSeconds(url: String?): Long {
            val networkCacheConfig = queryParam(url, NETWORK_CACHE_KEY)
            return NumberUtil.toLongOrZero(networkCacheConfig)
        }

        fun getOfflineCacheSeconds(url: String?): Long {
            val offlineCacheConfig = queryParam(url, OFFLINE_CACHE_KEY)
            return NumberUtil.toLongOrZero(offlineCacheConfig)
        }

        private fun queryParam(url: String?, key: String): String? {
            return parseQuery(url)?.get(key)
        }

        fun addQueryParams(builder: HttpUrl.Builder, configValue: String) {
            parseQuery(configValue)?.forEach { (k, v) ->
                if (k == "rv") {
                    builder.addQueryParameter(k, NetRequest.urlEncode(v))
                } else {
                    builder.addQueryParameter(k, v)
                }

            }
        }

        /**
         * Reads the query of a url, or a bare "k=v&k=v" string. Pairs with an empty side or an
         * extra '=' are skipped, and a repeated key keeps its last value. Null gives null;
         * "a=1&b=&c=x=y" gives {a=1}.
         */
        private fun parseQuery(url: String?): Map<String, String>? {
            if (url == null) return null
            val result = LinkedHashMap<String, String>()
            // The last piece after splitting on '?' is used, so a bare 'k=v' string with no '?' is
            // parsed whole.
            val query = url.split("?").last()
            val queries = query.split("&")
            for (q in queries) {
                if (q.isEmpty()) continue
                val kv = q.split("=")
                if (kv.size == 2 && kv[0].isNotEmpty() && kv[1].isNotEmpty()) {
                    result[kv[0]] = kv[1]
                }
            }
            return result
        }
    }

}
