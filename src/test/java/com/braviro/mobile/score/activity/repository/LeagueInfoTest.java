package com.braviro.mobile.score.activity.repository;

import static com.braviro.mobile.score.app.StartSupport.tapText;
import static com.braviro.mobile.score.activity.repository.DataStandIn.texts;
import static com.braviro.mobile.score.activity.repository.DataStandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.fenxi.LqNewFenXi;
import com.braviro.mobile.score.activity.fenxi.TeamInfoActivity;
import com.braviro.mobile.score.activity.fenxi.ZqNewFenXi;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.more.repository.RepositoryActivity;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.model.main.MainTab;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** League information: the football standings table and the odds tabs behind the review link; the basketball standings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class LeagueInfoTest {

    @BeforeClass
    public static void server() throws Exception {
        DataStandIn.start();
    }

    private static Activity league() {
        return Robolectric.buildActivity(Zq_LeagueInfoActivity.class,
                Zq_LeagueInfoActivity.createIntent(ApplicationProvider.getApplicationContext(), "36", "2023-2024,2022-2023", "英超"))
                .setup().get();
    }

    private static List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(com.deesport.R.id.afv);
        return texts(list);
    }

    /** 资料库 → 英格兰超级联赛 opens on its newest season, 2026-2027, its table listed. */
    private static Activity england() throws Exception {
        Activity activity = Robolectric.buildActivity(Zq_LeagueInfoActivity.class, CupInfoTest.pickLeague(1, "英格兰", "英格兰超级联赛")).setup().get();
        assertEquals("英超  2026-2027赛季", ((TextView) activity.findViewById(R.id.txt_league_season)).getText().toString());
        until(() -> rows(activity).contains("阿森纳"));
        return activity;
    }

    /** A team's row of the table shown: its games, wins, draws, losses, goals for and against, and points. */
    private static String teamRow(Activity activity, String team) {
        List<String> rows = rows(activity);
        int at = rows.indexOf(team);
        return at < 0 || at + 8 > rows.size() ? "" : String.join(" ", rows.subList(at + 1, at + 8));
    }

    /** The dates (MM-dd) of the round's rows shown. */
    private static List<String> dates(Activity activity) {
        return rows(activity).stream().filter(text -> text.matches("\\d\\d-\\d\\d")).collect(Collectors.toList());
    }

    /** 资料库 → 英格兰超级联赛 (2026-2027); its season button picks 2023-2024 (伯恩利 in its table). */
    private static Activity englandIn2023() throws Exception {
        Activity activity = england();
        StartSupport.tap(activity.findViewById(R.id.btn_league_season));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2023-2024");
        until(() -> rows(activity).contains("伯恩利"));
        return activity;
    }

    /** From 资料库, 英格兰超级联赛 2023-2024's 赛程 (第2轮): 曼城 1:2 阿森纳's row opens 900002. */
    private static Activity scheduleRowOpens900002() throws Exception {
        Activity activity = englandIn2023();
        StartSupport.tap(activity.findViewById(R.id.view_league_schedule));
        TextView round = activity.findViewById(R.id.tv_round);
        until(() -> round.getText().length() > 0);
        tapText(activity.findViewById(com.deesport.R.id.afv), "曼城");
        return Robolectric.buildActivity(ZqNewFenXi.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    /** 资料库 → 西班牙 → 西甲 opens on 积分, its sub-league row showing: no round arrows there, before any round is known. */
    @Test
    public void pointsTabShowsNoRoundArrows() throws Exception {
        Activity activity = Robolectric.buildActivity(Zq_LeagueInfoActivity.class, CupInfoTest.pickLeague(1, "西班牙", "西班牙甲级联赛")).setup().get();
        until(() -> rows(activity).contains("巴萨"));
        assertTrue(activity.findViewById(R.id.line_extend).isShown());
        assertFalse(activity.findViewById(R.id.tv_next).isShown() || activity.findViewById(R.id.tv_last).isShown());
    }

    @Test
    public void standingsShowTheServersTable() throws Exception {
        Activity activity = league();
        until(() -> rows(activity).contains("阿森纳"));
        List<String> rows = rows(activity);
        assertEquals("英超  2023-2024赛季", ((TextView) activity.findViewById(R.id.txt_league_season)).getText().toString());
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("排名", "阿森纳", "曼城", "热刺", "89", "切尔西", "利物浦")));
    }

    @Test
    public void scheduleShowsTheCurrentRoundAndMovesBetweenRounds() throws Exception {
        Activity activity = league();
        until(() -> rows(activity).contains("阿森纳"));
        StartSupport.tap(activity.findViewById(R.id.view_league_schedule));
        TextView round = activity.findViewById(R.id.tv_round);
        // The first answer (no round asked) names the current round: 2 of 3, 曼城 v 阿森纳.
        until(() -> round.getText().length() > 0);
        assertEquals("第2轮", round.getText().toString());

        StartSupport.tap(activity.findViewById(R.id.tv_last));
        until(() -> rows(activity).contains("切尔西"));
        assertEquals("第1轮", round.getText().toString());
        // No round before the first.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_last).getVisibility());
    }

    /** From 资料库, 英格兰超级联赛's 赛程 (第2轮): 曼城 1:2 阿森纳's row opens 900002, its header (analysisheader big/20/00/900002) naming its teams and score. */
    @Test
    public void scheduleRowOpensItsMatchWithItsHeader() throws Exception {
        Activity match = scheduleRowOpens900002();
        View header = match.findViewById(R.id.fenxi_header_fragment);
        until(() -> StartSupport.screenText(header).contains("|阿森纳|"));
        assertTrue(StartSupport.screenText(header), StartSupport.screenText(header).contains("|曼城|"));
        assertEquals("1:2", ((TextView) header.findViewById(R.id.tvHomeScore)).getText() + ":" + ((TextView) header.findViewById(R.id.tvGuestScore)).getText());
    }

    /** 900002's 直播 (资料库 → 英超 → 赛程 → 曼城): its corner poll (xml/corner/90/00/ch_900002.xml) answers, so 10 s on the odds poll shows no 服务异常 toast. */
    @Test
    public void scheduleRowsLiveTabPollsItsCornerOddsWithoutAnError() throws Exception {
        Activity match = scheduleRowOpens900002();
        tapText(match.findViewById(com.deesport.R.id.alt), match.getString(R.string.tabLive));
        String error = match.getString(R.string.tipNetService);
        long pastPoll = System.currentTimeMillis() + 15_000;
        StartSupport.until(() -> ShadowToast.showedToast(error) || System.currentTimeMillis() > pastPoll);
        assertFalse(ShadowToast.showedToast(error));
    }

    /** 资料库 → 英超 2023-2024 → 赛程 → 下一轮 (第3轮): 伯恩利's row opens 900003, whose header's 伯恩利 opens his team page (英冠's 伯恩利, one id: 43). */
    @Test
    public void nextRoundsRowsTeamOpensItsTeamPage() throws Exception {
        Activity match = england2023RoundsMatch(R.id.tv_next, "伯恩利");
        View header = match.findViewById(R.id.fenxi_header_fragment);
        until(() -> StartSupport.screenText(header).contains("|伯恩利|"));
        StartSupport.tap(header.findViewById(R.id.llHomeTeam));
        Activity team = Robolectric.buildActivity(TeamInfoActivity.class, shadowOf(match).getNextStartedActivity()).setup().get();
        TextView name = team.findViewById(com.deesport.R.id.bas);
        until(() -> "伯恩利".equals(name.getText().toString()));
        assertEquals("伯恩利", name.getText().toString());
    }

    /** 资料库 → 英超 2023-2024 → 赛程 → the arrow's round: the match of the team's row. */
    private static Activity england2023RoundsMatch(int arrow, String team) throws Exception {
        Activity activity = englandIn2023();
        StartSupport.tap(activity.findViewById(R.id.view_league_schedule));
        TextView round = activity.findViewById(R.id.tv_round);
        until(() -> round.getText().length() > 0);
        StartSupport.tap(activity.findViewById(arrow));
        until(() -> rows(activity).contains(team));
        tapText(activity.findViewById(com.deesport.R.id.afv), team);
        return Robolectric.buildActivity(ZqNewFenXi.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    /**
     * 资料库 → 英超 2023-2024 → 赛程 → 上一轮 (第1轮): 阿森纳 v 切尔西's (1234567) 指数 → 大小 lists 皇冠 beside Bet365 (multihandicap
     * oddskind=1: the line 301 that its 直播 shows), whose tap lists 皇冠's held totals changes (analyoddsdetail oddstype=2: 0.91 3 0.97 after 0.95 2.5/3 0.93).
     */
    @Test
    public void firstRoundsMatchOverUnderListsCrownWithItsChanges() throws Exception {
        Activity match = england2023RoundsMatch(R.id.tv_last, "切尔西");
        tapText(match.findViewById(com.deesport.R.id.alt), match.getString(R.string.tabOdds));
        until(() -> match.findViewById(R.id.tv_dx) != null && match.findViewById(R.id.tv_dx).isShown());
        StartSupport.tap(match.findViewById(R.id.tv_dx));
        View page = match.getWindow().getDecorView();
        until(() -> StartSupport.screenText(page).contains("|0.97|"));
        View changes = crownsChanges(page);
        until(() -> StartSupport.screenText(changes).contains("|0.91|"));
        assertTrue(StartSupport.screenText(changes), StartSupport.screenText(changes).contains("|2.5/3|")
                && StartSupport.screenText(changes).contains("|0.93|"));
    }

    /** The same match's 指数 → 亚盘 → 半场: 皇冠's row (0.88 0/0.5 1.00 → 0.90 0/0.5 0.98) lists its half-time changes (analyoddsdetail ishalf=1), those lines. */
    @Test
    public void firstRoundsMatchHalfTimeHandicapListsCrownWithItsChanges() throws Exception {
        Activity match = england2023RoundsMatch(R.id.tv_last, "切尔西");
        tapText(match.findViewById(com.deesport.R.id.alt), match.getString(R.string.tabOdds));
        until(() -> match.findViewById(R.id.tv_full) != null && match.findViewById(R.id.tv_full).isShown());
        StartSupport.tap(match.findViewById(R.id.tv_full));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), match.getString(R.string.half_time));
        View page = match.getWindow().getDecorView();
        until(() -> StartSupport.screenText(match.findViewById(R.id.listview_main)).contains("|0.88|"));
        View changes = crownsChanges(page);
        until(() -> StartSupport.screenText(changes).contains("|1.00|"));
        assertTrue(StartSupport.screenText(changes), StartSupport.screenText(changes).contains("|0.88|")
                && StartSupport.screenText(changes).contains("|0.98|"));
    }

    /** Taps the odds page's 皇冠 row: its pane's list of changes. */
    private static View crownsChanges(View page) throws InterruptedException {
        View pane = StartSupport.shownText(page, "皇冠");
        tapText(page, "皇冠");
        while (pane.findViewById(R.id.listview_detail) == null) pane = (View) pane.getParent();
        return pane.findViewById(R.id.listview_detail);
    }

    /** From 资料库's hot 西甲, 赛程 → 上一轮 (第16轮): 皇马 2:0 马竞's row opens 902002, its own header (analysisheader big/20/02/902002). */
    @Test
    public void previousRoundsRowOpensItsOwnMatch() throws Exception {
        Activity repository = Robolectric.buildActivity(RepositoryActivity.class, DataStandIn.scoreTabOpens(1, "资料库")).setup().get();
        View hot = repository.findViewById(R.id.flex_box_hot);
        until(() -> texts(hot).contains("西甲"));
        tapText(hot, "西甲");
        Activity activity = Robolectric.buildActivity(Zq_LeagueInfoActivity.class, shadowOf(repository).getNextStartedActivity()).setup().get();
        StartSupport.tap(activity.findViewById(R.id.view_league_schedule));
        TextView round = activity.findViewById(R.id.tv_round);
        until(() -> "第17轮".equals(round.getText().toString()));
        StartSupport.tap(activity.findViewById(R.id.tv_last));
        until(() -> rows(activity).contains("马竞"));
        tapText(activity.findViewById(com.deesport.R.id.afv), "马竞");
        Activity match = Robolectric.buildActivity(ZqNewFenXi.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        View header = match.findViewById(R.id.fenxi_header_fragment);
        until(() -> StartSupport.screenText(header).contains("|马竞|"));
        assertTrue(StartSupport.screenText(header), StartSupport.screenText(header).contains("|皇马|"));
        assertEquals("2:0", ((TextView) header.findViewById(R.id.tvHomeScore)).getText() + ":" + ((TextView) header.findViewById(R.id.tvGuestScore)).getText());
    }

    /** 资料库 → 英格兰超级联赛 (2026-2027) → 赛程 (第17轮, 2001) → 上一轮: 第16轮, of which the stand-in holds no match, lists none (暂无数据), not 2001's row. */
    @Test
    public void anUnheldRoundListsNoMatch() throws Exception {
        Activity activity = england();
        StartSupport.tap(activity.findViewById(R.id.view_league_schedule));
        TextView round = activity.findViewById(R.id.tv_round);
        until(() -> rows(activity).contains("[1]曼城"));
        StartSupport.tap(activity.findViewById(R.id.tv_last));
        until(() -> rows(activity).contains("暂无数据"));
        assertEquals("第16轮", round.getText().toString());
        assertFalse(rows(activity).toString(), rows(activity).contains("[1]曼城"));
    }

    /** 资料库 → 英格兰超级联赛's season button: every season it offers, picked, shows its own table. */
    @Test
    public void everySeasonOfferedShowsItsTable() throws Exception {
        Activity activity = england();
        View list = activity.findViewById(com.deesport.R.id.afv);
        StartSupport.tap(activity.findViewById(R.id.btn_league_season));
        List<String> seasons = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream()
                .filter(text -> text.matches("\\d{4}-\\d{4}")).collect(Collectors.toList());
        ShadowDialog.getLatestDialog().dismiss();
        for (String season : seasons) {
            StartSupport.tap(activity.findViewById(R.id.btn_league_season));
            tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), season);
            until(() -> list.isShown() && rows(activity).contains("阿森纳"));
            assertTrue(season, list.isShown() && rows(activity).contains("阿森纳"));
        }
    }

    /** 资料库 → 英格兰超级联赛 (2026-2027) → 积分's 半场, 主场 and 客场 (pointskind=1-3): each its own table, 曼城's home and away rows adding up to his 总 row. */
    @Test
    public void pointsScopesShowTheirOwnTables() throws Exception {
        Activity activity = england();
        assertEquals("16 11 3 2 33 13 36", teamRow(activity, "曼城"));
        View scopes = activity.findViewById(R.id.line_jf);
        for (String[] scope : new String[][] {{"半场", "16 8 6 2 15 6 30"}, {"主场", "8 6 1 1 18 6 19"}, {"客场", "8 5 2 1 15 7 17"}}) {
            tapText(scopes, scope[0]);
            until(() -> scope[1].equals(teamRow(activity, "曼城")));
            assertEquals(scope[0], scope[1], teamRow(activity, "曼城"));
        }
    }

    /** 英超 2023-2024 (资料库's season button): 阿森纳 1st above 曼城 2nd on more points, as 900002's header ranks them; its rounds follow their dates. */
    @Test
    public void season2023RanksFollowThePointsAndRoundsTheirDates() throws Exception {
        Activity activity = englandIn2023();
        List<String> table = rows(activity);
        assertEquals("1", table.get(table.indexOf("阿森纳") - 1));
        assertEquals("2", table.get(table.indexOf("曼城") - 1));
        assertTrue(table.toString(), Integer.parseInt(table.get(table.indexOf("阿森纳") + 7)) > Integer.parseInt(table.get(table.indexOf("曼城") + 7)));
        StartSupport.tap(activity.findViewById(R.id.view_league_schedule));
        until(() -> !dates(activity).isEmpty());
        List<String> second = dates(activity);
        StartSupport.tap(activity.findViewById(R.id.tv_last));
        until(() -> rows(activity).contains("切尔西"));
        List<String> first = dates(activity);
        StartSupport.tap(activity.findViewById(R.id.tv_next));
        until(() -> rows(activity).contains("埃弗顿"));
        StartSupport.tap(activity.findViewById(R.id.tv_next));
        until(() -> rows(activity).contains("伯恩利"));
        List<String> third = dates(activity);
        assertTrue(first + " " + second + " " + third, Collections.max(first).compareTo(Collections.min(second)) < 0
                && Collections.max(second).compareTo(Collections.min(third)) < 0);
    }

    /** 英超 2023-2024, a finished season (资料库's season button → 赛程): each of its rounds lists every match 完, each team at most once. */
    @Test
    public void finishedSeasonsRoundsListEveryMatchFinishedAndEachTeamOnce() throws Exception {
        Activity activity = englandIn2023();
        StartSupport.tap(activity.findViewById(R.id.view_league_schedule));
        TextView round = activity.findViewById(R.id.tv_round);
        int[] arrows = {0, R.id.tv_last, R.id.tv_next, R.id.tv_next};
        String[] names = {"第2轮", "第1轮", "第2轮", "第3轮"};
        List<List<String>> shown = new ArrayList<>(Collections.singletonList(Collections.emptyList()));
        for (int i = 0; i < arrows.length; i++) {
            if (arrows[i] != 0) StartSupport.tap(activity.findViewById(arrows[i]));
            String name = names[i];
            List<String> before = shown.get(shown.size() - 1);
            until(() -> name.equals(round.getText().toString()) && !matchRows(activity).isEmpty() && !matchRows(activity).equals(before));
            List<String> rows = matchRows(activity);
            shown.add(rows);
            List<String> teams = new ArrayList<>();
            for (String row : rows) {
                String[] fields = row.split("\\|");
                assertEquals(name + " " + rows, "完", fields[0]);
                teams.add(fields[1].replaceAll("\\[\\d+]", ""));
                teams.add(fields[2].replaceAll("\\[\\d+]", ""));
            }
            assertEquals(name + " " + rows, teams.size(), new HashSet<>(teams).size());
        }
    }

    /** 英超 2025-2026 (资料库's season button → 赛程, 第16轮): its table counts 7001 for 阿森纳 and 切尔西; 阿森纳 v 切尔西 (7001, 2025-12-15) reads 完 a year on, 1:0 (1:0 at half-time) as its 直播's one goal gives it. */
    @Test
    public void lastYearsRoundListsItsMatchFinishedWithItsScore() throws Exception {
        Activity activity = england();
        StartSupport.tap(activity.findViewById(R.id.btn_league_season));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2025-2026");
        until(() -> rows(activity).contains("利物浦"));
        // the table counts the round it stands beside: 阿森纳 and 切尔西 have played 16, 7001 among them
        assertEquals("16 10 4 2 28 12 34", teamRow(activity, "阿森纳"));
        assertEquals("16 8 5 3 26 16 29", teamRow(activity, "切尔西"));
        StartSupport.tap(activity.findViewById(R.id.view_league_schedule));
        until(() -> matchRows(activity).stream().anyMatch(row -> row.contains("切尔西")));
        List<String> rows = matchRows(activity);
        assertTrue(rows.toString(), rows.size() == 1 && rows.get(0).startsWith("完|") && rows(activity).contains("1:0(1:0)"));
    }

    /**
     * 资料库 → 英超 2023-2024 → 赛程 → 上一轮 (第1轮) → 切尔西 (1234567) → 分析: its 未来三场 lists 阿森纳's next held matches (910001 on 05-05, 曼城 v 阿森纳 900002), no 埃弗顿,
     * no 布莱顿, whom no round of the season holds, each row led by its kickoff's date and hour (2024-05-05 17:06 Beijing) in the device's zone, as 近期战绩 shows its dates.
     */
    @Test
    public void firstRoundsMatchListsItsTeamsNextHeldMatches() throws Exception {
        Activity match = england2023RoundsMatch(R.id.tv_last, "切尔西");
        tapText(match.findViewById(com.deesport.R.id.alt), match.getString(R.string.tabAnalysis));
        ListView list = ((PullToRefreshExpandableListView) match.findViewById(R.id.refreshListview)).getRefreshableView();
        until(() -> allRows(list).stream().anyMatch(row -> row.contains("英超 曼城 阿森纳 11")));
        List<String> rows = allRows(list);
        assertTrue(rows.toString(), rows.stream().anyMatch(row -> row.contains("足总杯 阿森纳 热刺 4")) && rows.stream().noneMatch(row -> row.contains("埃弗顿") || row.contains("布莱顿")));
        String kickoff = gggd.rpd.topped.stdgge.util.DateUtil.reformatCompactToLocal("20240505170640", "yy-MM-dd HH:mm");
        assertTrue(rows.toString(), rows.contains(kickoff + " 足总杯 阿森纳 热刺 4"));
    }

    /** 积分's zone colours, deepened into their rows' fill, leave the rows' text readable (contrast 4.5): 2026-2027's four 欧冠 rows, 2023-2024's 欧冠 and 降级 rows; 伯恩利's 24 points (5-9-24) carry no deduction note. */
    @Test
    public void zoneRowsKeepTheirTextReadableAndNoteNoDeductionThePointsLack() throws Exception {
        Activity activity = england();
        for (String team : new String[] {"曼城", "热刺", "切尔西", "阿森纳"}) assertReadable(activity, team);
        StartSupport.tap(activity.findViewById(R.id.btn_league_season));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2023-2024");
        until(() -> rows(activity).contains("伯恩利"));
        for (String team : new String[] {"阿森纳", "曼城", "伯恩利"}) assertReadable(activity, team);
        assertEquals("38 5 9 24 41 78 24", teamRow(activity, "伯恩利"));
        assertFalse(rows(activity).toString(), rows(activity).stream().anyMatch(text -> text.contains("扣")));
    }

    /** 资料库 → 英格兰超级联赛 → 积分: the top four's zone badge reads 歐冠 (not 歐聯, the Europa League), the 欧冠 its 赛制说明 sends them to. */
    @Test
    public void zoneBadgeNamesTheCompetitionItsRuleNames() throws Exception {
        Activity activity = england();
        RecyclerView list = activity.findViewById(com.deesport.R.id.afv);
        until(() -> rows(activity).stream().anyMatch(text -> text.contains("前四名参加欧冠")));
        Canvas canvas = new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888));
        list.draw(canvas);
        List<String> drawn = new ArrayList<>();
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) drawn.add(shadowOf(canvas).getDrawnTextEvent(i).text);
        assertTrue(drawn.toString(), drawn.contains("歐冠") && !drawn.contains("歐聯"));
    }

    /** The team's row of the table shown is coloured, its team name readable on that fill. */
    static void assertReadable(Activity activity, String team) {
        View name = DataStandIn.find(activity.findViewById(com.deesport.R.id.afv), team);
        while (!(name.getBackground() instanceof ColorDrawable)) name = (View) name.getParent();
        int fill = ((ColorDrawable) name.getBackground()).getColor();
        int text = ((TextView) DataStandIn.find(name, team)).getCurrentTextColor();
        assertTrue(team + String.format(" #%06X", fill & 0xFFFFFF), fill != Color.WHITE && ColorUtils.calculateContrast(text, fill) >= 4.5);
    }

    /** The round's match rows shown: state|home|guest. */
    private static List<String> matchRows(Activity activity) {
        RecyclerView list = activity.findViewById(com.deesport.R.id.afv);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView date = row.findViewById(R.id.tv_repository_sc_time1);
            if (date == null || !date.getText().toString().matches("\\d\\d-\\d\\d")) continue;
            out.add(((TextView) row.findViewById(R.id.tv_repository_sc_status)).getText() + "|" + ((TextView) row.findViewById(R.id.tv_repository_sc_home)).getText()
                    + "|" + ((TextView) row.findViewById(R.id.tv_repository_sc_guest)).getText());
        }
        return out;
    }

    /** The texts of every row the list's adapter draws, shown or not. */
    private static List<String> allRows(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) out.addAll(texts(list.getAdapter().getView(i, null, list)));
        return out;
    }

    /** 2001's header (英超 2026-2027, 曼城 1 v 阿森纳 4) → 英超: the page names 2026-2027 and lists its table, 曼城 1st and 阿森纳 4th. */
    @Test
    public void matchHeadersLeagueShowsItsSeasonsTable() throws Exception {
        StartSupport.started();
        StartSupport.startOnFootball();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup().get();
        tapText(main.getSupportFragmentManager().findFragmentByTag(MainTab.MainTabScore.INSTANCE.getTag()).requireView(), "曼城");
        Activity match = Robolectric.buildActivity(ZqNewFenXi.class, shadowOf(main).getNextStartedActivity()).setup().get();
        until(() -> texts(match.findViewById(R.id.fenxi_header_fragment)).contains("英超"));
        StartSupport.tap(match.findViewById(R.id.tv_league));
        Activity activity = Robolectric.buildActivity(Zq_LeagueInfoActivity.class, shadowOf(match).getNextStartedActivity()).setup().get();
        assertEquals("英超  2026-2027赛季", ((TextView) activity.findViewById(R.id.txt_league_season)).getText().toString());
        until(() -> rows(activity).contains("阿森纳"));
        List<String> rows = rows(activity);
        assertTrue(rows.toString(), rows.indexOf("阿森纳") > 0 && rows.get(rows.indexOf("曼城") - 1).equals("1") && rows.get(rows.indexOf("阿森纳") - 1).equals("4"));
        // its 赛程 opens on 2001's round, its row with the header's ranks
        StartSupport.tap(activity.findViewById(R.id.view_league_schedule));
        until(() -> "第17轮".equals(((TextView) activity.findViewById(R.id.tv_round)).getText().toString()));
        assertTrue(rows(activity).toString(), rows(activity).containsAll(Arrays.asList("[1]曼城", "1:0(1:0)", "阿森纳[4]")));
    }

    @Test
    public void handicapOverUnderAndScorerTables() throws Exception {
        // The handicap and over/under tabs show only where the review config allows odds (the start's, /review/odds).
        StartSupport.started();
        Activity activity = league();
        until(() -> rows(activity).contains("阿森纳"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_league_rangqiu).getVisibility());

        StartSupport.tap(activity.findViewById(R.id.view_league_rangqiu));
        until(() -> rows(activity).contains("57.9%"));
        assertTrue(rows(activity).toString(), rows(activity).containsAll(Arrays.asList("阿森纳", "22", "10.5%", "31.6%")));

        StartSupport.tap(activity.findViewById(R.id.view_league_daxiao));
        until(() -> rows(activity).contains("65.8%"));
        assertTrue(rows(activity).toString(), rows(activity).containsAll(Arrays.asList("曼城", "25", "28.9%")));

        StartSupport.tap(activity.findViewById(R.id.view_league_shooter));
        // The players' names in the app's language (langType 1: "hk").
        until(() -> rows(activity).contains("哈蘭德"));
        assertTrue(rows(activity).toString(), rows(activity).containsAll(Arrays.asList("薩卡", "阿森纳", "16")));
    }

    @Test
    public void oddsTabsStayHiddenWithoutTheReviewLink() throws Exception {
        Activity activity = league();
        assertEquals(View.GONE, activity.findViewById(R.id.view_league_rangqiu).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.view_league_daxiao).getVisibility());
    }

    @Test
    public void basketballLeagueFromTheRepositoryShowsTheServersStandings() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RepositoryActivity.class);
        intent.putExtra("KEY_PAGE_TYPE", 2);
        Activity repository = Robolectric.buildActivity(RepositoryActivity.class, intent).setup().get();
        View hot = repository.findViewById(R.id.flex_box_hot);
        until(() -> texts(hot).contains("NBA"));
        tapText(hot, "NBA");
        Activity activity = Robolectric.buildActivity(Lq_LeagueInfoActivity.class, shadowOf(repository).getNextStartedActivity()).setup().get();
        ExpandableListView list = activity.findViewById(R.id.expandListView).findViewById(android.R.id.list);
        until(() -> texts(list).contains("东部联盟"));
        assertEquals("NBA  2023-2024赛季", ((TextView) activity.findViewById(R.id.txt_season)).getText().toString());
        list.expandGroup(0);
        until(() -> texts(list).contains("凯尔特人"));
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("尼克斯", "64", "18")));
    }

    /** A basketball league's other tabs: the month's results (lqsaicheng2.aspx), the teams' (lqteamcount.aspx) and the players' statistics (lqplayertechnic.aspx). */
    @Test
    public void basketballLeagueTabsShowTheServersResultsAndStatistics() throws Exception {
        Activity activity = Robolectric.buildActivity(Lq_LeagueInfoActivity.class,
                Lq_LeagueInfoActivity.newIntent(ApplicationProvider.getApplicationContext(), "1")).setup().get();
        View rows = activity.findViewById(com.deesport.R.id.a6v);
        StartSupport.tap(activity.findViewById(R.id.view_scsg));
        until(() -> texts(rows).contains("湖人"));
        assertTrue(texts(rows).toString(), texts(rows).containsAll(Arrays.asList("湖人", "勇士", "凯尔特人")));
        StartSupport.tap(activity.findViewById(R.id.view_qdtj));
        until(() -> texts(rows).contains("120.6"));
        assertTrue(texts(rows).toString(), texts(rows).containsAll(Arrays.asList("凯尔特人", "82", "尼克斯")));
        StartSupport.tap(activity.findViewById(R.id.view_qytj));
        until(() -> texts(rows).contains("东契奇"));
        assertTrue(texts(rows).toString(), texts(rows).containsAll(Arrays.asList("得分", "独行侠", "33.9", "詹姆斯", "湖人")));
    }

    /**
     * NBA's month's results (lqsaicheng2 sclassid=1), from the start: 3101's row opens its own match, its header (lqanalysisheader
     * 3101) names its teams, its live tab its team stats and players (lqairlive, lqteamtechnic id=3101).
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void nbaResultRowOpensItsOwnMatch() throws Exception {
        Activity repository = Robolectric.buildActivity(RepositoryActivity.class, DataStandIn.scoreTabOpens(2, "资料库")).setup().get();
        View hot = repository.findViewById(R.id.flex_box_hot);
        until(() -> texts(hot).contains("NBA"));
        tapText(hot, "NBA");
        Activity activity = Robolectric.buildActivity(Lq_LeagueInfoActivity.class, shadowOf(repository).getNextStartedActivity()).setup().get();
        View rows = activity.findViewById(com.deesport.R.id.a6v);
        StartSupport.tap(activity.findViewById(R.id.view_scsg));
        tapText(rows, "湖人");
        Activity match = Robolectric.buildActivity(LqNewFenXi.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        View header = match.findViewById(R.id.fl_header);
        until(() -> texts(header).contains("湖人"));
        assertTrue(texts(header).toString(), texts(header).containsAll(Arrays.asList("勇士", "118", "112")));
        tapText(match.findViewById(com.deesport.R.id.alt), match.getString(R.string.lqTabEvent));
        View live = match.getWindow().getDecorView();
        // the players and the team stats come in two answers, either first
        until(() -> StartSupport.screenText(live).contains("|詹姆斯|") && StartSupport.screenText(live).contains("|48|篮板|42|"));
        String shown = StartSupport.screenText(live);
        assertTrue(shown, shown.contains("|48|篮板|42|") && shown.contains("|詹姆斯|小前|37|") && shown.contains("|库里|控卫|36|"));
        // a match that can't be followed keeps its whole title bar: its back, full height, closes the page
        View back = match.findViewById(R.id.ctt_img_left);
        assertEquals(match.getResources().getDimensionPixelSize(R.dimen.title_height), back.getHeight());
        StartSupport.tap(back);
        assertTrue(match.isFinishing());
    }

    /** CBA, from the basketball repository's hot leagues: its own month's matches (lqsaicheng2 sclassid=5) and players (lqplayertechnic id=5). */
    @Test
    public void cbaFromTheRepositoryShowsItsOwnMatchesAndPlayers() throws Exception {
        Activity repository = Robolectric.buildActivity(RepositoryActivity.class, DataStandIn.scoreTabOpens(2, "资料库")).setup().get();
        View hot = repository.findViewById(R.id.flex_box_hot);
        until(() -> texts(hot).contains("CBA"));
        tapText(hot, "CBA");
        Activity activity = Robolectric.buildActivity(Lq_LeagueInfoActivity.class, shadowOf(repository).getNextStartedActivity()).setup().get();
        View rows = activity.findViewById(com.deesport.R.id.a6v);
        StartSupport.tap(activity.findViewById(R.id.view_scsg));
        until(() -> texts(rows).contains("北京"));
        assertTrue(texts(rows).toString(), texts(rows).containsAll(Arrays.asList("广东", "辽宁", "上海")) && !texts(rows).contains("湖人"));
        StartSupport.tap(activity.findViewById(R.id.view_qytj));
        until(() -> texts(rows).contains("胡明轩"));
        assertTrue(texts(rows).toString(), texts(rows).contains("赵继伟") && !texts(rows).contains("东契奇"));
    }
}
