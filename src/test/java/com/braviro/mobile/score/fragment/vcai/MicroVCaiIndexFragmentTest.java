package com.braviro.mobile.score.fragment.vcai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.fenxi.Zq_FenXi_CornerDetail;
import com.braviro.mobile.score.activity.fenxi.ZqNewFenXi;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.main.WebViewActivity;
import com.braviro.mobile.score.activity.vcai.VCaiDetailActivity;
import com.braviro.mobile.score.activity.vcai.VCaiRankActivity;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.network.ApiUrls;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.TimeZone;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/** The main screen's VCai tab: the plaza below it lists the viewpoints that the server gives. */
@RunWith(RobolectricTestRunner.class)
public class MicroVCaiIndexFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        StartSupport.server();
    }

    /**
     * 501's publish time (the server's 2026-12-14 20:30:00, Beijing time) reads in the device's zone (UTC here) as on 老张's page,
     * and its match block (1234567, the server's 20240501200000) reads its kick-off as the match's own page does: 05-01 12:00.
     */
    @Test
    public void aViewpointsTimesReadInTheDevicesZone() throws Exception {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        StartSupport.startOnFootball();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            StartSupport.settle(2);
            Fragment page = StartSupport.tapMainTab(screen.get(), 2, MainTab.MainTabVCai.INSTANCE, 3);
            View row = ((RecyclerView) page.getView().findViewById(R.id.recyclerView)).getChildAt(0);
            assertEquals("12-14 12:30", ((TextView) row.findViewById(R.id.tv_publish_time)).getText().toString());
            StartSupport.tapText(page.getView(), "英超焦点：主队不败");
            Activity detail = Robolectric.buildActivity(VCaiDetailActivity.class, shadowOf(screen.get()).getNextStartedActivity()).setup().get();
            RecyclerView rows = detail.findViewById(R.id.recyclerView);
            StartSupport.until(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.card_view_match_handicap).isShown());
            View block = rows.getChildAt(0).findViewById(R.id.card_view_match_handicap);
            assertEquals("05-01 12:00", ((TextView) block.findViewById(R.id.tv_time)).getText().toString());
        } finally {
            screen.pause().stop();
            TimeZone.setDefault(saved);
        }
    }

    /**
     * 501's match block's 数据 opens 1234567's page by its id alone; the 直播 tab's 角球 让球 row opens its corner page,
     * which names the teams its header names (阿森纳 v 切尔西).
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void theMatchBlocksCornerPageNamesTheHeadersTeams() throws Exception {
        onTheMatchBlocksLiveTab((match, list) -> {
            View total = (View) StartSupport.shownText(list, "总进球数").getParent();
            StartSupport.tapText(list.getChildAt(list.indexOfChild(total) - 1), "让球");
            View corner = Robolectric.buildActivity(Zq_FenXi_CornerDetail.class, shadowOf(match).getNextStartedActivity()).setup().get().getWindow().getDecorView();
            StartSupport.until(() -> StartSupport.screenText(corner).contains("|0.90|"));
            String shown = StartSupport.screenText(corner);
            assertTrue(shown, shown.contains("|阿森纳|") && shown.contains("|切尔西|"));
        });
    }

    /**
     * The same 1234567, opened by its id alone: its 直播 tab's 技术统计数据 follows the status its header shows (完), with
     * the match's 即时 statistics (射门 6/3) above the teams' 近期 ones.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void theMatchBlocksLiveTabShowsTheFinishedMatchsStatistics() throws Exception {
        onTheMatchBlocksLiveTab((match, list) -> {
            StartSupport.until(() -> StartSupport.screenText(list).contains("|近期|"));
            String shown = StartSupport.screenText(list);
            assertTrue(shown, shown.contains("|即时|6|射门|3|58%|控球率|42%|"));
        });
    }

    /**
     * The same 1234567: its 直播's 皇冠 大小球 line (airlive 301) opens as its 指数 → 大小 皇冠 line does, and its in-play
     * line (23') is the 23' row of 皇冠's change list there.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void theMatchBlocksLiveTabReadsCrownsOverUnderLineAsItsOddsTab() throws Exception {
        onTheMatchBlocksLiveTab((match, list) -> {
            StartSupport.until(() -> StartSupport.screenText(list).contains("|23'|"));
            View row = StartSupport.shownText(list, match.getString(R.string.big_small_live_odds));
            while (row.getParent() != list) row = (View) row.getParent();
            String[] line = lineFrom(list, row);
            StartSupport.tapText(match.findViewById(com.deesport.R.id.alt), match.getString(R.string.tabOdds));
            StartSupport.until(() -> match.findViewById(R.id.tv_dx) != null && match.findViewById(R.id.tv_dx).isShown());
            StartSupport.tap(match.findViewById(R.id.tv_dx));
            oddsTabHolds(match, "皇冠", "|0.91|", line);
        });
    }

    /**
     * The same 1234567: its 直播's 让球 line of 365 (airlive's CompanyOdds 8: 501) opens as its 指数 → 亚指 Bet365 line does,
     * and its in-play line (23') is the 23' row of Bet365's change list there.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void theMatchBlocksLiveTabReadsBet365sHandicapLineAsItsOddsTab() throws Exception {
        onTheMatchBlocksLiveTab((match, list) -> {
            StartSupport.until(() -> StartSupport.screenText(list).contains("|23'|"));
            String title = match.getString(R.string.concede_live_odds);
            StartSupport.tap(groupRow(list, title).findViewById(R.id.ctv_start_two));
            StartSupport.until(() -> groupRow(list, title).findViewById(R.id.ctv_start_two).isSelected());
            String[] line = lineFrom(list, groupRow(list, title));
            StartSupport.tapText(match.findViewById(com.deesport.R.id.alt), match.getString(R.string.tabOdds));
            oddsTabHolds(match, "Bet365", "|1.05|", line);
        });
    }

    /** The same 1234567: after the 10 s poll (zouDiChange8.txt), 365's 让球 line reads 65' at 2-1, as its events (52', 58') give. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void theMatchBlocksLiveTabsPolledBet365LineReadsTheEventsScore() throws Exception {
        onTheMatchBlocksLiveTab((match, list) -> {
            String title = match.getString(R.string.concede_live_odds);
            StartSupport.until(() -> groupRow(list, title) != null);
            StartSupport.tap(groupRow(list, title).findViewById(R.id.ctv_start_two));
            StartSupport.until(() -> StartSupport.screenText(list).contains("|65'|"));
            View row = (View) StartSupport.shownText(list, "65'").getParent();
            assertTrue(StartSupport.screenText(row), StartSupport.screenText(row).startsWith("65'|2-1|"));
        });
    }

    /** The first and in-play lines (home, handicap, guest) of the first line row from row on. */
    private static String[] lineFrom(ViewGroup list, View row) {
        for (int i = list.indexOfChild(row); row.findViewById(R.id.tv_early_home) == null; ) row = list.getChildAt(++i);
        return new String[]{cells(row, R.id.tv_early_home, R.id.tv_early_handicap, R.id.tv_early_guest),
                cells(row, R.id.tv_instant_home, R.id.tv_instant_handicap, R.id.tv_instant_guest)};
    }

    /** The 指数 tab's company lists the line's first line, and its change list, once it shows the change, the in-play line. */
    private static void oddsTabHolds(ZqNewFenXi match, String company, String change, String[] line) throws Exception {
        View pane = StartSupport.shownText(match.getWindow().getDecorView(), company);
        while (pane.findViewById(R.id.listview_detail) == null) pane = (View) pane.getParent();
        String companies = StartSupport.screenText(pane.findViewById(R.id.listview_main));
        assertTrue(line[0] + companies, companies.contains(line[0]));
        StartSupport.tapText(pane, company);
        View changes = pane.findViewById(R.id.listview_detail);
        StartSupport.until(() -> StartSupport.screenText(changes).contains(change));
        StartSupport.tap(pane.findViewById(R.id.cl_expand_roll_odd)); // its in-play rows, folded under the pre-match ones
        StartSupport.until(() -> StartSupport.screenText(changes).contains("|1-0|"));
        String rows = StartSupport.screenText(changes).replaceAll("\\|+", "|");
        assertTrue(line[1] + rows, rows.contains(line[1]));
    }

    @Test
    public void theVCaiTabListsTheServersViewpoints() throws Exception {
        StartSupport.startOnFootball();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            shownPlaza(screen.get());
            // The back-to-top button (shown once the list is scrolled past its second row) carries its 顶部 word picture.
            ImageView top = screen.get().getSupportFragmentManager().findFragmentByTag(MainTab.MainTabVCai.INSTANCE.getTag()).getView().findViewById(R.id.iv_top);
            assertTrue(((BitmapDrawable) screen.get().getDrawable(R.drawable.vcai_plaza_top)).getBitmap().sameAs(((BitmapDrawable) top.getDrawable()).getBitmap()));
        } finally {
            // Stopped, the screen's observers of the process-wide AppState stay asleep in later tests.
            screen.pause().stop();
        }
    }

    /** A swipe past the plaza's second row shows 顶部 clear of the 发文 button: tapped, it takes the list back to its top. */
    @Test
    public void theBackToTopButtonShowsClearOfThePublishButton() throws Exception {
        StandInServer rowsServer = StartSupport.serverWith("vcai-plaza-rows");
        StartSupport.startOnFootball();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            StartSupport.settle(2);
            Fragment page = StartSupport.tapMainTab(screen.get(), 2, MainTab.MainTabVCai.INSTANCE, 3);
            RecyclerView rows = page.getView().findViewById(R.id.recyclerView);
            // the whole list is in and laid out, longer than the page
            StartSupport.until(() -> rows.getChildCount() > 2 && !rows.isLayoutRequested() && rows.canScrollVertically(1));
            // the finger drags the list up, then lifts
            android.graphics.Rect shown = new android.graphics.Rect();
            rows.getGlobalVisibleRect(shown);
            int x = shown.centerX(), y = shown.bottom - 20;
            for (int i = 0; i <= 12; i++) {
                MotionEvent e = MotionEvent.obtain(0, i * 16L, i == 0 ? MotionEvent.ACTION_DOWN : i == 12 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, x, y - i * 50, 0);
                screen.get().getWindow().getDecorView().dispatchTouchEvent(e);
                e.recycle();
            }
            View top = page.getView().findViewById(R.id.iv_top);
            StartSupport.until(() -> top.isShown());
            assertTrue("the swipe left the list at its top", rows.canScrollVertically(-1));
            StartSupport.tap(top);
            StartSupport.until(() -> !rows.canScrollVertically(-1));
            assertFalse(rows.canScrollVertically(-1));
        } finally {
            screen.pause().stop();
            rowsServer.stop();
            StartSupport.server();
        }
    }

    /**
     * New viewpoints since the list's newest (the server's count, asked every 10 s: wqinfo kind=2) show a bar over the
     * plaza; tapping it reloads the list from the top, and the bar goes once the server's list is back.
     */
    @Test
    public void theNewViewpointsBarReloadsThePlaza() throws Exception {
        StartSupport.startOnFootball();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            shownPlaza(screen.get());
            Fragment page = screen.get().getSupportFragmentManager().findFragmentByTag(MainTab.MainTabVCai.INSTANCE.getTag());
            TextView bar = page.getView().findViewById(R.id.tv_new_message);
            StartSupport.until(bar::isShown);
            assertTrue(bar.isShown());
            assertEquals(screen.get().getString(R.string.vcai_new_message, 3), bar.getText().toString());
            StartSupport.tap(bar);
            StartSupport.until(() -> !bar.isShown());
            assertFalse(bar.isShown());
        } finally {
            screen.pause().stop();
        }
    }

    /** The VCai tab's 专家榜 (shown when the edition's config names the VCai pages, /review/vcai) opens the expert ranking. */
    @Test
    public void theRankTabOpensTheExpertRanking() throws Exception {
        StartSupport.started();
        StartSupport.startOnFootball();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity main = screen.get();
            StartSupport.settle(2);
            Fragment page = StartSupport.tapMainTab(main, 2, MainTab.MainTabVCai.INSTANCE, 2);
            ViewGroup tabs = (ViewGroup) ((ViewGroup) page.getView().findViewById(com.deesport.R.id.alt)).getChildAt(0);
            View rank = tabs.getChildAt(2);
            assertEquals(main.getString(R.string.vcai_expert_rank), ((TextView) rank.findViewById(R.id.tv_tab_title)).getText().toString());
            shadowOf(main.getApplication()).clearNextStartedActivities();
            StartSupport.tap(rank);
            assertEquals(VCaiRankActivity.class.getName(), shadowOf(main.getApplication()).getNextStartedActivity().getComponent().getClassName());
        } finally {
            screen.pause().stop();
        }
    }

    /** The VCai title's help (?) opens the expert rules page in the browser, and the page is served. */
    @Test
    public void theTitlesHelpOpensTheExpertRules() throws Exception {
        StartSupport.startOnFootball();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity main = screen.get();
            StartSupport.settle(2);
            Fragment page = StartSupport.tapMainTab(main, 2, MainTab.MainTabVCai.INSTANCE, 2);
            shadowOf(main).clearNextStartedActivities();
            StartSupport.tap(page.getView().findViewById(R.id.civ_help));
            Intent rules = shadowOf(main).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), rules.getComponent().getClassName());
            assertEquals(ApiUrls.getRuleVUrl(), rules.getStringExtra("wvu"));
            assertEquals(200, status(rules.getStringExtra("wvu")));
        } finally {
            screen.pause().stop();
        }
    }

    /** The plaza's banner shows the server's picture; a tap opens its page in the browser, and the page is served. */
    @Test
    public void theBannerShowsItsPictureAndOpensItsPage() throws Exception {
        StartSupport.startOnFootball();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity main = screen.get();
            StartSupport.settle(2);
            Fragment page = StartSupport.tapMainTab(main, 2, MainTab.MainTabVCai.INSTANCE, 2);
            View banner = page.getView().findViewById(R.id.banner);
            StartSupport.until(() -> picture(banner) != null);
            shadowOf(main).clearNextStartedActivities();
            StartSupport.tap(picture(banner));
            String url = shadowOf(main).getNextStartedActivity().getStringExtra("wvu");
            assertTrue(url, url.startsWith("http://data.scoreapi.example/vcai/"));
            assertEquals(200, status(url));
        } finally {
            screen.pause().stop();
        }
    }

    /** The shown picture the image loader put in the view, or null. */
    private static ImageView picture(View view) {
        if (view instanceof ImageView && StartSupport.onScreen(view) && ((ImageView) view).getDrawable() instanceof BitmapDrawable) return (ImageView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView found = picture(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** What the server answers for the page the browser loads. */
    private static int status(String url) throws Exception {
        return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
    }

    private static void shownPlaza(MainActivity main) throws Exception {
        StartSupport.settle(2);
        Fragment page = StartSupport.tapMainTab(main, 2, MainTab.MainTabVCai.INSTANCE, 3);
        assertTrue(page instanceof MicroVCaiIndexFragment);
        assertTrue(page.getChildFragmentManager().findFragmentById(com.deesport.R.id.sb) instanceof VCaiPlazaFragment);
        RecyclerView rows = page.getView().findViewById(R.id.recyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("英超焦点：主队不败", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("老张", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("英超：大球可期", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        // each row shows its price with its unit
        TextView price = rows.getChildAt(0).findViewById(R.id.tv_coin_value);
        assertTrue(price.getWidth() + "|" + price.getText(), price.getWidth() > 0 && "18 球币".contentEquals(price.getText()));
    }

    /** The list's row that holds the group titled so (its company and time buttons). */
    private static View groupRow(ViewGroup list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.tv_group_title);
            if (shown != null && title.contentEquals(shown.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** The row's cells' texts, each between bars as screenText writes them. */
    private static String cells(View row, int... ids) {
        StringBuilder out = new StringBuilder("|");
        for (int id : ids) out.append(StartSupport.screenText(row.findViewById(id)));
        return out.toString();
    }

    /** What a test reads on 1234567's page and its 直播 tab's list. */
    private interface MatchSteps {
        void run(ZqNewFenXi match, ViewGroup list) throws Exception;
    }

    /** From the start, the steps on 1234567's 直播 tab (openTheMatchBlocksLiveTab); the page and the main screen end after them. */
    private static void onTheMatchBlocksLiveTab(MatchSteps steps) throws Exception {
        StartSupport.started();
        StartSupport.startOnFootball();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<ZqNewFenXi> opened = null;
        try {
            opened = openTheMatchBlocksLiveTab(screen.get());
            steps.run(opened.get(), opened.get().findViewById(R.id.recyclerView));
        } finally {
            if (opened != null) opened.close(); // its 直播 tab's polls end with it
            screen.pause().stop();
        }
    }

    /** VCai → 英超焦点：主队不败 (501) → its match block's 数据: 1234567's page, opened by its id alone, on its 直播 tab. */
    private static ActivityController<ZqNewFenXi> openTheMatchBlocksLiveTab(MainActivity main) throws Exception {
        Fragment page = StartSupport.tapMainTab(main, 2, MainTab.MainTabVCai.INSTANCE, 3);
        StartSupport.tapText(page.getView(), "英超焦点：主队不败");
        Activity detail = Robolectric.buildActivity(VCaiDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        StartSupport.until(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.card_view_match_handicap).isShown());
        StartSupport.tap(rows.getChildAt(0).findViewById(R.id.tv_data));
        ActivityController<ZqNewFenXi> opened = Robolectric.buildActivity(ZqNewFenXi.class, shadowOf(detail).getNextStartedActivity()).setup();
        StartSupport.tapText(opened.get().findViewById(com.deesport.R.id.alt), "直播");
        return opened;
    }
}
