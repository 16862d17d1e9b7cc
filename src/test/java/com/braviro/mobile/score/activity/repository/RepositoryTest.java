/*
 * Robolectric tests of the football and basketball data repository screens, checked against the
 * data DataStandIn serves. Each test opens a screen, polls with until() until its lists fill,
 * compares the shown texts with the expected names, then taps an entry. The Intent the activity
 * then started, read from its shadow, is checked for its target class and extras. Any follow-up
 * screen is built from that same Intent, so the extras reach it exactly as sent. The server is
 * started once for the whole class, before any test runs.
 */
package com.braviro.mobile.score.activity.repository;

import static com.braviro.mobile.score.app.StartSupport.tapText;
import static com.braviro.mobile.score.activity.repository.DataStandIn.texts;
import static com.braviro.mobile.score.activity.repository.DataStandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TableLayout;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.Lq_RepositoryActivity;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.activity.main.Zq_RepositoryActivity;
import com.braviro.mobile.score.activity.more.repository.RepositoryActivity;
import com.braviro.mobile.score.activity.select.SelectRepositoryLeagueActivity;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import com.braviro.mobile.score.app.StartSupport;

/** The data repository: countries and hot leagues from the server, the league picker, the old screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class RepositoryTest {

    /**
     * Runs once before the first test, so every activity built below loads from the same running
     * server.
     */
    @BeforeClass
    public static void server() throws Exception {
        DataStandIn.start();
    }

    /** The sport's Score tab's 资料库 opens the repository of that sport. */
    private static Activity repository(int sport) throws Exception {
        // The Intent that tapping 资料库 on that sport's Score tab starts. Sport 1 is football and 2
        // is basketball, as the tests use them.
        Intent intent = DataStandIn.scoreTabOpens(sport, "资料库");
        assertEquals(RepositoryActivity.class.getName(), intent.getComponent().getClassName());
        // The default of 0 matches neither 1 nor 2, so a missing KEY_PAGE_TYPE extra fails this
        // check.
        assertEquals(sport, intent.getIntExtra("KEY_PAGE_TYPE", 0));
        // setup() drives the activity through create, start and resume, so its views exist and its
        // loading has begun.
        return Robolectric.buildActivity(RepositoryActivity.class, intent).setup().get();
    }

    @Test
    public void footballRepositoryListsTheServersCountriesAndHotLeaguesAndOpensTheCountry() throws Exception {
        Activity activity = repository(1);
        View all = activity.findViewById(R.id.flex_box_all);
        // The lists fill only after the server answers, so asserting at once would see them empty.
        // until() waits for the first entry.
        until(() -> texts(all).size() > 0);
        // The European tab is chosen first: its countries, and the hot leagues by short name.
        assertEquals(Arrays.asList("英格兰", "西班牙"), texts(all));
        assertEquals(Arrays.asList("英超", "西甲"), texts(activity.findViewById(R.id.flex_box_hot)));

        // Tapping a country leads to the league picker, not to a league. The country travels as
        // the string extra countryId, here "5".
        tapText(all, "英格兰");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectRepositoryLeagueActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("countryId"));

        // The picker lists that country's leagues and opens the league or the cup page.
        Activity picker = Robolectric.buildActivity(SelectRepositoryLeagueActivity.class, next).setup().get();
        // The picker was built from the captured Intent, so it lists the leagues of countryId 5.
        TableLayout table = picker.findViewById(R.id.selectLeague_tableLayout);
        assertEquals(Arrays.asList("英格兰超级联赛", "英格兰足总杯"), texts(table));
        tapText(table, "英格兰超级联赛");
        Intent league = shadowOf(picker).getNextStartedActivity();
        // The class is compared by name only, so the test never loads the league screen itself.
        assertEquals("com.braviro.mobile.score.activity.repository.Zq_LeagueInfoActivity", league.getComponent().getClassName());
        assertEquals("36", league.getStringExtra("leagueId"));
        tapText(table, "英格兰足总杯");
        // getNextStartedActivity removes what it returns, so this call sees the cup tap's start,
        // not the league tap's.
        assertEquals("com.braviro.mobile.score.activity.repository.Zq_CupInfoActivity", shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void continentTabsFilterCountriesAndAnEmptySearchShowsTheHint() throws Exception {
        Activity activity = repository(1);
        View all = activity.findViewById(R.id.flex_box_all);
        until(() -> texts(all).size() > 0);
        // Choosing 亚洲 replaces the European countries with that continent's, here 中国 alone.
        tapText(activity.findViewById(R.id.tabLayout), "亚洲");
        assertEquals(Arrays.asList("中国"), texts(all));

        // Search tapped while the keyword field is still empty: no screen opens, and a toast asks
        // for a keyword instead.
        StartSupport.tap(activity.findViewById(R.id.tv_search));
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchMatchesEveryCharacterOfTheKey() throws Exception {
        Activity activity = repository(1);
        // Waiting for the country list ensures the server's data has loaded before the picker is
        // built.
        until(() -> texts(activity.findViewById(R.id.flex_box_all)).size() > 0);
        // The picker is opened directly with a keyword, the way a search would open it. The key
        // 2019112101 carries 1 here, the same key the basketball country tap sets to 2.
        Intent intent = new Intent(activity, SelectRepositoryLeagueActivity.class);
        intent.putExtra("2019112101", 1);
        intent.putExtra("keyword", "超中");
        Activity picker = Robolectric.buildActivity(SelectRepositoryLeagueActivity.class, intent).setup().get();
        // Every character of the key, in any order: only one league name holds both.
        assertEquals(Arrays.asList("中国超级联赛"), texts(picker.findViewById(R.id.selectLeague_tableLayout)));
    }

    @Test
    public void basketballRepositoryReadsTheProtobufIndex() throws Exception {
        // Sport 2 opens the basketball repository. Its index is read as protobuf, which the test
        // name states.
        Activity activity = repository(2);
        View all = activity.findViewById(R.id.flex_box_all);
        until(() -> texts(all).size() > 0);
        // The America tab is chosen at first.
        assertEquals(Arrays.asList("美国"), texts(all));
        assertEquals(Arrays.asList("NBA", "CBA"), texts(activity.findViewById(R.id.flex_box_hot)));
        // A basketball hot league opens its league page directly, with leagueId "1", without
        // passing through the picker.
        tapText(activity.findViewById(R.id.flex_box_hot), "NBA");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.braviro.mobile.score.activity.repository.Lq_LeagueInfoActivity", next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("leagueId"));
    }

    @Test
    public void oldRepositoryScreensListCountries() throws Exception {
        // The older football screen needs no extras, so it is built without an Intent.
        Activity football = Robolectric.buildActivity(Zq_RepositoryActivity.class).setup().get();
        TableLayout footballTable = football.findViewById(R.id.table_all);
        until(() -> texts(footballTable).size() > 0);
        assertEquals(Arrays.asList("英格兰", "西班牙"), texts(footballTable));
        assertEquals(Arrays.asList("英超", "西甲"), texts(football.findViewById(R.id.table_hot)));

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), Lq_RepositoryActivity.class);
        Activity basketball = Robolectric.buildActivity(Lq_RepositoryActivity.class, intent).setup().get();
        TableLayout basketballTable = basketball.findViewById(R.id.selectCountry_tableLayout);
        until(() -> texts(basketballTable).size() > 0);
        assertEquals(Arrays.asList("美国", "中国", "西班牙"), texts(basketballTable));
        tapText(basketballTable, "中国");
        Intent next = shadowOf(basketball).getNextStartedActivity();
        // Checked first so that a tap starting nothing fails here instead of throwing on the next
        // line.
        assertNotNull(next);
        assertEquals("2", next.getStringExtra("countryId"));
        // The default of 0 differs from the expected 2, so a missing extra fails.
        assertEquals(2, next.getIntExtra("2019112101", 0));
    }
}
