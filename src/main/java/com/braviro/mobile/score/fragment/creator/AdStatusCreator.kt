/*
 * Decides whether ads should be shown by testing an ordered list of conditions and stopping at the
 * first one that holds. It also builds an HTML-formatted report of that decision. buildStatus
 * walks the conditions, records each one's outcome, and reads ScoreApplication's configuration to
 * check whether any ad content exists. The report puts a summary header first and the
 * per-condition lines after it. hasHiddenChannel and matchesChannel feed the last condition by
 * matching the app's version and channel against configured hidden-channel entries.
 */
package com.braviro.mobile.score.fragment.creator

import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common2.FeatureFlags
import com.braviro.mobile.score.interfaces.Tagged
import com.braviro.mobile.score.model.other.ChannelConfig
import com.braviro.mobile.score.topped.LoginManager

class AdStatusCreator : Tagged {

    class AdStatus(val condition: Condition, val message: String)

    /**
     * inSplash marks the condition as one that is checked during splash builds, and showAD is the
     * decision used when this condition is the first to hold.
     */
    inner class Condition(val name: String,
                          val inSplash: Boolean,
                          val showAD: Boolean,
                          val returnMethod: () -> Boolean) {

        override fun toString(): String {
            return "name:${name},showAD:${showAD}"
        }

    }

    // Checked in order; the first condition that holds decides whether ads are shown.
    private val conditions by lazy {
        listOf(
                Condition("广告配置读取异常", true, false) {
                    ScoreApplication.configuration == null
                },
                Condition("手动强制开启广告", true, true) {
                    ScoreApplication.debugMode
                },
                Condition("属于指定测试设备", true, false) {
                    FeatureFlags.isDeviceAuthorized()
                },
                Condition("登录用户已付费", true, false) {
                    val user = LoginManager.getCurrentUser()
                    user != null && user.adLeftTime > 0
                },
                Condition("广告地区配置隐藏", false, false) {
                    ScoreApplication.userToken == "1"
                },
                Condition("属于本地服务器", true, true) {
                    FeatureFlags.proxyEnabled
                },
                Condition("广告后台配置隐藏", true, false) {
                    hasHiddenChannel()
                }
        )
    }

    /**
     * The tag is the full HTML report of a non-splash check.
     */
    override fun getTag(): String = buildStatus(false).message

    fun buildStatus(isSplash: Boolean): AdStatus {
        // If no condition holds, this default is the match and ads are shown.
        var matchedCondition = Condition("所有条件通过", true, true) { true }
        var findFirstFalseValue = false

        val buffer = StringBuffer()
        val header = StringBuilder()

        // In splash mode, conditions whose inSplash is false are dropped entirely, so the one
        // comparing userToken never appears or runs.
        conditions.filter { if (isSplash) it.inSplash else true }.forEach { item ->
            if (!findFirstFalseValue && item.returnMethod()) {
                findFirstFalseValue = true
                matchedCondition = item
                // Blue means the matched condition shows ads and red means it hides them; earlier
                // non-matching conditions are written in green and later ones in grey.
                val color = if (item.showAD) "#0000FF" else "#FF3300"
                val show = if (item.showAD) "显示" else "隐藏"
                buffer.append(String.format("<font color=\"%s\">%s：是，%s</font><br>", color, item.name, show))
            } else if (findFirstFalseValue) {
                buffer.append(String.format("<font color=\"%s\">%s：忽略</font><br>", "#999999", item.name))
            } else {
                buffer.append(String.format("<font color=\"%s\">%s：否</font><br>", "#006600", item.name))
            }
        }

        // final status
        val hasAd = ScoreApplication.configuration?.adsMap?.isNotEmpty() == true

        val contentPrefix = String.format("<font color=\"%s\"><big>%s</big></font>", "#000000", "内容：")
        val adStatus = if (hasAd) String.format("<font color=\"%s\"><big>%s</big></font>", "#0000FF", "有") else String.format("<font color=\"%s\"><big>%s</big></font>", "#FF0000", "无")
        header.append(contentPrefix + adStatus + "<br>")

        val statusPrefix = String.format("<font color=\"%s\"><big>%s</big></font>", "#000000", "状态：")
        val status = if (matchedCondition.showAD) String.format("<font color=\"%s\"><big>%s</big></font>", "#0000FF", "显示") else String.format("<font color=\"%s\"><big>%s</big></font>", "#FF0000", "隐藏")
        header.append(statusPrefix + status + "<br>")

        // final desc
        val descPrefix = String.format("<font color=\"%s\"><big>%s</big></font>", "#000000", "说明：")
        // The no-ads suffix is added when the configuration has no ads or the matched condition
        // hides them, so "shown" still reads as no ads with an empty adsMap.
        val description = matchedCondition.name + if (hasAd.not() || matchedCondition.showAD.not()) "，当前没有广告" else ""

        // Blue requires both ad content and a showing decision.
        val showValue = hasAd && matchedCondition.showAD
        val props = String.format("<font color=\"%s\"><big>%s</big></font>", if (showValue) "#0000FF" else "#FF0000", description)
        header.append(descPrefix + props + "<br><br>")

        // The header comes before the per-condition lines in the returned message.
        return AdStatus(matchedCondition, header.append(buffer).toString())
    }

    private fun hasHiddenChannel(): Boolean {
        var result = false
        val version = ScoreApplication.versionName
        val currentAgent = ScoreApplication.channel
        // A null configuration, null list or empty list leaves the result false.
        ScoreApplication.jsonConfig?.ad_hidden_channel?.let { list ->
            if (list.isNotEmpty()) {
                // return@run ends the loop at the first matching entry.
                result = run {
                    list.forEach { item ->
                        if (matchesChannel(item, version, currentAgent)) {
                            return@run true
                        }
                    }
                    return@run false
                }
            }
        }
        return result
    }

    private fun matchesChannel(channel: ChannelConfig, version: String, currentAgent: String): Boolean {
        // An entry with neither version nor channel never matches.
        if (channel.version.isNullOrEmpty() && channel.channel.isNullOrEmpty()) return false
        // version为空，agent不为空匹配
        if (channel.version.isNullOrEmpty() && currentAgent == channel.channel) return true
        // 使用匹配
        if (version == channel.version && currentAgent == channel.channel) return true
        // agent为空，version不为空匹配
        if (version == channel.version && channel.channel.isNullOrEmpty()) return true
        // For example, with an entry of version "2.0" and channel "x", app version "2.0" on
        // channel "y" fails every check.
        return false
    }
}
