/*
 * Converter pair for two-way binding of an Int? to text: null becomes an empty string, and
 * stringToInt gives null unless the text is plain digits that fit an Int, so "-5" or "9999999999"
 * yield null.
 */
package com.braviro.mobile.score.binding.adapter

import android.text.TextUtils

import androidx.databinding.InverseMethod

import kotlin.jvm.JvmStatic

object IntStringConverter {

    @InverseMethod("stringToInt")
    @JvmStatic
    fun intToString(value: Int?): String? {
        return value?.toString() ?: ""
    }

    /**
     * 将字符串value转换为Int类型，否则返回null
     */
    @JvmStatic
    fun stringToInt(value: String?): Int? {
        return if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) value?.toIntOrNull() else null
    }
}
