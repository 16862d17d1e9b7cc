/*
 * Shortcuts that wrap plain text or a string resource ID into ContextText through ofText or ofRes,
 * then call show with the same defaults.
 */
package com.braviro.android.viewmodel

import androidx.annotation.StringRes
import com.braviro.android.model.ofRes
import com.braviro.android.model.ofText

/**
 * 文本显示器工具
 */

fun TextPresenter.showText(text: CharSequence, duration: Int = 0, key: Any? = null) {
    show(ofText(text), duration, key)
}

fun TextPresenter.showTextRes(@StringRes resID: Int, duration: Int = 0, key: Any? = null) {
    show(ofRes(resID), duration, key)
}
