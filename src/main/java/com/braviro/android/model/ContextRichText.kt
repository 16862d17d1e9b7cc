package com.braviro.android.model

/**
 * A text with an optional color and size, each resolved against a context.
 */
interface ContextRichText {
    val text: ContextText
    val textColor: ContextColor?
    val textSize: ContextDimension?
}
