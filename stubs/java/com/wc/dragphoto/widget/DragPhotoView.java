// Stand-in for DragPhotoView (com.wc.dragphoto.widget.DragPhotoView), the app's fork, written from the
// app's calls: an image view that shows its photo; dragged down it follows the finger and shrinks
// (reporting the drag), let go far enough it reports an exit, otherwise it springs back; a tap is
// reported too. It can grow in from a thumbnail and shrink back to one before finishing its activity.
package com.wc.dragphoto.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

public class DragPhotoView extends AppCompatImageView {
    private static final int ANIM_DURATION = 300;

    public interface OnDragListener {
        /** dragRate: share of the view's height dragged; dragOffset: pixels dragged down. */
        void onDrag(DragPhotoView view, float dragRate, float dragOffset);
    }

    public interface OnTapListener {
        void onTap(DragPhotoView view);
    }

    public interface OnExitListener {
        /** Released past the exit distance: the current translation, the shown size and the drag in pixels. */
        void onExit(DragPhotoView view, float translateX, float translateY, float width, float height, int dragOffset);
    }

    private final int touchSlop;
    private float minScale = 0.5f;
    private float downX;
    private float downY;
    private boolean dragging;
    private OnDragListener dragListener;
    private OnTapListener tapListener;
    private OnExitListener exitListener;

    public DragPhotoView(Context context) {
        this(context, null);
    }

    public DragPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setOnDragListener(OnDragListener listener) {
        dragListener = listener;
    }

    public void setOnTapListener(OnTapListener listener) {
        tapListener = listener;
    }

    public void setOnExitListener(OnExitListener listener) {
        exitListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                super.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (!dragging && dy > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    dragging = true;
                    cancelLongPress();
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (!dragging) return super.onTouchEvent(event);
                float rate = Math.max(0, dy) / Math.max(1, getHeight());
                float scale = Math.max(minScale, 1 - rate);
                setTranslationX(dx);
                setTranslationY(Math.max(0, dy));
                setScaleX(scale);
                setScaleY(scale);
                if (dragListener != null) dragListener.onDrag(this, rate, Math.max(0, dy));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && tapListener != null) tapListener.onTap(this);
                    return super.onTouchEvent(event);
                }
                dragging = false;
                float offset = getTranslationY();
                if (offset > getHeight() / 5f && exitListener != null) {
                    exitListener.onExit(this, getTranslationX(), offset, getWidth() * getScaleX(), getHeight() * getScaleY(), (int) offset);
                } else {
                    animate().translationX(0).translationY(0).scaleX(1).scaleY(1).setDuration(ANIM_DURATION).setListener(null).start();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Grows from the translation and scale set on the view (those of a thumbnail) to full size. */
    public void performEnterAnimation(float fromScaleX, float fromScaleY) {
        setScaleX(fromScaleX);
        setScaleY(fromScaleY);
        animate().translationX(0).translationY(0).scaleX(1).scaleY(1).setDuration(ANIM_DURATION).setListener(null).start();
    }

    /** Shrinks onto the thumbnail at (x, y) of the given size on the screen, then finishes the activity. */
    public void finishWithAnimation(final Activity activity, int x, int y, int width, int height) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        float centerX = location[0] - getTranslationX() + getWidth() / 2f;
        float centerY = location[1] - getTranslationY() + getHeight() / 2f;
        animate().translationX(x + width / 2f - centerX).translationY(y + height / 2f - centerY)
                .scaleX(width / (float) Math.max(1, getWidth())).scaleY(height / (float) Math.max(1, getHeight()))
                .setDuration(ANIM_DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        activity.finish();
                        activity.overridePendingTransition(0, 0);
                    }
                }).start();
    }

    /** Like finishWithAnimation, starting from where the drag left the photo. */
    public void finishAfterDrag(Activity activity, int x, int y, int width, int height) {
        animate().cancel();
        finishWithAnimation(activity, x, y, width, height);
    }
}
