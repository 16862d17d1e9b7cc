/*
 * Process-wide singleton whose companion impl property reads and writes the one Holder instance's
 * handler; reading impl before assigning it throws UninitializedPropertyAccessException.
 */
package com.braviro.webview.base

import com.braviro.webview.bridge.BridgeHandler as WebViewBridgeImpl

class WebViewBridge private constructor() {

    lateinit var impl: WebViewBridgeImpl

    companion object {
        private val instance = Holder.INSTANCE
        var impl: WebViewBridgeImpl
            get() = instance.impl
            set(impl) {
                instance.impl = impl
            }
    }

    private object Holder {
        val INSTANCE = WebViewBridge()
    }
}
