/*
 * Click handler for the input-type icon: sets the content field as the holder's active edit text,
 * then calls toggleFlag on the view model; nothing is toggled while no view model is set.
 */
package com.braviro.mobile.score.view.holder.qiuba

import android.view.View
import com.braviro.android.emojilib.widget.ClipEditText
import com.braviro.mobile.score.R

internal class InputTypeClickListener(private val rootView: View, private val holder: QiubaCommentHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        val ctvInputType = rootView.findViewById<ClipEditText>(R.id.cet_content)
        holder.commentEditText = ctvInputType
        holder.viewModel?.toggleFlag()
    }
}
