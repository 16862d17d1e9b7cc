/*
 * Drives the VCai filter end to end against a test server started once for the class. One helper
 * reaches the filter the way a user does, from the VCai tab of MainActivity, and returns the
 * intent that tab starts. Another waits until the leagues have loaded. The tests toggle leagues,
 * confirm, and read the intent the filter starts toward VCaiMatchActivity, which carries the ball
 * kind and the comma-joined ids of the chosen leagues. One test points the proxy port at a closed
 * port to reach the reload message.
 */
package com.braviro.mobile.score.activity.vcai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.model.main.MainTab;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The VCai filter, opened from the VCai tab's title: the server's ball kinds and the default kind's
 * leagues show, and the leagues left chosen make the viewpoint list's request.
 */
@RunWith(RobolectricTestRunner.class)
public class VCaiFilterActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class. Every request the filter and the viewpoint list make in
        // these tests goes to it.
        StartSupport.server();
    }

    private static Intent filterFromTheVCaiTab() throws Exception {
        StartSupport.startOnFootball();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity main = screen.get();
            StartSupport.settle(2);
            TabLayout bar = main.findViewById(R.id.tab_layout_main);
            // Tab 2 holds the VCai page. Its fragment is looked up by that tab's tag, and its view
            // may exist only after some looper turns, hence the wait on both the fragment and its
            // view.
            StartSupport.tapTab(bar, 2);
            String tag = MainTab.MainTabVCai.INSTANCE.getTag();
            StartSupport.until(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null
                    && main.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
            Fragment page = main.getSupportFragmentManager().findFragmentByTag(tag);
            StartSupport.tap(page.getView().findViewById(R.id.civ_select));
            StartSupport.until(() -> shadowOf(main).peekNextStartedActivity() != null);
            return shadowOf(main).getNextStartedActivity();
        } finally {
            // MainActivity is only the way in, so it is paused and stopped even when a wait fails.
            // The returned intent is all the test keeps.
            screen.pause().stop();
        }
    }

    private static View shownLeagues(ActivityController<VCaiFilterActivity> filter) throws Exception {
        View root = filter.get().findViewById(android.R.id.content);
        // 西甲 is a league of the default kind, so its text marks the end of the asynchronous load.
        // Callers tap leagues only after this returns.
        StartSupport.until(() -> DataStandIn.texts(root).contains("西甲"));
        return root;
    }

    @Test
    public void theChosenLeaguesMakeTheViewpointListsRequest() throws Exception {
        Intent intent = filterFromTheVCaiTab();
        assertEquals(VCaiFilterActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<VCaiFilterActivity> filter = Robolectric.buildActivity(VCaiFilterActivity.class, intent).setup();
        View root = shownLeagues(filter);
        List<String> shown = DataStandIn.texts(root);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("篮球", "足球", "英超", "西甲")));
        // football is the kind chosen first: basketball's league is not listed
        assertFalse(shown.contains("NBA"));

        // Every league of the kind starts chosen: the last test taps both and is left with none.
        // So this tap unchecks 西甲 and leaves 英超, whose id 36 the list intent carries below.
        StartSupport.tapText(root, "西甲");
        StartSupport.tap(filter.get().findViewById(com.deesport.R.id.mw));
        StartSupport.until(() -> shadowOf(filter.get()).peekNextStartedActivity() != null);
        Intent list = shadowOf(filter.get()).getNextStartedActivity();
        assertEquals(VCaiMatchActivity.class.getName(), list.getComponent().getClassName());
        // The kind selected on opening, football, goes out as ballKind 1. The league ids travel as
        // one comma-joined string under single_string_tag.
        assertEquals(1, list.getIntExtra("ballKind", 0));
        assertEquals("36", list.getStringExtra("single_string_tag"));

        // the list asks the server for the league left chosen and shows its viewpoint
        ActivityController<VCaiMatchActivity> page = Robolectric.buildActivity(VCaiMatchActivity.class, list).setup();
        RecyclerView rows = page.get().findViewById(R.id.recyclerView);
        StartSupport.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(StartSupport.screenText(rows), StartSupport.screenText(rows).contains("阿森纳"));
    }

    /** The filter's select-none leaves nothing to confirm; its select-all sends every league of the kind to the list. */
    @Test
    public void selectNoneThenSelectAllSendsEveryLeagueOfTheKind() throws Exception {
        // Built without an intent. The filter loads its kinds and leagues on its own, so it is
        // tested apart from the main screen.
        ActivityController<VCaiFilterActivity> filter = Robolectric.buildActivity(VCaiFilterActivity.class).setup();
        shownLeagues(filter);
        View none = filter.get().findViewById(R.id.tv_un_select);
        assertTrue(none.isShown());
        // With no league chosen, confirming shows a toast and starts nothing. A fixed settle is
        // used because no event marks the refusal.
        StartSupport.tap(none);
        StartSupport.tap(filter.get().findViewById(com.deesport.R.id.mw));
        StartSupport.settle(0.5);
        assertEquals("至少选择一项", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(filter.get()).getNextStartedActivity());

        View all = filter.get().findViewById(R.id.tv_select_all);
        assertTrue(all.isShown());
        StartSupport.tap(all);
        StartSupport.tap(filter.get().findViewById(com.deesport.R.id.mw));
        StartSupport.until(() -> shadowOf(filter.get()).peekNextStartedActivity() != null);
        List<String> leagues = Arrays.asList(shadowOf(filter.get()).getNextStartedActivity().getStringExtra("single_string_tag").split(","));
        assertTrue(leagues.toString(), leagues.size() == 2 && leagues.containsAll(Arrays.asList("36", "31")));
    }

    /** A load that failed offers to load again: tapping the message asks the server again and the leagues show. */
    @Test
    public void aFailedLoadIsTriedAgainByTappingItsMessage() throws Exception {
        // The current proxy port is kept so the finally below can restore it for the retry and for
        // later tests in the JVM.
        String port = System.getProperty("http.proxyPort");
        int closed;
        // Binding port 0 takes a free port, and closing the socket at once leaves nothing
        // listening there. A connection to it is then refused instead of hanging, so the load
        // fails quickly.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        ActivityController<VCaiFilterActivity> filter;
        TextView message;
        try {
            System.setProperty("http.proxyPort", String.valueOf(closed));
            filter = Robolectric.buildActivity(VCaiFilterActivity.class).setup();
            message = filter.get().findViewById(R.id.tv_msg);
            String failed = filter.get().getString(R.string.load_fail_click_to_reload);
            StartSupport.until(() -> failed.contentEquals(message.getText()));
            assertEquals(failed, message.getText().toString());
        } finally {
            // Restored before the tap below, so the retried request reaches the server and the
            // leagues show.
            System.setProperty("http.proxyPort", port);
        }
        assertTrue(message.isShown());
        StartSupport.tap(message);
        shownLeagues(filter);
        assertFalse(message.isShown());
    }

    @Test
    public void withNoLeagueLeftTheFilterSaysSoAndOpensNothing() throws Exception {
        ActivityController<VCaiFilterActivity> filter = Robolectric.buildActivity(VCaiFilterActivity.class).setup();
        View root = shownLeagues(filter);
        // Both leagues of the default kind start chosen, so one tap on each unchecks them all.
        // Confirming is then refused with the same toast as select-none.
        StartSupport.tapText(root, "英超");
        StartSupport.tapText(root, "西甲");
        StartSupport.tap(filter.get().findViewById(com.deesport.R.id.mw));
        StartSupport.settle(0.5);
        assertEquals("至少选择一项", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(filter.get()).getNextStartedActivity());
    }
}
