/*
 * Tracks which fragment is currently shown in each container and switches it by hiding the
 * previous one and adding or re-showing the new one in one transaction. The map is the only record
 * of what is visible, so bind, show2 and remove must go through the same instance; each commit
 * uses commitAllowingStateLoss, so it runs even after state was saved but may not survive a
 * restore.
 */
package com.braviro.android.common.app;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;
import java.util.Map;

public class FragmentSwitcher {
    private final Map<Integer, Fragment> fragments = new HashMap<>();
    private final FragmentManager fragmentManager;

    public FragmentSwitcher(final FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Records the fragment without any transaction, so the next show2 on this container hides it.
     */
    public void bind(final int containerID, final Fragment fragment) {
        fragments.put(containerID, fragment);
    }

    public void replace(final int containerID, final Fragment fragment) {
        show2(containerID, fragment, "");
    }

    public void show2(final int containerID, final Fragment to, final String tag) {
        if (to == null) return;

        Fragment from = null;

        if (fragments.size() > 0) {
            from = fragments.get(containerID);

            // The same instance as the current one needs no transaction and no map change.
            if (from != null && to == from) {
                // the same fragment
                return;
            }
        }

        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // An already added fragment, such as one hidden earlier by remove, is shown again instead
        // of being added a second time.
        if (!to.isAdded()) {
            // we have not added before
            if (from == null) {
                fragmentTransaction.add(containerID, to, tag).commitAllowingStateLoss();
            } else {
                fragmentTransaction.hide(from).add(containerID, to, tag).commitAllowingStateLoss();
            }
        } else {
            // we have added before
            if (from == null) {
                fragmentTransaction.show(to).commitAllowingStateLoss();
            } else {
                fragmentTransaction.hide(from).show(to).commitAllowingStateLoss();
            }
        }

        fragments.put(containerID, to);
    }

    public void remove(final int containerID, final Fragment to) {
        if (to == null) return;

        final Fragment source = fragments.get(containerID);
        // Ignores any fragment that is not the recorded one, including when the container has no
        // record.
        if (to != source) {
            return;
        }

        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Hides rather than removes, so the fragment stays added and a later show2 takes the show
        // path.
        fragmentTransaction.hide(source).commitAllowingStateLoss();

        fragments.remove(containerID);
    }
}
