package com.braviro.mobile.score.activity.fenxi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.lang.reflect.Field;

/** What the match detail tests share to reach a screen's own listeners and pages. */
final class FenXiTaps {

    private FenXiTaps() {
    }

    /** The instance a fragment built behind a lazy property (reflection only fetches it). */
    @SuppressWarnings("unchecked")
    static <T> T lazy(Object fragment, String property) throws Exception {
        Field field = fragment.getClass().getDeclaredField(property + "$delegate");
        field.setAccessible(true);
        return ((kotlin.Lazy<T>) field.get(fragment)).getValue();
    }

    /** The fragment of that class whose page is on screen, among the screen's fragments and theirs. */
    static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null && fragment.getView().isShown()) return type.cast(fragment);
            T found = fragment.isAdded() ? shown(fragment.getChildFragmentManager(), type) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** A view carrying the id the listener compares. */
    static View tapped(Activity activity, int id) {
        View view = new View(activity);
        view.setId(id);
        return view;
    }

    /** Calls the listener with the id and returns the screen it started, if any. */
    static Intent tap(Activity activity, View.OnClickListener listener, int id) {
        listener.onClick(tapped(activity, id));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }
}
