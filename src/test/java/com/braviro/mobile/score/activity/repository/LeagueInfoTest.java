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
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.fenxi.LqNewFenXi;
import com.braviro.mobile.score.activity.fenxi.TeamInfoActivity;
import com.braviro.mobile.score.activity.fenxi.ZqNewFenXi;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.more.repository.RepositoryActivity;
import com.braviro.mobile.score.activity.select.SelectRepositoryLeagueActivity;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.model.main.MainTab;

import java.util.Arrays;
import java.util.List;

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

    /** 资料库 → 英格兰超级联赛 opens on its newest season, 2026-2027; its season button picks 2023-2024 (伯恩利 in its table). */
    private static Activity englandIn2023() throws Exception {
        Activity activity = Robolectric.buildActivity(Zq_LeagueInfoActivity.class, CupInfoTest.pickLeague(1, "英格兰", "英格兰超级联赛")).setup().get();
        assertEquals("英超  2026-2027赛季", ((TextView) activity.findViewById(R.id.txt_league_season)).getText().toString());
        until(() -> rows(activity).contains("阿森纳"));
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
        until(() -> rows(activity).contains("热刺"));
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
        Activity activity = englandIn2023();
        StartSupport.tap(activity.findViewById(R.id.view_league_schedule));
        TextView round = activity.findViewById(R.id.tv_round);
        until(() -> round.getText().length() > 0);
        StartSupport.tap(activity.findViewById(R.id.tv_next));
        until(() -> rows(activity).contains("伯恩利"));
        tapText(activity.findViewById(com.deesport.R.id.afv), "伯恩利");
        Activity match = Robolectric.buildActivity(ZqNewFenXi.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        View header = match.findViewById(R.id.fenxi_header_fragment);
        until(() -> StartSupport.screenText(header).contains("|伯恩利|"));
        StartSupport.tap(header.findViewById(R.id.llHomeTeam));
        Activity team = Robolectric.buildActivity(TeamInfoActivity.class, shadowOf(match).getNextStartedActivity()).setup().get();
        TextView name = team.findViewById(com.deesport.R.id.bas);
        until(() -> "伯恩利".equals(name.getText().toString()));
        assertEquals("伯恩利", name.getText().toString());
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

    /** 资料库 → 亚洲 → 中国 → 中超's 赛程 (第30轮, sclassid=60) → 上一轮: 第29轮, a round the server doesn't hold, is refused (暂无数据), not answered with round 30. */
    @Test
    public void aRoundTheServerDoesntHoldIsRefused() throws Exception {
        Activity repository = Robolectric.buildActivity(RepositoryActivity.class, DataStandIn.scoreTabOpens(1, "资料库")).setup().get();
        View all = repository.findViewById(R.id.flex_box_all);
        until(() -> texts(all).size() > 0);
        tapText(repository.findViewById(R.id.tabLayout), "亚洲");
        tapText(all, "中国");
        Activity picker = Robolectric.buildActivity(SelectRepositoryLeagueActivity.class, shadowOf(repository).getNextStartedActivity()).setup().get();
        tapText(picker.findViewById(R.id.selectLeague_tableLayout), "中国超级联赛");
        Activity activity = Robolectric.buildActivity(Zq_LeagueInfoActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
        until(() -> rows(activity).contains("上海海港"));
        StartSupport.tap(activity.findViewById(R.id.view_league_schedule));
        TextView round = activity.findViewById(R.id.tv_round);
        until(() -> "第30轮".equals(round.getText().toString()));
        StartSupport.tap(activity.findViewById(R.id.tv_last));
        until(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        assertEquals("第29轮", round.getText().toString());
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
        until(() -> texts(list).contains("塞爾特人"));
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
