package com.braviro.mobile.score.activity.main;

import com.braviro.mobile.score.app.StartSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.fenxi.LqNewFenXi;
import com.braviro.mobile.score.activity.select.Lq_SelectCompanyActivity;
import com.braviro.mobile.score.activity.repository.DataStandIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.TimeZone;

import standin.server.StandInServer;

/**
 * The basketball odds index as a link (/basketball/odds) opens it, the one a basketball match's 直播 banner carries:
 * the server's matches with the saved company's odds, and the company picker's choice loading that company's odds.
 */
@RunWith(RobolectricTestRunner.class)
public class LqRealtimeIndexActivityTest {

    private static StandInServer shipped;

    @BeforeClass
    public static void startServer() throws Exception {
        shipped = StandInServer.start(0, new File("stubs/data"), null);
        ZqRealtimeIndexActivityTest.pointAt(shipped);
    }

    /** From the start, 湖人 v 勇士 (3001)'s 直播: the banner atop its list (the ad config's position 20). */
    private static Lq_RealtimeIndexActivity openFromLink() throws Exception {
        LqNewFenXi match = Robolectric.buildActivity(LqNewFenXi.class, DataStandIn.scoreTabOpens(2, "湖人")).setup().get();
        StartSupport.tapText(match.findViewById(com.deesport.R.id.alt), match.getString(R.string.lqTabEvent));
        View page = match.getWindow().getDecorView();
        // the banner as it shows once what is due has run (an answer arriving meanwhile rebuilds the list's rows)
        StartSupport.until(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            return banner(page) != null;
        });
        StartSupport.tap(banner(page));
        return Robolectric.buildActivity(Lq_RealtimeIndexActivity.class, shadowOf(match).getNextStartedActivity()).setup().get();
    }

    /** A shown list's ad row (its picture first), or null. */
    private static View banner(View view) {
        if (view.getParent() instanceof ListView && view instanceof ViewGroup && view.hasOnClickListeners() && view.isShown()
                && ((ViewGroup) view).getChildAt(0) instanceof ImageView) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View ad = banner(((ViewGroup) view).getChildAt(i));
            if (ad != null) return ad;
        }
        return null;
    }

    @Test
    public void showsTheMatchesWithTheSavedCompanysOdds() throws Exception {
        Lq_RealtimeIndexActivity index = openFromLink();
        List<String> shown = ZqRealtimeIndexActivityTest.shownUntil(index, "湖人");
        assertTrue(shown.toString(), shown.contains("勇士") && shown.contains("广东") && shown.contains("NBA"));
        // each match's row: its league and time above, the home team facing the away team, the score of one in play (3001, 第二节)
        assertTrue(shown.toString(), String.join("|", shown).contains("NBA|01:30|湖人|56:50|勇士") && String.join("|", shown).contains("CBA|11:30|广东|VS|辽宁"));
        assertTrue(shown.toString(), shown.contains("皇冠") && shown.contains("-5.5"));
    }

    /** 3001 kicks off at 09:30 Beijing time: in Tokyo the index and its changes' header read 10:30, as the Score tab does. */
    @Test
    public void aMatchsKickOffReadsInTheDevicesZone() throws Exception {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        try {
            Lq_RealtimeIndexActivity index = openFromLink();
            List<String> shown = ZqRealtimeIndexActivityTest.shownUntil(index, "湖人");
            assertTrue(shown.toString(), String.join("|", shown).contains("NBA|10:30|湖人"));
            StartSupport.tapText(index.findViewById(android.R.id.content), "-5.5");
            ActivityController<LqRealOddsChangeActivity> changes = Robolectric.buildActivity(LqRealOddsChangeActivity.class, shadowOf(index).getNextStartedActivity()).setup();
            TextView kickOff = changes.get().findViewById(R.id.fragment_header).findViewById(R.id.tv_matchTime);
            StartSupport.until(() -> kickOff.getText().length() > 0);
            assertEquals("10:30", kickOff.getText().toString());
            changes.pause().stop().destroy();
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void aMatchsLinesStandUnderTheLineAndItsAwayOddsUnderTheAwayTeam() throws Exception {
        Lq_RealtimeIndexActivity index = openFromLink();
        ZqRealtimeIndexActivityTest.shownUntil(index, "湖人");
        // 湖人 v 勇士 (皇冠): handicap and total lines, initial over live, under 盘口; the away odds under 客队
        View root = index.findViewById(android.R.id.content);
        assertEquals(List.of("-5.5", "-6.5", "210.5", "212.5"),
                ZqRealtimeIndexActivityTest.under(ZqRealtimeIndexActivityTest.find(root, "盘口")));
        assertEquals(List.of("0.90", "0.95", "0.90", "0.92", "2.50", "2.70"),
                ZqRealtimeIndexActivityTest.under(ZqRealtimeIndexActivityTest.find(root, "客队")));
    }

    @Test
    public void theCompanysChangesEveryTenSecondsReplaceTheLiveOddsAndMarkThem() throws Exception {
        Lq_RealtimeIndexActivity index = openFromLink();
        View root = index.findViewById(android.R.id.content);
        ZqRealtimeIndexActivityTest.shownUntil(index, "湖人");
        // lqoddschange3.txt (the saved company's changes, asked every 10 s): 湖人's live total 212.5 becomes 213.5
        StartSupport.until(() -> ZqRealtimeIndexActivityTest.find(root, "213.5") != null);
        assertEquals(List.of("-5.5", "-6.5", "210.5", "213.5"),
                ZqRealtimeIndexActivityTest.under(ZqRealtimeIndexActivityTest.find(root, "盘口")));
        assertEquals(R.drawable.change_up, shadowOf(ZqRealtimeIndexActivityTest.find(root, "213.5").getBackground()).getCreatedFromResId());
    }

    @Test
    public void theCompanyPickersChoiceLoadsThatCompanysOdds() throws Exception {
        StartSupport.started();
        Lq_RealtimeIndexActivity index = openFromLink();
        ZqRealtimeIndexActivityTest.shownUntil(index, "湖人");
        StartSupport.tap(index.findViewById(R.id.button_filter_company_type));
        Intent pick = shadowOf(index).getNextStartedActivity();
        assertEquals(Lq_SelectCompanyActivity.class.getName(), pick.getComponent().getClassName());

        Lq_SelectCompanyActivity picker = Robolectric.buildActivity(Lq_SelectCompanyActivity.class, pick).setup().get();
        StartSupport.tap(ZqRealtimeIndexActivityTest.find(picker.findViewById(android.R.id.content), "澳门"));
        StartSupport.tap(picker.findViewById(com.deesport.R.id.mw));

        shadowOf(index).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        List<String> shown = ZqRealtimeIndexActivityTest.shownUntil(index, "-7.5");
        assertTrue(shown.toString(), shown.contains("澳门") && shown.contains("湖人"));
        assertFalse(shown.toString(), shown.contains("广东") || shown.contains("皇冠"));
        // 湖人's row opens 3001, whose 指数 lists 澳门's handicap as the index does: 0.80 -7.5 1.00, then 0.75 -8.5 1.05
        StartSupport.tapText(index.findViewById(android.R.id.content), "湖人");
        LqNewFenXi match = Robolectric.buildActivity(LqNewFenXi.class, shadowOf(index).getNextStartedActivity()).setup().get();
        StartSupport.tapText(match.findViewById(com.deesport.R.id.alt), match.getString(R.string.tabOdds));
        View odds = match.getWindow().getDecorView();
        StartSupport.until(() -> StartSupport.screenText(odds).contains("|澳门|"));
        assertTrue(StartSupport.screenText(odds), StartSupport.screenText(odds).contains("|澳门|0.80|-7.5|1.00|0.75|-8.5|1.05|"));
    }

    /** lqodds.aspx holds no 威廉希尔 list: the server's empty answer reads 暂无赔率, not a failed request's 服务异常. */
    @Test
    public void aCompanyTheServerHoldsNoOddsForShowsNoOdds() throws Exception {
        Lq_RealtimeIndexActivity index = openFromLink();
        ZqRealtimeIndexActivityTest.shownUntil(index, "湖人");
        chooseCompany(index, "威廉希尔");
        List<String> shown = ZqRealtimeIndexActivityTest.shownUntil(index, "暂无赔率");
        assertFalse(shown.toString(), shown.contains("湖人"));
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()), "服务异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Bet365 (companyid=8) gives 湖人 and 广东 the lines their match pages give: handicap first and last, no totals, 1x2 first and last. */
    @Test
    public void bet365GivesTheLinesOfItsMatchPages() throws Exception {
        Lq_RealtimeIndexActivity index = openFromLink();
        ZqRealtimeIndexActivityTest.shownUntil(index, "湖人");
        chooseCompany(index, "Bet365");
        List<String> shown = ZqRealtimeIndexActivityTest.shownUntil(index, "2.75");
        assertTrue(shown.toString(), shown.contains("湖人") && shown.contains("广东") && shown.contains("-3.5"));
        View root = index.findViewById(android.R.id.content);
        assertEquals(List.of("-5.5", "-6.5"), ZqRealtimeIndexActivityTest.under(ZqRealtimeIndexActivityTest.find(root, "盘口")));
        assertEquals(List.of("0.90", "1.00", "2.60", "2.75"), ZqRealtimeIndexActivityTest.under(ZqRealtimeIndexActivityTest.find(root, "客队")));
    }

    /** 选择公司, the company, 确定: the index loads the picked company's odds. */
    private static void chooseCompany(Lq_RealtimeIndexActivity index, String name) {
        StartSupport.tap(index.findViewById(R.id.button_filter_company_type));
        Intent pick = shadowOf(index).getNextStartedActivity();
        Lq_SelectCompanyActivity picker = Robolectric.buildActivity(Lq_SelectCompanyActivity.class, pick).setup().get();
        StartSupport.tap(ZqRealtimeIndexActivityTest.find(picker.findViewById(android.R.id.content), name));
        StartSupport.tap(picker.findViewById(com.deesport.R.id.mw));
        shadowOf(index).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void anotherDateTabAndTheLookBackListLoadTheirDaysOdds() throws Exception {
        // three and five days back from the server date are days of either window, never the opening one
        String day = ZqRealtimeIndexActivityTest.serverDay(-3);
        String earlier = ZqRealtimeIndexActivityTest.serverDay(-5);
        // this test's answers for those days (src/test/resources/lq-odds-days), under the names their
        // dates make (lqodds.aspx?companyid=3, the saved company, and date=<day>), over stubs/data
        Path data = Files.createTempDirectory("lq-days");
        Path odds = Files.createDirectories(data.resolve("apk.scoreapi.example/phone/lqodds.aspx"));
        File answers = new File(getClass().getResource("/lq-odds-days").toURI());
        Files.copy(new File(answers, "day").toPath(), odds.resolve("companyid=3&date=" + day));
        Files.copy(new File(answers, "earlier").toPath(), odds.resolve("companyid=3&date=" + earlier));
        StandInServer own = StandInServer.start(0, List.of(data.toFile(), new File("stubs/data")), null);
        ZqRealtimeIndexActivityTest.pointAt(own);
        try {
            Lq_RealtimeIndexActivity index = openFromLink();
            ZqRealtimeIndexActivityTest.shownUntil(index, "湖人");
            ZqRealtimeIndexActivityTest.chooseDateTab(index, day);
            List<String> shown = ZqRealtimeIndexActivityTest.shownUntil(index, "快船");
            assertTrue(shown.toString(), shown.contains("太阳") && shown.contains("-2.5"));
            assertFalse(shown.toString(), shown.contains("湖人") || shown.contains("广东"));

            ZqRealtimeIndexActivityTest.chooseLookBackDay(index, earlier);
            shown = ZqRealtimeIndexActivityTest.shownUntil(index, "凯尔特人");
            assertTrue(shown.toString(), shown.contains("热火") && shown.contains("-4.5"));
            assertFalse(shown.toString(), shown.contains("快船"));
        } finally {
            own.stop();
            ZqRealtimeIndexActivityTest.pointAt(shipped);
        }
    }

    /** Nothing names this page: it is opened as the index's odds row would hand it a match, with the extras its onCreate reads. */
    @Test
    public void theOlderChangesPageShowsTheIndexsMatchAndACompanysChanges() throws Exception {
        Lq_RealtimeIndexActivity index = openFromLink();
        ZqRealtimeIndexActivityTest.shownUntil(index, "湖人");
        Bundle extras = new Bundle();
        extras.putString("oddsType", "YAPEI");
        extras.putString("scheduleId", "3001");
        extras.putString("companyId", "3");
        Intent intent = new Intent(index, Lq_RealindexChangeActivity.class).putExtras(extras);
        Lq_RealindexChangeActivity page = Robolectric.buildActivity(Lq_RealindexChangeActivity.class, intent).setup().get();

        // lqasiandetail.aspx companyid=3: two changes, newest first, the newest the index's live 0.85 -6.5 0.95
        List<String> shown = ZqRealtimeIndexActivityTest.shownUntil(page, "12-15 02:03");
        assertTrue(shown.toString(), shown.contains("湖人") && shown.contains("勇士") && shown.contains("12-15 01:56"));
        assertTrue(shown.toString(), shown.contains("0.85") && shown.contains("0.95") && !shown.contains("0.93"));

        // a company in the page's own list loads that company's changes (companyid=1: one change)
        StartSupport.tap(ZqRealtimeIndexActivityTest.find(page.findViewById(android.R.id.content), "澳门"));
        shown = ZqRealtimeIndexActivityTest.shownUntil(page, "12-15 02:01");
        assertFalse(shown.toString(), shown.contains("12-15 01:56"));
    }
}
