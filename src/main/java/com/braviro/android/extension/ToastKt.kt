/*
 * Shows toasts that cancel the previous one, optionally skipping a call whose key matches the last
 * key seen. Each public function checks the key, resolves its text, then calls showToast. The last
 * toast and key live in unsynchronized file-level weak references, hence the main-thread
 * annotations.
 */
package com.braviro.android.extension

import android.content.Context
import android.widget.Toast
import androidx.annotation.MainThread
import androidx.annotation.StringRes
import com.braviro.android.model.ContextText
import java.lang.ref.WeakReference

private var lastToast: WeakReference<Toast>? = null

@MainThread
fun show(context: Context, text: CharSequence, duration: Int = Toast.LENGTH_SHORT, key: Any? = null) {
    if (key != null && isRepeatKey(key)) return
    showToast(context, text, duration)
}

@MainThread
fun showResource(context: Context, @StringRes resID: Int, duration: Int = Toast.LENGTH_SHORT, key: Any? = null) {
    if (key != null && isRepeatKey(key)) return
    val text = context.getText(resID)
    showToast(context, text, duration)
}

@MainThread
fun showContextText(context: Context, contextText: ContextText, duration: Int = Toast.LENGTH_SHORT, key: Any? = null) {
    if (key != null && isRepeatKey(key)) return
    contextText.resolve(context)?.let {
        showToast(context, it, duration)
    }
}

private var lastKey: WeakReference<Any>? = null

// Returns true when the key is the same as the one of the previous toast.
@MainThread
private fun isRepeatKey(key: Any): Boolean {
    // Compared by identity; calls without a key leave lastKey intact, so key A, then no key, then
    // key A again skips the third toast.
    if (lastKey?.get() === key) return true
    lastKey = WeakReference(key)
    return false
}

@MainThread
private fun showToast(context: Context, text: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    lastToast?.get()?.cancel()
    val toast = Toast.makeText(context, text, duration)
    lastToast = WeakReference(toast)
    toast.show()
}
