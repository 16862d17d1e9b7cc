// Stand-in for LoopView (com.weigan.loopview.LoopView), written from the app's calls: a wheel picker
// that shows its items around the selected one (drawn larger and darker in the middle); dragging or
// flinging turns it, and when it comes to rest on an item the listener gets that item's index.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {
    private static final int VISIBLE_ITEMS = 7;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final OverScroller scroller;
    private final float itemHeight;
    private List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private int initPosition;
    /** Scroll offset in pixels: item i is in the middle at offset i * itemHeight. */
    private float offset;
    private float lastY;
    private VelocityTracker velocityTracker;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        centerPaint.setTextSize(18 * scaled);
        centerPaint.setColor(Color.parseColor("#313131"));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(16 * scaled);
        outerPaint.setColor(Color.parseColor("#AFAFAF"));
        outerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#D7D7D7"));
        itemHeight = 36 * getResources().getDisplayMetrics().density;
        scroller = new OverScroller(context);
    }

    public void setItems(List<String> items) {
        this.items = items != null ? items : new ArrayList<String>();
        setSelected(Math.min(initPosition, Math.max(0, this.items.size() - 1)));
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** The item selected when the items are set. */
    public void setInitPosition(int initPosition) {
        this.initPosition = initPosition;
        if (!items.isEmpty()) setSelected(Math.min(initPosition, items.size() - 1));
    }

    /** Turns the wheel to this item. */
    public void setCurrentPosition(int position) {
        if (position >= 0 && position < items.size()) setSelected(position);
    }

    public int getSelectedItem() {
        return items.isEmpty() ? -1 : Math.round(offset / itemHeight);
    }

    private void setSelected(int position) {
        scroller.forceFinished(true);
        offset = Math.max(0, position) * itemHeight;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        int selected = Math.round(offset / itemHeight);
        for (int i = selected - VISIBLE_ITEMS / 2 - 1; i <= selected + VISIBLE_ITEMS / 2 + 1; i++) {
            if (i < 0 || i >= items.size()) continue;
            float y = centerY + i * itemHeight - offset;
            Paint paint = i == selected ? centerPaint : outerPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(items.get(i), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = clamp(offset + lastY - event.getY());
                lastY = event.getY();
                invalidate();
                return true;
            default:
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                int max = (int) ((items.size() - 1) * itemHeight);
                scroller.fling(0, (int) offset, 0, velocity, 0, 0, 0, max);
                int target = Math.round(scroller.getFinalY() / itemHeight);
                scroller.setFinalY((int) (target * itemHeight));
                postInvalidateOnAnimation();
                return true;
        }
    }

    @Override
    public void computeScroll() {
        if (!scroller.computeScrollOffset()) return;
        offset = clamp(scroller.getCurrY());
        invalidate();
        if (scroller.isFinished() && listener != null) listener.onItemSelected(getSelectedItem());
    }

    /**
     * Keeps the offset between the first and last item, so this stub's wheel stops at both ends
     * and never wraps around; the public LoopView loops from the last item back to the first by
     * default unless looping is turned off.
     */
    private float clamp(float value) {
        return Math.max(0, Math.min(value, (items.size() - 1) * itemHeight));
    }
}
