package com.braviro.mobile.score.activity.fenxi;

import android.view.View;
import android.view.ViewGroup;

import com.braviro.mobile.score.app.StartSupport;

/** What the match detail tests share to find what the user sees on the screen. */
final class FenXiTaps {

    private FenXiTaps() {
    }

    /** The view under root that carries the id and is on screen (the pager's other pages carry the same ids), or null. */
    static View shown(View root, int id) {
        if (root.getId() == id && StartSupport.onScreen(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The on-screen row holding the text, once it shows: the text's nearest ancestor that takes clicks. */
    static View rowWith(View root, String text) throws InterruptedException {
        View view = StartSupport.shownText(root, text);
        while (view != null && !view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        return view;
    }
}
