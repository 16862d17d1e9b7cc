// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library.PullToRefreshBase), the app's
// fork, written from the app's calls: a vertical layout of a pull-to-refresh header over a
// refreshable view. Pulling the view down from its top opens the header; releasing past the
// header's height refreshes (the OnRefreshListener is called) until onRefreshComplete().
package com.handmark.pulltorefresh.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.internal.LoadingLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    private static final float FRICTION = 2.0f;

    public enum Mode {
        DISABLED, PULL_FROM_START;

        public boolean permitsPullToRefresh() {
            return this != DISABLED;
        }

        public boolean showHeaderLoadingLayout() {
            return this == PULL_FROM_START;
        }

        /** There is no pull from the end: pages are loaded when the list reaches its end. */
        public boolean showFooterLoadingLayout() {
            return false;
        }
    }

    public enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING, OVERSCROLLING
    }

    public enum Orientation {
        VERTICAL, HORIZONTAL
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private final LoadingLayout header;
    /** Holds the refreshable view (and the empty view of list subclasses). */
    protected final FrameLayout refreshableContainer;
    private final T refreshableView;
    private final int touchSlop;
    private Mode mode = Mode.PULL_FROM_START;
    private State state = State.RESET;
    private OnRefreshListener<T> refreshListener;
    private float downY;
    private boolean beingDragged;
    private ValueAnimator headerAnimator;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new LoadingLayout(context);
        super.addView(header, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        refreshableContainer = new FrameLayout(context);
        super.addView(refreshableContainer, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        refreshableView = createRefreshableView(context, attrs);
        refreshableContainer.addView(refreshableView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view shows its top, so that a pull may start. */
    protected abstract boolean isReadyForPullStart();

    /** Views declared inside this layout in XML go into a refreshable view that can hold them. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (refreshableView instanceof ViewGroup && !(refreshableView instanceof AdapterView)) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("The refreshable view cannot hold other views");
        }
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        if (!mode.permitsPullToRefresh() && !isRefreshing()) setHeaderHeight(0);
    }

    public State getState() {
        return state;
    }

    public boolean isRefreshing() {
        return state == State.REFRESHING;
    }

    /** This stand-in has no overscroll effect. */
    public boolean isPullToRefreshOverScrollEnabled() {
        return false;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        refreshListener = listener;
    }

    public ILoadingLayout getLoadingLayoutProxy() {
        return header;
    }

    /** Shows the refreshing header; the refresh listener is not called. */
    public void setRefreshing() {
        if (!isRefreshing()) setState(State.REFRESHING, "setRefreshing");
    }

    public void onRefreshComplete() {
        if (state != State.RESET) setState(State.RESET, "complete");
    }

    /** Ends the refresh after showing for a moment whether it succeeded. */
    public void onRefreshComplete(boolean success) {
        if (!isRefreshing()) {
            onRefreshComplete();
            return;
        }
        header.showResult(success);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                onRefreshComplete();
            }
        }, 400);
    }

    /** Moves to a state; reason says who asked (not used here), params are not used either. */
    public final void setState(State state, String reason, boolean... params) {
        this.state = state;
        switch (state) {
            case RESET:
                header.pullToRefresh();
                animateHeader(0);
                break;
            case PULL_TO_REFRESH:
                header.pullToRefresh();
                break;
            case RELEASE_TO_REFRESH:
                header.releaseToRefresh();
                break;
            case REFRESHING:
                header.refreshing();
                if (mode.showHeaderLoadingLayout()) animateHeader(header.getContentSize());
                break;
            default:
                break;
        }
    }

    /** Opens the header by -value pixels (a negative value is a pull down); reason is not used. */
    public final void setHeaderScroll(int value, String reason) {
        setHeaderHeight(Math.max(0, -value));
    }

    /** A pull was released past the header: calls the refresh listener. */
    protected void onRefreshRequested() {
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void setHeaderHeight(int height) {
        LayoutParams lp = (LayoutParams) header.getLayoutParams();
        lp.height = height;
        header.setLayoutParams(lp);
    }

    private void animateHeader(int target) {
        if (headerAnimator != null) headerAnimator.cancel();
        headerAnimator = ValueAnimator.ofInt(header.getLayoutParams().height, target).setDuration(250);
        headerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderHeight((int) animation.getAnimatedValue());
            }
        });
        headerAnimator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mode.permitsPullToRefresh() || isRefreshing()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged && ev.getY() - downY > touchSlop && isReadyForPullStart()) {
                    beingDragged = true;
                    downY = ev.getY();
                }
                break;
            default:
                beingDragged = false;
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mode.permitsPullToRefresh() || isRefreshing()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return isReadyForPullStart();
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    if (ev.getY() - downY <= touchSlop || !isReadyForPullStart()) return true;
                    beingDragged = true;
                    downY = ev.getY();
                }
                int pulled = (int) (Math.max(0, ev.getY() - downY) / FRICTION);
                setHeaderHeight(pulled);
                setState(pulled >= header.getContentSize() ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH, "pull");
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!beingDragged) return false;
                beingDragged = false;
                if (state == State.RELEASE_TO_REFRESH) {
                    setState(State.REFRESHING, "release");
                    onRefreshRequested();
                } else {
                    setState(State.RESET, "release");
                }
                return true;
            default:
                return true;
        }
    }
}
