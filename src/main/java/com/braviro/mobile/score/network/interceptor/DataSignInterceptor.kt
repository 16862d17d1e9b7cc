/*
 * Adds an HY-SignedIn header to requests for hosts containing "data" while LoginManager.getUserId3
 * is nonzero. The header comes from ScoreLib's Encrypt applied to the UTF-8 bytes of
 * buildAuthJson. Other requests, and any request whose signing throws, go on unchanged.
 */
package com.braviro.mobile.score.network.interceptor

import com.braviro.mobile.score.topped.LoginManager
import com.win007.scorelib.cpps.Encrypt
import com.win007.scorelib.cpps.ScoreLib
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 对 data 域名的请求进行签名
 */
class DataSignInterceptor : Interceptor {
    private var encrypt: Encrypt? = null
    
    init {
        encrypt = ScoreLib.getInstance().getEncrypt()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // 如果用户未登录，不添加签名
        if (LoginManager.getUserId3() == 0) {
            return chain.proceed(request)
        }

        // 检查是否是 data 域名的请求
        val host = request.url().host()
        // Substring match, so any host with "data" anywhere in its name is signed.
        if (!host.contains("data")) {
            return chain.proceed(request)
        }

        var newRequest = request

        try {
            // The instance from init may be null, so it is fetched again; if it is still null, the
            // request goes out without the header.
            if (encrypt == null) {
                encrypt = ScoreLib.getInstance().getEncrypt()
            }
            encrypt?.let {
                val data = buildAuthJson()
                val dataBytes = data.toByteArray(kotlin.text.Charsets.UTF_8)
                val sign = it.encrypt(
                    dataBytes, dataBytes.size
                )
                newRequest = request.newBuilder()
                    .header("HY-SignedIn", sign)
                    .build()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return chain.proceed(newRequest)
    }
}
