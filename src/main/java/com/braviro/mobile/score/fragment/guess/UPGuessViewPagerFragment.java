/*
 * Shows a two-level tab header above one ViewPager of list pages. Positions 0-3 hold four
 * guessing-list pages. Positions 4-7 hold four check-record pages, but only while the
 * MatchListener host reports a signed-in user. Both groups share the same four filter tabs, so a
 * page position is the group offset (0 or pageCount) plus the filter index. Tab clicks move the
 * pager through selectPage, and onPageSelected passes the new position to updateTabs, which
 * records the current group and filter. Login and logout events rebuild the header and pages and
 * return to position 0, and onDestroyView clears initialized so a recreated view builds its pages
 * again.
 */
package com.braviro.mobile.score.fragment.guess;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.adapter.base.ViewPagerAdapter;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.BaseFragment;
import com.braviro.mobile.score.interfaces.MatchListener;
import com.braviro.mobile.score.topped.LoginManager;

public class UPGuessViewPagerFragment extends BaseFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private final static String TAG = UPGuessViewPagerFragment.class.getSimpleName();

    /**
     * Host activity, cast in onAttach and cleared in onDetach; while it is null the header shows
     * its signed-out form and no record pages are built.
     */
    private MatchListener matchListener;

    // 页签
    private TextView whoseGuessTab; // 他的竞猜/我的竞猜
    private TextView checkRecordTab;
    private TextView allTab; // 全部
    private TextView isFocusTab; // 已关注
    private TextView concedePointsTab; // 让球
    private TextView bigOrSmallTab; // 大小球

    // 页面
    private boolean initialized = false;
    private ViewPagerAdapter pagerAdapter;
    private ViewPager viewPager;

    // 布局
    private View headerView;
    private TextView splitView;

    // 记录
    private final int pageCount;
    private boolean isWhoseGuessTab; // 是否选中竞猜页签（否则为记录页签）
    /**
     * Filter index (0-3) last shown in the check-record group, so going back to that group reopens
     * the same filter; its page position is this plus pageCount.
     */
    private int checkRecordPosition;
    /**
     * Filter index (0-3) last shown in the guessing group, which is also its page position.
     */
    private int whoseGuessIndex;


    private final UPGuessViewPagerFragment selfRef;
    private int guessKind;
    /**
     * Sign-in state the current pages were built for; updatePager compares it with the listener's
     * current state to decide whether to rebuild.
     */
    private boolean lastLoginState;

    public UPGuessViewPagerFragment() {
        // Four filter tabs per group, so every group offset and modulo below uses 4.
        pageCount = 4;
        selfRef = this;
    }

    /**
     * Only guessKind is passed in; onCreate reads it back from the arguments when there is no
     * saved state.
     */
    public static Fragment newInstance(int guessKind) {
        Fragment fragment = new UPGuessViewPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("guessKind", guessKind);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.up_guess_viewpager_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupViews(savedInstanceState);
    }

    private void bindViews(View view) {
        headerView = view.findViewById(R.id.layout_header);
        whoseGuessTab = headerView.findViewById(R.id.tv_whose_guess);
        checkRecordTab = headerView.findViewById(R.id.tv_check_record);
        splitView = headerView.findViewById(R.id.tv_split);
        allTab = headerView.findViewById(R.id.tv_all);
        isFocusTab = headerView.findViewById(R.id.tv_is_focus);
        concedePointsTab = headerView.findViewById(R.id.tv_concede_points);
        bigOrSmallTab = headerView.findViewById(R.id.tv_big_or_small);
        viewPager = view.findViewById(com.deesport.R.id.bfb);
    }

    /**
     * Runs from onViewCreated, after onCreate has set guessKind, so the guessKind check below sees
     * the final value.
     */
    private void setupViews(@Nullable Bundle savedInstanceState) {
        whoseGuessTab.setOnClickListener(this);

        checkRecordTab.setOnClickListener(this);

        allTab.setOnClickListener(this);
        isFocusTab.setOnClickListener(this);
        concedePointsTab.setOnClickListener(this);
        bigOrSmallTab.setOnClickListener(this);
        checkRecordTab.setText(R.string.guess_check_record);
        // For kind 3 the third filter tab shows the totalPoints label instead of its layout text;
        // the page it opens is the same.
        if (guessKind == 3) {
            concedePointsTab.setText(R.string.totalPoints);
        }
        // The header comes first because updateTabs highlights the whose-guess tab only when the
        // record tab is visible, and updateHeader sets that visibility.
        updateHeader();
        updateTabs(0);
        // The adapter uses the child fragment manager, so the list pages belong to this fragment.
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        updatePager(false);
    }

    /**
     * @param notify 页面是否已经创建
     */
    private void updatePager(boolean notify) {
        // 未初始化或登录状态变化时才更新页面
        if (!initialized || matchListener == null || (lastLoginState != matchListener.isSignedIn())) {
            // notify true means the pager already has this adapter, so the page list is refilled
            // in place and the pager is told to re-query it; false is the first build for this
            // view, which attaches the adapter and the page listener.
            if (notify) {
                populatePages(notify);
                pagerAdapter.notifyDataSetChanged();
            } else {
                populatePages(notify);
                // A limit of 7 keeps every other page of at most 8 pages alive, so switching tabs
                // does not recreate a list.
                viewPager.setOffscreenPageLimit(pageCount + 3);
                viewPager.setAdapter(pagerAdapter);
                viewPager.addOnPageChangeListener(this);
            }
            // Skipped when no listener is attached, which leaves the guard open so the next call
            // rebuilds again.
            if (matchListener != null) {

                lastLoginState = matchListener.isSignedIn();
            }
            initialized = true;
        }
    }

    /**
     * Takes a filter index 0-3 and maps it into the active group; with the record group active,
     * filter 1 opens page 1 + 4 = 5.
     */
    private void selectPage(int dataType) {
        int index = dataType;
        if (isWhoseGuessTab) {
            whoseGuessIndex = dataType;
        } else {
            checkRecordPosition = dataType;

            index += pageCount;
        }

        // Tab highlighting is left to onPageSelected, which calls updateTabs with the new
        // position.
        viewPager.setCurrentItem(index);
    }


    /**
     * Returns early when bindViews has not yet run, because a login event may arrive before the
     * view exists.
     */
    private void updateHeader() {
        if (whoseGuessTab == null) {
            return;
        }

        if (matchListener != null && matchListener.isSignedIn()) {
            whoseGuessTab.setText(R.string.guess_my_guessing);
            checkRecordTab.setVisibility(View.VISIBLE);
            splitView.setVisibility(View.VISIBLE);
        } else {
            whoseGuessTab.setText(R.string.guess_his_guessing);
            checkRecordTab.setVisibility(View.GONE);
            splitView.setVisibility(View.GONE);
            isWhoseGuessTab = false;
        }
    }


    /**
     * Takes a pager position 0-7 and derives both group and filter from it; for position 6, index
     * is 6 % 4 = 2, the record group is chosen, checkRecordPosition becomes 2 and the
     * concede-points tab is highlighted.
     */
    private void updateTabs(int position) {
        // 避免菜单未显示就响应页面唤醒
        if (whoseGuessTab == null) {
            return;
        }
        int index = position % pageCount;
        if (position < pageCount) {
            isWhoseGuessTab = true;
            // When signed out, the whose-guess tab stays unhighlighted because it is the only
            // group tab shown.
            whoseGuessTab.setSelected(checkRecordTab.getVisibility() == View.VISIBLE);
            checkRecordTab.setSelected(false);
            whoseGuessIndex = index;
        } else {
            isWhoseGuessTab = false;
            whoseGuessTab.setSelected(false);
            checkRecordTab.setSelected(true);
            checkRecordPosition = index;
        }
        // All four filter tabs are cleared before one is set, so exactly one stays highlighted for
        // indexes 0-3.
        allTab.setSelected(false);
        isFocusTab.setSelected(false);
        concedePointsTab.setSelected(false);
        bigOrSmallTab.setSelected(false);

        switch (index) {
            case 0:
                allTab.setSelected(true);
                break;
            case 1:
                isFocusTab.setSelected(true);
                break;
            case 2:
                concedePointsTab.setSelected(true);
                break;
            case 3:
                bigOrSmallTab.setSelected(true);
                break;
        }
    }


    /**
     * Refills the adapter in position order, so each tag string equals its page position; pages
     * 4-7 are added only when signed in, giving 8 pages then and 4 otherwise.
     */
    private void populatePages(boolean notify) {
        if (pagerAdapter == null) {
            return;
        }

        pagerAdapter.clearPages();

        String tag0 = String.valueOf(0);
        Fragment fragment0 = pagerAdapter.getOrCreateFragment(notify, getChildFragmentManager(), viewPager, 0, tag0);
        // Reuses the fragment returned by getOrCreateFragment when it is already a guessing list,
        // and otherwise creates a new one; the filter argument to newInstance is not the position,
        // since positions 0, 1, 2, 3 pass 0, 3, 1, 2.
        UPGuessGuessingListFragment guessPage0 = fragment0 instanceof UPGuessGuessingListFragment ? (UPGuessGuessingListFragment) fragment0 : (UPGuessGuessingListFragment) UPGuessGuessingListFragment.newInstance(guessKind, 0);
        pagerAdapter.addPageByTitle(tag0, guessPage0);

        String tag1 = String.valueOf(1);
        Fragment fragment1 = pagerAdapter.getOrCreateFragment(notify, getChildFragmentManager(), viewPager, 1, tag1);
        // The focus tab's page at position 1 passes filter argument 3.
        UPGuessGuessingListFragment guessPage1 = fragment1 instanceof UPGuessGuessingListFragment ? (UPGuessGuessingListFragment) fragment1 : (UPGuessGuessingListFragment) UPGuessGuessingListFragment.newInstance(guessKind, 3);
        pagerAdapter.addPageByTitle(tag1, guessPage1);

        String tag2 = String.valueOf(2);
        Fragment fragment2 = pagerAdapter.getOrCreateFragment(notify, getChildFragmentManager(), viewPager, 2, tag2);
        UPGuessGuessingListFragment guessPage2 = fragment2 instanceof UPGuessGuessingListFragment ? (UPGuessGuessingListFragment) fragment2 : (UPGuessGuessingListFragment) UPGuessGuessingListFragment.newInstance(guessKind, 1);
        pagerAdapter.addPageByTitle(tag2, guessPage2);

        String tag3 = String.valueOf(3);
        Fragment fragment3 = pagerAdapter.getOrCreateFragment(notify, getChildFragmentManager(), viewPager, 3, tag3);
        UPGuessGuessingListFragment guessPage3 = fragment3 instanceof UPGuessGuessingListFragment ? (UPGuessGuessingListFragment) fragment3 : (UPGuessGuessingListFragment) UPGuessGuessingListFragment.newInstance(guessKind, 2);
        pagerAdapter.addPageByTitle(tag3, guessPage3);


        // Record pages follow the same reuse pattern with the same 0, 3, 1, 2 argument order.
        if (matchListener != null && matchListener.isSignedIn()) {
            //我的
            String tag4 = String.valueOf(4);
            Fragment fragment4 = pagerAdapter.getOrCreateFragment(notify, getChildFragmentManager(), viewPager, 4, tag4);
            UPGuessCheckListFragment guessPage4 = fragment4 instanceof UPGuessCheckListFragment ? (UPGuessCheckListFragment) fragment4 : UPGuessCheckListFragment.newInstance(guessKind, 0);
            pagerAdapter.addPageByTitle(tag4, guessPage4);

            String tag5 = String.valueOf(5);
            Fragment fragment5 = pagerAdapter.getOrCreateFragment(notify, getChildFragmentManager(), viewPager, 5, tag5);
            UPGuessCheckListFragment guessPage5 = fragment5 instanceof UPGuessCheckListFragment ? (UPGuessCheckListFragment) fragment5 : UPGuessCheckListFragment.newInstance(guessKind, 3);
            pagerAdapter.addPageByTitle(tag5, guessPage5);

            String tag6 = String.valueOf(6);
            Fragment fragment6 = pagerAdapter.getOrCreateFragment(notify, getChildFragmentManager(), viewPager, 6, tag6);
            UPGuessCheckListFragment guessPage6 = fragment6 instanceof UPGuessCheckListFragment ? (UPGuessCheckListFragment) fragment6 : UPGuessCheckListFragment.newInstance(guessKind, 1);
            pagerAdapter.addPageByTitle(tag6, guessPage6);

            String tag7 = String.valueOf(7);
            Fragment fragment7 = pagerAdapter.getOrCreateFragment(notify, getChildFragmentManager(), viewPager, 7, tag7);
            UPGuessCheckListFragment guessPage7 = fragment7 instanceof UPGuessCheckListFragment ? (UPGuessCheckListFragment) fragment7 : UPGuessCheckListFragment.newInstance(guessKind, 2);
            pagerAdapter.addPageByTitle(tag7, guessPage7);
        }
    }


    @Override
    public void onStateEvent(LoginManager.LoginStateListener.LoginEvent eventType) {
        super.onStateEvent(eventType);
        // With no view yet, onViewCreated will build everything from the current login state
        // anyway.
        if (viewPager == null) {
            return;
        }
        // Both events run the same steps; updatePager(true) rebuilds only because the listener's
        // state now differs from lastLoginState.
        if (eventType == LoginManager.LoginStateListener.LoginEvent.LOGIN) {
            if (initialized) {
                updateHeader();
                updatePager(true);
                // Page 0 is valid after logout shrinks the pager from 8 pages to 4; updateTabs is
                // called directly so the highlights reset even if no page-selected callback
                // follows.
                viewPager.setCurrentItem(0);
                updateTabs(0);
            }
        } else if (eventType == LoginManager.LoginStateListener.LoginEvent.LOGOUT) {

            if (initialized) {
                updateHeader();
                updatePager(true);
                viewPager.setCurrentItem(0);
                updateTabs(0);
            }
        }
    }


    /**
     * Rebuilds the current page index from the remembered group and filter and refreshes that
     * list; for example, the record group with checkRecordPosition 3 gives 3 + 4 = 7. Returns true
     * when a list handled the back press, and false when there is no adapter or the page is
     * neither list type.
     */
    public boolean handleBack() {
        if (pagerAdapter != null) {
            int index = isWhoseGuessTab ? whoseGuessIndex : checkRecordPosition + pageCount;
            Fragment fragment = pagerAdapter.getItem(index);
            if (fragment != null) {
                if (fragment instanceof UPGuessGuessingListFragment) {
                    ((UPGuessGuessingListFragment) fragment).refreshWithAnimation(false);
                    return true;
                } else if (fragment instanceof UPGuessCheckListFragment) {
                    ((UPGuessCheckListFragment) fragment).refreshWithAnim(false);
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The host must implement MatchListener; any other context fails here with a
            // ClassCastException, so the fragment cannot attach elsewhere.
            matchListener = (MatchListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement UserPageUniteCallback");
        }
    }

    /**
     * Group tabs switch the group and reopen its remembered filter; filter tabs keep the current
     * group and change only the filter.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_whose_guess:
                isWhoseGuessTab = true;
                selectPage(whoseGuessIndex);
                break;
            case R.id.tv_check_record:
                isWhoseGuessTab = false;
                selectPage(checkRecordPosition);
                break;
            case R.id.tv_all:
                selectPage(0);
                break;
            case R.id.tv_is_focus:
                selectPage(1);
                break;
            case R.id.tv_concede_points:
                selectPage(2);
                break;
            case R.id.tv_big_or_small:
                selectPage(3);
            default:
        }
    }

    /**
     * Saved state takes priority over the arguments; if neither has guessKind,
     * ScoreApplication.guessKind is used, and with no bundle at all guessKind stays 0.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            guessKind = savedInstanceState.getInt("guessKind", ScoreApplication.guessKind);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that the next onViewCreated passes the updatePager guard and attaches the
        // adapter to the new ViewPager.
        initialized = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // A null listener makes updateHeader and populatePages treat the user as signed out.
        this.matchListener = null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The single point where group and filter state follow the pager, whether it was moved by
        // a tab click, a swipe or setCurrentItem.
        updateTabs(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored so onCreate restores the same kind after recreation.
        outState.putInt("guessKind", guessKind);
    }

    /**
     * Clears data on every guessing-list page 0-3 and leaves record pages untouched; then, only if
     * the guessing group is active, it refreshes the visible guessing page, so nothing is reloaded
     * while the record group is shown.
     */
    public void refreshAllLists() {
        // 竞猜列表
        if (pagerAdapter != null) {
            for (int i = 0; i < pageCount; i++) {
                final int index = i;
                Fragment fragment = pagerAdapter.getItem(index);
                if (fragment != null && fragment instanceof UPGuessGuessingListFragment) {
                    ((UPGuessGuessingListFragment) fragment).clearData();
                }
            }

            // 刷新
            if (isWhoseGuessTab) {
                // Guessing pages start at position 0, so whoseGuessIndex is also the page index.
                int index = whoseGuessIndex;
                Fragment fragment = pagerAdapter.getItem(index);
                if (fragment != null && fragment instanceof UPGuessGuessingListFragment) {
                    UPGuessGuessingListFragment listFragment = (UPGuessGuessingListFragment) fragment;
                    listFragment.clearData();
                    listFragment.refreshWithAnimation(false);
                }
            }
        }
    }
}
