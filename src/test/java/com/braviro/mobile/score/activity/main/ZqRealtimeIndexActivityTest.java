package com.braviro.mobile.score.activity.main;

import com.braviro.mobile.score.app.StartSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.select.SelectCompanyActivity;
import com.braviro.mobile.score.activity.select.SelectLeagueActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.UrlIntentResolver;
import com.google.android.material.tabs.TabLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import gggd.rpd.topped.stdgge.util.DateUtil;

import standin.server.StandInServer;

/**
 * The football odds index as a link (/football/odds) opens it: the server's companies and odds, the
 * company picker's choice changing the rows, and a company row opening that company's odds changes.
 */
@RunWith(RobolectricTestRunner.class)
public class ZqRealtimeIndexActivityTest {

    private static StandInServer shipped;

    @BeforeClass
    public static void startServer() throws Exception {
        shipped = StandInServer.start(0, new File("stubs/data"), null);
        pointAt(shipped);
    }

    /** Points the app's hosts at the server, dropping the pooled connections to the one before. */
    public static void pointAt(StandInServer server) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        OkHttpUtils.getInstance().getOkHttpClient().connectionPool().evictAll();
    }

    /** The day (yyyy-MM-dd) `days` from the server date, counted as the index counts its tabs. */
    public static String serverDay(int days) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+0800"));
        cal.setTime(CommonUtils.getServerDate());
        cal.add(Calendar.DAY_OF_YEAR, days);
        return DateUtil.formatDate(cal.getTime(), "yyyy-MM-dd");
    }

    /** Taps the date tab that shows the day (its MM-dd line). */
    public static void chooseDateTab(Activity index, String day) {
        TabLayout tabs = index.findViewById(com.deesport.R.id.alt);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView monthDay = tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_sub_title);
            if (monthDay.getText().toString().equals(day.substring(5))) {
                StartSupport.tap(tabs.getTabAt(i).view);
                return;
            }
        }
        fail("no date tab for " + day);
    }

    /** Taps the look-back button and, in its list of days, the day. */
    public static void chooseLookBackDay(Activity index, String day) {
        StartSupport.tap(index.findViewById(R.id.button_lookback));
        ListView days = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; i < days.getAdapter().getCount(); i++) {
            if (days.getAdapter().getItem(i).toString().equals(day)) {
                StartSupport.tapRow(days, i);
                return;
            }
        }
        fail("no look-back day " + day);
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    public static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What the screen shows once it shows the text (or after about 15 s). */
    public static List<String> shownUntil(Activity activity, String expected) throws InterruptedException {
        View root = activity.findViewById(android.R.id.content);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < 150; i++) {
            out.clear();
            collect(root, out);
            if (out.contains(expected)) break;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return out;
    }

    /** The texts shown in the heading's column, top to bottom: below it, in its match's rows (up to the next match). */
    public static List<String> under(View heading) {
        View item = heading;
        while (!(item.getParent() instanceof ExpandableListView)) item = (View) item.getParent();
        ExpandableListView list = (ExpandableListView) item.getParent();
        Rect head = new Rect();
        heading.getGlobalVisibleRect(head);
        List<TextView> texts = new ArrayList<>();
        for (int i = list.indexOfChild(item); i < list.getChildCount(); i++) {
            long at = list.getExpandableListPosition(list.getFirstVisiblePosition() + i);
            if (list.getChildAt(i) != item && ExpandableListView.getPackedPositionType(at) == ExpandableListView.PACKED_POSITION_TYPE_GROUP) break;
            shownTexts(list.getChildAt(i), texts);
        }
        List<String> out = new ArrayList<>();
        for (TextView t : texts) {
            Rect r = new Rect();
            t.getGlobalVisibleRect(r);
            if (r.top >= head.bottom && r.centerX() >= head.left && r.centerX() < head.right && t.length() > 0) out.add(t.getText().toString());
        }
        return out;
    }

    private static void shownTexts(View view, List<TextView> out) {
        if (!StartSupport.onScreen(view)) return;
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shownTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static Zq_RealtimeIndexActivity openFromLink() {
        Intent link = UrlIntentResolver.getUrlIntent(RuntimeEnvironment.getApplication(), "/football/odds");
        Zq_RealtimeIndexActivity index = Robolectric.buildActivity(Zq_RealtimeIndexActivity.class, link).setup().get();
        // before the early schedule's hour (CommonUtils.isEarlySchedule) the index opens on the day before: today's tab
        chooseDateTab(index, serverDay(0));
        return index;
    }

    /**
     * From the link, as opened, 皇冠 (company.aspx's main company, none saved) shows today's matches with the
     * lines of their 指数 tabs (multihandicap: 2001 0.85 / 0.90, 2002 0.88 / 1.02 live), and a day the stand-in
     * holds nothing for (odds.aspx index) shows the app's empty list.
     */
    @Test
    public void asOpenedTheMainCompanyShowsItsLinesOfTheMatchPagesAndAnUnheldDayNone() throws Exception {
        Zq_RealtimeIndexActivity index = openFromLink();
        List<String> shown = shownUntil(index, "皇马");
        assertTrue(shown.toString(), shown.containsAll(List.of("曼城", "阿森纳", "皇冠", "0.85", "巴萨", "0.88", "1.02")));
        // a match's row: its league and time above, the home team facing the away team
        assertTrue(shown.toString(), String.join("|", shown).contains("西甲|14:00|皇马|VS|巴萨"));
        chooseDateTab(index, serverDay(-2));
        shown = shownUntil(index, "暂无赔率");
        assertTrue(shown.toString(), shown.contains("暂无赔率") && !shown.contains("皇马") && !shown.contains("曼城"));
    }

    /** 联赛 → 足彩 lists the matches of 足彩's leagues alone (ZqItemSelect.aspx: 英超), as odds.aspx type=2 answers them. */
    @Test
    public void aLotteryChosenUnderLeaguesListsItsLeaguesMatchesAlone() throws Exception {
        StartSupport.started(); // the served config's /review/odds shows the picker's lottery tabs
        Zq_RealtimeIndexActivity index = openFromLink();
        shownUntil(index, "皇马");
        StartSupport.tap(index.findViewById(R.id.button_filter_league));
        Intent pick = shadowOf(index).getNextStartedActivity();
        SelectLeagueActivity leagues = Robolectric.buildActivity(SelectLeagueActivity.class, pick).setup().get();
        View page = leagues.findViewById(android.R.id.content);
        StartSupport.tapText(page, "足彩");
        StartSupport.shownText(leagues.findViewById(R.id.selectLeague_tableLayout), "英超");
        StartSupport.tap(leagues.findViewById(com.deesport.R.id.mw));
        shadowOf(index).receiveResult(pick, shadowOf(leagues).getResultCode(), shadowOf(leagues).getResultIntent());
        StartSupport.until(() -> find(index.findViewById(android.R.id.content), "皇马") == null);
        List<String> shown = shownUntil(index, "曼城");
        assertTrue(shown.toString(), shown.contains("曼城") && !shown.contains("皇马") && !shown.contains("利兹联"));
    }

    @Test
    public void theCompanyPickersChoiceChangesTheRows() throws Exception {
        Zq_RealtimeIndexActivity index = openFromLink();
        shownUntil(index, "皇冠");
        StartSupport.tap(index.findViewById(R.id.button_filter_company_type));
        Intent pick = shadowOf(index).getNextStartedActivity();
        assertEquals(SelectCompanyActivity.class.getName(), pick.getComponent().getClassName());

        SelectCompanyActivity picker = Robolectric.buildActivity(SelectCompanyActivity.class, pick).setup().get();
        View page = picker.findViewById(android.R.id.content);
        StartSupport.tap(find(page, "皇冠"));
        // no company left: the picker's own message, and it stays open
        StartSupport.tap(picker.findViewById(com.deesport.R.id.mw));
        assertEquals("至少选择一间赔率公司", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
        StartSupport.tap(find(page, "澳门"));
        StartSupport.tap(picker.findViewById(com.deesport.R.id.mw));
        assertEquals("1", shadowOf(picker).getResultIntent().getStringExtra("selectedCompanyId"));

        // 澳门 alone: the stand-in holds none of its lines
        shadowOf(index).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        List<String> shown = shownUntil(index, "暂无赔率");
        assertTrue(shown.toString(), shown.contains("暂无赔率") && !shown.contains("皇冠") && !shown.contains("0.88"));
    }

    @Test
    public void thePickerTakesAtMostFourCompanies() throws Exception {
        Zq_RealtimeIndexActivity index = openFromLink();
        shownUntil(index, "皇冠");
        StartSupport.tap(index.findViewById(R.id.button_filter_company_type));
        SelectCompanyActivity picker = Robolectric.buildActivity(SelectCompanyActivity.class,
                shadowOf(index).getNextStartedActivity()).setup().get();
        View page = picker.findViewById(android.R.id.content);
        // 皇冠 is chosen already: three more make four, a fifth is refused with the picker's message
        for (String name : new String[]{"澳门", "Bet365", "威廉希尔"}) StartSupport.tap(find(page, name));
        StartSupport.tap(find(page, "易胜博"));
        assertEquals("最多只能选择四个", ShadowToast.getTextOfLatestToast());
        assertFalse(find(page, "易胜博").isSelected());
        StartSupport.tap(picker.findViewById(com.deesport.R.id.mw));
        assertEquals("3,1,8,9", shadowOf(picker).getResultIntent().getStringExtra("selectedCompanyId"));
    }

    /** The user taps these in the company picker (a company, or an odds type's tab: 欧赔, 大小, whose main company is 皇冠) and confirms. */
    private static void pick(Zq_RealtimeIndexActivity index, String... taps) {
        StartSupport.tap(index.findViewById(R.id.button_filter_company_type));
        Intent pick = shadowOf(index).getNextStartedActivity();
        SelectCompanyActivity picker = Robolectric.buildActivity(SelectCompanyActivity.class, pick).setup().get();
        for (String name : taps) StartSupport.tap(find(picker.findViewById(android.R.id.content), name));
        StartSupport.tap(picker.findViewById(com.deesport.R.id.mw));
        shadowOf(index).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void theEuropeanAndOverUnderTypesShowTheirOwnOddsUnderTheirColumns() throws Exception {
        Zq_RealtimeIndexActivity index = openFromLink();
        shownUntil(index, "皇冠");
        View root = index.findViewById(android.R.id.content);
        // today asks euroodds_1_0.txt: 皇冠's initial and live home, draw and away odds of the first match, 2002 皇马 v 巴萨
        pick(index, "欧赔");
        List<String> shown = shownUntil(index, "3.20");
        assertFalse(shown.toString(), shown.contains("网络异常，点击重试"));
        assertEquals(List.of("2.05", "2.10"), under(find(root, "主胜")));
        assertEquals(List.of("3.40", "3.30"), under(find(root, "和局")));
        // today ouodds_1_0.txt: the total line under 盘口, over and under odds beside it
        pick(index, "大小");
        StartSupport.until(() -> find(root, "大球") != null && under(find(root, "大球")).equals(List.of("0.92", "0.95")));
        assertEquals(List.of("0.92", "0.95"), under(find(root, "大球")));
        assertEquals(List.of("0.98", "0.95"), under(find(root, "小球")));
    }

    @Test
    public void theTenSecondChangesReplaceTheLiveOddsAndMarkThem() throws Exception {
        Zq_RealtimeIndexActivity index = openFromLink();
        View root = index.findViewById(android.R.id.content);
        shownUntil(index, "皇冠");
        // asianchange.txt (asked every 10 s): 2001's in-play change of 皇冠's change list, its live away odds 0.98 become 0.99
        StartSupport.until(() -> find(root, "0.99") != null);
        assertEquals(R.drawable.change_up, shadowOf(find(root, "0.99").getBackground()).getCreatedFromResId());
    }

    @Test
    public void aTypeWithOneCompanyAfterTwoAndTheChangesShowsThatCompany() throws Exception {
        Zq_RealtimeIndexActivity index = openFromLink();
        View root = index.findViewById(android.R.id.content);
        shownUntil(index, "皇冠");
        pick(index, "澳门");
        // 皇冠 and 澳门, then the changes (皇冠's live home 0.92 becomes 0.86); 欧赔 has 皇冠 alone: its 1x2 lines (2002's live away 3.20)
        StartSupport.until(() -> find(root, "0.86") != null);
        pick(index, "欧赔");
        List<String> shown = shownUntil(index, "3.20");
        assertTrue(shown.toString(), shown.contains("皇冠") && shown.contains("3.20") && !shown.contains("0.86"));
    }

    @Test
    public void aCompanyRowOpensThatCompanysOddsChanges() throws Exception {
        Zq_RealtimeIndexActivity index = openFromLink();
        pick(index, "澳门");
        shownUntil(index, "皇冠");
        StartSupport.tapText(index.findViewById(android.R.id.content), "皇冠");
        Intent changes = shadowOf(index).getNextStartedActivity();
        assertEquals(Zq_RealindexChangeActivity.class.getName(), changes.getComponent().getClassName());

        // the first match's (2002) changes: asiandetail.aspx companyid=3, 皇冠's opening and live lines of its 指数 tab
        Zq_RealindexChangeActivity page = Robolectric.buildActivity(Zq_RealindexChangeActivity.class, changes).setup().get();
        List<String> shown = shownUntil(page, "12-15 13:30");
        assertTrue(shown.toString(), shown.contains("皇马") && shown.contains("12-12 14:00") && shown.contains("1.02"));

        // a company in the page's own list loads that company's changes (澳门: none held)
        View pageRoot = page.findViewById(android.R.id.content);
        StartSupport.tap(find(pageRoot, "澳门"));
        StartSupport.until(() -> find(pageRoot, "12-15 13:30") == null);
        assertEquals(null, find(pageRoot, "12-12 14:00"));
    }

    @Test
    public void aCompanysLineStandsUnderTheHandicapAndItsAwayOddsUnderTheAwayTeam() throws Exception {
        Zq_RealtimeIndexActivity index = openFromLink();
        shownUntil(index, "皇马");
        // 皇冠's initial and live rows of the first match, 2002 (line 0.25): the line under 让球, the away odds under 客队
        TextView line = index.findViewById(R.id.middleColumn);
        TextView away = index.findViewById(R.id.awayColumn);
        assertEquals("让球", line.getText().toString());
        assertEquals("客队", away.getText().toString());
        assertEquals(List.of("平/半", "0/0.5"), under(line));
        assertEquals(List.of("1.00", "1.02"), under(away));
    }

    @Test
    public void anotherDateTabAndTheLookBackListShowTheServersOddsOfTheirDay() throws Exception {
        // the tabs run from the server date (the device clock, plus the offset the score list takes
        // from its answer's Date header); today asks the day's file (the stand-in's day, 12-15), another
        // day odds.aspx with its own date (stubs/data odds.aspx: date=2026-12-15 that day's matches, a day it holds none the empty list)
        Zq_RealtimeIndexActivity index = openFromLink();
        shownUntil(index, "曼城");
        chooseDateTab(index, serverDay(-2));
        List<String> shown = shownUntil(index, "暂无赔率");
        assertTrue(shown.toString(), shown.contains("暂无赔率") && !shown.contains("曼城"));

        chooseDateTab(index, serverDay(0));
        shownUntil(index, "曼城");
        chooseLookBackDay(index, serverDay(-1));
        shown = shownUntil(index, "暂无赔率");
        assertTrue(shown.toString(), shown.contains("暂无赔率") && !shown.contains("曼城"));
    }
}
