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

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.server();
    }

    @Test
    public void searchingANameListsTheUsersTheServerFinds() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RouteHelper.route(host, new Route.GuessRankRoute(1, 2));
        GuessRankActivity ranks = Robolectric.buildActivity(GuessRankActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        StartSupport.tap(ranks.findViewById(R.id.img_search));
        Intent next = shadowOf(ranks).getNextStartedActivity();
        GuessRankSearchActivity search = Robolectric.buildActivity(GuessRankSearchActivity.class, next).setup().get();

        ((EditText) search.findViewById(R.id.txt_search_key)).setText(" laowang ");
        StartSupport.tap(search.findViewById(R.id.btn_search));
        View root = search.getWindow().getDecorView();
        StartSupport.until(() -> StartSupport.screenText(root).contains("竞猜达人"));

        String shown = StartSupport.screenText(root);
        assertTrue(shown, shown.contains("竞猜达人|") && shown.contains("60%|") && shown.contains("订阅|"));
        StandInServer.Posted sent = StartSupport.posted(server, "/ranking.aspx", "9");
        assertEquals("laowang", sent.form().get("user"));
    }

    @Test
    public void aNameTheServerRefusesShowsNoData() throws Exception {
        GuessRankSearchActivity search = Robolectric.buildActivity(GuessRankSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.txt_search_key)).setText("nobody");
        StartSupport.tap(search.findViewById(R.id.btn_search));
        TextView tip = search.findViewById(R.id.tv_rank_search_tip);
        StartSupport.until(() -> tip.getText().toString().equals(search.getString(R.string.tvNoData)));

        assertEquals(search.getString(R.string.tvNoData), tip.getText().toString());
        assertEquals(View.GONE, search.findViewById(R.id.lv_rank_search).getVisibility());
    }
}
