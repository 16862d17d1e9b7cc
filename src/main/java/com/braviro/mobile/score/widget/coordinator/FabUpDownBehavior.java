/*
 * Moves the child vertically in step with an AppBarLayout inside a CoordinatorLayout. Because
 * layoutDependsOn picks out the app bar, the layout calls onDependentViewChanged when the bar
 * moves, and the child is shifted down by as much as the bar's top has moved up. The hide and show
 * helpers add a 200 ms slide-and-visibility animation that shares the animating flag, and
 * cancelling either one starts the other.
 */
package com.braviro.mobile.score.widget.coordinator;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 实现浮动按钮上下移动同步的actionbar的移动
 */
public class FabUpDownBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * One FastOutSlowIn curve is shared by the hide and show animations.
     */
    private static final Interpolator interpolator = new FastOutSlowInInterpolator();

    /**
     * Set when either animation starts and cleared when it ends.
     */
    private boolean animating;
    /**
     * Target translationY for hide; show returns the child to 0.
     */
    private float offset;

    public FabUpDownBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 移动并隐藏的动画
    private void hide(final View child) {
        // Slides the child to offset over 200 ms; it is set to GONE only when the slide ends, so
        // it stays visible while it moves.
        ViewPropertyAnimator animator = child.animate().translationY(offset).setInterpolator(interpolator).setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                child.setVisibility(View.GONE);
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // A cancelled hide starts the reverse slide back to 0.
                show(child);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }

    // 移回原位并显示的动画
    private void show(final View child) {
        ViewPropertyAnimator animator = child.animate().translationY(0).setInterpolator(interpolator).setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Made visible at the start, before it slides, so the child can be seen coming
                // back from its hidden position.
                child.setVisibility(View.VISIBLE);
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                hide(child);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // When the bar has scrolled up to a top of -120, abs gives translationY 120, pushing the
        // child down by the same 120 px.
        child.setTranslationY(Math.abs(dependency.getTop()));
        // Returning true tells CoordinatorLayout that the child's position changed.
        return true;
    }
}
