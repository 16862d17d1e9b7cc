package com.braviro.mobile.score.activity.fenxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.account.LoginActivity;
import com.braviro.mobile.score.activity.fenxi.TeamInfoActivity;
import com.braviro.mobile.score.activity.fenxi.base.BaseZqFenXi;
import com.braviro.mobile.score.activity.guess.FenXiGuessYP;
import com.braviro.mobile.score.activity.hdlive.HDLiveActivity;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.match.common.MatchShareVideoLinkActivity;
import com.braviro.mobile.score.activity.more.SingleFragmentActivity;
import com.braviro.mobile.score.activity.more.repository.RepositoryActivity;
import com.braviro.mobile.score.activity.odds.football.FbOddsDetailActivity;
import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.activity.repository.Zq_LeagueInfoActivity;
import com.braviro.mobile.score.activity.qiuba.QiubaHomeActivity;
import com.braviro.mobile.score.activity.qiuyou.QyJoinGroupActivity;
import com.braviro.mobile.score.activity.qiuyou.QyShareToGroupActivity;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.common2.NavTarget;
import com.braviro.mobile.score.fragment.main.RootRealtimeMatchFragmentTest;
import com.braviro.mobile.score.manager.app.FollowHelper;
import com.braviro.mobile.score.model.fenxi.FollowBack;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.topped.LoginManager;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** The football match detail, opened the way the score list opens it (BaseZqFenXi.createIntent), on a phone-sized screen. */
@RunWith(RobolectricTestRunner.class)
public class ZqNewFenXiTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0, new File("stubs/data"), null);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @Test
    @Config(qualifiers = "h2000dp") // the standings below the odds block that the start's config shows first
    public void headerShowsTheTeamsAndScoreAndTheAnalysisTabShowsTheStandings() throws Exception {
        // The start's version config (the config server's answer) opens the page ("/review/zq_fenxi").
        StartSupport.started();
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = BaseZqFenXi.createIntent(context, "1234567", null, "", "", NavTarget.FenXiToZqAnalysis, false);
        ZqNewFenXi activity = Robolectric.buildActivity(ZqNewFenXi.class, intent).setup().get();

        until(() -> texts(activity.findViewById(R.id.fenxi_header_fragment)).toString().contains("阿森纳"));
        List<String> header = texts(activity.findViewById(R.id.fenxi_header_fragment));
        assertTrue(header.toString(), header.toString().contains("切尔西"));
        assertTrue(header.toString(), header.contains("3") && header.contains("1"));

        // The analysis tab (the initial tab asked for) lists the stand-in's standings: Arsenal's total line.
        until(() -> texts(activity.findViewById(R.id.refreshListview)).contains("总 34 24 5 5 81 26 77 1 71%"));
        List<String> rows = texts(activity.findViewById(R.id.refreshListview));
        assertTrue(rows.toString(), rows.contains("总 34 24 5 5 81 26 77 1 71%"));
        assertTrue(rows.toString(), rows.contains("阿森纳"));
    }

    @Test
    public void liveTabShowsTheInPlayDataOfTheStandIn() throws Exception {
        StartSupport.started();
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = BaseZqFenXi.createIntent(context, "1234567", null, "", "", NavTarget.FenXiToZqAirLive, false);
        ZqNewFenXi activity = Robolectric.buildActivity(ZqNewFenXi.class, intent).setup().get();

        // The live tab (FbLiveFragment) lists the in-play feed of airlive/76/54/1234567.txt: its live links, the first
        // only as the match is finished (its header's 完).
        until(() -> texts(activity.getWindow().getDecorView()).contains("Live A"));
        List<String> rows = texts(activity.getWindow().getDecorView());

        // Its handicap line 101 (23', instant 0.85) takes the 10 s poll's change (zouDiChange3.txt): 81', instant 0.88 0.98.
        View decor = activity.getWindow().getDecorView();
        assertTrue(rows.toString(), texts((View) findText(decor, "23'").getParent()).contains("0.85"));
        StartSupport.until(() -> findText(decor, "81'") != null);
        List<String> line = texts((View) findText(decor, "81'").getParent());
        assertTrue(line.toString(), line.contains("0.88") && line.contains("0.98"));
    }

    @Test
    @Config(qualifiers = "h2000dp") // the events below the odds blocks
    public void liveTabDrawsTheAwayTeamsEventOnTheAwaySide() throws Exception {
        // airlive/76/54/1234567.txt: 熱蘇斯's goal (isHome 1) and 迪薩西's card (isHome 0), by their names for the app's 繁体 (its default here)
        View decor = open(NavTarget.FenXiToZqAirLive).getWindow().getDecorView();
        until(() -> findText(decor, "迪薩西") != null);
        int[] home = new int[2], away = new int[2];
        findText(decor, "熱蘇斯").getLocationOnScreen(home);
        findText(decor, "迪薩西").getLocationOnScreen(away);
        assertTrue(home[0] + " / " + away[0], home[0] < decor.getWidth() / 2 && away[0] > decor.getWidth() / 2);
        // Its minute, on the right-to-left row, still reads 30' (left to right), not '30.
        TextView minute = ((View) findText(decor, "迪薩西").getParent()).findViewById(R.id.tv_time);
        assertEquals("30'", minute.getText().toString());
        assertEquals(Layout.DIR_LEFT_TO_RIGHT, minute.getLayout().getParagraphDirection(0));
        // Its goals make its 3:1: 12' and 52' home, 58' away, 77' home.
        List<Integer> goals = new ArrayList<>();
        goalSides(decor, goals);
        assertEquals(List.of(View.LAYOUT_DIRECTION_LTR, View.LAYOUT_DIRECTION_LTR, View.LAYOUT_DIRECTION_RTL, View.LAYOUT_DIRECTION_LTR), goals);
    }

    @Test
    public void probabilityTabShowsTheServersShareOfEachOutcome() throws Exception {
        ZqNewFenXi activity = open(NavTarget.FenXiToZqPercent);
        // percent.aspx: the 1x2 group first, 55/25/20, folded under its "open" line.
        until(() -> texts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.victory) + ":55%"));
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of(activity.getString(R.string.deuce) + ":25%",
                activity.getString(R.string.negative) + ":20%", activity.getString(R.string.openDetail))));
    }

    @Test
    public void probabilityTabsHotAndAllSwitchesLoadTheirShares() throws Exception {
        ZqNewFenXi activity = open(NavTarget.FenXiToZqPercent);
        String win = activity.getString(R.string.victory);
        View page = activity.getWindow().getDecorView();
        until(() -> texts(page).contains(win + ":55%"));
        // 热门: the page asks again with kind=2 and shows that answer's shares.
        StartSupport.tap(FenXiTaps.shown(page, R.id.btn_hot));
        until(() -> texts(page).contains(win + ":62%"));
        assertTrue(texts(page).toString(), texts(page).contains(activity.getString(R.string.deuce) + ":18%"));
        assertTrue(((Checkable) FenXiTaps.shown(page, R.id.btn_hot)).isChecked());
        // 全部: back to the first answer.
        StartSupport.tap(FenXiTaps.shown(page, R.id.btn_all));
        until(() -> texts(page).contains(win + ":55%"));
        assertTrue(texts(page).toString(), texts(page).contains(win + ":55%") && !texts(page).contains(win + ":62%"));
    }

    @Test
    public void oddsTabListsTheHandicapThenTheOverUnderCompanies() throws Exception {
        ZqNewFenXi activity = open(NavTarget.FenXiToZqOdds);
        // The handicap page (multihandicap.aspx oddskind=0): Bet365's first line 0.85 / 1.05, 皇冠 0.96.
        until(() -> rows(activity.getWindow().getDecorView()).contains("皇冠"));
        List<String> rows = rows(activity.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.containsAll(List.of("Bet365", "0.85", "1.05", "皇冠", "0.96")));

        // The over/under page (oddskind=1): Bet365's 0.93 / 0.97, beside 皇冠's line.
        StartSupport.tap(activity.findViewById(R.id.tv_dx));
        until(() -> rows(activity.getWindow().getDecorView()).contains("0.93"));
        rows = rows(activity.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.contains("0.97"));
    }

    @Test
    public void tappingAHandicapCompanyListsItsOddsChanges() throws Exception {
        ZqNewFenXi activity = open(NavTarget.FenXiToZqOdds);
        until(() -> rows(activity.getWindow().getDecorView()).contains("Bet365"));
        StartSupport.tapText(activity.getWindow().getDecorView(), "Bet365");
        // analyoddsdetail.aspx (the company's changes, newest first): 0.90 / 1.00 then its first line 0.85 / 1.05.
        until(() -> rows(activity.findViewById(R.id.listview_detail)).contains("1.05"));
        List<String> changes = rows(activity.findViewById(R.id.listview_detail));
        assertTrue(changes.toString(), changes.containsAll(List.of("0.90", "1.00", "0.85", "1.05")));
    }

    @Test
    public void europeanOddsListTheCompaniesFirstAndLatestPrices() throws Exception {
        // /1x2/1234567: Bet365 2.10 3.40 3.20 then 2.05 3.30 3.50; 威廉希尔 beside it.
        ZqNewFenXi activity = openEuropean();
        List<String> rows = rows(activity.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.containsAll(List.of("Bet365", "2.10", "3.40", "3.20", "2.05", "3.50")));
        // the company column's heading names what it holds, not one company
        assertEquals("公司", ((TextView) ((ViewGroup) FenXiTaps.shown(activity.getWindow().getDecorView(), R.id.ll_main_header)).getChildAt(0)).getText().toString());
    }

    /** The summary row reads its two companies' count as one phrase and labels each 初盘/即时 pair. */
    @Test
    public void europeanOddsSummaryCountsItsCompaniesAndLabelsEachPair() throws Exception {
        List<String> rows = rows(openEuropean().getWindow().getDecorView());
        assertTrue(rows.toString(), rows.containsAll(List.of("2家平均", "最高", "最低", "平均", "初盘", "即时")));
    }

    /** Bet365, a 主流 company (/1x2/1234567), shows the 主流 badge with nothing drawn over it. */
    @Test
    public void europeanOddsCompanyRowShowsItsKindsBadge() throws Exception {
        ImageView badge = FenXiTaps.rowWith(openEuropean().getWindow().getDecorView(), "Bet365").findViewById(com.deesport.R.id.xn);
        assertEquals(null, badge.getDrawable());
        assertEquals(R.drawable.icon_company_main, shadowOf(badge.getBackground()).getCreatedFromResId());
    }

    @Test
    public void theProDataPromptShowsOnceAfterFiveDetailsAndTwelveMinutes() throws Exception {
        // What the detail pages counted so far: five opened, twelve minutes spent on them.
        SystemSettings.putInt("2021012502", 5);
        SystemSettings.putLong("2021012503", 720 * 1000L);
        open(NavTarget.FenXiToZqAnalysis);
        int requests = SystemSettings.getInt("2019040805", 0);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt != null && prompt.isShowing());
        assertTrue(texts(prompt.getWindow().getDecorView()).toString(),
                texts(prompt.getWindow().getDecorView()).contains("开启“专业”可浏览更多的专业数据"));
        View ok = findText(prompt.getWindow().getDecorView(), "确定");
        StartSupport.tap(ok);
        assertTrue(!prompt.isShowing());
        // The tap counts one pro-data request.
        assertTrue(SystemSettings.getInt("2019040805", 0) == requests + 1);

        // Shown once: the next detail opens without it.
        open(NavTarget.FenXiToZqAnalysis);
        assertTrue(ShadowDialog.getLatestDialog() == prompt);
    }

    @Test
    public void aDetailOpenedWithoutAMatchSaysSoAndCloses() throws Exception {
        StartSupport.started();
        Intent intent = BaseZqFenXi.createIntent(ApplicationProvider.getApplicationContext(), "", null, "", "", null, false);
        ZqNewFenXi activity = Robolectric.buildActivity(ZqNewFenXi.class, intent).create().get();
        assertTrue(activity.isFinishing());
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), "缺少必要参数".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void titleFollowSubscribesTheMatchAndTheStarFollowsTheAnswer() throws Exception {
        ZqNewFenXi activity = open(NavTarget.FenXiToZqAnalysis);
        // Before the header loads, the title's share button shows its word's picture, not a bare grey rectangle.
        assertTrue(((ImageView) activity.findViewById(R.id.img_share)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        until(() -> texts(activity.findViewById(R.id.fenxi_header_fragment)).contains("阿森纳"));
        ImageView star = activity.findViewById(R.id.ivFollow);
        assertTrue(star.isShown());
        android.graphics.Bitmap unfollowed = ((android.graphics.drawable.BitmapDrawable) star.getDrawable().getCurrent()).getBitmap();
        int sent = server.posted().size();

        // A double tap: the second comes before the answer (the main looper runs nothing between the two)
        // and is refused (and sends nothing).
        star.performClick();
        star.performClick();

        until(star::isSelected);
        assertTrue(star.isSelected());
        // The star's two states are word pictures (关注, 已关注), not bare dots.
        assertTrue(unfollowed != ((android.graphics.drawable.BitmapDrawable) star.getDrawable().getCurrent()).getBitmap());
        assertTrue(ShadowToast.showedToast("正在处理，请稍候"));
        assertEquals(activity.getString(R.string.follow_success), ShadowToast.getTextOfLatestToast());
        // one subscription sent (the app's other posts may come meanwhile)
        List<StandInServer.Posted> posts = server.posted().subList(sent, server.posted().size()).stream()
                .filter(p -> p.path.equals("/api/PushConfig/Subscribe")).collect(java.util.stream.Collectors.toList());
        assertEquals(1, posts.size());
        assertEquals("/api/PushConfig/Subscribe", posts.get(0).path);
        String body = posts.get(0).bodyText();
        assertTrue(body, body.contains("\"SubscribeKind\":1") && body.contains("\"MatchId\":\"1234567\"") && body.contains("\"BallType\":1"));

        // Leaving the page hands the follow back to the list that opened it.
        activity.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(new FollowBack(1, "1234567", true), shadowOf(activity).getResultIntent().getParcelableExtra("data"));
    }

    @Test
    public void followingOverTheLimitWithoutAnAccountAsksToLogInAndSendsNothing() throws Exception {
        // Three football matches followed already (the limit), no account.
        for (String id : List.of("11", "12", "13")) FollowHelper.setZqFollow(true, id);
        ZqNewFenXi activity = open(NavTarget.FenXiToZqAnalysis);
        until(() -> texts(activity.findViewById(R.id.fenxi_header_fragment)).contains("阿森纳"));
        int sent = server.posted().size();

        StartSupport.tap(activity.findViewById(R.id.ivFollow));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt != null && prompt.isShowing());
        StartSupport.tapText(prompt.getWindow().getDecorView(), "登录");
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.posted().subList(sent, server.posted().size()).stream().noneMatch(p -> p.path.equals("/api/PushConfig/Subscribe")));
        assertTrue(!((ImageView) activity.findViewById(R.id.ivFollow)).isSelected());
    }

    @Test
    public void titleLiveButtonOfAMatchBeforeItsHalfTimeOpensItsHdLivePage() throws Exception {
        ZqNewFenXi activity = openBeforeHalfTime();
        StartSupport.tap(activity.findViewById(R.id.btn_v));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HDLiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2002", next.getStringExtra("matchid"));
    }

    /** 2002's row on the Score tab, its title's 直播: the HD live page's title reads its teams (analysisheader by the short path, 2/00/2002). */
    @Test
    public void aScoreRowsHdLiveTitleReadsItsTeams() throws Exception {
        View title = scoreRowsHdLive().findViewById(R.id.ctt_title);
        until(() -> texts(title).contains("皇马 vs 巴萨"));
        assertTrue(texts(title).toString(), texts(title).contains("皇马 vs 巴萨"));
    }

    /** The same page: its 直播 tab lists 2002's live links (airlive listAirplay), its 付费 and 免费 tabs the topics linked to 2002. */
    @Test
    public void aScoreRowsHdLiveListsItsLinksAndTopics() throws Exception {
        HDLiveActivity live = scoreRowsHdLive();
        View page = live.getWindow().getDecorView();
        until(() -> texts(page).contains("Live B"));
        StartSupport.tapText(live.findViewById(R.id.tabLayout), "付费");
        until(() -> texts(page).contains("皇马 v 巴萨：付费前瞻"));
        StartSupport.tapText(live.findViewById(R.id.tabLayout), "免费");
        until(() -> texts(page).contains("皇马 v 巴萨：赛前闲聊"));
        assertTrue(texts(page).toString(), texts(page).containsAll(List.of("Live A", "球王老李", "竞猜达人")));
    }

    /** 2002 皇马 v 巴萨 opened from its row on the Score tab, then its title's 直播. */
    private static HDLiveActivity scoreRowsHdLive() throws Exception {
        StartSupport.started();
        StartSupport.startOnFootball();
        ZqNewFenXi activity = scoreRow(Robolectric.buildActivity(MainActivity.class, new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup().get(), "皇马");
        until(() -> FenXiTaps.shown(activity.getWindow().getDecorView(), R.id.btn_v) != null);
        StartSupport.tap(activity.findViewById(R.id.btn_v));
        return Robolectric.buildActivity(HDLiveActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    @Test
    public void titleQbButtonOfAMatchBeforeItsHalfTimeOpensItsVideoLinks() throws Exception {
        ZqNewFenXi activity = openBeforeHalfTime();
        // The button named for what it opens: the form to share a video source of the match.
        StartSupport.tapText((View) activity.findViewById(R.id.btn_qb).getParent(), activity.getString(R.string.match_share_video_link));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MatchShareVideoLinkActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2002, next.getIntExtra("matchid", 0));
    }

    /** The title's guess button (named 竞猜, as the basketball title's) opens the match's football guess form, the teams in the match it reads. */
    @Test
    public void titleGuessButtonOpensTheMatchsGuessFormWithItsTeams() throws Exception {
        ZqNewFenXi activity = openBeforeHalfTime();
        StartSupport.tapText((View) activity.findViewById(R.id.btn_yp).getParent(), "竞猜");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FenXiGuessYP.class.getName(), next.getComponent().getClassName());
        FenXiGuessYP form = Robolectric.buildActivity(FenXiGuessYP.class, next).setup().get();
        until(() -> texts(form.getWindow().getDecorView()).contains("皇马"));
        List<String> shown = texts(form.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("皇马") && shown.contains("巴萨"));
    }

    /**
     * 2003's title → 竞猜: its form reads 2003's own lines (guessmacth.aspx by its sid), 平手 and 2.5 as its 直播 and 指数, with no toast;
     * its experts' row (userguess.aspx kind=14 by 2003's guess id) picks on that line, 0.
     */
    @Test
    public void titleGuessFormReadsTheMatchsOwnLines() throws Exception {
        StartSupport.started();
        ZqNewFenXi activity = start("2003", NavTarget.FenXiToZqAnalysis);
        until(() -> texts(activity.findViewById(R.id.fenxi_header_fragment)).contains("利兹联"));
        StartSupport.tapText((View) activity.findViewById(R.id.btn_yp).getParent(), "竞猜");
        FenXiGuessYP form = Robolectric.buildActivity(FenXiGuessYP.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        until(() -> form.findViewById(R.id.btn_home_odds_rq) != null);
        String shown = StartSupport.screenText(form.getWindow().getDecorView());
        assertTrue(shown, shown.contains("|主|0|客|") && shown.contains("|大|2.5|小|"));
        assertFalse(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast("ok"));
        StartSupport.shownText(form.getWindow().getDecorView(), "9人查看");
        assertEquals("0", ((TextView) form.findViewById(com.deesport.R.id.b6h)).getText().toString());
    }

    @Test
    @Config(qualifiers = "h2000dp") // the head-to-head block below the standings
    public void analysisShowsTheOpeningAndInstantOddsAndTheHeadToHeadOptions() throws Exception {
        ZqNewFenXi activity = open(NavTarget.FenXiToZqAnalysis);
        // The served odds: each kind's opening and instant line; under 对赛往绩, the options its list is built with.
        until(() -> texts(activity.findViewById(R.id.refreshListview)).contains("欧赔 初盘 1.85 3.60 4.10 即时 1.80 3.70 4.20"));
        List<String> rows = texts(activity.findViewById(R.id.refreshListview));
        assertTrue(rows.toString(), rows.contains("亚盘 初盘 0.92 0.5/1 0.96 即时 0.90 0.5/1 0.98")
                && rows.contains("大小 初盘 0.95 2.75 0.93 即时 0.91 3 0.97"));
        assertTrue(rows.toString(), rows.containsAll(List.of("近10场", "全部", "皇冠", "初盘")));
        // A tap on the block's title folds it, the other blocks staying; a second tap opens it again.
        StartSupport.tapText(activity.findViewById(R.id.refreshListview), "初盘与即时指数");
        rows = texts(activity.findViewById(R.id.refreshListview));
        assertTrue(rows.toString(), !rows.contains("欧赔 初盘 1.85 3.60 4.10 即时 1.80 3.70 4.20") && rows.contains("近10场"));
        StartSupport.tapText(activity.findViewById(R.id.refreshListview), "初盘与即时指数");
        assertTrue(texts(activity.findViewById(R.id.refreshListview)).contains("欧赔 初盘 1.85 3.60 4.10 即时 1.80 3.70 4.20"));
    }

    /** 2001 曼城 v 阿森纳 and 2002 皇马 v 巴萨, each opened from its score row: its analysis tab lists its own standings (zqanalysis/big/2/00/200N.txt). */
    @Test
    @Config(qualifiers = "h2000dp")
    public void aScoreRowsAnalysisTabListsItsOwnMatch() throws Exception {
        ZqNewFenXi activity = scoreRowsAnalysis();
        until(() -> texts(activity.findViewById(R.id.refreshListview)).contains("总 16 12 2 2 35 12 38 2 75%"));
        List<String> rows = texts(activity.findViewById(R.id.refreshListview));
        assertTrue(rows.toString(), rows.contains("总 16 12 2 2 35 12 38 2 75%") && rows.contains("皇马") && !rows.contains("阿森纳"));
        ZqNewFenXi first = scoreRowsAnalysis("曼城");
        until(() -> texts(first.findViewById(R.id.refreshListview)).contains("总 16 11 3 2 33 13 36 1 69%"));
        rows = texts(first.findViewById(R.id.refreshListview));
        assertTrue(rows.toString(), rows.contains("总 16 11 3 2 33 13 36 1 69%") && rows.contains("阿森纳") && !rows.contains("皇马"));
    }

    /** 2002's 对赛往绩 title: 同主客 keeps the meeting at 皇马's (欧冠 3-1), not the one at 巴萨's (西甲 1-2). */
    @Test
    @Config(qualifiers = "h2000dp")
    public void headToHeadSameHomeAwaySwitchFiltersItsRows() throws Exception {
        ZqNewFenXi activity = scoreRowsAnalysis();
        View list = activity.findViewById(R.id.refreshListview);
        until(() -> shows(list, "欧冠 皇马 3-1 巴萨") && shows(list, "西甲 巴萨 1-2 皇马"));
        StartSupport.tap(headToHeadSwitch(activity));
        until(() -> !shows(list, "西甲 巴萨 1-2 皇马"));
        assertTrue(texts(list).toString(), shows(list, "欧冠 皇马 3-1 巴萨") && !shows(list, "西甲 巴萨 1-2 皇马"));
        assertTrue(((Checkable) headToHeadSwitch(activity)).isChecked());
    }

    /** 2002's 对赛往绩 league picker: its dialog checks 全部; 同赛事 keeps the 西甲 meeting only, as the page reopened does. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void headToHeadLeaguePickerKeepsThisLeaguesMeetings() throws Exception {
        ZqNewFenXi activity = scoreRowsAnalysis();
        View list = activity.findViewById(R.id.refreshListview);
        until(() -> shows(list, "欧冠 皇马 3-1 巴萨"));
        StartSupport.tapText(list, activity.getString(R.string.tabAllMatch));
        ListView choices = findView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        until(() -> choices.getChildCount() > 1);
        assertEquals(0, choices.getCheckedItemPosition());
        // the checked row draws its check mark
        CheckedTextView checked = (CheckedTextView) choices.getChildAt(0);
        assertTrue(checked.isChecked() && checked.getCheckMarkDrawable() != null);
        StartSupport.tapRow(choices, 1);
        until(() -> !shows(list, "欧冠 皇马 3-1 巴萨"));
        assertTrue(texts(list).toString(), shows(list, "西甲 巴萨 1-2 皇马") && texts(list).contains(activity.getString(R.string.sameMatch)));

        ZqNewFenXi again = analysisTab(Robolectric.buildActivity(ZqNewFenXi.class, activity.getIntent()).setup().get());
        View reopened = again.findViewById(R.id.refreshListview);
        until(() -> shows(reopened, "西甲 巴萨 1-2 皇马"));
        assertTrue(texts(reopened).toString(), !shows(reopened, "欧冠 皇马 3-1 巴萨") && texts(reopened).contains(again.getString(R.string.sameMatch)));
    }

    /** 2002's 对赛往绩 company picker: its dialog checks 皇冠; 365 gives the 西甲 meeting (3 goals) its own opening total, 3.25 (L), not 皇冠's 2.75 (W). */
    @Test
    @Config(qualifiers = "h2000dp")
    public void headToHeadCompanyPickerShowsTheChosenCompanysOdds() throws Exception {
        ZqNewFenXi activity = scoreRowsAnalysis();
        View list = activity.findViewById(R.id.refreshListview);
        until(() -> shows(list, "西甲 巴萨 1-2 皇马 W W"));
        StartSupport.tapText(list, "皇冠");
        ListView choices = findView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        until(() -> choices.getChildCount() > 1);
        assertEquals(0, choices.getCheckedItemPosition());
        StartSupport.tapRow(choices, 1);
        until(() -> shows(list, "西甲 巴萨 1-2 皇马 W L"));
        assertTrue(texts(list).toString(), shows(list, "西甲 巴萨 1-2 皇马 W L") && texts(list).contains("365"));
    }

    /** 2002's 数据对比 row: 近10场 and 同主客 each change its lines; 联赛盘路走势's 半场 shows the half-time trend. */
    @Test
    @Config(qualifiers = "h3000dp")
    public void dataCompareAndLeagueTrendBoxesChangeTheirRows() throws Exception {
        ZqNewFenXi activity = scoreRowsAnalysis();
        View list = activity.findViewById(R.id.refreshListview);
        until(() -> shows(list, "主队 5 12 4") && shows(list, "总 9 2 5 56.3%"));
        assertTrue(texts(list).toString(), shows(list, "主队 5 12 4") && shows(list, "总 9 2 5 56.3%"));
        StartSupport.tap(((View) FenXiTaps.shown(list, R.id.rbtnl_compare).getParent()).findViewById(R.id.rbtn_2));
        until(() -> shows(list, "主队 10 22 8"));
        StartSupport.tap(((View) FenXiTaps.shown(list, R.id.rbtnl_compare).getParent()).findViewById(R.id.cb_Check1));
        until(() -> shows(list, "主队 10 24 7"));
        assertTrue(texts(list).toString(), shows(list, "主队 10 24 7") && !shows(list, "主队 10 22 8"));
        View trend = StartSupport.shownText(list, activity.getString(R.string.fenxi_lsplzs));
        StartSupport.tap(((View) trend.getParent().getParent()).findViewById(R.id.cb_Check1));
        until(() -> shows(list, "总 7 4 5 43.8%"));
        assertTrue(texts(list).toString(), shows(list, "总 7 4 5 43.8%") && !shows(list, "总 9 2 5 56.3%"));
    }

    /** 2002's 数据对比 rows keep the empty 净胜 in its place: each value stands under its heading (场均失 0.8). */
    @Test
    @Config(qualifiers = "h3000dp")
    public void dataCompareRowsKeepEachValueUnderItsHeading() throws Exception {
        ZqNewFenXi activity = scoreRowsAnalysis();
        View list = activity.findViewById(R.id.refreshListview);
        until(() -> shows(list, "主队 5 12 4"));
        String heading = texts(list).stream().filter(t -> t.contains(activity.getString(R.string.goal_difference) + " ")).findFirst().get();
        String row = texts(list).stream().filter(t -> t.startsWith("主队 5 12 4")).findFirst().get();
        List<String> headings = List.of(heading.split(" ")), values = List.of(row.split(" "));
        assertEquals(heading + " / " + row, headings.size(), values.size());
        assertEquals(row, "0.8", values.get(headings.indexOf(activity.getString(R.string.analysisAllLost))));
    }

    /** 2002's SB odds rows open the odds page of their kind: 亚盘 the handicap (0), 大小 the totals (2). */
    @Test
    @Config(qualifiers = "h2000dp")
    public void sbOddsRowsOpenTheirKindsOddsPage() throws Exception {
        ZqNewFenXi activity = scoreRowsAnalysis();
        String[] kinds = {activity.getString(R.string.tabHandicap), activity.getString(R.string.tabOverUnder)};
        int[] dataTypes = {0, 2};
        for (int i = 0; i < kinds.length; i++) {
            StartSupport.tapText(activity.findViewById(R.id.refreshListview), kinds[i] + " ");
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(FbOddsDetailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(2002, next.getIntExtra("matchId", 0));
            assertEquals(dataTypes[i], next.getIntExtra("dataType", -1));
        }
    }

    /** 2002 (not started)'s 欧赔 row opens its 全胜平负 tab: 皇冠's 1x2 before kickoff, 即 2.10 3.30 3.20 over 早 2.05 3.40 3.30, no in-play row. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void sbEuroRowOpensTheMatchsOwnPreMatchOneXTwoHistory() throws Exception {
        ZqNewFenXi activity = scoreRowsAnalysis();
        StartSupport.tapText(activity.findViewById(R.id.refreshListview), activity.getString(R.string.tabOuPei) + " ");
        FbOddsDetailActivity odds = Robolectric.buildActivity(FbOddsDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        View tab = odds.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":4").requireView();
        until(() -> texts(tab).contains("即"));
        assertTrue(texts(tab).toString(), texts(tab).containsAll(List.of("即", "2.10", "3.30", "3.20", "早", "2.05", "3.40")) && !texts(tab).contains("23'"));
    }

    /** 2002's 指数 lists its own companies (multihandicap.aspx by scheid): 皇冠's 0.90 0/0.5 1.00 opening and 0.88 1.02, not 1234567's Bet365. */
    @Test
    public void aScoreRowsOddsTabListsItsOwnCompanies() throws Exception {
        ZqNewFenXi activity = scoreRowsOdds("皇马");
        until(() -> rows(activity.findViewById(R.id.listview_main)).contains("皇冠"));
        List<String> rows = rows(activity.findViewById(R.id.listview_main));
        assertTrue(rows.toString(), rows.containsAll(List.of("0.90", "0/0.5", "1.00", "0.88", "1.02")) && !rows.contains("Bet365"));
    }

    /** 2001's 皇冠 row lists its own changes (analyoddsdetail.aspx by scheid, oddstype, companyid, ishalf): 0.92 / 0.98 over 0.85 / 0.90. */
    @Test
    public void aScoreRowsHandicapCompanyListsItsOwnChanges() throws Exception {
        ZqNewFenXi activity = scoreRowsOdds("曼城");
        StartSupport.tapText(activity.findViewById(R.id.listview_main), "皇冠");
        until(() -> rows(activity.findViewById(R.id.listview_detail)).contains("0.85"));
        List<String> changes = rows(activity.findViewById(R.id.listview_detail));
        assertTrue(changes.toString(), changes.containsAll(List.of("0.92", "0.98", "0.85", "0.90")) && !changes.contains("0.79"));
    }

    /** 2001's 欧赔 lists its own company (/1x2/2001), whose row lists its changes (1x2eurodetail.aspx by scheid and oddsid): 1.85 4.10 after 1.90 4.00. */
    @Test
    public void aScoreRowsEuropeanOddsListItsOwnCompanysChanges() throws Exception {
        ZqNewFenXi activity = scoreRowsOdds("曼城");
        until(() -> activity.findViewById(R.id.tv_oz) != null && activity.findViewById(R.id.tv_oz).isShown());
        StartSupport.tap(activity.findViewById(R.id.tv_oz));
        StartSupport.tapText(activity.findViewById(R.id.listView), "皇冠");
        until(() -> rows(activity.findViewById(R.id.listView2)).contains("4.10"));
        List<String> changes = rows(activity.findViewById(R.id.listView2));
        assertTrue(changes.toString(), changes.containsAll(List.of("1.85", "3.40", "4.10", "1.90", "3.30", "4.00")));
    }

    /** 2002's 竞彩 rows show its lottery odds; 让球 opens the lottery odds page on its handicap list (AnalyJcOddsDetail oddsType 0). */
    @Test
    @Config(qualifiers = "h2000dp")
    public void lotteryOddsRowsShowTheOddsAndOpenTheLotteryOddsPage() throws Exception {
        ZqNewFenXi activity = scoreRowsAnalysis();
        View list = activity.findViewById(R.id.refreshListview);
        until(() -> texts(list).contains("3.55"));
        List<String> rows = texts(list);
        assertTrue(rows.toString(), rows.containsAll(List.of("胜平负", "1.85", "3.40", "4.10", "让球", "-1", "3.55", "3.60", "1.80")));
        StartSupport.tapText(list, "让球");
        Intent next = shadowOf(activity).getNextStartedActivity();
        Activity odds = Robolectric.buildActivity(SingleFragmentActivity.class, next).setup().get();
        until(() -> texts(odds.getWindow().getDecorView()).contains("3.55"));
        List<String> shown = texts(odds.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("3.55") && shown.contains("皇马") && shown.contains("巴萨"));
    }

    @Test
    public void headerLeagueOpensTheLeaguesPage() throws Exception {
        ZqNewFenXi activity = open(NavTarget.FenXiToZqAnalysis);
        until(() -> texts(activity.findViewById(R.id.fenxi_header_fragment)).contains("阿森纳"));
        StartSupport.tap(activity.findViewById(R.id.tv_league));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Zq_LeagueInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("36", next.getStringExtra("leagueId"));
        assertEquals("英超", next.getStringExtra("leagueName"));
    }

    @Test
    public void headerTeamsOpenTheirProfiles() throws Exception {
        ZqNewFenXi activity = open(NavTarget.FenXiToZqAnalysis);
        until(() -> texts(activity.findViewById(R.id.fenxi_header_fragment)).contains("阿森纳"));
        StartSupport.tap(activity.findViewById(R.id.llHomeTeam));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeamInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("19", next.getStringExtra("teamId"));
        StartSupport.tap(activity.findViewById(R.id.llGuestTeam));
        assertEquals("20", shadowOf(activity).getNextStartedActivity().getStringExtra("teamId"));
    }

    @Test
    public void headerAnimationButtonReadsTheHeaderAgain() throws Exception {
        ZqNewFenXi activity = open(NavTarget.FenXiToZqAnalysis);
        until(() -> activity.findViewById(R.id.tv_animation_live).isShown());
        // The header read again shows the follow that the score list made meanwhile.
        FollowHelper.setZqFollow(true, "1234567");
        StartSupport.tap(activity.findViewById(R.id.tv_animation_live));
        ImageView star = activity.findViewById(R.id.ivFollow);
        until(star::isSelected);
        assertTrue(star.isSelected());
    }
    /** 7001 阿森纳 1:0 切尔西: a score on one side only counts as started, so its header offers the animation. */
    @Test
    public void headerOfAOneNilMatchOffersTheAnimation() throws Exception {
        StartSupport.started();
        ZqNewFenXi activity = start("7001", NavTarget.FenXiToZqAnalysis);
        until(() -> texts(activity.findViewById(R.id.fenxi_header_fragment)).toString().contains("切尔西"));
        assertTrue(activity.findViewById(R.id.tv_animation_live).isShown());
    }

    @Test
    public void handicapChangesCloseBackToTheCompanies() throws Exception {
        ZqNewFenXi activity = open(NavTarget.FenXiToZqOdds);
        StartSupport.tapText(activity.getWindow().getDecorView(), "Bet365");
        View page = activity.getWindow().getDecorView();
        until(() -> FenXiTaps.shown(page, R.id.ll_detail) != null);
        StartSupport.tap(FenXiTaps.shown(page, R.id.img_close));
        assertEquals(null, FenXiTaps.shown(page, R.id.ll_detail));
        assertTrue(StartSupport.shownText(page, "皇冠") != null);
    }

    @Test
    public void handicapChangesShowTheInPlayLinesWhenExpanded() throws Exception {
        ZqNewFenXi activity = open(NavTarget.FenXiToZqOdds);
        StartSupport.tapText(activity.getWindow().getDecorView(), "Bet365");
        View page = activity.getWindow().getDecorView();
        // analyoddsdetail.aspx: the in-play line of the 65th minute (0.70 / 1.20) waits under the expand bar.
        until(() -> FenXiTaps.shown(page, R.id.cl_expand_roll_odd) != null);
        assertTrue(!rows(activity.findViewById(R.id.listview_detail)).contains("0.70"));
        StartSupport.tap(FenXiTaps.shown(page, R.id.cl_expand_roll_odd));
        List<String> changes = rows(activity.findViewById(R.id.listview_detail));
        assertTrue(changes.toString(), changes.containsAll(List.of("65'", "0.70", "1.20", "1.00", "1.05")));
    }

    @Test
    public void handicapPageSwitchesToHalfTime() throws Exception {
        ZqNewFenXi activity = open(NavTarget.FenXiToZqOdds);
        until(() -> rows(activity.getWindow().getDecorView()).contains("皇冠"));
        View page = activity.getWindow().getDecorView();
        // full/half: the choice dialog; 半场 reloads the page with the half-time lines (half=1), not Bet365's full-time 1.05.
        StartSupport.tap(FenXiTaps.shown(page, R.id.tv_full));
        ListView choices = findView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        until(() -> choices.getChildCount() > 1);
        StartSupport.tapRow(choices, 1);
        until(() -> rows(activity.findViewById(R.id.listview_main)).contains("0.94"));
        List<String> rows = rows(activity.findViewById(R.id.listview_main));
        assertTrue(rows.toString(), rows.contains("0.96") && !rows.contains("1.05"));
        assertEquals(activity.getString(R.string.half_time), ((TextView) FenXiTaps.shown(page, R.id.tv_full)).getText().toString());
    }

    @Test
    public void europeanOddsAwayColumnSortsUpThenDown() throws Exception {
        ZqNewFenXi activity = openEuropean();
        View page = activity.getWindow().getDecorView();
        // the away column, first prices: 威廉希尔 3.10 before Bet365 3.20, then the other way round.
        StartSupport.tap(FenXiTaps.shown(page, R.id.tv_oupei_guestwin));
        List<String> rows = rows(activity.findViewById(R.id.listView));
        assertTrue(rows.toString(), rows.indexOf("威廉希尔") < rows.indexOf("Bet365"));
        StartSupport.tap(FenXiTaps.shown(page, R.id.tv_oupei_guestwin));
        rows = rows(activity.findViewById(R.id.listView));
        assertTrue(rows.toString(), rows.indexOf("Bet365") < rows.indexOf("威廉希尔"));
    }

    @Test
    public void europeanOddsSwitchesShowTheOpeningOrTheInstantPricesAlone() throws Exception {
        ZqNewFenXi activity = openEuropean();
        View page = activity.getWindow().getDecorView();
        // Bet365: opening 2.10 3.40 3.20, instant 2.05 3.30 3.50.
        StartSupport.tap(FenXiTaps.shown(page, R.id.ctv_op_jsp));
        List<String> bet365 = companyRow(activity, "Bet365");
        assertTrue(bet365.toString(), bet365.contains("2.05") && !bet365.contains("2.10"));
        StartSupport.tap(FenXiTaps.shown(page, R.id.ctv_op_cp));
        bet365 = companyRow(activity, "Bet365");
        assertTrue(bet365.toString(), bet365.contains("2.10") && !bet365.contains("2.05"));
        StartSupport.tap(FenXiTaps.shown(page, R.id.ctv_op_all));
        bet365 = companyRow(activity, "Bet365");
        assertTrue(bet365.toString(), bet365.contains("2.10") && bet365.contains("2.05"));
    }

    @Test
    public void europeanOddsCompanysChangesCloseBackToTheCompanies() throws Exception {
        ZqNewFenXi activity = openEuropean();
        View page = activity.getWindow().getDecorView();
        StartSupport.tapText(page, "Bet365");
        // 1x2eurodetail.aspx: Bet365's changes, 2.05 3.30 3.50 after 2.10 3.40 3.20.
        until(() -> rows(activity.findViewById(R.id.listView2)).contains("3.50"));
        List<String> changes = rows(activity.findViewById(R.id.listView2));
        assertTrue(changes.toString(), changes.containsAll(List.of("2.05", "3.50", "2.10", "3.20")));
        StartSupport.tap(FenXiTaps.shown(page, R.id.img_close));
        assertEquals(View.GONE, activity.findViewById(R.id.listView2).getVisibility());
        assertTrue(StartSupport.shownText(page, "威廉希尔") != null);
    }

    /** The changes' 凯利指数 columns hold Bet365's Kelly values (1x2eurodetail: 0.95 0.98 1.01), not its prices, each column under its heading. */
    @Test
    public void europeanOddsChangesShowTheKellyIndex() throws Exception {
        ZqNewFenXi activity = openEuropean();
        StartSupport.tapText(activity.getWindow().getDecorView(), "Bet365");
        until(() -> rows(activity.findViewById(R.id.listView2)).contains("0.98"));
        List<String> changes = rows(activity.findViewById(R.id.listView2));
        assertTrue(changes.toString(), changes.containsAll(List.of("0.95", "0.98", "1.01")));
        String headings = StartSupport.screenText(FenXiTaps.shown(activity.getWindow().getDecorView(), R.id.ll_detail_header));
        assertTrue(headings, headings.endsWith("|时间||胜|平|负|返还率|凯利胜|凯利平|凯利负|"));
    }

    @Test
    public void analysisShareSendsTheAnalysisToTheUsersCircles() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        until(() -> LoginManager.getGroupArray() != null);
        ZqNewFenXi activity = open(NavTarget.FenXiToZqAnalysis);
        until(() -> texts(activity.findViewById(R.id.refreshListview)).contains("阿森纳"));
        ImageView share = (ImageView) FenXiTaps.shown(activity.getWindow().getDecorView(), R.id.iv_page_share);
        assertTrue(share.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        StartSupport.tap(share);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QyShareToGroupActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").startsWith("/football/match/1234567?")
                && next.getStringExtra("url").contains("selectedItem=analysis"));
    }

    /** 资料库 → 英超 → 2025-2026 → 赛程 (第16轮): 阿森纳 1:0 切尔西's row opens 7001, whose 直播 (airlive/10/07/7001.txt) shows its events: 哈弗茨's goal at 32'; its corner poll (ch_7001.xml) answers too, so no 服务异常. */
    @Test
    public void aLeagueSchedulesRowsLiveTabShowsItsOwnHalf() throws Exception {
        ZqNewFenXi activity = leagueScheduleRow("2025-2026", "第16轮", "阿森纳");
        StartSupport.tapText(activity.findViewById(com.deesport.R.id.alt), activity.getString(R.string.tabLive));
        View decor = activity.getWindow().getDecorView();
        until(() -> findText(decor, "哈弗茨") != null);
        View goal = findText(decor, "哈弗茨");
        assertTrue(texts(decor).toString(), goal != null && texts((View) goal.getParent()).contains("32'"));
        String error = activity.getString(R.string.tipNetService);
        long pastPoll = System.currentTimeMillis() + 15_000;
        StartSupport.until(() -> ShadowToast.showedToast(error) || System.currentTimeMillis() > pastPoll);
        assertTrue(ShadowToast.getTextOfLatestToast(), !ShadowToast.showedToast(error));
    }

    /** 资料库 → 英超 → 2023-2024 → 赛程 (第2轮): 利物浦 1:0 埃弗顿's row opens 1234568, whose 分析 (zqanalysis big/1/23/1234568.txt) lists its teams' standings, ranked as its header ranks them (4th, 5th). */
    @Test
    @Config(qualifiers = "h2000dp")
    public void aLeagueSchedulesRowsAnalysisTabListsItsOwnStandings() throws Exception {
        ZqNewFenXi activity = analysisTab(leagueScheduleRow("2023-2024", "第2轮", "利物浦"));
        View list = activity.findViewById(R.id.refreshListview);
        until(() -> texts(list).contains("总 38 19 7 12 70 55 64 4 50%"));
        List<String> rows = texts(list);
        assertTrue(rows.toString(), rows.contains("总 38 18 8 12 58 50 62 5 47%") && rows.contains("埃弗顿") && !rows.contains("阿森纳"));
    }

    /** From the start, 资料库's hot 英超, the season chosen on its season button, its 赛程 on that round: the team's row's match. */
    private static ZqNewFenXi leagueScheduleRow(String season, String round, String team) throws Exception {
        Activity repository = Robolectric.buildActivity(RepositoryActivity.class, DataStandIn.scoreTabOpens(1, "资料库")).setup().get();
        StartSupport.tapText(repository.findViewById(R.id.flex_box_hot), "英超");
        Activity league = Robolectric.buildActivity(Zq_LeagueInfoActivity.class, shadowOf(repository).getNextStartedActivity()).setup().get();
        View rows = league.findViewById(com.deesport.R.id.afv);
        until(() -> texts(rows).contains("阿森纳"));
        StartSupport.tap(league.findViewById(R.id.btn_league_season));
        StartSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), season);
        // the chosen season's table (2025-2026's and 2023-2024's hold 利物浦, 2026-2027's doesn't) before its 赛程
        until(() -> texts(rows).contains("利物浦"));
        StartSupport.tap(league.findViewById(R.id.view_league_schedule));
        TextView shown = league.findViewById(R.id.tv_round);
        until(() -> round.equals(shown.getText().toString()));
        StartSupport.tapText(rows, team);
        return Robolectric.buildActivity(ZqNewFenXi.class, shadowOf(league).getNextStartedActivity()).setup().get();
    }

    /** 2002 皇马 v 巴萨 opened from its row on the Score tab, on its analysis tab. */
    private static ZqNewFenXi scoreRowsAnalysis() throws Exception {
        return scoreRowsAnalysis("皇马");
    }

    private static ZqNewFenXi scoreRowsAnalysis(String team) throws Exception {
        StartSupport.started();
        StartSupport.startOnFootball();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup().get();
        return analysisTab(scoreRow(main, team));
    }

    /** The detail that the team's row on the main screen's Score tab opens. */
    private static ZqNewFenXi scoreRow(MainActivity main, String team) throws Exception {
        StartSupport.tapText(main.getSupportFragmentManager().findFragmentByTag(MainTab.MainTabScore.INSTANCE.getTag()).requireView(), team);
        return Robolectric.buildActivity(ZqNewFenXi.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * With promotion on (/review/tuiguang, this test's own config over stubs/data, and 设置's 显示推广 ticked), 2002's
     * 分析 from its score row shows the analysis page's promotion (app_3), the circle 蓝月球迷圈 with its type; a tap opens it.
     */
    @Test
    public void analysisShowsItsPromotionAndATapOpensTheCircle() throws Exception {
        StandInServer own = StartSupport.serverWith("tuiguang");
        try {
            StartSupport.started();
            ZqNewFenXi activity = analysisTab(scoreRow(RootRealtimeMatchFragmentTest.mainWithPromotionShown(), "皇马"));
            View list = activity.findViewById(R.id.refreshListview);
            StartSupport.tapText(list, "蓝月球迷圈");
            assertEquals(QyJoinGroupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertEquals(List.of(activity.getString(R.string.promotion_quan), "蓝月球迷圈"), texts((View) StartSupport.shownText(list, "蓝月球迷圈").getParent()));
        } finally {
            own.stop();
            com.braviro.mobile.score.activity.main.ZqRealtimeIndexActivityTest.pointAt(server);
        }
    }

    /** The same, 2002's 概率: the page's promotion (app_5), the bar Arsenal Bar, shows under its shares, and a tap opens the bar. */
    @Test
    public void probabilityShowsItsPromotionUnderTheSharesAndATapOpensTheBar() throws Exception {
        StandInServer own = StartSupport.serverWith("tuiguang");
        try {
            StartSupport.started();
            ZqNewFenXi activity = scoreRow(RootRealtimeMatchFragmentTest.mainWithPromotionShown(), "皇马");
            StartSupport.tapText(activity.findViewById(com.deesport.R.id.alt), activity.getString(R.string.tabProbability));
            View page = (View) FenXiTaps.shown(activity.getWindow().getDecorView(), R.id.refreshLayout).getParent();
            StartSupport.tapText(page, "Arsenal Bar");
            assertEquals(QiubaHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            until(() -> texts(page).contains(activity.getString(R.string.victory) + ":55%"));
            assertTrue(texts(page).toString(), texts(page).contains(activity.getString(R.string.victory) + ":55%"));
        } finally {
            own.stop();
            com.braviro.mobile.score.activity.main.ZqRealtimeIndexActivityTest.pointAt(server);
        }
    }

    /** A match opened from its score row, on its 指数 tab. */
    private static ZqNewFenXi scoreRowsOdds(String team) throws Exception {
        ZqNewFenXi activity = scoreRowsAnalysis(team);
        StartSupport.tapText(activity.findViewById(com.deesport.R.id.alt), activity.getString(R.string.tabOdds));
        return activity;
    }

    private static ZqNewFenXi analysisTab(ZqNewFenXi activity) throws InterruptedException {
        StartSupport.tapText(activity.findViewById(com.deesport.R.id.alt), activity.getString(R.string.tabAnalysis));
        return activity;
    }

    /** The 同主客 switch on the 对赛往绩 title. */
    private static View headToHeadSwitch(ZqNewFenXi activity) throws InterruptedException {
        View title = StartSupport.shownText(activity.findViewById(R.id.refreshListview), activity.getString(R.string.fenxi_dswj));
        return ((View) title.getParent().getParent()).findViewById(R.id.cb_Check1);
    }

    /** Whether a shown row of the list holds the text. */
    private static boolean shows(View list, String text) {
        return texts(list).stream().anyMatch(t -> t.contains(text));
    }

    /** Opens the page as the score list does, with the version config's detail and odds links. */
    private static ZqNewFenXi open(NavTarget tab) throws InterruptedException {
        StartSupport.started();
        return start("1234567", tab);
    }

    /**
     * A match before its half-time (2002, not started) whose header offers its live and qb buttons, which the version
     * config names (TitleBinder shows them before 中场, 2001's 球友 from then on).
     */
    private static ZqNewFenXi openBeforeHalfTime() throws InterruptedException {
        StartSupport.started();
        ZqNewFenXi activity = start("2002", NavTarget.FenXiToZqAnalysis);
        until(() -> texts(activity.findViewById(R.id.fenxi_header_fragment)).contains("皇马"));
        return activity;
    }

    /** The page from the intent that the score list's openZqFenXi builds, with the follow star. */
    private static ZqNewFenXi start(String matchId, NavTarget tab) {
        Intent intent = BaseZqFenXi.createIntent(ApplicationProvider.getApplicationContext(), matchId, null, "", "", tab, true);
        return Robolectric.buildActivity(ZqNewFenXi.class, intent).setup().get();
    }

    /** The 1x2 page of the odds tab, its companies listed. */
    private static ZqNewFenXi openEuropean() throws InterruptedException {
        ZqNewFenXi activity = open(NavTarget.FenXiToZqOdds);
        // the odds tab's page with its kinds' switches, once the pager has made it
        until(() -> activity.findViewById(R.id.tv_oz) != null && activity.findViewById(R.id.tv_oz).isShown());
        StartSupport.tap(activity.findViewById(R.id.tv_oz));
        until(() -> rows(activity.getWindow().getDecorView()).contains("威廉希尔")
                && FenXiTaps.shown(activity.getWindow().getDecorView(), R.id.tv_oupei_guestwin) != null);
        return activity;
    }

    /** The shown texts of a company's row. */
    private static List<String> companyRow(ZqNewFenXi activity, String name) throws InterruptedException {
        return texts(FenXiTaps.rowWith(activity.getWindow().getDecorView(), name));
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

    /** The texts of every row the shown lists' adapters hold, laid out or not. */
    private static List<String> rows(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof ListView && view.isShown()) {
            ListAdapter adapter = ((ListView) view).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                View row = adapter.getView(i, null, (ListView) view);
                if (row != null) collectAll(row, out);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(rows(group.getChildAt(i)));
        }
        return out;
    }

    private static void collectAll(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) out.add(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectAll(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The sides of the event rows drawn with the goal icon, in order: left to right the home team's, right to left the away team's. */
    private static void goalSides(View view, List<Integer> out) {
        if (view.getId() == R.id.iv_event && view.isShown()
                && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == R.drawable.match_fb_icon_live_event_goal) out.add(view.getLayoutDirection());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) goalSides(((ViewGroup) view).getChildAt(i), out);
        }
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
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null) return;
        if (view instanceof TextView && view.isShown()) {
            String text = ((TextView) view).getText().toString();
            if (!text.isEmpty()) out.add(text.trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** 2002 皇马 v 巴萨, opened from its score row: the header shows its kickoff (2026-12-15 22:00 Beijing) in the device's zone. */
    @Test
    public void aScoreRowsHeaderShowsTheMatchsDateAndTime() throws Exception {
        StartSupport.started();
        StartSupport.startOnFootball();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup().get();
        StartSupport.tapText(main.getSupportFragmentManager().findFragmentByTag(MainTab.MainTabScore.INSTANCE.getTag()).requireView(), "皇马");
        ZqNewFenXi activity = Robolectric.buildActivity(ZqNewFenXi.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View header = activity.findViewById(R.id.fenxi_header_fragment);
        StartSupport.shownText(header, "西甲");
        String kickoff = gggd.rpd.topped.stdgge.util.DateUtil.reformatCompactToLocal("20261215220000", "MM-dd HH:mm");
        assertTrue(StartSupport.screenText(header), StartSupport.shownText(header, kickoff) != null);
    }
}
