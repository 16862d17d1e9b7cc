/*
 * Immutable holder pairing a handler name and data string with an optional callback.
 */
package com.braviro.webview.bridge

import com.github.lzyzsd.jsbridge.CallBackFunction

data class BridgeWebViewInit(
    val handlerName: String,
    val data: String,
    val callBack: CallBackFunction?
)
