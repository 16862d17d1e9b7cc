package com.braviro.android.widget.recyclerview

import android.animation.ValueAnimator
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView

/**
 * Supports an optional animated indicator which can be displayed at different positions
 * on the `RecyclerView`
 */

fun RecyclerView.setIndicatorPosition(position: Int?, animate: Boolean = true) {
    // 500 ms when animating. A duration of 0 redraws at the new position without animation.
    setIndicatorPositionWithDuration(position, if (animate) 500 else 0)
}

private fun RecyclerView.findIndicatorDecoration(): IndicatorDecoration? {
    // Only the first IndicatorDecoration found is driven.
    for (i in 0 until itemDecorationCount) {
        val itemDecoration = this.getItemDecorationAt(i)
        if (itemDecoration is IndicatorDecoration) {
            return itemDecoration
        }
    }
    return null
}

private fun RecyclerView.findAnimatorFraction(): Float? {
    // A finished animator yields null, so drawing snaps to the target.
    val animator = findValueAnimator()?.takeIf { it.isRunning }
    return animator?.animatedFraction
}

private fun RecyclerView.findValueAnimator(): ValueAnimator? =
    getTag(R.id.core_recyclerview_indicator_decoration) as? ValueAnimator

fun RecyclerView.setIndicatorPositionWithDuration(position: Int?, duration: Long) {
    // Does nothing when no IndicatorDecoration is attached.
    val indicatorDrawer = findIndicatorDecoration() ?: return
    // Cancels before changing the position, so the old animation stops requesting frames.
    findValueAnimator()?.cancel()
    indicatorDrawer.currentItem = position
    // Animates only when there is a drawn rect to start from. Otherwise a single redraw is enough.
    if (duration > 0 && indicatorDrawer.hasPreviousRect) {
        ValueAnimator().let { animator ->
            animator.interpolator = FastOutSlowInInterpolator()
            animator.duration = duration
            animator.setFloatValues(0f, 1f)
            animator.addUpdateListener {
                // Forces a new onDrawOver call for each animation frame.
                ViewCompat.postInvalidateOnAnimation(this)
            }
            animator.start()
            // The tag lets the next call cancel this animator and lets onDrawOver read its
            // fraction.
            setTag(R.id.core_recyclerview_indicator_decoration, animator)
        }
    } else {
        postInvalidate()
    }
}

/**
 * Returns the fraction of the running indicator animation, or `null` if no indicator
 * animation is currently running.
 *
 * Will be 0 at the beginning of the animation and 1 when at the end.
 */
fun RecyclerView.animatedFraction(): Float? = findAnimatorFraction()
