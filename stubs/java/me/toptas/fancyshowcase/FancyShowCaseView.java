// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase.FancyShowCaseView), written from the app's
// calls: a dark overlay over the activity with a clear circle around the focused view and a custom
// layout on top. With showOnce it appears only the first time for its id (kept in the app's
// preferences); hide() removes it, and a touch does too unless closeOnTouch(false).
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import me.toptas.fancyshowcase.internal.FocusCalculator;
import me.toptas.fancyshowcase.listener.OnViewInflateListener;

/**
 * Draws a translucent black overlay over the activity's decor view, with an even-odd cut-out
 * circle centred on the focused view; the circle's radius is that view's diagonal times the
 * factor, so a 100 by 60 view at 0.5 gives about 58. With a showOnce id, show() returns early if
 * private preferences already hold that id, and otherwise records it. It then measures the focus
 * and inflates any custom layout, handing it to the listener. A touch release hides the overlay
 * unless closeOnTouch(false), and every touch is consumed.
 */
public class FancyShowCaseView extends FrameLayout {
    private static final String PREFS = "FancyShowCaseView";

    private final Activity activity;
    private final View focusView;
    private final boolean fitSystemWindows;
    private final double radiusFactor;
    private final String showOnceId;
    private final int customLayout;
    private final OnViewInflateListener inflateListener;
    private final boolean closeOnTouch;
    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private FocusCalculator focusCalculator;

    private FancyShowCaseView(Builder builder) {
        super(builder.activity);
        activity = builder.activity;
        focusView = builder.focusView;
        fitSystemWindows = builder.fitSystemWindows;
        radiusFactor = builder.radiusFactor;
        showOnceId = builder.showOnceId;
        customLayout = builder.customLayout;
        inflateListener = builder.inflateListener;
        closeOnTouch = builder.closeOnTouch;
        overlayPaint.setColor(Color.parseColor("#BB000000"));
        setWillNotDraw(false);
        setClickable(true);
    }

    /** Where the focused view is; null until the showcase is shown. */
    public FocusCalculator getFocusCalculator() {
        return focusCalculator;
    }

    public void show() {
        if (showOnceId != null) {
            android.content.SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            if (prefs.getBoolean(showOnceId, false)) return;
            prefs.edit().putBoolean(showOnceId, true).apply();
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (fitSystemWindows) setFitsSystemWindows(true);
        if (focusView != null) {
            int[] focus = new int[2];
            focusView.getLocationInWindow(focus);
            int[] self = new int[2];
            root.getLocationInWindow(self);
            int width = focusView.getWidth();
            int height = focusView.getHeight();
            float radius = (float) (Math.hypot(width, height) * radiusFactor);
            focusCalculator = new FocusCalculator(focus[0] - self[0] + width / 2, focus[1] - self[1] + height / 2, height, radius);
        }
        if (customLayout != 0) {
            View custom = LayoutInflater.from(activity).inflate(customLayout, this, false);
            addView(custom);
            if (inflateListener != null) inflateListener.onViewInflated(custom);
        }
    }

    public void hide() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path overlay = new Path();
        overlay.setFillType(Path.FillType.EVEN_ODD);
        overlay.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (focusCalculator != null) {
            overlay.addCircle(focusCalculator.getCircleCenterX(), focusCalculator.getCircleCenterY(), focusCalculator.getCircleRadius(), Path.Direction.CW);
        }
        canvas.drawPath(overlay, overlayPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (closeOnTouch && event.getActionMasked() == MotionEvent.ACTION_UP) hide();
        return true;
    }

    public static class Builder {
        private final Activity activity;
        private View focusView;
        private boolean fitSystemWindows;
        private double radiusFactor = 0.5;
        private String showOnceId;
        private int customLayout;
        private OnViewInflateListener inflateListener;
        private boolean closeOnTouch = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder focusOn(View view) {
            focusView = view;
            return this;
        }

        public Builder fitSystemWindows(boolean fitSystemWindows) {
            this.fitSystemWindows = fitSystemWindows;
            return this;
        }

        /** Radius of the clear circle as a share of the focused view's diagonal (0.5 just encloses it). */
        public Builder focusCircleRadiusFactor(double factor) {
            radiusFactor = factor;
            return this;
        }

        public Builder showOnce(String id) {
            showOnceId = id;
            return this;
        }

        public Builder customView(int layoutResource, OnViewInflateListener listener) {
            customLayout = layoutResource;
            inflateListener = listener;
            return this;
        }

        public Builder closeOnTouch(boolean closeOnTouch) {
            this.closeOnTouch = closeOnTouch;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
