// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), written
// from the app's calls: a layout whose one child that is no header or footer is its content (laid out
// at its top), with a RefreshHeader above it and a RefreshFooter below it; it refreshes on a pull down
// or autoRefresh(), loads more on a pull up or when the content is scrolled to its end, and reports
// each state to the header, the footer and its listeners until finishRefresh / finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * A pull starts only from this layout's own touch events; the library also joins the nested
 * scrolling of its content, which this stub does not do.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;
    private static final int SPINNER_DURATION = 250;

    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private int headerHeight;
    private int footerHeight;
    private boolean headerInitialized;
    private boolean footerInitialized;
    /** Distance the content is moved: above 0 the header shows, below 0 the footer. */
    private int spinner;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean loadMoreSetExplicitly = false;
    private boolean enableAutoLoadMore = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiPurposeListener;
    private int headerBackgroundColor;
    private int footerBackgroundColor;
    private final Paint backgroundPaint = new Paint();
    private final int touchSlop;
    private float downY;
    private float dragStartY;
    private int dragDirection;
    private ValueAnimator spinnerAnimator;
    private final RefreshKernel kernel = new RefreshKernel() {
        @Override
        public RefreshKernel requestDrawBackgroundFor(RefreshInternal internal, int backgroundColor) {
            if (internal == header) {
                headerBackgroundColor = backgroundColor;
            } else if (internal == footer) {
                footerBackgroundColor = backgroundColor;
            }
            invalidate();
            return this;
        }
    };
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            autoLoadMoreIfAtEnd();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipChildren(true);
    }

    // region children and layout
    /**
     * The app's layouts give a RefreshHeader, a RefreshFooter and one other child: the content. A fragment's
     * root is finished once more where its layout's fragment tag stands, so the content may come again.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof RefreshHeader) {
                header = (RefreshHeader) view;
            } else if (view instanceof RefreshFooter) {
                footer = (RefreshFooter) view;
            } else if (content == null || content == view) {
                content = view;
            } else {
                throw new IllegalStateException("SmartRefreshLayout takes one content child, got a second: " + view);
            }
        }
    }

    private boolean isContent(View child) {
        return child == content;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = child.getLayoutParams();
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, horizontalPadding, lp.width);
            if (isContent(child)) {
                child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, verticalPadding, lp.height));
                contentHeight = Math.max(contentHeight, child.getMeasuredHeight());
            } else {
                int heightSpec = lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(childWidthSpec, heightSpec);
            }
        }
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : contentHeight + verticalPadding;
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isContent(child) && child.getVisibility() != GONE) {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
        if (header != null) {
            View view = header.getView();
            headerHeight = view.getMeasuredHeight();
            view.layout(left, top - headerHeight, left + view.getMeasuredWidth(), top);
            if (!headerInitialized && headerHeight > 0) {
                headerInitialized = true;
                header.onInitialized(kernel, headerHeight, maxDragHeight(headerHeight));
            }
        }
        if (footer != null) {
            View view = footer.getView();
            footerHeight = view.getMeasuredHeight();
            view.layout(left, bottom, left + view.getMeasuredWidth(), bottom + footerHeight);
            if (!footerInitialized && footerHeight > 0) {
                footerInitialized = true;
                footer.onInitialized(kernel, footerHeight, maxDragHeight(footerHeight));
            }
        }
        // A refresh or load started before the first layout opens the header or footer now.
        if (!isAnimating()) {
            if (state == RefreshState.Refreshing && spinner != headerHeight) {
                moveSpinner(headerHeight, false);
            } else if (state == RefreshState.Loading && spinner != -footerHeight) {
                moveSpinner(-footerHeight, false);
            }
        }
        applySpinner();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (spinner > 0 && headerBackgroundColor != 0) {
            backgroundPaint.setColor(headerBackgroundColor);
            canvas.drawRect(0, 0, getWidth(), spinner, backgroundPaint);
        } else if (spinner < 0 && footerBackgroundColor != 0) {
            backgroundPaint.setColor(footerBackgroundColor);
            canvas.drawRect(0, getHeight() + spinner, getWidth(), getHeight(), backgroundPaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        if (spinnerAnimator != null) spinnerAnimator.cancel();
        super.onDetachedFromWindow();
    }
    // endregion

    // region touch
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return dragDirection != 0 || startDrag(ev.getY());
            default:
                return dragDirection != 0;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return isEnabled() && (enableRefresh || enableLoadMore);
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0 && !startDrag(ev.getY())) return true;
                // The content follows the finger at a fixed half of its distance, with no upper
                // limit, where the library damps the pull more and more as it nears the maximum
                // drag height.
                int offset = (int) ((ev.getY() - dragStartY) * DRAG_RATE);
                moveSpinner(dragDirection > 0 ? Math.max(0, offset) : Math.min(0, offset), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection != 0) {
                    dragDirection = 0;
                    onRelease();
                }
                return true;
            default:
                return true;
        }
    }

    private boolean startDrag(float y) {
        View target = scrollTarget();
        if (!isEnabled() || state != RefreshState.None || target == null) return false;
        float dy = y - downY;
        if (dy > touchSlop && enableRefresh && !target.canScrollVertically(-1)) {
            dragDirection = 1;
        } else if (dy < -touchSlop && enableLoadMore && !target.canScrollVertically(1)) {
            dragDirection = -1;
        } else {
            return false;
        }
        dragStartY = y;
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    private void onRelease() {
        if (state == RefreshState.ReleaseToRefresh) {
            setState(RefreshState.RefreshReleased);
            if (header != null) header.onReleased(this, headerHeight, maxDragHeight(headerHeight));
            startRefreshing();
        } else if (state == RefreshState.ReleaseToLoad) {
            setState(RefreshState.LoadReleased);
            if (footer != null) footer.onReleased(this, footerHeight, maxDragHeight(footerHeight));
            startLoading();
        } else {
            setState(RefreshState.None);
            animateSpinner(0);
        }
    }

    /** The view whose scrolling decides whether a pull may start: the content's shown scrolling view, or the content. */
    private View scrollTarget() {
        View first = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isContent(child)) continue;
            View found = findScrollingView(child);
            if (found != null) return found;
            if (first == null) first = child;
        }
        return first;
    }

    private static View findScrollingView(View view) {
        if (view.getVisibility() != VISIBLE) return null;
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView || view instanceof WebView
                || view.canScrollVertically(1) || view.canScrollVertically(-1)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollingView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
    // endregion

    // region spinner and states
    private static int maxDragHeight(int height) {
        return height * 5 / 2;
    }

    private int refreshTrigger() {
        return headerHeight > 0 ? headerHeight : DensityUtil.dp2px(60);
    }

    private int loadTrigger() {
        return footerHeight > 0 ? footerHeight : DensityUtil.dp2px(60);
    }

    private boolean isAnimating() {
        return spinnerAnimator != null && spinnerAnimator.isRunning();
    }

    private void moveSpinner(int value, boolean isDragging) {
        spinner = value;
        applySpinner();
        if (value >= 0 && header != null) {
            float percent = headerHeight > 0 ? value / (float) headerHeight : 0f;
            header.onMoving(isDragging, percent, value, headerHeight, maxDragHeight(headerHeight));
            if (multiPurposeListener != null) {
                multiPurposeListener.onHeaderMoving(header, isDragging, percent, value, headerHeight, maxDragHeight(headerHeight));
            }
        }
        // The multi-purpose listener hears only header moves, refresh and load-more here; unlike
        // the library, this stub never passes footer moves, state changes, releases or finishes to
        // it.
        if (value <= 0 && footer != null) {
            float percent = footerHeight > 0 ? -value / (float) footerHeight : 0f;
            footer.onMoving(isDragging, percent, -value, footerHeight, maxDragHeight(footerHeight));
        }
        if (isDragging) {
            if (value > 0) {
                setState(value >= refreshTrigger() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            } else if (value < 0) {
                setState(-value >= loadTrigger() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            } else {
                setState(RefreshState.None);
            }
        }
        invalidate();
    }

    /**
     * getSpinnerStyle is never read, so header, footer and content always move by the same
     * translation; the library does that only for its Translate style and places or scales the
     * others differently.
     */
    private void applySpinner() {
        for (int i = 0; i < getChildCount(); i++) {
            if (isContent(getChildAt(i))) getChildAt(i).setTranslationY(spinner);
        }
        if (header != null) header.getView().setTranslationY(spinner);
        if (footer != null) footer.getView().setTranslationY(spinner);
    }

    private void animateSpinner(int target) {
        if (spinnerAnimator != null) spinnerAnimator.cancel();
        if (spinner == target) return;
        spinnerAnimator = ValueAnimator.ofInt(spinner, target);
        spinnerAnimator.setDuration(SPINNER_DURATION);
        spinnerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        spinnerAnimator.start();
    }

    private void setState(RefreshState newState) {
        if (state == newState) return;
        RefreshState oldState = state;
        state = newState;
        if (header != null) header.onStateChanged(this, oldState, newState);
        if (footer != null) footer.onStateChanged(this, oldState, newState);
    }

    private void startRefreshing() {
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight);
        if (header != null) header.onStartAnimator(this, headerHeight, maxDragHeight(headerHeight));
        if (refreshListener != null) refreshListener.onRefresh(this);
        if (multiPurposeListener != null) multiPurposeListener.onRefresh(this);
    }

    private void startLoading() {
        setState(RefreshState.Loading);
        animateSpinner(-footerHeight);
        if (footer != null) footer.onStartAnimator(this, footerHeight, maxDragHeight(footerHeight));
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        if (multiPurposeListener != null) multiPurposeListener.onLoadMore(this);
    }

    private void autoLoadMoreIfAtEnd() {
        View target = scrollTarget();
        if (!enableLoadMore || !enableAutoLoadMore || state != RefreshState.None || target == null) return;
        if (target.canScrollVertically(-1) && !target.canScrollVertically(1)) {
            setState(RefreshState.LoadReleased);
            startLoading();
        }
    }

    private void runAfter(int delayed, Runnable action) {
        if (delayed > 0) {
            postDelayed(action, delayed);
        } else {
            action.run();
        }
    }

    private void finish(final RefreshState running, int delayed, final boolean success) {
        runAfter(delayed, new Runnable() {
            @Override
            public void run() {
                if (state != running) return;
                RefreshInternal internal = running == RefreshState.Refreshing ? header : footer;
                int shown = internal != null ? internal.onFinish(SmartRefreshLayout.this, success) : 0;
                runAfter(shown, new Runnable() {
                    @Override
                    public void run() {
                        if (state != running) return;
                        setState(RefreshState.None);
                        animateSpinner(0);
                    }
                });
            }
        });
    }
    // endregion

    // region API
    public RefreshState getState() {
        return state;
    }

    /** Opens the header and starts a refresh as if the user had pulled; false if one cannot start now. */
    public boolean autoRefresh() {
        if (!enableRefresh || state != RefreshState.None) return false;
        setState(RefreshState.RefreshReleased);
        startRefreshing();
        return true;
    }

    /**
     * No delay is added here, while the library's no-argument finishRefresh keeps the header open
     * for a short minimum time after the refresh began.
     */
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    public SmartRefreshLayout finishRefresh(int delayed, boolean success) {
        finish(RefreshState.Refreshing, delayed, success);
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true);
    }

    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true);
    }

    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success);
    }

    public SmartRefreshLayout finishLoadMore(int delayed, boolean success) {
        finish(RefreshState.Loading, delayed, success);
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreSetExplicitly = true;
        enableLoadMore = enabled;
        return this;
    }

    /** Whether reaching the end of the content starts loading more without a pull. */
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Also switches load-more on, unless setEnableLoadMore has decided it already. */
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        // A null listener switches load-more off here, while the library only ever switches it on
        // at this call.
        if (!loadMoreSetExplicitly) enableLoadMore = listener != null;
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }
    // endregion
}
