/*
 * Turns a URL from an intent or an event into navigation. A leading /client/N prefix sets the ball
 * kind, a known path opens a main tab through the view model, and any other path is resolved to an
 * intent and started. enterSomePage pulls the URL out of intent extras or data and hands it to
 * doEnterSomePage. MainActivity also calls doEnterSomePage directly for EnterPageEvent.
 */
package com.braviro.mobile.score.activity.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.common.UrlIntentResolver as UrlIntents
import com.braviro.mobile.score.main.tabs.BallKindViewModel
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.main.MainTab
import com.braviro.mobile.score.prefs.SystemSettings
import gggd.rpd.topped.stdgge.util.LogUtil as LogUtils
import org.json.JSONException
import org.json.JSONObject
import java.util.regex.Pattern

object PageRouter {
    /**
     * Null, and any value whose string form is empty, counts as missing, so a non-string extra is
     * judged by its toString().
     */
    private fun isEmptyValue(v: Any?): Boolean {
        return v == null || TextUtils.isEmpty(v.toString())
    }

    fun enterSomePage(
        activity: Activity,
        intent: Intent?,
        from: String,
        viewModel: BallKindViewModel?
    ) {
        LogUtils.infoPlain("enterSomePage from: $from intent = $intent")
        intent ?: return
        var url: Any? = null
        // Sources are tried in this order until one is non-empty: the my_message extra,
        // customContent inside the JSON in extraMap, the customContent extra, and finally the
        // query of intent.data.
        var extras: Bundle? = intent.extras
        // 从 extras 中提取地址
        if (extras != null) {
            url = extras["my_message"]
            if (isEmptyValue(url)) {
                val xExtras = extras["extraMap"]
                if (xExtras != null) {
                    try {
                        val json = JSONObject(xExtras.toString())
                        url = json["customContent"]
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
            if (isEmptyValue(url)) {
                url = extras["customContent"]
            }
        }
        // 从 data 的 query 中提取地址
        if (isEmptyValue(url)) {
            val uri: Uri? = intent.data
            if (uri != null) {
                // Only the query part is used; for example, a data URI ending in ?/forum yields
                // the route /forum.
                url = uri.query
            }
        }
        if (isEmptyValue(url)) {
            return
        }
        doEnterSomePage(activity, url.toString(), viewModel)
    }

    private fun routeForUrl(urlPara: String): MainTab? {
        return when (urlPara) {
            "/basketball" -> {
                // postValue applies the ball kind on the main thread later, so it can arrive after
                // the tab switch has been requested.
                AppState.ballKindSource.postValue(BallKind.BasketballKind.value)
                MainTab.MainTabScore
            }
            "/football" -> {
                AppState.ballKindSource
                    .postValue(BallKind.BallKindFootball.value)
                MainTab.MainTabScore
            }
            "/forum" -> MainTab.MainTabQiuBa
            "/ballfriends" -> MainTab.MainTabQiuYou
            "/ballfriends/plaza" -> {
                // 跳转到球友-广场
                SystemSettings.putString("qy_index_page", "Plaza")
                // Stores Plaza under qy_index_page and then returns the same tab as /ballfriends.
                MainTab.MainTabQiuYou
            }
            "/mine" -> MainTab.MainTabMy
            "/vipballpub" -> MainTab.MainTabVCai
            else -> null
        }
    }

    fun doEnterSomePage(activity: Activity, urlPara: String, viewModel: BallKindViewModel?) {
        LogUtils.infoPlain("doEnterSomePage url: $urlPara")
        var url = urlPara
        // 修改客户端版本信息逻辑 如: /client/1/ballfriends/posts
        val pattern = Pattern.compile("^/client/([1-2])(/[\\s\\S]*)")
        val matcher = pattern.matcher(url)
        if (matcher.find()) {
            val ballKind = matcher.group(1)
            AppState.ballKindSource.postValue(ballKind.toInt())
            url = matcher.group(2)
        }
        // Unknown paths give null and are treated as page URLs below.
        val tab = routeForUrl(url)
        if (tab != null) {
            // 跳转到某个Tab
            viewModel?.openTab(tab, true)
        } else {
            // 跳转到某个页面
            val urlIntent = UrlIntents.getUrlIntent(activity, url)
            // When no intent is resolved for the URL, nothing is started.
            if (urlIntent != null) {
                activity.startActivity(urlIntent)
            }
        }
        // 每次提取后 置空地址
        activity.intent.data = null
    }
}
