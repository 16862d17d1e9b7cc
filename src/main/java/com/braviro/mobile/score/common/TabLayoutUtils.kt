package com.braviro.mobile.score.common

import android.content.Context
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.flyco.tablayout.widget.MsgView
import com.google.android.material.tabs.TabLayout

/**
 * Small tweaks of tab rows: a title's size, the dividers between a TabLayout's tabs.
 */
object TabLayoutUtils {
    @JvmStatic
    fun setTextSizeSp(textView: TextView?, sizeSp: Int) {
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp.toFloat())
    }

    /** Shows [divider] between the tabs, with [padding] px above and below it. */
    @JvmStatic
    fun setTabDividers(context: Context, tabLayout: TabLayout?, padding: Int, @DrawableRes divider: Int) {
        val strip = tabLayout?.getChildAt(0) as? LinearLayout ?: return
        strip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        strip.dividerDrawable = ContextCompat.getDrawable(context, divider)
        strip.dividerPadding = padding
    }

    /** Makes the unread badge [view] a [size] px square. */
    @JvmStatic
    fun setMsgViewSize(view: MsgView, size: Int) {
        view.layoutParams = view.layoutParams.apply {
            width = size
            height = size
        }
    }
}
