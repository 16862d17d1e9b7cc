/*
 * A View with the three usual constructors and an empty onDraw, so it paints no content of its own
 * beyond what View itself draws, such as a background.
 */
package com.braviro.android.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes

class TouchView : View {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
            context: Context, attrs: AttributeSet,
            @AttrRes defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun onDraw(canvas: Canvas) {}
}
