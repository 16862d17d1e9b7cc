package com.braviro.mobile.score.common

import android.text.TextUtils

/** The text with HTML's special characters escaped, as the self-introduction dialogs send it. */
fun String.escapeHtml(): String = TextUtils.htmlEncode(this)
