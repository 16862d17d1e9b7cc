/*
 * Inflates the permission_confirm layout without attaching it and wires its cancel and agree text
 * views to whichever view model is set, forwarding taps to cancel() and agree().
 */
package com.braviro.mobile.score.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.braviro.mobile.score.R

import kotlin.properties.Delegates

class PermissionConfirmView(inflater: LayoutInflater, root: ViewGroup?) {
    val rootView: View = inflater.inflate(R.layout.permission_confirm, root, false)

    // Moves the click listeners over whenever a different view model is set.
    var viewModel by Delegates.observable<PageViewModelContract?>(null) { _, old, new ->
        if (old != new) {
            old?.unbind()
            new?.bind()
        }
    }

    fun PageViewModelContract.unbind() {
        rootView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(null)
        rootView.findViewById<TextView>(R.id.tv_agree).setOnClickListener(null)
    }

    /**
     * The listeners don't use the receiver. Each tap reads the viewModel property at click time,
     * so it reaches the current model or does nothing when that is null.
     */
    fun PageViewModelContract.bind() {
        rootView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            viewModel?.cancel()
        }
        rootView.findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            viewModel?.agree()
        }
    }

}
