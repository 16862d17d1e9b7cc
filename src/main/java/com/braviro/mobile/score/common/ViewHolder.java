/*
 * Links a holder to its row view through a view tag under R.id.view_holder, so from can recover
 * the holder from a recycled view. The constructor tags the root view via bind. from casts the tag
 * unchecked and returns null for an untagged view.
 */
package com.braviro.mobile.score.common;

import android.view.View;

import com.braviro.mobile.score.R;

public class ViewHolder {

    public static final int VIEW_HOLDER_TAG_ID = R.id.view_holder;

    public final View rootView;

    public ViewHolder(View v) {
        this.rootView = bind(v);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewHolder> T from(View v) {
        // Asking for the wrong subclass fails with ClassCastException where the result is
        // assigned, not here.
        return (T) v.getTag(R.id.view_holder);
    }

    public <T extends View> T bind(T v) {
        if (v != null) {
            v.setTag(R.id.view_holder, this);
        }

        return v;
    }
}
