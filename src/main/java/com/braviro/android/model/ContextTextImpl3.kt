/*
 * ContextText whose resolve ignores the Context and returns the wrapped text, which may be null.
 */
package com.braviro.android.model

import android.content.Context

internal data class ContextPlainTextImpl(private val text: CharSequence?) : ContextText {

  override fun resolve(context: Context) = text
}
