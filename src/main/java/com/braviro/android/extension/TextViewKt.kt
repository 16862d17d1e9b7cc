/*
 * Applies context-resolved text, color and size to a TextView and hides it when its text is empty.
 * A null text clears the view's text, while a null color or size, or one that resolves to null,
 * keeps the current value.
 */
package com.braviro.android.extension

import android.view.View
import android.widget.TextView
import com.braviro.android.model.ContextColor
import com.braviro.android.model.ContextDimension
import com.braviro.android.model.ContextRichText
import com.braviro.android.model.ContextText

fun TextView.setRichText(contextRichText: ContextRichText?) {
    setContextText(contextRichText?.text)
    setColor(contextRichText?.textColor)
    setDimension(contextRichText?.textSize)
}

fun TextView.setContextText(contextText: ContextText?) {
    text = contextText?.resolve(context)
}

fun TextView.setDimension(contextDimension: ContextDimension?) {
    contextDimension?.resolve(context)?.let {
        // The textSize property setter interprets this number as sp.
        textSize = it.toFloat()
    }
}

fun TextView.setColor(contextColor: ContextColor?) {
    contextColor?.resolve(context)?.let {
        setTextColor(it.toInt())
    }
}

fun TextView.setVisibilityByText() {
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}
