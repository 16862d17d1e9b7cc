package com.braviro.android.common.app;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Hands a back press to the fragments of a fragment manager that listen for it.
 */
public final class BackPressHelper {

    private BackPressHelper() {
    }

    /**
     * Offers the back press to the shown fragments that implement BackPressListener, the last
     * added first, and stops at the first one that consumes it.
     *
     * @return whether a fragment consumed the back press
     */
    public static boolean handleBackPress(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof BackPressListener && fragment.isAdded() && !fragment.isHidden()
                    && ((BackPressListener) fragment).onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
