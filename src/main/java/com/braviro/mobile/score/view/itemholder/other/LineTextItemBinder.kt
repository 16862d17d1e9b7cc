/*
 * Fills and styles a text row that has lines on either side of a hint; the text binder accepts
 * only a String, and bindLineText changes only the options passed as non-null, so anything left
 * null keeps what the layout or an earlier bind set. This matters for recycled rows, whose old
 * style is not reset here.
 */
package com.braviro.mobile.score.view.itemholder.other

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import base.common.library.core.extension.view.setBackgroundColorRes
import base.common.library.core.extension.view.setTextColorRes
import com.braviro.mobile.score.R

@SuppressLint("SetTextI18n")
fun bindLineTextHint(holder: RecyclerView.ViewHolder, data: Any?) {
    // Data of any other type, including null, leaves the old hint text in place.
    if (data is String) {
        holder.itemView.findViewById<TextView>(R.id.tv_hint)?.text = data
    }
}

fun getLineTextLayoutId(): Int {
    return R.layout.list_item_line_text_line
}

fun bindLineText(
    itemView: View?,
    height: Int? = null,
    @ColorRes bgColor: Int? = null,
    @ColorRes lineColor: Int? = null,
    @ColorRes textColor: Int? = null,
    textSize: Float? = null,
    showBottomLine: Boolean? = null
) {
    // A null itemView makes the whole call do nothing.
    itemView?.run {
        height?.let {
            // The height is in pixels and is written into the existing layout params; it is not
            // applied if the view or its params are missing.
            findViewById<ConstraintLayout>(R.id.cl_line_text_line)?.layoutParams?.height = it
        }
        bgColor?.let {
            findViewById<ConstraintLayout>(R.id.cl_line_text_line).setBackgroundColorRes(it)
        }
        lineColor?.let {
            findViewById<View>(R.id.view_line_left).setBackgroundColorRes(it)
            findViewById<View>(R.id.view_line_right).setBackgroundColorRes(it)
        }
        textColor?.let {
            findViewById<TextView>(R.id.tv_hint).setTextColorRes(it)
        }
        textSize?.let {
            findViewById<TextView>(R.id.tv_hint).textSize = it
        }
        showBottomLine?.let {
            // True shows the divider; false uses GONE rather than INVISIBLE, so the divider also
            // takes no space.
            findViewById<View>(R.id.view_divider).visibility = if (it) View.VISIBLE else View.GONE
        }
    }
}
