package com.braviro.webview.bridge

import com.github.lzyzsd.jsbridge.CallBackFunction

/**
 * A call from the app to the page's JS bridge: the handler named [action] gets [data], and its
 * answer goes to [callback] (none when null).
 */
class JsMessage(val action: String, val data: String?, val callback: CallBackFunction?)
