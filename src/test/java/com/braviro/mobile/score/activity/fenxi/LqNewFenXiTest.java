package com.braviro.mobile.score.activity.fenxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.fenxi.base.BaseLqFenXi;
import com.braviro.mobile.score.activity.main.Lq_WordReportDetailActivity;
import com.braviro.mobile.score.activity.more.SingleFragmentActivity;
import com.braviro.mobile.score.activity.odds.basketball.BbJcOddsDetailActivity;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.qiuba.QiubaMatchTopicActivity;
import com.braviro.mobile.score.activity.qiuyou.QyJoinGroupActivity;
import com.braviro.mobile.score.fragment.main.RootRealtimeMatchFragmentTest;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.activity.vcai.VCaiMatchActivity;
import com.braviro.mobile.score.widget.CustomTopTitle;
import com.braviro.mobile.score.activity.guess.FenXiGuessLP;
import com.braviro.mobile.score.adapter.fenxi.basketball.LqFenxiAdapter;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.activity.repository.Lq_LeagueInfoActivity;
import com.braviro.mobile.score.activity.select.SelectOPCompanyActivity;
import com.braviro.mobile.score.widget.imageview.CheckedImageView;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.common2.NavTarget;
import com.braviro.mobile.score.model.fenxi.FollowBack;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** The basketball match detail, opened as the basketball score list's row opens it (Route.LqMatchRoute). */
@RunWith(RobolectricTestRunner.class)
public class LqNewFenXiTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0, new File("stubs/data"), null);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @Test
    @Config(qualifiers = "h2000dp") // the standings below the odds block that the start's config shows first
    public void headerShowsTheStandInMatchAndTheAnalysisTabItsStandings() throws Exception {
        LqNewFenXi activity = open(null);

        until(() -> texts(activity.findViewById(R.id.fl_header)).contains("湖人"));
        List<String> header = texts(activity.findViewById(R.id.fl_header));
        assertTrue(header.toString(), header.contains("勇士") && header.contains("101") && header.contains("97"));

        // The match from the list is not started (state 0): the analysis tab opens and lists the
        // stand-in's standings, Lakers' total line.
        until(() -> texts(activity.getWindow().getDecorView()).contains("62.5%"));
        List<String> rows = texts(activity.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.contains("62.5%") && rows.contains("116.2") && rows.contains("112.4"));
        // each team's area in this build's language (hk)
        assertTrue(rows.toString(), rows.contains("湖人(西部)"));
    }

    @Test
    public void liveTabShowsTheTeamStatsAndItsTextNoticeOpensTheTextLive() throws Exception {
        LqNewFenXi activity = open(NavTarget.FenXiToLqAirLive);

        until(() -> texts(activity.getWindow().getDecorView()).contains("湖人 101-97 勇士 终场"));
        // The whole list, rows below the fold included: the team stats of the finished match.
        ListView list = find(activity.getWindow().getDecorView(), LqFenxiAdapter.class);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) collect(list.getAdapter().getView(i, null, list), rows, false);
        assertTrue(rows.toString(), rows.containsAll(List.of("技术统计", "篮板", "45", "40", "助攻", "25", "28")));
        // Each team's players (lqteamtechnic.aspx): name, position and minutes.
        until(() -> rows(activity.getWindow().getDecorView()).contains("库里"));
        rows = rows(activity.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.containsAll(List.of("詹姆斯", "小前", "38", "库里", "控卫", "36")));
        // The players' heading row (team name, 位置, 时间...) reads against its background.
        int heads = 0;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView position = row.findViewById(R.id.fx_lq_tj_0);
            if (position == null || !"位置".contentEquals(position.getText())) continue;
            int back = ((ColorDrawable) row.findViewById(R.id.line_lq_tj_item).getBackground()).getColor();
            assertTrue(ColorUtils.calculateContrast(position.getCurrentTextColor(), back) >= 4.5);
            // its page turn (the last column's button) shows its 下页 word picture under 罚球, which keeps one line
            TextView turn = row.findViewById(R.id.fx_lq_tj_6);
            row.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            assertTrue(turn.getCompoundDrawables()[3] instanceof android.graphics.drawable.BitmapDrawable && turn.getLineCount() == 1);
            heads++;
        }
        assertTrue(heads > 0);

        StartSupport.tapText(activity.getWindow().getDecorView(), "湖人 101-97 勇士 终场");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Lq_WordReportDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("456789", next.getStringExtra("id"));
        assertEquals(-1, next.getIntExtra("status", 0));
    }

    /** From the start, 3001's 统计: its page (techcount.aspx by scheid) gives the score and team figures its header and 直播 give, shown once loaded. */
    @Test
    public void aScoreRowsStatisticsTabShowsTheMatchsTechnicalCount() throws Exception {
        LqNewFenXi activity = Robolectric.buildActivity(LqNewFenXi.class, DataStandIn.scoreTabOpens(2, "湖人")).setup().get();
        StartSupport.tapText(activity.findViewById(com.deesport.R.id.alt), activity.getString(R.string.lqTabStatistical));
        String asked = "/phone/basketball/techcount.aspx?scheid=3001&";
        until(() -> webLoading(activity.getWindow().getDecorView(), asked) != null);
        WebView web = webLoading(activity.getWindow().getDecorView(), asked);
        View tab = (View) web.getParent();
        String url = shadowOf(web).getLastLoadedUrl();
        // what the WebView gets for it (through the app's proxy)
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        String html = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, page.getContentType().startsWith("text/html") && html.contains("湖人 56-50 勇士")
                && html.contains("<td>22</td><td>篮板</td><td>19</td>") && html.contains("<td>13</td><td>助攻</td><td>11</td>"));
        // the page in, as the WebView tells its client: 加载中… gives way to it
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertTrue(web.isShown() && !tab.findViewById(R.id.tv_loading).isShown());
    }

    @Test
    public void oddsTabListsTheHandicapThenTheTotalsCompanies() throws Exception {
        LqNewFenXi activity = open(NavTarget.FenXiToLqOdds, true);
        // bboddsdata/multihandicap.aspx oddskind=0: Bet365's first line 0.83 / 0.97, at -3.5 then -2.5 as its 竞彩 让分.
        until(() -> rows(activity.getWindow().getDecorView()).contains("Bet365"));
        List<String> rows = rows(activity.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.containsAll(List.of("0.83", "0.97", "-3.5", "-2.5")));

        // The totals page (oddskind=1): 皇冠 0.91 / 0.89, at 229.5 then 231.5 as its 竞彩 总分.
        StartSupport.tap(activity.findViewById(R.id.tv_zf));
        until(() -> rows(activity.getWindow().getDecorView()).contains("皇冠"));
        rows = rows(activity.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.containsAll(List.of("0.91", "0.89", "229.5", "231.5")));
    }

    @Test
    public void tappingAHandicapCompanyListsItsOddsChanges() throws Exception {
        LqNewFenXi activity = open(NavTarget.FenXiToLqOdds, true);
        until(() -> rows(activity.getWindow().getDecorView()).contains("Bet365"));
        StartSupport.tapText(activity.getWindow().getDecorView(), "Bet365");
        // bboddsdata/multihandicapdetail.aspx: 0.86 / 0.94 then 0.81 / 0.99.
        until(() -> rows(activity.findViewById(R.id.listview_detail)).contains("0.81"));
        List<String> changes = rows(activity.findViewById(R.id.listview_detail));
        assertTrue(changes.toString(), changes.containsAll(List.of("0.86", "0.94", "0.81", "0.99")));
    }

    @Test
    public void europeanOddsListTheServersCompanies() throws Exception {
        LqNewFenXi activity = open(NavTarget.FenXiToLqOdds, true);
        // the odds page's tabs, once its page is built
        until(() -> activity.findViewById(R.id.tv_oz) != null);
        StartSupport.tap(activity.findViewById(R.id.tv_oz));
        // lq1x2.aspx: Bet365 and 皇冠 with their first and latest prices.
        until(() -> rows(activity.getWindow().getDecorView()).contains("皇冠"));
        List<String> rows = rows(activity.getWindow().getDecorView());
        // the summary's count and word read as one phrase
        assertTrue(rows.toString(), rows.contains("Bet365") && rows.contains("2家平均"));
    }

    /** From the start, 3001's 欧赔: Bet365's row lists its own changes (eurooddsdetail.aspx by scheid and oddsid), each at its own time. */
    @Test
    public void aScoreRowsEuropeanCompanyListsItsChangesEachAtItsTime() throws Exception {
        LqNewFenXi activity = scoreRowsEuropean();
        StartSupport.tapText(activity.findViewById(R.id.listView), "Bet365");
        until(() -> rows(activity.findViewById(R.id.listView2)).contains("2.65"));
        SimpleDateFormat time = new SimpleDateFormat("MM-dd\nHH:mm");
        List<String> changes = rows(activity.findViewById(R.id.listView2));
        assertTrue(changes.toString(), changes.containsAll(List.of("1.38", "2.75", time.format(new Date(1797297000000L)),
                "1.42", time.format(new Date(1797280000000L)), "1.45", time.format(new Date(1797250000000L)))));
    }

    /** From the start, 3001's 指数 opens on 让分 (multihandicap oddskind=0), which names company 3 as the index's picker does: 皇冠. */
    @Test
    public void aScoreRowsHandicapNamesCompanyThreeAsTheIndexPickerDoes() throws Exception {
        LqNewFenXi activity = Robolectric.buildActivity(LqNewFenXi.class, DataStandIn.scoreTabOpens(2, "湖人")).setup().get();
        StartSupport.tapText(activity.findViewById(com.deesport.R.id.alt), activity.getString(R.string.tabOdds));
        until(() -> rows(activity.getWindow().getDecorView()).contains("澳门"));
        List<String> rows = rows(activity.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.containsAll(List.of("Bet365", "皇冠", "澳门")));
    }

    /** 3001's 欧赔 company picker: 交易所 lists the exchange (必发); after a tick every company row shows its box, Bet365's ticked. */
    @Test
    public void europeanOddsPickersExchangeGroupAndEveryCompanysBox() throws Exception {
        LqNewFenXi activity = scoreRowsEuropean();
        StartSupport.tap(activity.findViewById(R.id.btn_select_company));
        Activity picker = Robolectric.buildActivity(SelectOPCompanyActivity.class,
                shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        StartSupport.tapText(picker.findViewById(R.id.ll_type_layout), picker.getString(R.string.tabExchange));
        View list = picker.findViewById(R.id.recyclerView);
        assertTrue(StartSupport.screenText(list), StartSupport.screenText(list).contains("交易所|必发|"));
        StartSupport.tapText(list, "Bet365");
        List<String> boxes = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            TextView name = ((ViewGroup) list).getChildAt(i).findViewById(R.id.tv_company_name);
            CheckedImageView box = ((ViewGroup) list).getChildAt(i).findViewById(R.id.civ_selected);
            if (name != null && !name.getText().toString().equals(picker.getString(R.string.tvNoData))) {
                boxes.add(name.getText() + (box.isShown() ? (box.isChecked() ? " ticked" : " box") : " none"));
            }
        }
        assertEquals(List.of("必发 box", "必发 box", "皇冠 box", "澳门 box", "Bet365 ticked"), boxes);
    }

    /** 欧赔's chosen switch reads apart from the others. */
    @Test
    public void europeanOddsShowTheChosenSwitch() throws Exception {
        LqNewFenXi activity = open(NavTarget.FenXiToLqOdds, true);
        // the odds page's tabs, once its page is built
        until(() -> activity.findViewById(R.id.tv_oz) != null);
        StartSupport.tap(activity.findViewById(R.id.tv_oz));
        View page = activity.getWindow().getDecorView();
        // 欧赔's own page in view, both ends of its switch and its list (让分's page, shown before it, lists 皇冠 too)
        until(() -> FenXiTaps.shown(page, R.id.ctv_op_cp) != null && FenXiTaps.shown(page, R.id.ctv_op_all) != null
                && rows(FenXiTaps.shown(page, R.id.listView)).contains("皇冠"));
        TextView early = (TextView) FenXiTaps.shown(page, R.id.ctv_op_cp);
        StartSupport.tap(early);
        int chosen = early.getCurrentTextColor(), other = ((TextView) FenXiTaps.shown(page, R.id.ctv_op_all)).getCurrentTextColor();
        StartSupport.tap(FenXiTaps.shown(page, R.id.ctv_op_all));
        assertTrue(chosen != other);
    }

    @Test
    public void aReviewLinkTakesTheOddsTabsPlaceAsTheMatchsWebPage() throws Exception {
        // The version config's link for the basketball odds tab: its name is the tab, its page gets the match.
        // This test's own config answer carries it (src/test/resources/lq-odds-web, over stubs/data).
        StandInServer own = StandInServer.start(0, Arrays.asList(
                new File(getClass().getResource("/lq-odds-web").toURI()), new File("stubs/data")), null);
        System.setProperty("http.proxyPort", String.valueOf(own.port()));
        StartSupport.started();
        LqNewFenXi activity = start("456789", null);
        until(() -> find(activity.findViewById(com.deesport.R.id.alt), "赔率走势") != null);
        assertTrue(find(activity.findViewById(com.deesport.R.id.alt), activity.getString(R.string.tabOdds)) == null);
        StartSupport.tapText(activity.findViewById(com.deesport.R.id.alt), "赔率走势");
        String expected = "http://m.scoreapi.example/lq/odds.html?id=456789&lang=" + ScoreApplication.langType;
        until(() -> webUrls(activity.getWindow().getDecorView()).contains(expected));
        assertTrue(webUrls(activity.getWindow().getDecorView()).toString(), webUrls(activity.getWindow().getDecorView()).contains(expected));
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        own.stop();
    }

    @Test
    public void titleFollowSubscribesTheBasketballMatchAndTheStarFollowsTheAnswer() throws Exception {
        StartSupport.started();
        // The score list's openLqFenXi intent, with the follow star.
        Intent intent = BaseLqFenXi.createIntent(ApplicationProvider.getApplicationContext(), "456789", null, "", "", null, true);
        LqNewFenXi activity = Robolectric.buildActivity(LqNewFenXi.class, intent).setup().get();
        until(() -> texts(activity.findViewById(R.id.fl_header)).contains("湖人"));
        int sent = server.posted().size();

        ImageView star = activity.findViewById(R.id.ivFollow);
        StartSupport.tap(star);
        until(star::isSelected);
        assertTrue(star.isSelected());
        assertEquals(activity.getString(R.string.follow_success), ShadowToast.getTextOfLatestToast());
        // one subscription sent (the app's other posts may come meanwhile)
        List<StandInServer.Posted> posts = server.posted().subList(sent, server.posted().size()).stream()
                .filter(p -> p.path.equals("/api/PushConfig/Subscribe")).collect(java.util.stream.Collectors.toList());
        assertEquals(1, posts.size());
        String body = posts.get(0).bodyText();
        assertTrue(body, posts.get(0).path.equals("/api/PushConfig/Subscribe")
                && body.contains("\"SubscribeKind\":1") && body.contains("\"MatchId\":\"456789\"") && body.contains("\"BallType\":2"));
        activity.finish();
        assertEquals(new FollowBack(2, "456789", true), shadowOf(activity).getResultIntent().getParcelableExtra("data"));
    }

    /** From the start, the Score tab's 篮球 row 湖人 v 勇士 (3001, in play): its analysis tab's title offers the forum and the expert tips. */
    @Test
    public void titleQbAndExpertButtonsOpenTheMatchsOwnTopicsAndTips() throws Exception {
        LqNewFenXi activity = Robolectric.buildActivity(LqNewFenXi.class, DataStandIn.scoreTabOpens(2, "湖人")).setup().get();
        // the live tab, where the match in play opens, hides both buttons
        StartSupport.tapText(activity.findViewById(com.deesport.R.id.alt), activity.getString(R.string.lqTabAnalysis));
        // The title's button named for what it opens: the match's topics in the forum (球吧).
        StartSupport.tapText((View) activity.findViewById(R.id.btn_qb).getParent(), "球吧");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QiubaMatchTopicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3001, next.getIntExtra("matchid", 0));
        assertEquals(2, next.getIntExtra("ballKind", 0));
        // the match's own topics (linkMatch2.aspx id=3001) and 专家推荐's own tips (wqinfo.aspx kind=20, scheduleid=3001)
        TextView title = ((CustomTopTitle) Robolectric.buildActivity(QiubaMatchTopicActivity.class, next).setup().get()
                .findViewById(R.id.ctt_title)).getViewTitle();
        until(() -> title.getText().toString().contains("VS"));
        assertEquals("湖人 VS 勇士", title.getText().toString());
        // its free page (type=1): the match's own free topic
        View forum = title.getRootView();
        StartSupport.tapText(forum, "免费");
        until(() -> StartSupport.screenText(forum).contains("Lakers v Warriors: tip-off chat"));
        assertTrue(StartSupport.screenText(forum), StartSupport.screenText(forum).contains("Lakers v Warriors: tip-off chat"));
        StartSupport.tapText((View) activity.findViewById(R.id.btnVCai).getParent(), activity.getString(R.string.fenxi_octj));
        View tips = Robolectric.buildActivity(VCaiMatchActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get()
                .findViewById(R.id.recyclerView);
        until(() -> StartSupport.screenText(tips).contains("湖人让分打出"));
        assertTrue(StartSupport.screenText(tips), StartSupport.screenText(tips).contains("湖人让分打出"));
    }

    /** From the start, 湖人 v 勇士 (3001, in play, 56-50 at half time) opens on its live tab: its score board heads each column over its values. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void liveTabsScoreBoardShowsEachValueUnderItsHeading() throws Exception {
        LqNewFenXi activity = Robolectric.buildActivity(LqNewFenXi.class, DataStandIn.scoreTabOpens(2, "湖人")).setup().get();
        until(() -> activity.findViewById(R.id.tv_guest_total_points) != null);
        List<String> board = new ArrayList<>();
        collect((View) activity.findViewById(R.id.tv_score3).getParent().getParent(), board, false);
        assertTrue(board.toString(), board.containsAll(List.of("1", "2", "3", "4", "总分", "分差", "半场106", "半场6", "全场106", "全场6")));
    }

    /** From the start, 湖人 v 勇士 (3001, in play)'s 直播 tab: its refresh (lqairliverefresh id=3001, polled every 15 s) brings the stats its first load lacked. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void liveTabShowsItsRefreshsStats() throws Exception {
        LqNewFenXi activity = Robolectric.buildActivity(LqNewFenXi.class, DataStandIn.scoreTabOpens(2, "湖人")).setup().get();
        StartSupport.tapText(activity.findViewById(com.deesport.R.id.alt), activity.getString(R.string.lqTabEvent));
        View page = activity.getWindow().getDecorView();
        until(() -> StartSupport.screenText(page).contains("|13|助攻|11|"));
        assertTrue(StartSupport.screenText(page), StartSupport.screenText(page).contains("|22|篮板|19|13|助攻|11|"));
    }

    /** 3001 in overtime (lq-overtime: 8-6 in 加时): with the overtime column shown, each value keeps its line. */
    @Test
    @Config(qualifiers = "h2000dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured by its font
    public void overtimeScoreBoardKeepsEachValueOnItsLine() throws Exception {
        StandInServer overtime = StartSupport.serverWith("lq-overtime");
        try {
            LqNewFenXi activity = Robolectric.buildActivity(LqNewFenXi.class, DataStandIn.scoreTabOpens(2, "湖人")).setup().get();
            until(() -> activity.findViewById(R.id.tv_home_score5) != null && activity.findViewById(R.id.tv_home_score5).isShown());
            for (int id : new int[] {R.id.tv_home_total_points, R.id.tv_home_points_gap, R.id.tv_guest_total_points, R.id.tv_guest_points_gap}) {
                TextView value = activity.findViewById(id);
                assertEquals(value.getText() + " in " + value.getWidth() + "px", 1, value.getLineCount());
            }
        } finally {
            overtime.stop();
            StartSupport.server();
        }
    }

    /**
     * The analysis tab's 竞彩 rows (jcodds/4/56/456789.txt): 让分 and 总分, each opening the lottery odds page on its own
     * tab, with the match's teams and the history of its own line (jcdeatail by id and type): -3.5, 229.5 first.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void jcOddsRowsOpenTheirOwnKindsPage() throws Exception {
        LqNewFenXi activity = open(null);
        String[] kinds = {activity.getString(R.string.lqTabHandicap), activity.getString(R.string.lqTabTotal)};
        String[] firstLines = {"|-3.5|", "|229.5|"};
        for (int i = 0; i < kinds.length; i++) {
            StartSupport.tapText(activity.getWindow().getDecorView(), kinds[i]);
            BbJcOddsDetailActivity odds = Robolectric.buildActivity(BbJcOddsDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
            assertEquals(i + 1, ((ViewPager) odds.findViewById(R.id.view_pager)).getCurrentItem());
            View page = odds.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + (i + 1)).requireView();
            String line = firstLines[i];
            until(() -> StartSupport.screenText(page).contains(line));
            String shown = StartSupport.screenText(odds.getWindow().getDecorView());
            assertTrue(shown, StartSupport.screenText(page).contains(line) && shown.contains("|湖人|") && shown.contains("|勇士|"));
        }
    }

    @Test
    public void titleGuessButtonOpensTheMatchsGuessFormWithItsTeams() throws Exception {
        LqNewFenXi activity = openWithButtons();
        // Its GuessRoute opens the match's guess form, the teams in the match it reads; the button is named so (竞猜).
        StartSupport.tapText((View) activity.findViewById(R.id.btnGuess).getParent(), "竞猜");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FenXiGuessLP.class.getName(), next.getComponent().getClassName());
        assertEquals("456789", String.valueOf(next.getExtras().get("matchid")));
        FenXiGuessLP form = Robolectric.buildActivity(FenXiGuessLP.class, next).setup().get();
        until(() -> texts(form.getWindow().getDecorView()).contains("湖人"));
        List<String> shown = texts(form.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("湖人") && shown.contains("勇士"));
    }

    /** The header's 动画直播 strip shows the page's animation header: the match's flash page above the tabs. */
    @Test
    public void headerAnimationStripShowsTheMatchsAnimation() throws Exception {
        LqNewFenXi activity = open(null);
        until(() -> activity.findViewById(R.id.rl_animate).isShown());
        StartSupport.tap(activity.findViewById(R.id.rl_animate));
        until(() -> webUrls(activity.findViewById(R.id.fl_animate)).size() > 0);
        List<String> urls = webUrls(activity.findViewById(R.id.fl_animate));
        assertTrue(urls.toString(), urls.size() == 1 && urls.get(0).contains("/api/bskflash.html?fromApp=android&id=456789&h=湖人&g=勇士"));
    }

    @Test
    public void headerLeagueOpensTheLeaguesPage() throws Exception {
        LqNewFenXi activity = open(null);
        until(() -> texts(activity.findViewById(R.id.fl_header)).contains("湖人"));
        StartSupport.tap(activity.findViewById(R.id.tv_league));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Lq_LeagueInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("leagueId"));
    }
    @Test
    public void handicapChangesCloseBackToTheCompanies() throws Exception {
        LqNewFenXi activity = open(NavTarget.FenXiToLqOdds, true);
        StartSupport.tapText(activity.getWindow().getDecorView(), "Bet365");
        View page = activity.getWindow().getDecorView();
        until(() -> FenXiTaps.shown(page, R.id.ll_detail) != null);
        StartSupport.tap(FenXiTaps.shown(page, R.id.img_close));
        assertEquals(null, FenXiTaps.shown(page, R.id.ll_detail));
    }

    @Test
    public void handicapPageSwitchesToHalfTime() throws Exception {
        LqNewFenXi activity = open(NavTarget.FenXiToLqOdds, true);
        until(() -> rows(activity.getWindow().getDecorView()).contains("Bet365"));
        View page = activity.getWindow().getDecorView();
        // full/half: 半场 reloads the page with the half-time lines (half=1).
        StartSupport.tap(FenXiTaps.shown(page, R.id.tv_full));
        ListView choices = findView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        until(() -> choices.getChildCount() > 1);
        StartSupport.tapRow(choices, 1);
        until(() -> rows(activity.findViewById(R.id.listview_main)).contains("0.87"));
        List<String> rows = rows(activity.findViewById(R.id.listview_main));
        assertTrue(rows.toString(), rows.contains("0.93"));
        assertEquals(activity.getString(R.string.half_time), ((TextView) FenXiTaps.shown(page, R.id.tv_full)).getText().toString());
    }

    /** A match in play with circles (isHaveQiuquanLive): on the live tab the title's 球友 opens the match's circles, with no toast. */
    @Test
    public void titleQyButtonOpensTheMatchsCircles() throws Exception {
        StartSupport.started();
        LqNewFenXi activity = start("456790", NavTarget.FenXiToLqAirLive);
        until(() -> activity.findViewById(R.id.btn_qy).isShown());
        StartSupport.tap(activity.findViewById(R.id.btn_qy));
        View page = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        until(() -> StartSupport.screenText(page).contains("湖人紫金圈(401)|"));
        assertTrue(StartSupport.screenText(page), StartSupport.screenText(page).contains("球友圈|") && !StartSupport.screenText(page).contains("null") && !ShadowToast.showedToast("OK"));
    }

    /**
     * With promotion on (/review/tuiguang, this test's own config over stubs/data, and 设置's 显示推广 ticked), the Score
     * tab's 篮球 row 湖人 v 勇士 (3001), its 分析: the page's promotion (app_10), the circle 湖人紫金圈 with its type; a tap opens it.
     */
    @Test
    public void analysisShowsItsPromotionAndATapOpensTheCircle() throws Exception {
        StandInServer own = StartSupport.serverWith("tuiguang");
        try {
            StartSupport.started();
            MainActivity main = RootRealtimeMatchFragmentTest.mainWithPromotionShown();
            View score = main.getSupportFragmentManager().findFragmentByTag(MainTab.MainTabScore.INSTANCE.getTag()).requireView();
            StartSupport.tapText(score.findViewById(R.id.ctt_tab_layout), main.getString(R.string.basketball));
            StartSupport.tapText(score.findViewById(R.id.fl_client), "湖人");
            LqNewFenXi activity = Robolectric.buildActivity(LqNewFenXi.class, shadowOf(main).getNextStartedActivity()).setup().get();
            StartSupport.tapText(activity.findViewById(com.deesport.R.id.alt), activity.getString(R.string.tabAnalysis));
            View page = activity.getWindow().getDecorView();
            StartSupport.tapText(page, "湖人紫金圈");
            assertEquals(QyJoinGroupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertEquals(List.of(activity.getString(R.string.promotion_quan), "湖人紫金圈"), texts((View) StartSupport.shownText(page, "湖人紫金圈").getParent()));
        } finally {
            own.stop();
            com.braviro.mobile.score.activity.main.ZqRealtimeIndexActivityTest.pointAt(server);
        }
    }

    /** From the start, the Score tab's 篮球 row 湖人 v 勇士 (3001), its 指数 tab's 欧赔 page with its companies listed. */
    private static LqNewFenXi scoreRowsEuropean() throws Exception {
        LqNewFenXi activity = Robolectric.buildActivity(LqNewFenXi.class, DataStandIn.scoreTabOpens(2, "湖人")).setup().get();
        StartSupport.tapText(activity.findViewById(com.deesport.R.id.alt), activity.getString(R.string.tabOdds));
        until(() -> activity.findViewById(R.id.tv_oz) != null && activity.findViewById(R.id.tv_oz).isShown());
        StartSupport.tap(activity.findViewById(R.id.tv_oz));
        until(() -> rows(activity.findViewById(R.id.listView)).contains("必发"));
        return activity;
    }

    /** The served version config names the forum and the guesses: the title offers the match's forum and guess buttons. */
    private static LqNewFenXi openWithButtons() throws InterruptedException {
        StartSupport.started();
        LqNewFenXi activity = start("456789", null);
        until(() -> texts(activity.findViewById(R.id.fl_header)).contains("湖人"));
        return activity;
    }

    /** The pages the web views loaded. */
    private static List<String> webUrls(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof WebView) out.add(String.valueOf(shadowOf((WebView) view).getLastLoadedUrl()));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(webUrls(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The web view under view whose last page's address holds part, or null. */
    private static WebView webLoading(View view, String part) {
        if (view instanceof WebView && String.valueOf(shadowOf((WebView) view).getLastLoadedUrl()).contains(part)) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webLoading(((ViewGroup) view).getChildAt(i), part);
            if (found != null) return found;
        }
        return null;
    }

    /** The texts of every row the shown lists' adapters hold, laid out or not. */
    private static List<String> rows(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof ListView && view.isShown()) {
            ListAdapter adapter = ((ListView) view).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                View row = adapter.getView(i, null, (ListView) view);
                if (row != null) collect(row, out, false);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(rows(group.getChildAt(i)));
        }
        return out;
    }

    private static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findView(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static LqNewFenXi open(NavTarget tab) throws InterruptedException {
        return open(tab, false);
    }

    /** Opens the page as the score list's row does: RouteHelper carries out Route.LqMatchRoute. */
    private static LqNewFenXi open(NavTarget tab, boolean odds) throws InterruptedException {
        // The start's version config (the config server's answer) opens the page ("/review/lq_fenxi")
        // and its odds tab ("/review/odds").
        StartSupport.started();
        return start("456789", tab);
    }

    /** RouteHelper carries out Route.LqMatchRoute under the version config already set. */
    private static LqNewFenXi start(String id, NavTarget tab) {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.route(list, new Route.LqMatchRoute(new Lq_Match(id), tab));
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(LqNewFenXi.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LqNewFenXi.class, intent).setup().get();
    }

    private static ListView find(View view, Class<?> adapterClass) {
        if (view instanceof ListView && adapterClass.isInstance(((ListView) view).getAdapter())) return (ListView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = find(group.getChildAt(i), adapterClass);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, true);
        return out;
    }

    private static void collect(View view, List<String> out, boolean shownOnly) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && (!shownOnly || view.isShown())) {
            String text = ((TextView) view).getText().toString();
            if (!text.isEmpty()) out.add(text.trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out, shownOnly);
        }
    }
}
