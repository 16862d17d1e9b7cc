package com.braviro.mobile.score.activity.fenxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.account.LoginActivity;
import com.braviro.mobile.score.activity.fenxi.TeamInfoActivity;
import com.braviro.mobile.score.activity.fenxi.base.BaseZqFenXi;
import com.braviro.mobile.score.activity.hdlive.HDLiveActivity;
import com.braviro.mobile.score.activity.main.WebViewActivity;
import com.braviro.mobile.score.activity.match.common.MatchShareVideoLinkActivity;
import com.braviro.mobile.score.activity.repository.Zq_LeagueInfoActivity;
import com.braviro.mobile.score.activity.select.SelectOPCompanyActivity;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.common2.NavTarget;
import com.braviro.mobile.score.fragment.fenxi.zq.OzFragment;
import com.braviro.mobile.score.fragment.fenxi.zq.PercentFragment;
import com.braviro.mobile.score.fragment.fenxi.zq.YzDxFragment;
import com.braviro.mobile.score.fragment.fenxi.zq.title.HeaderViewHolder;
import com.braviro.mobile.score.fragment.fenxi.zq.title.TitleBinder;
import com.braviro.mobile.score.manager.app.FollowHelper;
import com.braviro.mobile.score.model.fenxi.FollowBack;
import com.braviro.mobile.score.prefs.SystemSettings;

import java.io.File;
import java.lang.reflect.Field;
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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** The football match detail, opened the way the score list opens it (BaseZqFenXi.createIntent). */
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

        until(() -> texts(activity.findViewById(R.id.fenxi_header_fragment)).toString().contains("Arsenal"));
        List<String> header = texts(activity.findViewById(R.id.fenxi_header_fragment));
        assertTrue(header.toString(), header.toString().contains("Chelsea"));
        assertTrue(header.toString(), header.contains("3") && header.contains("1"));

        // The analysis tab (the initial tab asked for) lists the stand-in's standings: Arsenal's total line.
        until(() -> texts(activity.findViewById(R.id.refreshListview)).contains("总 34 24 5 5 81 26 77 1 71%"));
        List<String> rows = texts(activity.findViewById(R.id.refreshListview));
        assertTrue(rows.toString(), rows.contains("总 34 24 5 5 81 26 77 1 71%"));
        assertTrue(rows.toString(), rows.contains("Arsenal"));
    }

    @Test
    public void liveTabShowsTheInPlayDataOfTheStandIn() throws Exception {
        StartSupport.started();
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = BaseZqFenXi.createIntent(context, "1234567", null, "", "", NavTarget.FenXiToZqAirLive, false);
        ZqNewFenXi activity = Robolectric.buildActivity(ZqNewFenXi.class, intent).setup().get();

        // The live tab (FbLiveFragment) lists the in-play feed of airlive/76/54/1234567.txt: its live links.
        until(() -> texts(activity.getWindow().getDecorView()).contains("Live A"));
        List<String> rows = texts(activity.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.contains("Live A") && rows.contains("Live B"));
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
    public void probabilityTabsHotSwitchLoadsTheHotShares() throws Exception {
        ZqNewFenXi activity = open(NavTarget.FenXiToZqPercent);
        String win = activity.getString(R.string.victory);
        until(() -> texts(activity.getWindow().getDecorView()).contains(win + ":55%"));
        PercentFragment percent = FenXiTaps.shown(activity.getSupportFragmentManager(), PercentFragment.class);
        // 热门 (fg): the page asks again with kind=2 and shows that answer's shares.
        percent.onClick(FenXiTaps.tapped(activity, com.deesport.R.id.fg));
        until(() -> texts(percent.requireView()).contains(win + ":62%"));
        assertTrue(texts(percent.requireView()).toString(), texts(percent.requireView()).contains(activity.getString(R.string.deuce) + ":18%"));
        assertTrue(((Checkable) percent.requireView().findViewById(R.id.btn_hot)).isChecked());
    }

    @Test
    public void oddsTabListsTheHandicapThenTheOverUnderCompanies() throws Exception {
        ZqNewFenXi activity = open(NavTarget.FenXiToZqOdds);
        // The handicap page (multihandicap.aspx oddskind=0): Bet365's first line 0.85 / 1.05, Crown 0.88.
        until(() -> rows(activity.getWindow().getDecorView()).contains("Crown"));
        List<String> rows = rows(activity.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.containsAll(List.of("Bet365", "0.85", "1.05", "Crown", "0.88")));

        // The over/under page (oddskind=1): Bet365 only, 0.93 / 0.97.
        activity.findViewById(R.id.tv_dx).performClick();
        until(() -> rows(activity.getWindow().getDecorView()).contains("0.93"));
        rows = rows(activity.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.contains("0.97"));
    }

    @Test
    public void tappingAHandicapCompanyListsItsOddsChanges() throws Exception {
        ZqNewFenXi activity = open(NavTarget.FenXiToZqOdds);
        until(() -> rows(activity.getWindow().getDecorView()).contains("Bet365"));
        ListView companies = activity.findViewById(R.id.listview_main);
        View row = companies.getAdapter().getView(0, null, companies);
        row.performClick();
        // analyoddsdetail.aspx (the company's changes, newest first): 0.81 / 1.09 then 0.79 / 1.11.
        until(() -> rows(activity.findViewById(R.id.listview_detail)).contains("0.79"));
        List<String> changes = rows(activity.findViewById(R.id.listview_detail));
        assertTrue(changes.toString(), changes.containsAll(List.of("0.81", "1.09", "0.79", "1.11")));
    }

    @Test
    public void europeanOddsListTheCompaniesFirstAndLatestPrices() throws Exception {
        ZqNewFenXi activity = open(NavTarget.FenXiToZqOdds);
        activity.findViewById(R.id.tv_oz).performClick();
        // /1x2/1234567: Bet365 2.10 3.40 3.20 then 2.05 3.30 3.50; William Hill beside it.
        until(() -> rows(activity.getWindow().getDecorView()).contains("William Hill"));
        List<String> rows = rows(activity.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.containsAll(List.of("Bet365", "2.10", "3.40", "3.20", "2.05", "3.50")));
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
        ok.performClick();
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

    // The title bar's and the header's listeners compare the tapped view with com.deesport ids while the
    // layouts' views carry plain ids (DECISIONS 1): these tests call the screen's own listener with a view
    // that carries the id the code compares.

    @Test
    public void titleFollowSubscribesTheMatchAndTheStarFollowsTheAnswer() throws Exception {
        ZqNewFenXi activity = open(NavTarget.FenXiToZqAnalysis);
        until(() -> texts(activity.findViewById(R.id.fenxi_header_fragment)).contains("Arsenal"));
        TitleBinder title = FenXiTaps.lazy(activity.getSupportFragmentManager().findFragmentById(R.id.fenxi_title_fragment), "binding");
        int sent = server.posted().size();

        title.onClick(FenXiTaps.tapped(activity, com.deesport.R.id.zl));
        // A second tap before the answer is refused (and sends nothing).
        title.onClick(FenXiTaps.tapped(activity, com.deesport.R.id.zl));

        ImageView star = activity.findViewById(R.id.ivFollow);
        until(star::isSelected);
        assertTrue(star.isSelected());
        assertTrue(ShadowToast.showedToast("正在处理，请稍候"));
        assertEquals(activity.getString(R.string.follow_success), ShadowToast.getTextOfLatestToast());
        List<StandInServer.Posted> posts = server.posted().subList(sent, server.posted().size());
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
        until(() -> texts(activity.findViewById(R.id.fenxi_header_fragment)).contains("Arsenal"));
        TitleBinder title = FenXiTaps.lazy(activity.getSupportFragmentManager().findFragmentById(R.id.fenxi_title_fragment), "binding");
        int sent = server.posted().size();

        title.onClick(FenXiTaps.tapped(activity, com.deesport.R.id.zl));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt != null && prompt.isShowing());
        View login = findText(prompt.getWindow().getDecorView(), "登录");
        login.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(sent, server.posted().size());
        assertTrue(!((ImageView) activity.findViewById(R.id.ivFollow)).isSelected());
    }

    @Test
    public void titleButtonsRouteToTheirScreens() throws Exception {
        ZqNewFenXi activity = open(NavTarget.FenXiToZqAnalysis);
        until(() -> texts(activity.findViewById(R.id.fenxi_header_fragment)).contains("Arsenal"));
        TitleBinder title = FenXiTaps.lazy(activity.getSupportFragmentManager().findFragmentById(R.id.fenxi_title_fragment), "binding");

        // forum (h8): the match's HD live page with its forum tabs.
        Intent next = FenXiTaps.tap(activity, title, com.deesport.R.id.h8);
        assertEquals(HDLiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1234567", next.getStringExtra("matchid"));
        // video (g1): the match's shared video links.
        next = FenXiTaps.tap(activity, title, com.deesport.R.id.g1);
        assertEquals(MatchShareVideoLinkActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1234567, next.getIntExtra("matchid", 0));
        // data (ex): the league's page for the match's season, counted once a day.
        next = FenXiTaps.tap(activity, title, com.deesport.R.id.ex);
        assertEquals(Zq_LeagueInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("36", next.getStringExtra("leagueId"));
        assertEquals("2023-2024", next.getStringExtra("seasonlist"));
        assertEquals(1, SystemSettings.getInt("2021012504", 0));
        // the schedule tab (gz), the lineup (g2) and, in the new build, the share (yc) emit routes that no
        // screen of the tree takes (RouteHelper logs them).
        for (int id : new int[] {com.deesport.R.id.gz, com.deesport.R.id.g2, com.deesport.R.id.yc}) {
            assertEquals(null, FenXiTaps.tap(activity, title, id));
        }
        List<String> unrouted = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RouteHelper")) unrouted.add(item.msg);
        assertTrue(unrouted.toString(), unrouted.containsAll(List.of("no screen for Tab", "no screen for Lineup", "no screen for Test")));
        // share (yc) in the older build: the system share sheet with the match's analysis link.
        ScoreApplication.newBuild = false;
        try {
            next = FenXiTaps.tap(activity, title, com.deesport.R.id.yc);
        } finally {
            ScoreApplication.newBuild = true;
        }
        assertEquals(Intent.ACTION_CHOOSER, next.getAction());
        String text = next.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Arsenal vs Chelsea 星鉴独家情报分析，点击获取>> ") && text.contains("/analy/analysis/1234567.htm"));
    }

    @Test
    public void headerButtonsOpenTheLeagueTheTeamsAndTheLiveLinksAndReload() throws Exception {
        ZqNewFenXi activity = open(NavTarget.FenXiToZqAnalysis);
        until(() -> texts(activity.findViewById(R.id.fenxi_header_fragment)).contains("Arsenal"));
        HeaderViewHolder header = FenXiTaps.lazy(activity.getSupportFragmentManager().findFragmentById(R.id.fenxi_header_fragment), "contentView");

        // league (b2x): the league's page.
        Intent next = FenXiTaps.tap(activity, header, com.deesport.R.id.b2x);
        assertEquals(Zq_LeagueInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("36", next.getStringExtra("leagueId"));
        assertEquals("Premier League", next.getStringExtra("leagueName"));
        // teams (a7j home, a7i guest): the team's profile.
        next = FenXiTaps.tap(activity, header, com.deesport.R.id.a7j);
        assertEquals(TeamInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("19", next.getStringExtra("teamId"));
        assertEquals("20", FenXiTaps.tap(activity, header, com.deesport.R.id.a7i).getStringExtra("teamId"));

        // live links (aqy): the server's live sources in a dialog; a source opens in the browser.
        header.onClick(FenXiTaps.tapped(activity, com.deesport.R.id.aqy));
        until(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "HD 2") != null);
        Dialog links = ShadowDialog.getLatestDialog();
        View source = findText(links.getWindow().getDecorView(), "HD 2");
        while (!source.hasOnClickListeners()) source = (View) source.getParent();
        source.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("wvu"), next.getStringExtra("wvu").startsWith("http://live.scorefeed.example/K/tvlive.aspx?id=1234567&line=2"));
        assertTrue(!links.isShowing());

        // reload (agz): the header is read again and shows the follow the score list made meanwhile.
        FollowHelper.setZqFollow(true, "1234567");
        header.onClick(FenXiTaps.tapped(activity, com.deesport.R.id.agz));
        ImageView star = activity.findViewById(R.id.ivFollow);
        until(star::isSelected);
        assertTrue(star.isSelected());
    }

    @Test
    public void theCompactHeadersTapShowsTheMatchsFlashPageAndASecondTapRemovesIt() throws Exception {
        ZqNewFenXi activity = open(NavTarget.FenXiToZqAnalysis);
        until(() -> texts(activity.findViewById(R.id.fenxi_header_fragment)).contains("Arsenal"));
        // ForWebViewFragment's compact header (rl_animate, a plain listener) toggles the flash page.
        View compact = activity.getSupportFragmentManager().findFragmentById(R.id.fenxi_web_header_fragment).requireView();
        compact.findViewById(R.id.rl_animate).performClick();
        until(() -> findView(activity.findViewById(R.id.fl_animate), WebView.class) != null
                && shadowOf(findView(activity.findViewById(R.id.fl_animate), WebView.class)).getLastLoadedUrl() != null);
        String url = shadowOf(findView(activity.findViewById(R.id.fl_animate), WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.contains("/api2/flash.html?fromApp=android&id=1234567&"));

        Fragment flash = activity.getSupportFragmentManager().findFragmentById(R.id.fl_animate);
        assertTrue(!flash.isHidden());

        compact.findViewById(R.id.rl_animate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(flash.isHidden());
    }

    @Test
    public void handicapPageClosesACompanysChangesAndSwitchesToHalfTime() throws Exception {
        ZqNewFenXi activity = open(NavTarget.FenXiToZqOdds);
        until(() -> rows(activity.getWindow().getDecorView()).contains("Crown"));
        YzDxFragment handicap = FenXiTaps.shown(activity.getSupportFragmentManager(), YzDxFragment.class);
        ListView companies = handicap.requireView().findViewById(R.id.listview_main);
        companies.getAdapter().getView(0, null, companies).performClick();
        until(() -> handicap.requireView().findViewById(R.id.ll_detail).getVisibility() == View.VISIBLE);

        // close (xm): the changes pane goes.
        handicap.onClick(FenXiTaps.tapped(activity, com.deesport.R.id.xm));
        assertEquals(View.GONE, handicap.requireView().findViewById(R.id.ll_detail).getVisibility());

        // full/half (ays): the choice dialog; 半场 reloads the page with the half-time lines (half=1).
        handicap.onClick(FenXiTaps.tapped(activity, com.deesport.R.id.ays));
        shadowOf(Looper.getMainLooper()).idle();
        ListView choices = findView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
        until(() -> rows(handicap.requireView()).contains("0.96"));
        List<String> rows = rows(handicap.requireView());
        assertTrue(rows.toString(), rows.contains("0.94") && !rows.contains("Crown"));
        assertEquals(activity.getString(R.string.half_time), ((TextView) handicap.requireView().findViewById(R.id.tv_full)).getText().toString());
    }

    @Test
    public void europeanOddsCompanyPickerKeepsTheChosenCompany() throws Exception {
        ZqNewFenXi activity = open(NavTarget.FenXiToZqOdds);
        activity.findViewById(R.id.tv_oz).performClick();
        until(() -> rows(activity.getWindow().getDecorView()).contains("William Hill"));
        OzFragment european = FenXiTaps.shown(activity.getSupportFragmentManager(), OzFragment.class);
        assertTrue(rows(european.requireView()).contains("Bet365"));

        // company picker (gg): the picker gets the page's companies; the one ticked there is all the page keeps.
        Intent pick = FenXiTaps.tap(activity, european, com.deesport.R.id.gg);
        assertEquals(SelectOPCompanyActivity.class.getName(), pick.getComponent().getClassName());
        SelectOPCompanyActivity picker = Robolectric.buildActivity(SelectOPCompanyActivity.class, pick).setup().get();
        until(() -> findText(picker.getWindow().getDecorView(), "William Hill") != null);
        assertTrue(findText(picker.getWindow().getDecorView(), "Bet365") != null);
        View row = findText(picker.getWindow().getDecorView(), "William Hill");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        picker.findViewById(com.deesport.R.id.mw).performClick();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        until(() -> !rows(european.requireView()).contains("Bet365"));
        List<String> rows = rows(european.requireView());
        assertTrue(rows.toString(), rows.contains("William Hill") && !rows.contains("Bet365"));
    }

    @Test
    public void europeanOddsAwayColumnSortsUpThenDown() throws Exception {
        ZqNewFenXi activity = open(NavTarget.FenXiToZqOdds);
        activity.findViewById(R.id.tv_oz).performClick();
        until(() -> rows(activity.getWindow().getDecorView()).contains("William Hill"));
        OzFragment european = FenXiTaps.shown(activity.getSupportFragmentManager(), OzFragment.class);
        // the away column (b60), first prices: William Hill 3.10 before Bet365 3.20, then the other way round.
        european.onClick(FenXiTaps.tapped(activity, com.deesport.R.id.b60));
        List<String> rows = rows(european.requireView());
        assertTrue(rows.toString(), rows.indexOf("William Hill") < rows.indexOf("Bet365"));
        european.onClick(FenXiTaps.tapped(activity, com.deesport.R.id.b60));
        rows = rows(european.requireView());
        assertTrue(rows.toString(), rows.indexOf("Bet365") < rows.indexOf("William Hill"));
    }

    /** Opens the page as the score list does, with the version config's detail and odds links. */
    private static ZqNewFenXi open(NavTarget tab) throws InterruptedException {
        StartSupport.started();
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = BaseZqFenXi.createIntent(context, "1234567", null, "", "", tab, false);
        return Robolectric.buildActivity(ZqNewFenXi.class, intent).setup().get();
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

    private static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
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
}
