/*
 * Fills and styles a tips row; the text binder accepts only a String, and bindTipsItem changes
 * only the options passed as non-null, so anything left null keeps what the layout or an earlier
 * bind set.
 */
package com.braviro.mobile.score.view.itemholder.other

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import base.common.library.core.extension.view.setBackgroundColorRes
import base.common.library.core.extension.view.setTextColorRes
import com.braviro.mobile.score.R

@SuppressLint("SetTextI18n")
fun bindTipsText(holder: RecyclerView.ViewHolder, data: Any?) {
    // Data of any other type, including null, leaves the old tips text in place.
    if (data is String) {
        holder.itemView.findViewById<TextView>(R.id.tv_tips)?.text = data
    }
}

fun getTipsLayoutId(): Int {
    return R.layout.list_item_tips
}

fun bindTipsItem(
    itemView: View?,
    height: Int?,
    @ColorRes bgColor: Int?,
    textSize: Float?,
    textColor: Int?
) {
    itemView?.run {
        height?.let {
            // The height is set on the text view, not on the fl_item frame, in pixels.
            findViewById<TextView>(R.id.tv_tips)?.layoutParams?.height = it
        }
        bgColor?.let {
            findViewById<FrameLayout>(R.id.fl_item).setBackgroundColorRes(it)
        }
        textSize?.let {
            findViewById<TextView>(R.id.tv_tips).textSize = textSize
        }
        // This value is passed as a color resource id, as with bgColor, not as a color.
        textColor?.let {
            findViewById<TextView>(R.id.tv_tips).setTextColorRes(it)
        }
    }
}
