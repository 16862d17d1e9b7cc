package com.braviro.mobile.score.activity.repository;

import static com.braviro.mobile.score.app.StartSupport.tapText;
import static com.braviro.mobile.score.activity.repository.DataStandIn.texts;
import static com.braviro.mobile.score.activity.repository.DataStandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.fenxi.ZqNewFenXi;
import com.braviro.mobile.score.activity.more.repository.RepositoryActivity;
import com.braviro.mobile.score.activity.main.Lq_RepositoryActivity;
import com.braviro.mobile.score.activity.select.SelectRepositoryLeagueActivity;
import com.braviro.mobile.score.app.TestScoreApplication;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import com.braviro.mobile.score.app.StartSupport;
import standin.server.StandInServer;

/** The cup pages, opened from the repository's league picker as the app opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class CupInfoTest {

    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = DataStandIn.start();
    }

    /** From the start, the repository of the sport (the Score tab's 资料库), then the country, then the league in the picker: the page it starts. */
    static Intent pickLeague(int sport, String country, String league) throws Exception {
        Activity repository = Robolectric.buildActivity(RepositoryActivity.class, DataStandIn.scoreTabOpens(sport, "资料库")).setup().get();
        View all = repository.findViewById(R.id.flex_box_all);
        until(() -> texts(all).contains(country));
        tapText(all, country);
        Activity picker = Robolectric.buildActivity(SelectRepositoryLeagueActivity.class,
                shadowOf(repository).getNextStartedActivity()).setup().get();
        tapText(picker.findViewById(R.id.selectLeague_tableLayout), league);
        return shadowOf(picker).getNextStartedActivity();
    }

    /** Native graphics: the labels have their real text metrics. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void footballCupShowsTheServersGroupStandingsThenTheSchedule() throws Exception {
        Activity activity = Robolectric.buildActivity(Zq_CupInfoActivity.class, pickLeague(1, "英格兰", "英格兰足总杯")).setup().get();
        View sections = activity.findViewById(com.deesport.R.id.ain);
        until(() -> texts(sections).contains("A组"));
        assertTrue(texts(sections).toString(), texts(sections).containsAll(Arrays.asList("阿森纳", "热刺", "7")));
        // the season button (32dp) holds its whole label within its padding
        Button season = activity.findViewById(R.id.btn_cup_season);
        int room = season.getHeight() - season.getCompoundPaddingTop() - season.getCompoundPaddingBottom();
        assertTrue(season.getLayout().getHeight() + " px of label in " + room, season.getLayout().getHeight() <= room);
        assertEquals("小組賽", ((TextView) activity.findViewById(R.id.btn_repository_group)).getText().toString());
        // the first answer names the cup's groups and asks again for the selected one, whose answer shows the
        // points again (updateUi): the page settles on it before the schedule is chosen
        until(() -> server.posted().stream().anyMatch(p -> "11".equals(p.query.get("groupid"))));
        StartSupport.settle(3);

        StartSupport.tap(activity.findViewById(R.id.btn_repository_cup_scsg));
        until(() -> texts(sections).contains("第1轮"));
        assertTrue(texts(sections).toString(), texts(sections).contains("2:1(1:0)"));

        // its row opens 910001 (analysisheader big/10/00/910001): the header names its teams and score, the tabs show
        tapText(sections, "阿森纳");
        Activity match = Robolectric.buildActivity(ZqNewFenXi.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        View header = match.findViewById(R.id.fenxi_header_fragment);
        until(() -> StartSupport.screenText(header).contains("|热刺|"));
        String shown = StartSupport.screenText(header);
        assertTrue(shown, shown.contains("|阿森纳|"));
        assertEquals("2:1", ((TextView) header.findViewById(R.id.tvHomeScore)).getText() + ":" + ((TextView) header.findViewById(R.id.tvGuestScore)).getText());
        until(() -> texts(match.findViewById(com.deesport.R.id.alt)).contains(match.getString(R.string.tabAnalysis)));
        assertTrue(texts(match.findViewById(com.deesport.R.id.alt)).toString(), texts(match.findViewById(com.deesport.R.id.alt))
                .containsAll(Arrays.asList(match.getString(R.string.tabLive), match.getString(R.string.tabAnalysis))));
    }

    /** The basketball repository, 中国, then 中国杯 in the picker: the cup page it starts. */
    static Activity basketballCup() throws Exception {
        Activity repository = Robolectric.buildActivity(Lq_RepositoryActivity.class).setup().get();
        TableLayout countries = repository.findViewById(R.id.selectCountry_tableLayout);
        until(() -> texts(countries).contains("中国"));
        tapText(countries, "中国");
        Activity picker = Robolectric.buildActivity(SelectRepositoryLeagueActivity.class,
                shadowOf(repository).getNextStartedActivity()).setup().get();
        tapText(picker.findViewById(R.id.selectLeague_tableLayout), "中国杯");
        return Robolectric.buildActivity(Lq_CupInfoActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
    }

    @Test
    public void basketballCupShowsTheServersRankingThenTheSchedule() throws Exception {
        Activity activity = basketballCup();
        ExpandableListView list = activity.findViewById(R.id.expandListView).findViewById(android.R.id.list);
        until(() -> texts(list).contains("A组"));
        list.expandGroup(0);
        until(() -> texts(list).contains("广东"));
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("辽宁", "2连胜")));
        assertEquals("小組賽", ((TextView) activity.findViewById(R.id.btn_repository_group)).getText().toString());

        StartSupport.tap(activity.findViewById(R.id.btn_repository_cup_scsg));
        list.expandGroup(0);
        until(() -> texts(list).toString().contains("96"));
    }

    /** A knockout-only cup's answer names no groups: its schedule shows, without the group button. */
    @Test
    public void basketballCupWithoutGroupsShowsItsSchedule() throws Exception {
        StartSupport.startedWith("lq-knockout-cup", () -> {
            Activity activity = basketballCup();
            ExpandableListView list = activity.findViewById(R.id.expandListView).findViewById(android.R.id.list);
            until(() -> texts(list).contains("决赛"));
            assertEquals(View.GONE, activity.findViewById(R.id.btn_repository_group).getVisibility());
        });
    }

    /** A cup whose answer carries no rule text shows its group standings all the same. */
    @Test
    public void footballCupWithoutRuleTextShowsItsStandings() throws Exception {
        StartSupport.startedWith("zq-cup-no-rule", () -> {
            Activity activity = Robolectric.buildActivity(Zq_CupInfoActivity.class, pickLeague(1, "英格兰", "英格兰足总杯")).setup().get();
            View sections = activity.findViewById(com.deesport.R.id.ain);
            until(() -> texts(sections).contains("阿森纳"));
        });
    }
}
