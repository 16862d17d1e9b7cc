package com.braviro.mobile.score.activity.fenxi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.mobile.score.app.StartSupport;

/** What the match detail tests share to tap what the user sees on the screen. */
final class FenXiTaps {

    private FenXiTaps() {
    }

    /** The view under root that carries the id and is on screen (the pager's other pages carry the same ids), or null. */
    static View shown(View root, int id) {
        if (root.getId() == id && onScreen(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The on-screen row or button holding the text, once laid out: the text's nearest ancestor that takes clicks, or null. */
    static View shownWithText(View root, String text) throws InterruptedException {
        StartSupport.until(() -> withText(root, text) != null);
        return withText(root, text);
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && onScreen(root) && text.equals(((TextView) root).getText().toString().trim())) {
            View view = root;
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
            return view;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The user's tap: the view is on screen, then it is clicked and the main looper runs what the click posted. */
    static void tap(View view) {
        assertTrue(String.valueOf(view), view != null && onScreen(view));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A frame's scrolling (Robolectric draws none): each view's computeScroll, as drawing calls it, moves running scrolls on. */
    static boolean drawScrolls(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) drawScrolls(((ViewGroup) view).getChildAt(i));
        }
        return true;
    }

    /** Shown and laid out within the window, not on a pager page beside the one in view. */
    static boolean onScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }
}
