package com.braviro.webview.bridge

import android.content.Context
import android.webkit.WebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import org.json.JSONObject
import java.util.HashMap

/**
 * What the web views ask of the app: addresses and headers for the pages they load, downloads,
 * and the JS bridge actions shared by every page. The app sets one through WebViewBridge.impl.
 */
interface BridgeHandler {

    fun signUrl(url: String): String

    fun getHeaders(url: String): HashMap<String, String>

    fun onDownloadStart(context: Context, url: String, ua: String, disposition: String, mime: String, len: Long)

    fun resolveUrl(url: String): String

    fun onJsAction(webView: WebView, action: String, toast: String, json: JSONObject, callback: CallBackFunction?)
}
