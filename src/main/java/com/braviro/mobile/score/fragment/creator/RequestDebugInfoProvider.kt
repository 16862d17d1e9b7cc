/*
 * Builds an HTML snippet for a debug display with three sections: a coloured answer for the
 * beginner flag, the common network request parameters as pretty-printed JSON, and one line per
 * link in the application's function version config. getTag rebuilds the whole string on every
 * call, so it shows the current parameters and config.
 */
package com.braviro.mobile.score.fragment.creator

import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.interfaces.Tagged
import com.braviro.mobile.score.network.NetRequest
import gggd.rpd.topped.stdgge.util.StringUtils as StringUtil
import org.json.JSONObject

class RequestDebugInfoProvider : Tagged {
    override fun getTag(): String {
        var ret = ""
        val isNewbie = ReviewFeatures.isNotBeginner()
        // The common params map is wrapped in a JSONObject to get a compact JSON string that
        // formatJson can then indent.
        val paraJson = JSONObject(NetRequest.buildCommonParams() as Map<*, *>).toString()
        // HTML collapses whitespace, so newlines become <br> and spaces become &nbsp; to keep the
        // pretty-printed JSON layout.
        val formattedJson = StringUtil.formatJson(paraJson)
                .replace("\n", "<br>")  // 解决json参数不能换行
                .replace(" ", "&nbsp;")
        ret += java.lang.String.format("<font color=\"%s\"><big>%s</big></font>", "#366CB6", "是否新手：")
        // When isNotBeginner returns true the answer is a green 否, otherwise a red 是.
        ret += if (isNewbie) {
            String.format("<font color=\"%s\"><big>%s</big></font>", "#006600", "否")
        } else {
            String.format("<font color=\"%s\"><big>%s</big></font>", "#FF0000", "是")
        }
        ret += "<br>"
        ret += String.format("<font color=\"%s\"><big>%s</big></font>", "#366CB6", "请求参数：<br>")
        ret += java.lang.String.format("<font color=\"#333333\">%s</font><br>", formattedJson)
        ret += String.format("<font color=\"%s\"><big>%s</big></font>", "#366CB6", "配置列表：<br>")
        val functionVersionConfig = ScoreApplication.functionVersionConfig
        // If the config or its links list is null, the heading is still written but no entries
        // follow; each entry is its key and urlString joined by a comma.
        if (functionVersionConfig != null) {
            functionVersionConfig.linksList?.forEach {
                val str = it.key + "," + it.urlString
                ret += java.lang.String.format("<font color=\"#333333\">%s</font><br>", str)
            }
        }
        return ret
    }
}
