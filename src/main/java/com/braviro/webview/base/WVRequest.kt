/*
 * Immutable holder for the action, alert and data parsed from a bridge payload.
 */
package com.braviro.webview.base

import org.json.JSONObject

data class WVRequest(
    val action: String,
    val alert: String,
    val data: JSONObject
)
