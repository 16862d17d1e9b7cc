package com.handmark.pulltorefresh.library;

import android.annotation.TargetApi;
import android.view.View;

@TargetApi(9)
public final class OverscrollHelper {

	static final String TAG = "OverscrollHelper";

	static final float UNIT_SCALE = 1.0f;

	/**
	 * Helper method for Overscrolling that encapsulates all of the necessary
	 * function.
	 * 
	 * @param view
	 *            - PullToRefreshView which is having it's overscroll
	 *            online/offline
	 * @param deltaX
	 *            - Change in X in pixels, passed into overScrollBy
	 * @param scrollX
	 *            - Current X Scroll value in pixels before applying deltaX,
	 *            passed into overScrollBy
	 * @param deltaY
	 *            - Change in Y in pixels, passed into overScrollBy
	 * @param scrollY
	 *            - Current Y Scroll value in pixels before applying deltaY,
	 *            passed into overScrollBy
	 * @param isTouchEvent
	 *            - Whether the Scroll event was caused by a touch event,
	 *            passed into overScrollBy
	 */
	public static void overScrollBy(final PullToRefreshBase<?> view, final int deltaX, final int scrollX,
			final int deltaY, final int scrollY, final boolean isTouchEvent) {
		// Passes a scroll range of 0, so with the zero threshold any position above 0 counts as
		// past the end.
		overScrollByRange(view, deltaX, scrollX, deltaY, scrollY, 0, isTouchEvent);
	}

	/**
	 * Reads the axis from the view's scroll direction; anything but HORIZONTAL uses the Y values.
	 * Does nothing unless isPullToRefreshOverScrollEnabled() is true and isRefreshing() is false.
	 */
	public static void handleOverScroll(final PullToRefreshBase<?> view, final int deltaX, final int scrollX,
			final int deltaY, final int scrollY, final int scrollRange, final int fuzzyThreshold,
			final float scaleFactor, final boolean isTouchEvent) {
		int delta, oldScrollValue, currentScrollValue;
		switch (view.getPullToRefreshScrollDirection()) {
			case HORIZONTAL:
				delta = deltaX;
				oldScrollValue = scrollX;
				currentScrollValue = view.getScrollX();
				break;
			default:
				delta = deltaY;
				oldScrollValue = scrollY;
				currentScrollValue = view.getScrollY();
				break;
		}

		if (view.isPullToRefreshOverScrollEnabled() && !view.isRefreshing()) {

			PullToRefreshBase.Mode allowedOverscrollMode = view.getMode();

			// Overscroll is applied only for movement not caused by touch and only when delta is
			// nonzero. A touch instead ends an OVERSCROLLING state.
			if (allowedOverscrollMode.permitsPullToRefresh() && !isTouchEvent && delta != 0) {

				// Example: oldScrollValue 0, delta -30, threshold 0 gives -30. That is below -0,
				// so the top branch runs, and with currentScrollValue 0 and scale 1 setHeaderScroll gets -30.
				final int newScrollValue = delta + oldScrollValue;
				if (newScrollValue < (-fuzzyThreshold)) {
					// Check the mode supports overscrolling to the top
					if (allowedOverscrollMode.showHeaderLoadingLayout()) {
						// The state is switched only while the view is not yet displaced, so
						// OVERSCROLLING is entered once at the start.
						if (currentScrollValue == 0) {
							view.setState(PullToRefreshBase.State.OVERSCROLLING, "8");
						}

						// Set the Overscroll Top Value
						view.setHeaderScroll((int) (scaleFactor * (currentScrollValue + newScrollValue)), "1");
					}
				} else if (newScrollValue > (scrollRange + fuzzyThreshold)) {
					if (allowedOverscrollMode.showFooterLoadingLayout()) {
						if (currentScrollValue == 0) {
							view.setState(PullToRefreshBase.State.OVERSCROLLING, "9");
						}
						// Subtracting scrollRange gives the distance past the end. Example:
						// scrollRange 500, newScrollValue 540 and currentScrollValue 0 give 40.
						view.setHeaderScroll((int) (scaleFactor * (currentScrollValue + newScrollValue - scrollRange)), "2");
					}
				} else if (Math.abs(newScrollValue) <= fuzzyThreshold
						|| Math.abs(newScrollValue - scrollRange) <= fuzzyThreshold) {
					// Means we've stopped overscrolling, so scroll back to 0
					view.setState(PullToRefreshBase.State.RESET, "10", false);
				}
			} else if (isTouchEvent) { // 触摸时结束回弹状态
				// Only an OVERSCROLLING state is reset, so a touch leaves other states alone.
				if (PullToRefreshBase.State.OVERSCROLLING == view.getState()) {
					view.setState(PullToRefreshBase.State.RESET, "11", false);
				}
			}
		}
	}

	/**
	 * Helper method for Overscrolling that encapsulates all of the necessary
	 * function.
	 * 
	 * @param view
	 *            - PullToRefreshView which is having it's overscroll
	 *            online/offline
	 * @param deltaX
	 *            - Change in X in pixels, passed into overScrollBy
	 * @param scrollX
	 *            - Current X Scroll value in pixels before applying deltaX,
	 *            passed into overScrollBy
	 * @param deltaY
	 *            - Change in Y in pixels, passed into overScrollBy
	 * @param scrollY
	 *            - Current Y Scroll value in pixels before applying deltaY,
	 *            passed into overScrollBy
	 * @param scrollRange
	 *            - Scroll Range of PullToRefreshView, passed into overScrollBy
	 * @param isTouchEvent
	 *            - Whether the Scroll event was caused by a touch event,
	 *            passed into overScrollBy
	 */
	public static void overScrollByRange(final PullToRefreshBase<?> view, final int deltaX, final int scrollX,
			final int deltaY, final int scrollY, final int scrollRange, final boolean isTouchEvent) {
		// Uses a zero threshold and a scale of 1.
		handleOverScroll(view, deltaX, scrollX, deltaY, scrollY, scrollRange, 0, UNIT_SCALE, isTouchEvent);
	}

	/**
	 * True unless the view's overscroll mode is OVER_SCROLL_NEVER.
	 */
	static boolean isOverScrollEnabled(View view) {
		int overScrollMode = view.getOverScrollMode();
		return true && (overScrollMode != View.OVER_SCROLL_NEVER);
	}
}
