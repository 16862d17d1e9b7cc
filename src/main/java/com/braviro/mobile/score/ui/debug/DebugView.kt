/*
 * Inflates a debug layout and shows a view model's message LiveData as HTML-formatted text, tied
 * to the given lifecycle owner. Assigning viewModel detaches the shared observer from the previous
 * model and attaches it to the new one, so only one model assigned here drives the text.
 */
package com.braviro.mobile.score.ui.debug

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.fromHtmlCompat
import com.braviro.mobile.score.viewmodel.MessageViewModel as DebugViewModel
import kotlin.properties.Delegates

class DebugView(inflater: LayoutInflater, root: ViewGroup?, private val owner: LifecycleOwner) {
    /**
     * Inflated with attachToRoot false, so the caller must add view to a parent.
     */
    val view: View = inflater.inflate(R.layout.debug_layout, root, false)

    /**
     * One observer instance is reused so removeObserver can match it later.
     */
    private val messageObserver = Observer<String> { s ->
        val tvMessage = view.findViewById<TextView>(R.id.tv_message)
        tvMessage.text = s.fromHtmlCompat()
    }

    // Moves the message observer from the old view model to the new one.
    var viewModel: DebugViewModel? by Delegates.observable(null) { _, old, new ->
        if (old != new) {
            old?.let { stopObservingMessage(it) }
            new?.let { observeMessage(it) }
        }
    }
    
    private fun observeMessage(viewModel: DebugViewModel) {
        // LiveData delivers only while owner is at least started and drops the observer when owner
        // is destroyed.
        viewModel.message.observe(owner, messageObserver)
    }
    
    private fun stopObservingMessage(viewModel: DebugViewModel) {
        viewModel.message.removeObserver(messageObserver)
    }
}
