package com.braviro.mobile.score.common

/**
 * Text of a data file as served: JSON as it is, otherwise Base64-wrapped JSON.
 */
object DataCodec {
    @JvmStatic
    fun decode(text: String?): String {
        val value = text?.trim() ?: return ""
        return if (value.startsWith("{") || value.startsWith("[")) value else CommonUtils.decodeBase64(value)
    }
}
