/*
 * A posted task that gives the edit text focus and shows its cursor when it runs.
 */
package com.braviro.mobile.score.view.holder.qiuba

import com.braviro.android.emojilib.widget.ClipEditText

internal class FocusEditTextRunnable(private val text: ClipEditText) : Runnable {
    override fun run() {
        text.requestFocus()
        text.isCursorVisible = true
    }
}
