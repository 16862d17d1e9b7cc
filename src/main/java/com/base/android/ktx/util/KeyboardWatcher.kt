package com.base.android.ktx.util

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver
import gggd.rpd.topped.stdgge.util.KeyboardChangeListener
import gggd.rpd.topped.stdgge.util.KeyboardUtils

/**
 * Watches the activity's window for the soft keyboard: when the visible part of the content
 * shrinks by more than KeyboardUtils.MIN_KEYBOARD_HEIGHT the keyboard counts as shown, with that
 * difference as its height. release() stops watching.
 */
class KeyboardWatcher(activity: Activity) {
    private val root = activity.window.decorView
    private val listeners = mutableListOf<KeyboardChangeListener>()
    private var shown = false

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val height = root.height - visible.bottom
        val isShow = height > KeyboardUtils.MIN_KEYBOARD_HEIGHT
        if (isShow != shown) {
            shown = isShow
            listeners.toList().forEach { it.onKeyboardChange(isShow, if (isShow) height else 0) }
        }
    }

    init {
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun addListener(listener: KeyboardChangeListener) {
        listeners.add(listener)
    }

    fun release() {
        listeners.clear()
        root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
