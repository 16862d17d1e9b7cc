/*
 * Turns a bridge payload string into an action, alert and JSON data, then passes them first to the
 * global WebViewBridge handler and afterwards, only for MyBridgeWebView, to each registered action
 * in list order.
 */
@file:JvmName("Router")

package com.braviro.webview.base

import android.util.Log
import android.webkit.WebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import org.json.JSONException
import org.json.JSONObject

fun route(webView: WebView, dataParams: String, jsCallBack: CallBackFunction? = null) {
    val (action, alert, jsonData) = parseRequest(dataParams)
    Log.d("WebView", "onAppRoute:$dataParams,action:$action,alert:$alert,jsonData:$jsonData")
    WebViewBridge.impl.onJsAction(webView, action, alert, jsonData, jsCallBack)

    // Plain WebViews get only the global handler; the loop below adds per-view listeners for
    // MyBridgeWebView.
    if (webView !is MyBridgeWebView) return
    for (jsAction in webView.webViewJsActions) {
        jsAction.onJsAction(webView, action, alert, jsonData, jsCallBack)
    }
}

private fun parseRequest(dataParams: String): WVRequest {
    try {
        val json = dataParams.toJsonObject
        val action = if (json.has("action")) json.getString("action") else ""
        val alert = if (json.has("alert")) json.getString("alert") else ""
        // A "data" value that is not an object makes getJSONObject throw, so the whole request,
        // action included, falls back to the empty one below.
        val jsonData = if (json.has("data")) json.getJSONObject("data") else JSONObject()
        return WVRequest(action, alert, jsonData)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return WVRequest("", "", JSONObject())
}

// Input that is not JSON is treated as the name of a page to enter.
private val String.toJsonObject: JSONObject
    get() = try {
        // For example, "home" is not JSON and becomes
        // {"action":"EnterPage","alert":"","data":{"page":"home"}}.
        JSONObject(this)
    } catch (e: JSONException) {
        e.printStackTrace()
        try {
            JSONObject()
                .put("action", "EnterPage")
                .put("alert", "")
                .put("data", JSONObject().put("page", this))
        } catch (e: JSONException) {
            e.printStackTrace()
            JSONObject()
        }
    }
