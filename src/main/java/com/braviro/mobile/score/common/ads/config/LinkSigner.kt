package com.braviro.mobile.score.common.ads.config

import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.protobuf.config.FunctionVersionConfig
import okhttp3.Request

/**
 * 链接添加参数
 */
class LinkSigner private constructor() {

    var linkMap: HashMap<UrlQuery, String>? = null
        private set
        get() {
            // While the config is null the map stays null, so each later read tries the build
            // again.
            if (field == null) field = buildLinkMap(ScoreApplication.functionVersionConfig)
            return field
        }

    init {
        buildLinkMap(ScoreApplication.functionVersionConfig)
    }

    companion object {

        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LinkSigner() }

        fun getInstance() = instanceLazy.value

        /* url规则前缀 */
        const val API_PREFIX = "api://"
    }

    /**
     * 添加参数
     */
    private fun addParams(result: ArrayList<String>, paramstr: String) {
        // Splits on '&' and skips empty pieces and ones already collected, keeping first-seen
        // order: "a=1&&b=2" added after "a=1" yields only "b=2".
        paramstr.split(Regex("&")).toTypedArray().forEach { param ->
            if (param.isNotEmpty() && !result.contains(param)) result.add(param)
        }
    }

    /**
     * 组合参数
     */
    private fun joinParams(params: ArrayList<String>): String {
        val paramstr = StringBuilder()
        for (param in params.filter { it.isNotEmpty() }) {
            paramstr.append(param).append('&')
        }
        val ps = paramstr.toString()
        // Drops the trailing '&'; an empty list gives "".
        return if (ps.isNotEmpty()) ps.substring(0, ps.length - 1) else ""
    }

    private fun buildLinkMap(config: FunctionVersionConfig?): HashMap<UrlQuery, String>? {
        if (config == null) return null
        val linkMap = HashMap<UrlQuery, String>()

        config.linksList.filter { it.key.startsWith(API_PREFIX) }.forEach {
            linkMap[UrlQuery(it.key.substring(6))] = it.urlString
        }
        return linkMap
    }

    /**************************************开放外调*********************************************/

    /**
     * @param targetUrl 目标url
     * @return url后最后添加的固定参数
     */
    fun signUrl(targetUrl: String): String {
        val request = Request.Builder().url(targetUrl).build()
        return signRequest(request)
    }

    fun signRequest(request: Request): String {
        val paramList = ArrayList<String>()
        //路径和参数
        val path = StringBuilder()
        path.append(request.url().url().path).append("?")
        // With no query the path still ends in "?", e.g. "/x?".
        path.append(request.url().query() ?: "")
        val query = UrlQuery(path.toString())
        LinkSigner.getInstance().linkMap?.forEach {
            if (query.includes(it.key)) addParams(paramList, it.value)
        }
        return joinParams(paramList)
    }
}
