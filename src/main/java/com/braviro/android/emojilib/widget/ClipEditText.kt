package com.braviro.android.emojilib.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The text field of the emoji inputs (chat, forum and circle editors): an EditText whose text
 * the emoji helpers fill with emoji spans.
 */
open class ClipEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr)
