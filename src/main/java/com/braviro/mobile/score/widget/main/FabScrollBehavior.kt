/*
 * Hides and shows a FloatingActionButton inside a CoordinatorLayout by reacting to vertical nested
 * scrolls. onStartNestedScroll accepts only vertical scrolling, and flings and scrolls then share
 * one rule: moving toward the end of the content slides the button off the right edge, and moving
 * back slides it home. Both moves are linear translationX animations, so a new call retargets the
 * one already running.
 */
package com.braviro.mobile.score.widget.main

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

import com.google.android.material.floatingactionbutton.FloatingActionButton

class FabScrollBehavior(context: Context?, attrs: AttributeSet?) : FloatingActionButton.Behavior(context, attrs) {
    override fun onNestedFling(coordinatorLayout: CoordinatorLayout, child: FloatingActionButton,
                               target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        // A positive velocity means a fling toward the end of the content; zero velocity leaves
        // the button as it is.
        if (velocityY > 0) {
            hideFab(child)
        } else if (velocityY < 0) {
            showFab(child)
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed)
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: FloatingActionButton,
                                     directTargetChild: View, target: View, nestedScrollAxes: Int): Boolean {
        // An equality check, so a scroll reporting both axes together is refused, and
        // onNestedScroll and onNestedFling are then never called for it.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout,
                                child: FloatingActionButton, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
        // Only the consumed distance counts, so scrolling past the end of the list (unconsumed
        // only) neither hides nor shows the button.
        if (dyConsumed > 0) {
            hideFab(child)
        } else if (dyConsumed < 0) {
            showFab(child)
        }
    }

    private fun hideFab(fab: FloatingActionButton) {
        val params = fab.layoutParams as CoordinatorLayout.LayoutParams
        // Shifting by the width plus the right margin puts the button just past the parent's edge;
        // for example a 56 px button with a 16 px margin moves 72 px.
        fab.animate().translationX((fab.width + params.rightMargin).toFloat())
                .setInterpolator(LinearInterpolator()).start()
    }

    private fun showFab(fab: FloatingActionButton) {
        fab.animate().translationX(0f).setInterpolator(LinearInterpolator()).start()
    }
}
