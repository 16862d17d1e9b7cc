package com.braviro.mobile.score.activity.repository;

import static com.braviro.mobile.score.activity.repository.DataStandIn.click;
import static com.braviro.mobile.score.activity.repository.DataStandIn.texts;
import static com.braviro.mobile.score.activity.repository.DataStandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.protobuf.config.FunctionVersionConfig;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Football league and cup information: standings, rounds, handicap, over/under and scorer tables, cup groups. */
@RunWith(RobolectricTestRunner.class)
public class LeagueInfoTest {

    @BeforeClass
    public static void server() throws Exception {
        DataStandIn.start();
    }

    @After
    public void noReviewLinks() {
        ScoreApplication.functionVersionConfig = null;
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

    @Test
    public void standingsShowTheServersTableWithItsZonesAndRules() throws Exception {
        Activity activity = league();
        until(() -> rows(activity).contains("阿森纳"));
        List<String> rows = rows(activity);
        assertEquals("英超  2023-2024赛季", ((TextView) activity.findViewById(R.id.txt_league_season)).getText().toString());
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("排名", "阿森纳", "曼城", "热刺", "伯恩利", "89", "扣1分")));
        assertEquals(1, ((RecyclerView) activity.findViewById(com.deesport.R.id.afv)).getItemDecorationCount());
    }

    @Test
    public void scheduleShowsTheCurrentRoundAndMovesBetweenRounds() throws Exception {
        Activity activity = league();
        until(() -> rows(activity).contains("阿森纳"));
        activity.findViewById(R.id.view_league_schedule).performClick();
        TextView round = activity.findViewById(R.id.tv_round);
        until(() -> rows(activity).contains("曼城"));
        assertEquals("第2轮", round.getText().toString());

        activity.findViewById(R.id.tv_last).performClick();
        until(() -> rows(activity).contains("热刺"));
        assertEquals("第1轮", round.getText().toString());
        // No round before the first.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_last).getVisibility());

        activity.findViewById(R.id.tv_next).performClick();
        until(() -> rows(activity).contains("曼城"));
        activity.findViewById(R.id.tv_next).performClick();
        until(() -> rows(activity).contains("伯恩利"));
        assertEquals("第3轮", round.getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_next).getVisibility());
    }

    @Test
    public void handicapOverUnderAndScorerTables() throws Exception {
        // The handicap and over/under tabs show only where the review config allows odds.
        ScoreApplication.functionVersionConfig = FunctionVersionConfig.newBuilder()
                .addLinks(FunctionVersionConfig.ReplaceLinks.newBuilder().setKey("/review/odds")).build();
        Activity activity = league();
        until(() -> rows(activity).contains("阿森纳"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_league_rangqiu).getVisibility());

        activity.findViewById(R.id.view_league_rangqiu).performClick();
        until(() -> rows(activity).contains("57.9%"));
        assertTrue(rows(activity).containsAll(Arrays.asList("阿森纳", "22", "10.5%", "31.6%")));

        activity.findViewById(R.id.view_league_daxiao).performClick();
        until(() -> rows(activity).contains("65.8%"));
        assertTrue(rows(activity).containsAll(Arrays.asList("曼城", "25", "28.9%")));

        activity.findViewById(R.id.view_league_shooter).performClick();
        until(() -> rows(activity).contains("哈兰德"));
        assertTrue(rows(activity).containsAll(Arrays.asList("萨卡", "阿森纳", "16")));
    }

    @Test
    public void oddsTabsStayHiddenWithoutTheReviewLink() throws Exception {
        Activity activity = league();
        assertEquals(View.GONE, activity.findViewById(R.id.view_league_rangqiu).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.view_league_daxiao).getVisibility());
    }

    @Test
    public void cupShowsGroupStandingsThenTheSchedule() throws Exception {
        Activity activity = Robolectric.buildActivity(Zq_CupInfoActivity.class,
                Zq_CupInfoActivity.newIntent(ApplicationProvider.getApplicationContext(), "37", "2023-2024", "足总杯"))
                .setup().get();
        QMUIStickySectionLayout sections = activity.findViewById(com.deesport.R.id.ain);
        until(() -> texts(sections).contains("A组"));
        assertTrue(texts(sections).containsAll(Arrays.asList("阿森纳", "热刺", "7")));
        assertEquals("小组赛", ((TextView) activity.findViewById(R.id.btn_repository_group)).getText().toString());

        activity.findViewById(R.id.btn_repository_cup_scsg).performClick();
        until(() -> texts(sections).contains("第1轮"));
        assertTrue(texts(sections).contains("2:1(1:0)"));
    }
}
