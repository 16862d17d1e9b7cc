/*
 * On finger release, marks the content field as the holder's active edit text and calls expand on
 * the holder's view model, if one is set.
 */
package com.braviro.mobile.score.view.holder.qiuba

import android.view.MotionEvent
import android.view.View
import com.braviro.android.emojilib.widget.ClipEditText
import com.braviro.mobile.score.R

internal class ContentTouchListener(private val rootView: View, private val holder: QiubaCommentHolder) : View.OnTouchListener {
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            val contentView = rootView.findViewById<ClipEditText>(R.id.cet_content)
            holder.commentEditText = contentView
            holder.viewModel?.let{
                it.expand()
            }
        }
        // Returns false so the field still receives and handles the touch itself.
        return false
    }
}
