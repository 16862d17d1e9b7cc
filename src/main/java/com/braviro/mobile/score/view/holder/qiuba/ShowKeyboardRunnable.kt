/*
 * A posted task that opens the soft keyboard for the given edit text and makes its cursor visible.
 */
package com.braviro.mobile.score.view.holder.qiuba

import android.widget.EditText
import gggd.rpd.topped.stdgge.util.KeyboardUtils

internal class ShowKeyboardRunnable(private val editText: EditText) : Runnable {
    override fun run() {
        KeyboardUtils.showKeyboard(editText)
        editText.isCursorVisible = true
    }
}
