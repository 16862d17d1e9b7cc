/*
 * Bundles a ContextText with an optional color and size into one value. ofRichText wraps a plain
 * CharSequence and leaves both style fields null.
 */
package com.braviro.android.model

private data class ContextRichTextImpl(override val text: ContextText,
                                       override val textColor: ContextColor?,
                                       override val textSize: ContextDimension?) : ContextRichText

fun ofRichText(text: CharSequence?): ContextRichText = createRichText(ofText(text))

fun createRichText(text: ContextText,
                   textColor: ContextColor? = null,
                   textSize: ContextDimension? = null): ContextRichText {
    return ContextRichTextImpl(text, textColor, textSize)

}
