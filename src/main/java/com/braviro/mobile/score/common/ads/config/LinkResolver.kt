/*
 * Returns a configured link's URL only for a request to the configured host or to the data host
 * from DomainConfig.
 */
package com.braviro.mobile.score.common.ads.config

import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common2.DomainConfig

/**
 * 从后台配置中查找指定 key 的链接；仅当请求域名与配置域名或数据域名一致时返回其 url，否则返回空串。
 */
fun resolveLink(requestHost: String, configHost: String, configKey: String): String {
    var url = ""
    val replaceLinks = ScoreApplication.functionVersionConfig.findLink(configKey)
    if (replaceLinks != null) {
        if (configHost.replace("http://", "") == requestHost
            || requestHost == DomainConfig.getHostData().replace("http://", "")
        ) {
            url = replaceLinks.urlString
        }
    }
    return url
}
