/*
 * Drives the app under Robolectric from the main screen to the VCai tab's Follow page and checks
 * what that page lists. followPage taps the main bar's third tab and waits for the VCai fragment's
 * view. It then taps that fragment's Follow tab, captures the intent MainActivity starts, builds a
 * SingleFragmentActivity from it and waits until the VCaiFollowFragment's list has rows. The
 * second test logs in, follows an author from a viewpoint's detail screen, opens the Follow list,
 * then swipes another row open and unfollows through its dialog. assertApart checks that a row's
 * name, two badges and rate do not overlap from left to right.
 */
package com.braviro.mobile.score.fragment.vcai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.more.SingleFragmentActivity;
import com.braviro.mobile.score.activity.vcai.VCaiDetailActivity;
import com.braviro.mobile.score.repository.user.PromptRepository;
import com.braviro.mobile.score.widget.SwipeMenuLayout;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.topped.LoginManager;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The followed experts' viewpoints: the VCai tab's Follow (Route.FollowRoute) opens the page in
 * SingleFragmentActivity; its first page is the server's.
 */
@RunWith(RobolectricTestRunner.class)
public class VCaiFollowFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once for the class, before any test, so both tests share one server state; the
        // second test therefore puts its follow changes back in its finally block.
        StartSupport.server();
    }

    @Test
    public void theTabsFollowListsTheFollowedExpertsViewpoints() throws Exception {
        SingleFragmentActivity host = followPage();
        RecyclerView rows = host.findViewById(R.id.recyclerView);
        // Compares the adapter's count, so rows laid out off screen still count; getChildAt(0) on
        // the next line needs at least one laid-out row.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("德比大战看客队", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertTrue(StartSupport.screenText(host.findViewById(R.id.ctt_title)).contains("关注"));
    }

    /** The VCai tab's Follow tapped from the start: the page it opens, once its list is in. */
    private static SingleFragmentActivity followPage() throws Exception {
        StartSupport.startOnFootball();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Intent opened;
        try {
            // Lets the main screen's start-up work run before the tab bar is touched.
            StartSupport.settle(2);
            TabLayout bar = main.get().findViewById(R.id.tab_layout_main);
            // Index 2 is the third tab of the main bar; the fragment is then looked up by its
            // MainTab tag rather than by position.
            StartSupport.tapTab(bar, 2);
            String tag = MainTab.MainTabVCai.INSTANCE.getTag();
            // The fragment can exist before its view is created, so the wait checks both;
            // findFragmentByTag alone could give a fragment whose getView() is still null.
            StartSupport.until(() -> main.get().getSupportFragmentManager().findFragmentByTag(tag) != null
                    && main.get().getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
            Fragment tab = main.get().getSupportFragmentManager().findFragmentByTag(tag);
            // The inner tab bar's id comes from the com.deesport R class, not the app's own R.
            CommonTabLayout tabs = tab.getView().findViewById(com.deesport.R.id.alt);
            StartSupport.tap(tabs.getTabView("Follow"));
            // peekNextStartedActivity leaves the intent in place so the wait can poll it;
            // getNextStartedActivity on the next line consumes it.
            StartSupport.until(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
            opened = shadowOf(main.get()).getNextStartedActivity();
        } finally {
            // Pausing and stopping MainActivity even when a step above throws keeps it from
            // reacting while the Follow page and later tests run.
            main.pause().stop();
        }
        // Checks the target class before building it, so a wrong target fails here rather than
        // during setup.
        assertEquals(SingleFragmentActivity.class.getName(), opened.getComponent().getClassName());

        // Built from the captured intent, so the host gets the extras that make it show the Follow
        // page.
        SingleFragmentActivity host = Robolectric.buildActivity(SingleFragmentActivity.class, opened).setup().get();
        // The host may hold other fragments, so the search filters by type and also waits for the
        // fragment's view.
        StartSupport.until(() -> host.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof VCaiFollowFragment && f.getView() != null));
        Fragment page = host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VCaiFollowFragment).findFirst().get();
        RecyclerView rows = page.getView().findViewById(R.id.recyclerView);
        // An adapter that is set but still empty means the first page has not arrived; an empty
        // first page would keep this condition false.
        StartSupport.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        return host;
    }

    /** The row of a shown title: its author's name, his badges (each on its own background) and his rate stand apart. */
    private static void assertApart(View title) {
        // Climbs from the title to the nearest ancestor that contains a tv_name, which is the row
        // holding the name, badges and rate.
        View row = title;
        while (row.findViewById(R.id.tv_name) == null) row = (View) row.getParent();
        View rank = row.findViewById(R.id.stv_expert_rank), recent = row.findViewById(R.id.stv_recent);
        // Both badges must be shown and each must have its own background drawable.
        assertTrue(rank.isShown() && rank.getBackground() != null && recent.isShown() && recent.getBackground() != null);
        // Strict < comparisons on layout bounds: name, rank badge, recent badge and rate must run
        // left to right with a gap, so touching or overlapping edges fail.
        assertTrue(row.findViewById(R.id.tv_name).getRight() < rank.getLeft() && rank.getRight() < recent.getLeft()
                && recent.getRight() < row.findViewById(R.id.tv_good_rate_value).getLeft());
    }

    /**
     * 老张 followed on his viewpoint (the plaza's row) joins the list, 篮球老王 unfollowed by his row's swipe button
     * (取消关注, beside a name apart from its rate; the dialog asks) leaves it: the list (wqinfo kind=3) holds the follows the run keeps (usercenter kind=10).
     * On the plaza, 501's header and the list, 老张's badges (专家榜, 3连红) stand apart from his name and rate.
     */
    @Test
    public void theListShowsTheRunsFollowsAndUnfollows() throws Exception {
        // Following and the follow list need a logged-in user, so the test waits until the login
        // completes.
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(LoginManager::isLoggedIn);
        StartSupport.startOnFootball();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            StartSupport.settle(2);
            Fragment tab = StartSupport.tapMainTab(main.get(), 2, MainTab.MainTabVCai.INSTANCE, 3);
            // The plaza row's layout is checked before the tap that opens its detail.
            assertApart(StartSupport.shownText(tab.getView(), "英超焦点：主队不败"));
            StartSupport.tapText(tab.getView(), "英超焦点：主队不败");
            // The detail screen is built from the intent MainActivity has just started, so the tap
            // above must start exactly that activity.
            Activity detail = Robolectric.buildActivity(VCaiDetailActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
            // Waiting for the right title button to be shown makes sure the detail has loaded
            // before the button is tapped.
            StartSupport.until(() -> detail.findViewById(R.id.ctt_btn_right).isShown());
            assertApart(StartSupport.shownText(detail.findViewById(R.id.recyclerView), "英超焦点：主队不败"));
            StartSupport.tap(detail.findViewById(R.id.ctt_btn_right));
            // String.valueOf turns a null (no toast shown yet) into text, so polling never throws
            // before the follow request answers.
            StartSupport.until(() -> "已关注".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            assertEquals("已关注", ShadowToast.getTextOfLatestToast());

            // The list opens only after the follow succeeded, so it should already contain the
            // newly followed author.
            StartSupport.tap(((CommonTabLayout) tab.getView().findViewById(com.deesport.R.id.alt)).getTabView("Follow"));
            Activity list = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
            View rows = list.findViewById(R.id.recyclerView);
            // The screen text doubles as the failure message, so a failing check shows what the
            // list held.
            StartSupport.until(() -> StartSupport.screenText(rows).contains("老张"));
            assertTrue(StartSupport.screenText(rows), StartSupport.screenText(rows).contains("篮球老王"));
            assertApart(StartSupport.shownText(rows, "英超焦点：主队不败"));
            View row = StartSupport.shownText(rows, "篮球老王");
            while (!(row instanceof SwipeMenuLayout)) row = (View) row.getParent();
            assertTrue(row.findViewById(R.id.tv_name).getRight() < row.findViewById(R.id.tv_good_rate_value).getLeft());
            Rect r = new Rect();
            // The row's on-screen bounds give the drag's start point and height.
            row.getGlobalVisibleRect(r);
            for (int i = 0; i <= 12; i++) { // the finger drags the row to the left, then lifts
                // Thirteen events 16 ms apart: DOWN at i=0, MOVE for i=1..11, UP at i=12; x starts
                // 20 px inside the right edge and moves 10 px left per step (r.right-140 at the
                // end, 120 px in total), along the row's vertical centre.
                MotionEvent e = MotionEvent.obtain(0, i * 16L, i == 0 ? MotionEvent.ACTION_DOWN : i == 12 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, r.right - 20 - i * 10, r.centerY(), 0);
                // Dispatching through the decor view sends the gesture down the normal touch path,
                // so the SwipeMenuLayout sees it as a user's swipe.
                list.getWindow().getDecorView().dispatchTouchEvent(e);
                // Each obtained event goes back to the pool once dispatched.
                e.recycle();
            }
            // Lets pending work run so the opened menu's button can be read.
            StartSupport.settle(1);
            assertEquals("取消关注", ((Button) row.findViewById(R.id.btn_un_follow)).getText().toString());
            StartSupport.tap(row.findViewById(R.id.btn_un_follow));
            // The unfollow tap shows a confirmation dialog, the latest one Robolectric recorded.
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(StartSupport.screenText(dialog).contains("确定取消关注该用户？"));
            StartSupport.tapText(dialog, "确定");
            // The row leaves the list only after the confirmed unfollow completes, so the final
            // checks wait for that.
            StartSupport.until(() -> !StartSupport.screenText(rows).contains("篮球老王"));
            assertTrue(StartSupport.screenText(rows), StartSupport.screenText(rows).contains("老张"));
            assertFalse(StartSupport.screenText(rows), StartSupport.screenText(rows).contains("篮球老王"));
        } finally {
            main.pause().stop();
            // the run's follows as they were: 篮球老王 followed, 老张 not
            new PromptRepository().followUser(9004, true, 2).blockingGet();
            new PromptRepository().followUser(9001, false, 2).blockingGet();
        }
    }
}
