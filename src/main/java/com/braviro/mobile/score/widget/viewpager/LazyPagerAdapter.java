/*
 * PagerAdapter that puts page fragments into a FragmentManager, but holds back fragments that
 * implement the LazyFragment marker. instantiateItem parks those by position, and they are added
 * only when setPrimaryItem makes them current or LazyViewPager calls reattachDetached during a
 * drag. Add, attach and detach calls all go into one shared pendingTransaction, which finishUpdate
 * commits and runs at once. Fragments are found by "android:switcher" tags built from the
 * container id and position. saveFragmentTags and loadState carry those tags in a Bundle that
 * getItem reads before falling back to the page list that addPage fills.
 */
package com.braviro.mobile.score.widget.viewpager;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.braviro.mobile.score.adapter.base.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 实现 LazyFragment 的页面先缓存，滑到时才添加到 FragmentManager
 */
public class LazyPagerAdapter extends PagerAdapter {

    private static final String TAG = "LazyPagerAdapter";
    private static final boolean DEBUG = false;

    /**
     * Created on first need by instantiateItem, destroyItem, setPrimaryItem or reattachDetached,
     * and committed and cleared only in finishUpdate, so each batch of adapter calls lands in one
     * commit.
     */
    private FragmentTransaction pendingTransaction = null;

    private Fragment primaryFragment = null;
    /**
     * Position-to-tag strings supplied through loadState; getItem checks it before the page list.
     */
    protected Bundle state = new Bundle();
    /**
     * Marker interface: fragments implementing it are not added in instantiateItem but held until
     * their page becomes primary or is dragged half into view.
     */
    public interface LazyFragment {
    }
    /**
     * Position-to-tag map for fragments added or attached here; saveFragmentTags writes it out.
     */
    protected final Map<Integer, String> fragmentTags = new HashMap<>();
    protected final FragmentManager fragmentManager;
    /**
     * Lazy fragments created but not yet added, keyed by position; an entry is removed once its
     * fragment is added.
     */
    protected final SparseArray<Fragment> detachedFragments;
    /**
     * titles, fragments and keys are parallel lists filled by addPage and indexed by page
     * position.
     */
    public final List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public final List<String> keys = new ArrayList<>();

    public LazyPagerAdapter(FragmentManager fm) {
        fragmentManager = fm;
        detachedFragments = new SparseArray<>();
    }
    /**
     * Because getItemId returns the position, page 2 in a container with id 100 gets the tag
     * "android:switcher:100:2".
     */
    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
    /**
     * Detaches rather than removes, so the fragment stays in the FragmentManager and
     * instantiateItem can reattach it by tag. If no fragment carries the tag, the page was a
     * parked lazy one and only its parked entry is dropped.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (pendingTransaction == null) {
            pendingTransaction = fragmentManager.beginTransaction();
        }
        long itemId = getItemId(position);

        String tag = makeFragmentName(container.getId(), itemId);

        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            detachedFragments.remove(position);
        } else  {
            pendingTransaction.detach((Fragment) object);
        }
    }
    /**
     * True only for lazy fragments still parked, not for fragments detached by destroyItem.
     */
    public boolean isDetached(int position) {
        return detachedFragments.get(position) != null;
    }
    /**
     * A null argument resets state to an empty Bundle, so getItem can always read from it.
     */
    public void loadState(Bundle state) {
        if (state == null) {
            this.state = new Bundle();
        } else {
            this.state = state;
        }
    }
    /**
     * Commits the shared transaction and executes it immediately, so added or attached fragments
     * are processed before the pager continues. commitAllowingStateLoss lets this run even after
     * the host has saved its state.
     */
    @Override
    public void finishUpdate(ViewGroup container) {
        if (pendingTransaction != null) {
            pendingTransaction.commitAllowingStateLoss();
            pendingTransaction = null;
            fragmentManager.executePendingTransactions();
        }
    }

    public Fragment getPrimaryFragment() {
        return primaryFragment;
    }
    @Override
    public int getCount() {
        if (fragments != null) {
            return fragments.size();
        }
        return 0;
    }
    /**
     * Prefers the fragment found by the tag saved for this position and falls back to the page
     * list; returns null for a position past the end of the list.
     */
    public Fragment getItem(int position) {
        Fragment fragment = null;
        String tag = state.getString(stateKey(position));
        if (!TextUtils.isEmpty(tag)) {
            fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment == null) {
                fragment = getFragmentAt(position);
            }
        } else {
            fragment = getFragmentAt(position);
        }
        return fragment;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
    /**
     * The position doubles as the id, so fragment tags are tied to page position.
     */
    public long getItemId(int position) {
        return position;
    }
    /**
     * ViewPager's own state saving does nothing here; tags persist through saveFragmentTags and
     * loadState instead.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
    @Override
    public Parcelable saveState() {
        return null;
    }
    public void addPage(String title, Fragment fragment, String key) {
        titles.add(title);
        fragments.add(fragment);
        keys.add(key);
    }
    /**
     * The key defaults to the title.
     */
    public void addPage(String title, Fragment fragment) {
        addPage(title, fragment, title);
    }
     /**
      * Removes every listed fragment in one transaction executed at once, then empties the parked
      * fragments, the tags and all three lists, leaving getCount at 0.
      */
     public void clearPages() {
        FragmentTransaction trans = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            trans.remove(fragments.get(i));
        }
        trans.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
        if (detachedFragments != null) {
            detachedFragments.clear();
        }
        fragmentTags.clear();
        fragments.clear();
        titles.clear();
        keys.clear();
    }
    /**
     * Keeps the caller's list itself, so later changes to that list change the pages; titles and
     * keys stay empty unless addPage is used.
     */
    public LazyPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        fragmentManager = fm;
        detachedFragments = new SparseArray<>();
        this.fragments = fragments;
    }

    @Override
    public void startUpdate(ViewGroup container) {
    }

    /**
     * A fragment already tagged for this position is reattached. Otherwise a LazyFragment is only
     * parked and returned without being added, and any other fragment is added under the position
     * tag. Pages that are not primary get menu visibility and the user-visible hint turned off.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (pendingTransaction == null) {
            pendingTransaction = fragmentManager.beginTransaction();
        }
        long itemId = getItemId(position);
        String tag = makeFragmentName(container.getId(), itemId);
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            pendingTransaction.attach(fragment);
            fragmentTags.put(position, fragment.getTag());
        } else {
            fragment = this.getItem(position);
            if (fragment instanceof LazyFragment) {
                detachedFragments.put(position, fragment);
            } else {
                pendingTransaction.add(container.getId(), fragment, tag);
                fragmentTags.put(position, fragment.getTag());
            }
        }
        if (fragment != primaryFragment) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }
    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return ((Fragment) obj).getView() == view;
    }
    private Fragment getFragmentAt(int position) {
        return position < fragments.size()?fragments.get(position): null;
    }
    /**
     * For example, position 3 gives the ViewPagerAdapter class name followed by ":3"; getItem
     * reads the same key.
     */
    protected static String stateKey(int position) {
        return ViewPagerAdapter.class.getName() + ":" + position;
    }
    public void saveFragmentTags(Bundle state) {
        for (Map.Entry<Integer, String> entry : fragmentTags.entrySet()) {
            state.putString(stateKey(entry.getKey()), entry.getValue());
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Reattach.
        if (fragment != null) {
            // Adds the parked fragment only if nothing is tagged for this position yet, so a
            // position is not added twice. The add goes into the shared transaction that
            // finishUpdate commits.
            if (detachedFragments.get(position) != null) {
                long itemId = getItemId(position);
                String tag = makeFragmentName(container.getId(), itemId);
                Fragment f = fragmentManager.findFragmentByTag(tag);
                if (f == null) {
                    if (pendingTransaction == null) {
                        pendingTransaction = fragmentManager.beginTransaction();
                    }
                    pendingTransaction.add(container.getId(),
                            fragment, tag);
                    fragmentTags.put(position, fragment.getTag());

                    detachedFragments.remove(position);
                }
            }
        }
        // Normal fragment handling.
        if (fragment != primaryFragment) {
            if (primaryFragment != null) {
                primaryFragment.setMenuVisibility(false);
                primaryFragment.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            primaryFragment = fragment;
        }
    }
    /**
     * Performs the same add as setPrimaryItem but is called from LazyViewPager during a drag. The
     * caller must call finishUpdate afterwards for the add to be committed.
     */
    public void reattachDetached(ViewGroup container, int position) {
        Fragment detached = detachedFragments.get(position);
        if (detached != null) {
            long itemId = getItemId(position);
            String tag = makeFragmentName(container.getId(), itemId);
            Fragment f = fragmentManager.findFragmentByTag(tag);
            if (f == null) {
                if (pendingTransaction == null) {
                    pendingTransaction = fragmentManager.beginTransaction();
                }
                pendingTransaction.add(container.getId(), detached, tag);
                fragmentTags.put(position, detached.getTag());
                detachedFragments.remove(position);
            }
        }
    }
}
