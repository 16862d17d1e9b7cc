package com.braviro.mobile.score.activity.repository;

import static com.braviro.mobile.score.app.StartSupport.tapText;
import static com.braviro.mobile.score.activity.repository.DataStandIn.texts;
import static com.braviro.mobile.score.activity.repository.DataStandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.activity.main.Wq_RepositoryActivity;
import com.braviro.mobile.score.activity.select.Wq_SelectRepositoryLeagueActivity;
import com.braviro.mobile.score.model.ScoreRow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import com.braviro.mobile.score.app.StartSupport;

/** Tennis data: a tournament's draw. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class TennisTest {

    @BeforeClass
    public static void server() throws Exception {
        DataStandIn.start();
    }

    private static Activity draw() {
        // setup() takes the activity through create, start and resume, but the draw data arrives
        // later, so callers must wait before reading the list.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), Wq_ScheduleActivity.class);
        intent.putExtra("leaguename", "澳大利亚网球公开赛");
        intent.putExtra("tourid", "1001");
        intent.putExtra("kindid", "1");
        intent.putExtra("kind", "1");
        intent.putExtra("season", "2024");
        intent.putExtra("area", "");
        // The same extra with value 3 goes into every activity built here from a new Intent.
        intent.putExtra("2019112101", 3);
        return Robolectric.buildActivity(Wq_ScheduleActivity.class, intent).setup().get();
    }

    /**
     * Returns one getImgType per adapter row, in row order; column 1 and 2 pick those columns and
     * any other value falls through to column 3, so lines(a, 3) and lines(a, 7) read the same
     * column.
     */
    private static List<Integer> lines(ListAdapter adapter, int column) {
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            ScoreRow row = (ScoreRow) adapter.getItem(i);
            out.add((column == 1 ? row.getColumn1() : column == 2 ? row.getColumn2() : row.getColumn3()).getImgType());
        }
        return out;
    }

    @Test
    public void drawShowsTheRoundsWithTheLinesJoiningEachPairOfMatches() throws Exception {
        Activity activity = draw();
        ListView list = activity.findViewById(com.deesport.R.id.a6v);
        // Waiting on a non-empty adapter keeps the following asserts from running against the list
        // before the server's data is bound.
        until(() -> list.getAdapter().getCount() > 0);
        assertEquals(Arrays.asList("第一轮", "第二轮", "决赛"), texts(activity.findViewById(R.id.line_Rounds)));
        assertEquals("2024 澳大利亚网球公开赛", ((android.widget.TextView) activity.findViewById(R.id.txt_season)).getText().toString());
        // Eight first-round players, each second-round match centred on the two matches it follows.
        assertEquals(8, list.getAdapter().getCount());
        // The expected values repeat 1,2,2,3 over each four-row block, rows 0–3 and 4–7.
        assertEquals(Arrays.asList(1, 2, 2, 3, 1, 2, 2, 3), lines(list.getAdapter(), 1));
        // Here the 0s sit only on the first and last rows, with one 1…3 run spanning rows 1 to 6.
        assertEquals(Arrays.asList(0, 1, 2, 2, 2, 2, 3, 0), lines(list.getAdapter(), 2));
        // A column with a single match joins nothing.
        assertEquals(Arrays.asList(0, 0, 0, 0, 0, 0, 0, 0), lines(list.getAdapter(), 3));
        // Row 0 holds the top first-round entry, checked for its name and a score colour of 1.
        ScoreRow first = (ScoreRow) list.getAdapter().getItem(0);
        assertEquals("德约科维奇", first.getColumn1().getName1());
        assertEquals(1, first.getColumn1().getScoreColor());
        // The third column's name is read at row 3.
        ScoreRow final0 = (ScoreRow) list.getAdapter().getItem(3);
        assertEquals("辛纳", final0.getColumn3().getName1());
        // Only checks that the name appears somewhere in the list's texts, not at any given row.
        assertTrue(texts(list).contains("鲁德"));
    }

    @Test
    public void theEntrysScheduleButtonListsTheSeasonsTournamentsByMonthAndOpensTheDraw() throws Exception {
        Intent entry = new Intent(ApplicationProvider.getApplicationContext(), Wq_RepositoryActivity.class);
        entry.putExtra("2019112101", 3);
        Activity activity = Robolectric.buildActivity(Wq_RepositoryActivity.class, entry).setup().get();
        // The entry does not show the picker itself; the started Intent is read back and the
        // picker is built from it, so its extras are the ones the entry set.
        StartSupport.tap(activity.findViewById(R.id.btn_atp_schedule));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Wq_SelectRepositoryLeagueActivity.class.getName(), opened.getComponent().getClassName());

        // wqinfoschedulelist.aspx: a month row before each month's tournaments.
        Activity picker = Robolectric.buildActivity(Wq_SelectRepositoryLeagueActivity.class, opened).setup().get();
        // The table starts empty, so the test waits until the server's list has been drawn into
        // it.
        until(() -> texts(picker.findViewById(R.id.selectLeague_tableLayout)).size() > 0);
        // Each month label comes before the tournament name and date range for that month.
        assertEquals(Arrays.asList("1月", "澳大利亚网球公开赛", "01月15日-01月28日", "5月", "法国网球公开赛", "05月26日-06月10日"),
                texts(picker.findViewById(R.id.selectLeague_tableLayout)));

        tapText(picker.findViewById(R.id.selectLeague_tableLayout), "法国网球公开赛");
        Intent draw = shadowOf(picker).getNextStartedActivity();
        assertEquals(Wq_ScheduleActivity.class.getName(), draw.getComponent().getClassName());
        // Tapping the second tournament starts the draw with tourid 1002, unlike the 1001 that
        // draw() passes.
        assertEquals("1002", draw.getStringExtra("tourid"));
    }

    @Test
    public void aTournamentSearchThatMatchesNothingShowsTheNoDataLine() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), Wq_SelectRepositoryLeagueActivity.class);
        intent.putExtra("kind", "1");
        intent.putExtra("2019112101", 3);
        Activity picker = Robolectric.buildActivity(Wq_SelectRepositoryLeagueActivity.class, intent).setup().get();
        // Waiting for the first load means the no-data state checked below comes from the search,
        // not from an empty start.
        until(() -> texts(picker.findViewById(R.id.selectLeague_tableLayout)).size() > 0);
        ((android.widget.TextView) picker.findViewById(R.id.txt_search_key)).setText("温布尔登");
        StartSupport.tap(picker.findViewById(R.id.btn_search));
        android.widget.TextView noData = picker.findViewById(R.id.tv_nodata);
        assertEquals(android.view.View.VISIBLE, noData.getVisibility());
        assertEquals(picker.getString(R.string.tvNoData), noData.getText().toString());
        // On no match the table is hidden (GONE), not just emptied, while the no-data text shows.
        assertEquals(android.view.View.GONE, picker.findViewById(R.id.selectLeague_tableLayout).getVisibility());
    }

    @Test
    public void rankingFromTheEntryShowsTheServersPlayersWithTheirChange() throws Exception {
        Intent entry = new Intent(ApplicationProvider.getApplicationContext(), Wq_RepositoryActivity.class);
        entry.putExtra("2019112101", 3);
        Activity activity = Robolectric.buildActivity(Wq_RepositoryActivity.class, entry).setup().get();
        StartSupport.tap(activity.findViewById(R.id.btn_wta_rank));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Wq_RankActivity.class.getName(), opened.getComponent().getClassName());

        Activity rank = Robolectric.buildActivity(Wq_RankActivity.class, opened).setup().get();
        // The ListView sits inside the pull-to-refresh wrapper; getRefreshableView returns that
        // inner list.
        ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView) rank.findViewById(com.deesport.R.id.ag1)).getRefreshableView();
        // Waits for exactly the two players the server returns, not just any rows.
        until(() -> list.getAdapter().getCount() == 2);
        assertTrue(texts(rank.findViewById(com.deesport.R.id.n6)).contains(rank.getString(R.string.btn_wta_rank)));
        List<String> rows = new ArrayList<>();
        // getView with a null convertView builds a fresh view for each row, so rows off screen are
        // read as well.
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.addAll(texts(list.getAdapter().getView(i, null, list)));
        // rows.toString() as the message prints every collected text when an expected value is
        // missing.
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("辛纳", "意大利", "8850", "兹维列夫", "德国", "8815", "↑1", "0")));
    }
}
