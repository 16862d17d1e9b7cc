/*
 * Builds spannable text in which emoji tags are replaced by image spans. The TextView and
 * text-size helpers derive a drawable size and call buildEmojiSpannable, which matches tags with
 * the repository's pattern and asks the loader for each drawable.
 */
package com.braviro.android.emojilib.spannable

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.widget.TextView
import com.braviro.android.emojilib.DENSITY_SCALE
import com.braviro.android.emojilib.EMOJI_TAG_FORMAT
import com.braviro.android.emojilib.emoji.EmojiDrawableLoaderHolder
import com.braviro.android.emojilib.emoji.EmojiRepositoryHolder
import com.braviro.android.emojilib.span.EmojiImageSpan
import java.util.Locale

/**
 * With a null view the text is returned without any emoji spans, and null text becomes empty.
 */
fun buildEmojiTextFromView(textView: TextView?, text: CharSequence?) =
    textView?.run { buildEmojiText(context, text, textSize) } ?: SpannableStringBuilder(text ?: "")

fun buildEmojiSpannable(
    context: Context,
    text: CharSequence?,
    drawableSize: Int,
    align: Int = DynamicDrawableSpan.ALIGN_BASELINE
): SpannableStringBuilder {
    // Null or empty text gives an empty builder and never touches the repository.
    if (text == null || text.isEmpty()) return SpannableStringBuilder("")

    val ssb = SpannableStringBuilder(text)
    val matcher = EmojiRepositoryHolder.repository.getPattern().matcher(text)
    while (matcher.find()) {
        val start = matcher.start()
        val end = matcher.end()
        val emojiTag = text.subSequence(start, end).toString()
        // Each matched tag text is the key used to look up its drawable at the requested size.
        val drawable = EmojiDrawableLoaderHolder.loader.getDrawableForKeySize(context, emojiTag, drawableSize)
        // Tags that have no drawable stay as plain text.
        if (drawable != null) ssb.setSpan(EmojiImageSpan(drawable, align), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return ssb
}

fun buildEmojiByIndexFromView(textView: TextView?, index: Int) =
    textView?.run { buildEmojiByIndex(context, index, textSize) } ?: SpannableStringBuilder("")

/**
 * The size is scaled from the text size; for example, 30f * 4 / 3 gives 40.
 */
fun buildEmojiByIndex(context: Context, index: Int, textSize: Float) =
    buildEmojiByIndexWithSize(context, index, (textSize * DENSITY_SCALE).toInt())

fun buildEmojiByIndexWithSize(
    context: Context,
    index: Int,
    drawableSize: Int,
    align: Int = DynamicDrawableSpan.ALIGN_BASELINE
): SpannableStringBuilder {
    // With the tag format, index 5 gives "[em:5]"; Locale.ROOT keeps the digits ASCII.
    val emojiTag = String.format(Locale.ROOT, EMOJI_TAG_FORMAT, index)
    return buildEmojiSpannable(context, emojiTag, drawableSize, align)
}

fun buildEmojiText(
    context: Context,
    text: CharSequence?,
    textSize: Float
) = buildEmojiSpannable(context, text, (textSize * DENSITY_SCALE).toInt())
