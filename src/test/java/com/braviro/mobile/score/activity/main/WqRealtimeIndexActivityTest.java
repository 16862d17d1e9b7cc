package com.braviro.mobile.score.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.fenxi.Wq_FenXi;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.common.UrlIntentResolver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The tennis odds index. Nothing in the app names it but a link that names its page
 * (UrlIntentResolver's web2page): it lists today's odds by league, and the look-back's choice of an
 * earlier day loads that day's odds.
 */
@RunWith(RobolectricTestRunner.class)
public class WqRealtimeIndexActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        StartSupport.server();
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Wq_RealtimeIndexActivity openFromLink() {
        Intent link = UrlIntentResolver.getUrlIntent(ApplicationProvider.getApplicationContext(),
                "web2page=" + Wq_RealtimeIndexActivity.class.getName());
        return Robolectric.buildActivity(Wq_RealtimeIndexActivity.class, link).setup().get();
    }

    @Test
    public void listsTodaysOddsAndTheLookBacksDayLoadsThatDaysOdds() throws Exception {
        Wq_RealtimeIndexActivity index = openFromLink();
        View page = index.findViewById(android.R.id.content);
        StartSupport.until(() -> StartSupport.screenText(page).contains("0.85|"));
        String today = StartSupport.screenText(page);
        assertTrue(today, today.contains("ATP 12-15 11:00 辛纳 VS 阿尔卡拉斯") && today.contains("0.85|"));

        // the look-back lists the last seven days, today first: the second row is yesterday
        StartSupport.tap(index.findViewById(R.id.btn_lookback));
        ListView days = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        StartSupport.tapRow(days, 1);
        StartSupport.until(() -> StartSupport.screenText(page).contains("12-14 11:00"));
        String earlier = StartSupport.screenText(page);
        assertTrue(earlier, earlier.contains("ATP 12-14 11:00 兹维列夫 2-1 鲁德"));
        assertFalse(earlier, earlier.contains("12-15 11:00"));
    }

    /** A match's row opens its page (on 分析, its 积分排名 in), whose header names the match's players as the row does. */
    @Test
    public void aMatchsRowOpensItsPageNamingItsPlayers() throws Exception {
        Wq_RealtimeIndexActivity index = openFromLink();
        StartSupport.tapText(index.findViewById(android.R.id.content), "辛纳 VS 阿尔卡拉斯");
        Wq_FenXi page = Robolectric.buildActivity(Wq_FenXi.class, shadowOf(index).getNextStartedActivity()).setup().get();
        View shown = page.findViewById(android.R.id.content);
        StartSupport.until(() -> StartSupport.screenText(shown).contains("积分排名"));
        assertEquals("辛纳", ((TextView) page.findViewById(R.id.tv_homeName)).getText().toString());
        assertEquals("阿尔卡拉斯", ((TextView) page.findViewById(R.id.tv_awayName)).getText().toString());
    }

    /** 让盘 lists the match's own companies' 让分 and 总分 lines (wqyapeilist.aspx), the first the index row's. */
    @Test
    public void aMatchsRangPanTabListsItsCompaniesLines() throws Exception {
        Wq_RealtimeIndexActivity index = openFromLink();
        StartSupport.tapText(index.findViewById(android.R.id.content), "辛纳 VS 阿尔卡拉斯");
        Wq_FenXi page = Robolectric.buildActivity(Wq_FenXi.class, shadowOf(index).getNextStartedActivity()).setup().get();
        View shown = page.findViewById(android.R.id.content);
        StartSupport.tapText(shown, "让盘");
        StartSupport.until(() -> StartSupport.screenText(shown).contains("23.5|"));
        String lines = StartSupport.screenText(shown);
        assertTrue(lines, lines.contains("让分|0.9|1.5|0.9|0.85|1.5|0.95|总分|0.85|22.5|0.95|0.88|22.5|0.92|")
                && lines.contains("0.88|1.5|0.92|0.83|1.5|0.97|"));
    }

    /** An earlier day's finished match opens on its own sets and statistics (wqteamtechnic.aspx); its 分析 (wqanalysis.aspx) reads its rows' round codes (13 决赛, 12 四强). */
    @Test
    public void anEarlierDaysMatchShowsItsOwnSetsStatsAndRounds() throws Exception {
        Wq_RealtimeIndexActivity index = openFromLink();
        View list = index.findViewById(android.R.id.content);
        StartSupport.until(() -> StartSupport.screenText(list).contains("0.85|"));
        StartSupport.tap(index.findViewById(R.id.btn_lookback));
        StartSupport.tapRow(listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView()), 1);
        StartSupport.tapText(list, "兹维列夫 2-1 鲁德");
        Wq_FenXi page = Robolectric.buildActivity(Wq_FenXi.class, shadowOf(index).getNextStartedActivity()).setup().get();
        View shown = page.findViewById(android.R.id.content);
        StartSupport.until(() -> StartSupport.screenText(shown).contains("|ACE|"));
        String played = StartSupport.screenText(shown);
        assertTrue(played, played.contains("兹维列夫|6 |4 |") && played.contains("鲁德|3 |6 |") && played.contains("12|ACE|7|"));
        StartSupport.tapText(shown, "分析");
        StartSupport.until(() -> StartSupport.screenText(shown).contains("马德里"));
        String rounds = StartSupport.screenText(shown);
        // 兹维列夫's own recent matches, a final and a semi-final by their codes, under a 轮次 column (not 小组赛)
        assertTrue(rounds, rounds.contains("|马德里|决赛|兹维列夫|2-0|鲁德|") && rounds.contains("|马德里|四强|兹维列夫|2-0|弗里茨|")
                && !rounds.contains("|小组赛|球"));
    }
}
