/*
 * Slides the akc view in and out by rewriting its horizontal constraints inside clRoot. show pins
 * its end to the container's end, so it sits inside the right edge. hide moves its start to the
 * container's end, placing it past that edge.
 */
package com.braviro.mobile.score.view.holder.qiuyou

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import com.braviro.mobile.score.R
import com.braviro.mobile.score.widget.textview.SuperTextView

class AtYouBanner(private val clRoot: ConstraintLayout) {

    fun show(content: String) {
        // The text is set before the layout change, so the view shows the new content when it
        // moves in.
        clRoot.findViewById<SuperTextView>(R.id.stv_at_you).text = content
        ConstraintSet().apply {
            clone(clRoot)
            // The opposite side is cleared first so the two horizontal anchors are not both
            // applied at once.
            clear(com.deesport.R.id.akc, ConstraintSet.START)
            connect(com.deesport.R.id.akc, ConstraintSet.END, R.id.cl_root, ConstraintSet.END)
            applyTo(clRoot)
            TransitionManager.beginDelayedTransition(clRoot)
        }
    }

    fun hide() {
        ConstraintSet().apply {
            clone(clRoot)
            clear(com.deesport.R.id.akc, ConstraintSet.END)
            connect(com.deesport.R.id.akc, ConstraintSet.START, R.id.cl_root, ConstraintSet.END)
            applyTo(clRoot)
            TransitionManager.beginDelayedTransition(clRoot)
        }
    }
}
