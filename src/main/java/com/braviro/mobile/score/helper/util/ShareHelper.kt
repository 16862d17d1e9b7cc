/*
 * Builds share links for site pages and sends share text through the system chooser. Title,
 * description and url start from the app's JSON config. Only title and description have hard-coded
 * fallbacks. withShareContent overrides them with any non-empty values and returns the same
 * instance, so calls can be chained before share. share joins the three values with spaces into
 * one plain-text send intent.
 */
package com.braviro.mobile.score.helper.util

import android.app.Activity
import android.content.Intent
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common2.DomainConfig
import com.braviro.mobile.score.rrod.addParas

class ShareHelper(private val activity: Activity) {

    /**
     * takeUnless turns a null or empty config value into null, so the fallback applies; the
     * description below works the same way.
     */
    var shareTitle: String = ScoreApplication.getJsonConfig().share_title.takeUnless { it.isNullOrEmpty() }
            ?: "\u63a8\u8350\u4e00\u4e2a\u8db3\u7403\u6bd4\u5206App"
    var shareDesc: String = ScoreApplication.getJsonConfig().share_desc.takeUnless { it.isNullOrEmpty() }
            ?: "\u8db3\u7403\u7bee\u7403\u6bd4\u5206\u76f4\u64ad\uff0c\u8d5b\u4e8b\u6570\u636e\u60c5\u62a5\u5206\u6790\uff0c\u7403\u8ff7\u4e92\u52a8\u4ea4\u6d41\u793e\u533a"
    /**
     * Unlike title and description, the url has no fallback and is used exactly as configured.
     */
    var shareUrl: String = ScoreApplication.getJsonConfig().share_url

    companion object {
        /**
         * Each link helper appends the from and appname parameters through buildUrl. Where
         * isAuthor is true, award=1 is added to the path string before that.
         */
        fun themeUrl(topicID: String, isAuthor: Boolean = false): String {
            return "${DomainConfig.getM2Url()}/ballpub/themeinfo.aspx?themeid=$topicID${if (isAuthor) "&award=1" else ""}".buildUrl()
        }

        fun groupUrl(groupID: String): String {
            return "${DomainConfig.getMUrl()}/download.html?channel=ball_friends&groupid=$groupID".buildUrl()
        }

        fun downloadUrl(): String {
            return "${DomainConfig.getMUrl()}/download.htm?cmd=download".buildUrl()
        }

        fun userUrl(userID: Int): String {
            return "${DomainConfig.getM2Url()}/user/userpage.aspx?userid=$userID".buildUrl()
        }

        fun publicationUrl(pubId: Int): String {
            return "${DomainConfig.getM2Url()}/ballpub/pubinfo.aspx?pubid=$pubId".buildUrl()
        }

        fun analysisUrl(matchID: String): String {
            return "${DomainConfig.getMUrl()}/analy/analysis/$matchID.htm".buildUrl()
        }

        fun hitGoodUrl(detailID: Int, isAuthor: Boolean = false): String {
            return "${DomainConfig.getM2Url()}/v/data/hitgood.aspx?id=$detailID${if (isAuthor) "&award=1" else ""}".buildUrl()
        }

        /**
         * All the link helpers above share this, so every link carries the same from and appname
         * parameters.
         */
        fun String.buildUrl(): String =
                this.addParas(hashMapOf("from" to "54", "appname" to "android_sampleapp"))
    }

    fun share() {
        // Config text entry 6, with a default text, is compared with shareUrl. When they are equal
        // and the store check passes, the fixed store listing link is shared instead of shareUrl.
        val keys = CommonUtils.getConfigText(ScoreApplication.getJsonConfig().texts, 6,
                "\u6b64KEY\u5c06\u8df3\u8f6c\u5230\u8c37\u6b4c\u7684\u4e0b\u8f7d\u5730\u5740")
        val url = if (CommonUtils.isGooglePlayAvailable() && shareUrl == keys)
            "https://play.google.com/store/apps/details?id=com.sampleapp"
        else
            shareUrl
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            // Title, description and url travel in one text extra, separated by single spaces.
            putExtra(Intent.EXTRA_TEXT, "$shareTitle $shareDesc $url")
            type = "text/plain"
        }
        // createChooser shows the app picker on every share, titled with a localized string
        // resource.
        activity.startActivity(Intent.createChooser(intent, ResUtils.getString(R.string.share_by_system)))
    }

    /**
     * An empty argument keeps the current value, so callers can override only some of the fields.
     */
    fun withShareContent(title: String, desc: String, url: String): ShareHelper {
        if (title.isNotEmpty()) {
            shareTitle = title
        }
        if (desc.isNotEmpty()) {
            shareDesc = desc
        }
        if (url.isNotEmpty()) {
            shareUrl = url
        }

        return this
    }

}
