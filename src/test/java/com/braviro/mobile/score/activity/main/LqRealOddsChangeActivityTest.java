/*
 * Tests of the basketball in-play odds-change screen, run under Robolectric. startServer runs once
 * and routes HTTP through a local server that answers with files from stubs/data. changesOfCell
 * opens the basketball index from its link, taps a cell by its text, and builds
 * LqRealOddsChangeActivity from the intent that the tap started. Each test then looks up the
 * pager's company pages by the "android:switcher:" fragment tags and checks the rows shown on
 * them.
 */
package com.braviro.mobile.score.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.common.UrlIntentResolver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import standin.server.StandInServer;

/** The basketball in-play odds changes, opened from the basketball index's odds cell. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class LqRealOddsChangeActivityTest {

    /**
     * Runs once for the class, so every test shares one server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        // Starts on port 0 and reads the real port back through server.port(), so the proxy points
        // at whatever port the server reports.
        StandInServer server = StandInServer.start(0, new File("stubs/data"), null);
        // http.proxyHost and http.proxyPort are the standard JVM proxy properties, so HTTP clients
        // that honour them send their requests to the local server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /** The basketball index as its link opens it: the page that its cell of 湖人 v 勇士 showing this text opens. */
    private static LqRealOddsChangeActivity changesOfCell(String cell) throws InterruptedException {
        Intent link = UrlIntentResolver.getUrlIntent(RuntimeEnvironment.getApplication(), "/basketball/odds");
        Lq_RealtimeIndexActivity index = Robolectric.buildActivity(Lq_RealtimeIndexActivity.class, link).setup().get();
        // Waits until 湖人's row is shown, so the cell to be tapped exists before tapText looks for
        // it.
        ZqRealtimeIndexActivityTest.shownUntil(index, "湖人");
        StartSupport.tapText(index.findViewById(android.R.id.content), cell);
        Intent intent = shadowOf(index).getNextStartedActivity();
        assertEquals(LqRealOddsChangeActivity.class.getName(), intent.getComponent().getClassName());
        // The odds-change screen is built from the intent the index recorded, so it opens with
        // whatever the cell put into that intent.
        return Robolectric.buildActivity(LqRealOddsChangeActivity.class, intent).setup().get();
    }

    @Test
    public void theIndexsHandicapCellOpensOnTheSavedCompanyAndShowsItsChanges() throws Exception {
        // its handicap cell (saved company 3) opens the page
        LqRealOddsChangeActivity activity = changesOfCell("-5.5");
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // pages, so this names the pager's page at position 1.
        String companyPage = "android:switcher:" + R.id.viewPager + ":1";
        // The page, its view and its adapter may not exist yet, so each is null-checked while
        // polling until the list holds three rows.
        StartSupport.until(() -> {
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag(companyPage);
            RecyclerView rows = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.recyclerView);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3;
        });

        assertEquals("湖人", ((TextView) activity.findViewById(R.id.tv_homeTeam)).getText().toString());
        // the match in play (第二节) heads its changes with its score
        assertEquals("56:50", ((TextView) activity.findViewById(R.id.fragment_header).findViewById(R.id.tv_score)).getText().toString());
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.viewPager);
        // Tapping the handicap cell opens the pager at position 1, the page whose rows are checked
        // below.
        assertEquals(1, pager.getCurrentItem());
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag(companyPage);
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        // The rows are read by child index, which works only because all three rows are laid out
        // after the wait above.
        assertEquals("41-37", ((TextView) list.getChildAt(1).findViewById(R.id.tv_score)).getText().toString());
        assertEquals("封", ((TextView) list.getChildAt(2).findViewById(R.id.tv_odds2)).getText().toString());
    }

    /** The index's total cell of 湖人 v 勇士 (3001, in play) opens the totals' changes: 皇冠's own rows, and 澳门's on its tab. */
    @Test
    public void theIndexsTotalCellShowsEachCompanysOwnTotalChanges() throws Exception {
        LqRealOddsChangeActivity activity = changesOfCell("210.5");
        android.view.View pager = activity.findViewById(R.id.viewPager);
        StartSupport.until(() -> StartSupport.screenText(pager).contains("|14-13|"));
        // The totals page must show 212.5 and not the handicap page's 41-37 row, so each page
        // lists only its own market's changes.
        assertTrue(StartSupport.screenText(pager), StartSupport.screenText(pager).contains("|212.5|") && !StartSupport.screenText(pager).contains("41-37"));
        StartSupport.tapText(activity.findViewById(R.id.tabLayout), "澳门");
        // Switching tabs loads 澳门's own totals, so the test waits for its 216.5 before checking
        // its score row.
        StartSupport.until(() -> StartSupport.screenText(pager).contains("|216.5|"));
        assertTrue(StartSupport.screenText(pager), StartSupport.screenText(pager).contains("|52-47|"));
    }

    /** 3001's handicap cell, then the Bet365 tab: Bet365's own changes, its line in 3001's 指数 (0.80 -6.5 1.00, opened at 0.90 -5.5 0.90). */
    @Test
    public void theBet365TabListsBet365sOwnHandicapChanges() throws Exception {
        LqRealOddsChangeActivity activity = changesOfCell("-5.5");
        StartSupport.tapText(activity.findViewById(R.id.tabLayout), "Bet365");
        // Position 2 of the pager is the page the Bet365 tab selects.
        String bet365 = "android:switcher:" + R.id.viewPager + ":2";
        StartSupport.until(() -> {
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag(bet365);
            return page != null && page.getView() != null && StartSupport.screenText(page.getView()).contains("|-6.5|");
        });
        String rows = StartSupport.screenText(activity.getSupportFragmentManager().findFragmentByTag(bet365).requireView());
        // Both Bet365's current line and its opening line must be among its rows.
        assertTrue(rows, rows.contains("|0.80|-6.5|1.00|") && rows.contains("|0.90|-5.5|0.90|"));
    }
}
