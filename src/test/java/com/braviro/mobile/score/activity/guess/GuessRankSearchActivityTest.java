/*
 * Checks the leaderboard search screen under Robolectric. Each test reaches
 * GuessRankSearchActivity, either through the ranking page's search icon, through the main
 * screen's guess tab, or by building it directly. It then types into txt_search_key, taps
 * btn_search and polls with StartSupport.until until the server's answer shows. Found rows are
 * matched in StartSupport.screenText output as texts ending in "|", and the sent request is read
 * back from the server's recorded posts. The refused-name case checks three things together: the
 * no-data tip, the toast and the hidden list.
 */
package com.braviro.mobile.score.activity.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** The leaderboard's search: a name typed and searched lists the users the server finds. */
@RunWith(RobolectricTestRunner.class)
public class GuessRankSearchActivityTest {

    /**
     * Shared with the other screen tests through StartSupport.server(); its recorded posts let the
     * test read the search request that was sent.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.server();
    }

    @Test
    public void searchingANameListsTheUsersTheServerFinds() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The ranking page is opened first because the search screen is reached from its
        // img_search icon, not routed to directly.
        RouteHelper.route(host, new Route.GuessRankRoute(1, 2));
        GuessRankActivity ranks = Robolectric.buildActivity(GuessRankActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        StartSupport.tap(ranks.findViewById(R.id.img_search));
        Intent next = shadowOf(ranks).getNextStartedActivity();
        GuessRankSearchActivity search = Robolectric.buildActivity(GuessRankSearchActivity.class, next).setup().get();

        ((EditText) search.findViewById(R.id.txt_search_key)).setText(" 竞猜 ");
        StartSupport.tap(search.findViewById(R.id.btn_search));
        View root = search.getWindow().getDecorView();
        StartSupport.until(() -> StartSupport.screenText(root).contains("竞猜达人"));

        // every user whose name holds the typed part, and no other
        String shown = StartSupport.screenText(root);
        // The trailing "|" pins each match to a whole cell text, so "60%|" matches a rate cell and
        // cannot be part of a longer number.
        assertTrue(shown, shown.contains("竞猜达人|") && shown.contains("60%|") && shown.contains("订阅|"));
        // "球王|" must be absent: a listed user whose name lacks the typed part would mean the
        // screen showed more than the server found.
        assertTrue(shown, shown.contains("小王爱竞猜|") && shown.contains("竞猜高手|") && !shown.contains("球王|"));
        // Among the server's recorded /ranking.aspx posts, the one matching "9" is the search
        // request.
        StandInServer.Posted sent = StartSupport.posted(server, "/ranking.aspx", "9");
        assertEquals("竞猜", sent.form().get("user"));
    }

    /** From the start on basketball, the guess tab's 更多 (the basketball week), its search: the basketball users whose name holds the text (basket/ranking.aspx kind=9). */
    @Test
    public void theBasketballWeeksSearchListsItsUsers() throws Exception {
        StartSupport.started();
        StartSupport.startOnFootball();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.settle(1);
        View score = StartSupport.tapMainTab(main, 0, MainTab.MainTabScore.INSTANCE, 1).requireView();
        // Switching the score tab to basketball before the guess tab is opened is what puts the
        // guess tab on the basketball lists.
        StartSupport.tapText(score.findViewById(R.id.ctt_tab_layout), "篮球");
        View root = StartSupport.tapMainTab(main, 3, MainTab.MainTabGuess.INSTANCE, 1).requireView();
        // Waits until the guess tab has loaded its basketball content before tapping into it.
        StartSupport.shownText(root, "篮迷甲");
        // tv_strip_more is looked up inside fl_hot, so the more link of that strip is tapped and
        // not a view with the same id elsewhere on the page.
        StartSupport.tap(root.findViewById(R.id.fl_hot).findViewById(R.id.tv_strip_more));
        GuessRankActivity ranks = Robolectric.buildActivity(GuessRankActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        StartSupport.tap(ranks.findViewById(R.id.img_search));
        GuessRankSearchActivity search = Robolectric.buildActivity(GuessRankSearchActivity.class, shadowOf(ranks).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.txt_search_key)).setText("篮迷");
        StartSupport.tap(search.findViewById(R.id.btn_search));
        // Reading only lv_rank_search keeps the check to the result list, so the typed text in the
        // search field cannot satisfy it.
        View found = search.findViewById(R.id.lv_rank_search);
        StartSupport.until(() -> StartSupport.screenText(found).contains("篮迷甲|"));
        assertTrue(StartSupport.screenText(found), StartSupport.screenText(found).contains("篮迷甲|") && StartSupport.screenText(found).contains("60%|"));
    }

    @Test
    public void aNameTheServerRefusesShowsNoData() throws Exception {
        // Built with no intent, because this case needs no ranking page behind it.
        GuessRankSearchActivity search = Robolectric.buildActivity(GuessRankSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.txt_search_key)).setText("路人甲");
        StartSupport.tap(search.findViewById(R.id.btn_search));
        TextView tip = search.findViewById(R.id.tv_rank_search_tip);
        // The tip changes to tvNoData once the refusal has been handled, so waiting on it also
        // waits for the toast.
        StartSupport.until(() -> tip.getText().toString().equals(search.getString(R.string.tvNoData)));

        assertEquals(search.getString(R.string.tvNoData), tip.getText().toString());
        // the server's word that no user's name holds it
        assertEquals("查无此用户", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // GONE rather than merely empty: the list takes no space, and the tip is left alone on
        // screen.
        assertEquals(View.GONE, search.findViewById(R.id.lv_rank_search).getVisibility());
    }
}
