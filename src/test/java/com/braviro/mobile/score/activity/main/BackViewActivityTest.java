/*
 * Tests of the match review screens, run under Robolectric. Each test seeds matches into SQLite
 * through FootballMatchDao or UnionMatchDao. It then opens a review by Route.ClientRoute, by the
 * Score tab's history button, or by a web2page link, and polls with StartSupport.until until the
 * expected rows appear before tapping or asserting. A started screen is never launched for real:
 * the test reads the recorded intent, builds that activity itself, and hands a picker's result
 * back to the review with receiveResult. finished and unionMatch build the seeded rows, history
 * and main reach the review as a user would, and deleteOneOfTwo and rowOf share the steps of the
 * delete flow.
 */
package com.braviro.mobile.score.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.activity.select.SelectLeagueActivity;
import com.braviro.mobile.score.activity.select.SelectPanKouActivity;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.common.UrlIntentResolver;
import com.braviro.mobile.score.model.League;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.model.main.MatchListItem;
import com.braviro.mobile.score.prefs.FootballMatchDao;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.prefs.UnionMatchDao;
import com.braviro.mobile.score.protobuf.score.MatchList;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.widget.CustomTopTitle;
import com.google.protobuf.Timestamp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The review of followed matches that finished: the football review as the Score tab's
 * history button opens it (Route.ClientRoute), reading the SQLite store the followed list saves
 * finished matches into, and the all-sports review with its own store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class BackViewActivityTest {

    /**
     * Builds a followed football match with a fixed 2:1 score, handicap 0.5 and over/under 2.5, so
     * callers vary only the id, the league and the teams. The league id and name are what the
     * league picker later lists.
     */
    private static Zq_Match finished(String id, String leagueId, String league, String home, String away) {
        Zq_Match match = new Zq_Match();
        match.matchId = id;
        match.leagueId = leagueId;
        match.leagueName = league;
        match.leagueDisplayName = league;
        // Every row seeded here carries status -1, the status these history tests treat as
        // finished.
        match.status = -1;
        // The first test checks the review's text for the year and month held in this time string.
        match.matchTime = "20261214200000";
        match.homeName = home;
        match.awayName = away;
        // The 2 and 1 here are the full score that theFollowedHistoryShowsAFinishedMatchsFullScore
        // looks for as 2:1.
        match.homeScore = "2";
        match.guestScore = "1";
        // The handicap picker's "0.5(1)" entry comes from this value;
        // theHandicapPickerNarrowsTheReview changes its other row to 0.25 so that the two rows'
        // handicaps differ.
        match.handicap = "0.5";
        match.overUnder = "2.5";
        // Marks the row as followed, as the followed list's saved rows are.
        match.isFollow = true;
        return match;
    }

    /**
     * The two seeded matches sit in different leagues, so the league picker offers two choices and
     * choosing one must drop the other league's row.
     */
    @Test
    public void theHistoryButtonsRouteListsTheSavedMatchesAndTheLeaguePickerNarrowsThem() throws Exception {
        // What the followed list does with a followed match that finished (ZqRealtimeMatchList.onFollowLoaded).
        FootballMatchDao store = new FootballMatchDao(SystemSettings.getInstance().getDatabase());
        store.addMatch(finished("2101", "36", "英超", "切尔西", "热刺"));
        store.addMatch(finished("2102", "31", "西甲", "马竞", "塞维利亚"));

        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Robolectric records the activity that the route starts instead of running it, so
        // getNextStartedActivity hands back that intent and the next lines build BackViewActivity
        // from it.
        RouteHelper.INSTANCE.route(from, new Route.ClientRoute(1));
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(BackViewActivity.class.getName(), opened.getComponent().getClassName());
        BackViewActivity review = Robolectric.buildActivity(BackViewActivity.class, opened).setup().get();
        View page = review.findViewById(android.R.id.content);
        // Waits for the last seeded team before the text is read, so the assertions do not run
        // against a list that is still empty.
        StartSupport.until(() -> StartSupport.screenText(page).contains("塞维利亚"));
        String shown = StartSupport.screenText(page);
        assertTrue(shown, shown.contains("切尔西") && shown.contains("马竞") && shown.contains("2026年12月"));

        StartSupport.tap(review.findViewById(R.id.btn_select_league));
        Intent picker = shadowOf(review).getNextStartedActivity();
        assertEquals(SelectLeagueActivity.class.getName(), picker.getComponent().getClassName());
        List<String> leagues = new ArrayList<>();
        // Reads the Key_All_League list the review put into the picker's intent; both seeded
        // leagues must be in it.
        for (League league : picker.<League>getParcelableArrayListExtra("Key_All_League")) leagues.add(league.name);
        assertTrue(leagues.toString(), leagues.contains("英超") && leagues.contains("西甲"));

        // The picker is built from the very intent the review started, so it receives the same
        // league list.
        SelectLeagueActivity select = Robolectric.buildActivity(SelectLeagueActivity.class, picker).setup().get();
        View selectPage = select.findViewById(android.R.id.content);
        StartSupport.until(() -> DataStandIn.find(selectPage, "西甲") != null);
        // After this tap sequence (the gj control, the 西甲 row, then mw) the picker must return
        // RESULT_OK, and the review below shows only 西甲's match.
        StartSupport.tap(select.findViewById(com.deesport.R.id.gj));
        StartSupport.tapText(selectPage, "西甲");
        StartSupport.tap(select.findViewById(com.deesport.R.id.mw));
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());

        // receiveResult matches the request intent to the review's earlier start and delivers the
        // picker's result intent to it, as a real return from the picker would.
        shadowOf(review).receiveResult(picker, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        // Waits for 切尔西 to go, then checks that 马竞 is still shown, proving the list was narrowed
        // rather than emptied.
        StartSupport.until(() -> !StartSupport.screenText(page).contains("切尔西"));
        shown = StartSupport.screenText(page);
        assertTrue(shown, shown.contains("马竞"));
        assertFalse(shown, shown.contains("切尔西"));
    }

    /** The football review's handicap button (source 2, the review's own store) narrows the review to the handicaps left chosen. */
    @Test
    public void theHandicapPickerNarrowsTheReview() throws Exception {
        // Seeds the same two leagues, but gives 马竞's match a 0.25 handicap so the handicap picker
        // has two distinct values to choose between.
        FootballMatchDao store = new FootballMatchDao(SystemSettings.getInstance().getDatabase());
        store.addMatch(finished("2101", "36", "英超", "切尔西", "热刺"));
        Zq_Match quarter = finished("2102", "31", "西甲", "马竞", "塞维利亚");
        quarter.handicap = "0.25";
        store.addMatch(quarter);

        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RouteHelper.INSTANCE.route(from, new Route.ClientRoute(1));
        // Reaches the review by the same route as the first test, building it straight from the
        // recorded intent.
        BackViewActivity review = Robolectric.buildActivity(BackViewActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        View page = review.findViewById(android.R.id.content);
        StartSupport.until(() -> StartSupport.screenText(page).contains("塞维利亚"));
        // The handicap button must be visible for this source of the review before it can be
        // tapped below.
        assertEquals(View.VISIBLE, review.findViewById(R.id.btn_select_pankou).getVisibility());
        // with the handicap button shown, the bar's last button (删除) still lies whole within the window
        View delete = review.findViewById(R.id.btn_delete);
        android.graphics.Rect shownPart = new android.graphics.Rect();
        // getGlobalVisibleRect is false when the view is fully hidden, and a visible width smaller
        // than the view's own width means it is cut off at the window's edge. Both must pass for
        // the delete button to be whole.
        assertTrue(shownPart.toString(), delete.getGlobalVisibleRect(shownPart) && shownPart.width() == delete.getWidth());

        StartSupport.tap(review.findViewById(R.id.btn_select_pankou));
        Intent picker = shadowOf(review).getNextStartedActivity();
        assertEquals(SelectPanKouActivity.class.getName(), picker.getComponent().getClassName());
        SelectPanKouActivity handicaps = Robolectric.buildActivity(SelectPanKouActivity.class, picker).setup().get();
        View pickerPage = handicaps.findViewById(android.R.id.content);
        // Waits until the picker lists the "0.5(1)" entry before tapping it.
        StartSupport.until(() -> DataStandIn.find(pickerPage, "0.5(1)") != null);
        StartSupport.tapText(pickerPage, "0.5(1)");
        StartSupport.tap(handicaps.findViewById(com.deesport.R.id.mw));
        // The picker's text is the failure message, so a missing RESULT_OK shows what the picker
        // was displaying.
        assertEquals(StartSupport.screenText(pickerPage), Activity.RESULT_OK, shadowOf(handicaps).getResultCode());

        shadowOf(review).receiveResult(picker, Activity.RESULT_OK, shadowOf(handicaps).getResultIntent());
        // Tapping 0.5(1) leaves only 0.25 chosen, so only 马竞's 0.25 match stays and 切尔西's 0.5
        // match goes.
        StartSupport.until(() -> !StartSupport.screenText(page).contains("切尔西"));
        String shown = StartSupport.screenText(page);
        assertTrue(shown, shown.contains("马竞"));
        assertFalse(shown, shown.contains("切尔西"));
    }

    /** 关注 → 回看 as a user gets there: the Score tab's 关注 tab, then its title's history button (after 篮球 for basketball). */
    private static BackViewActivity history(MainActivity main, boolean basketball) throws Exception {
        // Finds the Score tab's fragment by the tag MainTab gives it. For basketball it first taps
        // the 篮球 tab, then taps 关注 and the title's right button. The review that button starts is
        // built from the recorded intent, so one BackViewActivity class serves both sports.
        View score = main.getSupportFragmentManager().findFragmentByTag(MainTab.MainTabScore.INSTANCE.getTag()).requireView();
        if (basketball) StartSupport.tapText(score.findViewById(R.id.ctt_tab_layout), main.getString(R.string.basketball));
        StartSupport.tapText(score, main.getString(R.string.realtime_follow));
        StartSupport.tap(((CustomTopTitle) score.findViewById(R.id.ctt_title)).getViewButtonRight());
        return Robolectric.buildActivity(BackViewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Each call builds a fresh MainActivity after StartSupport's set-up steps.
     * finishedBasketballFollowsMoveToTheHistory calls it twice to stand for two starts of the app.
     */
    private static MainActivity main() throws Exception {
        StartSupport.server();
        StartSupport.started();
        StartSupport.startOnFootball();
        return Robolectric.buildActivity(MainActivity.class, new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup().get();
    }

    /** 关注 → 回看: a finished match shows its full score (2:1), not only its half-time score. */
    @Test
    public void theFollowedHistoryShowsAFinishedMatchsFullScore() throws Exception {
        // The half-time score is set to 1:0, unlike the 2:1 full score, so finding "|2:1|" proves
        // the full score is shown and not the half-time one.
        Zq_Match match = finished("2101", "36", "英超", "切尔西", "热刺");
        match.homeHalfScore = "1";
        match.guestHalfScore = "0";
        new FootballMatchDao(SystemSettings.getInstance().getDatabase()).addMatch(match);
        // The row is stored before main() runs, so the review opened through the 关注 tab reads it
        // from the store.
        View page = history(main(), false).findViewById(android.R.id.content);
        StartSupport.until(() -> StartSupport.screenText(page).contains("热刺"));
        assertTrue(StartSupport.screenText(page), StartSupport.screenText(page).contains("|2:1|"));
    }

    /** 关注 → 回看 → 全不选, one row ticked, 删除 → 确定: only the ticked row goes. */
    @Test
    public void theFollowedHistorysDeleteRemovesOnlyTheTickedRow() throws Exception {
        // Two football rows are stored, and R.id.ll_matchCode is the part of a football row that
        // deleteOneOfTwo taps to tick it.
        new FootballMatchDao(SystemSettings.getInstance().getDatabase()).addMatch(finished("2101", "36", "英超", "切尔西", "热刺"));
        new FootballMatchDao(SystemSettings.getInstance().getDatabase()).addMatch(finished("2102", "31", "西甲", "马竞", "塞维利亚"));
        deleteOneOfTwo(history(main(), false), "切尔西", "马竞", R.id.ll_matchCode);
    }

    /**
     * 篮球: the user follows two finished matches of the list (9101, 9103); on the next start they have left 关注
     * for 关注 → 回看, where one ticked and 删除 → 确定 removes only that row.
     */
    @Test
    public void finishedBasketballFollowsMoveToTheHistory() throws Exception {
        // First start: the basketball list comes from the server's data, and the two teams' stars
        // are tapped to follow their matches.
        MainActivity first = main();
        View score = first.getSupportFragmentManager().findFragmentByTag(MainTab.MainTabScore.INSTANCE.getTag()).requireView();
        StartSupport.tapText(score.findViewById(R.id.ctt_tab_layout), first.getString(R.string.basketball));
        for (String team : new String[]{"凯尔特人", "自由人"}) {
            View star = StartSupport.starOf(score, team);
            StartSupport.tap(star);
            // Waits for each star to become selected, so the follow has registered before the next
            // tap and before the second start.
            StartSupport.until(star::isSelected);
        }
        // The second start goes to the basketball history, where R.id.img_follow is the part of
        // the row that gets ticked.
        deleteOneOfTwo(history(main(), true), "凯尔特人", "自由人", R.id.img_follow);
    }

    /** 全不选, the ticked team's row ticked, 删除 → 确定: the kept team's row stays alone. */
    private static void deleteOneOfTwo(BackViewActivity review, String ticked, String kept, int tick) throws Exception {
        // Waits until both teams are on screen, because rowOf only finds rows that are already
        // laid out.
        View page = review.findViewById(android.R.id.content);
        StartSupport.until(() -> StartSupport.screenText(page).contains(ticked) && StartSupport.screenText(page).contains(kept));
        StartSupport.tap(review.findViewById(com.deesport.R.id.gj));
        StartSupport.tap(rowOf(review.findViewById(com.deesport.R.id.afv), ticked).findViewById(tick));
        StartSupport.tap(review.findViewById(R.id.btn_delete));
        // The confirm dialog is the latest one Robolectric recorded, and its button is found by
        // the app's R.string.ok text.
        StartSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), review.getString(R.string.ok));
        // The result is read right after the confirm tap, with no wait, so the delete must already
        // show on screen by then.
        String shown = StartSupport.screenText(page);
        assertTrue(shown, shown.contains(kept) && !shown.contains(ticked));
    }

    /**
     * Wraps a protobuf football match in state -1, with handicap 0.5 and a score of 1 for each
     * team, inside a MatchListItem whose league is marked level 1. This is the row form that
     * UnionMatchDao stores.
     */
    private static MatchListItem unionMatch(int id, int leagueId, String league, String home, String away) {
        com.braviro.mobile.score.protobuf.score.football.Match.Team.Data score =
                com.braviro.mobile.score.protobuf.score.football.Match.Team.Data.newBuilder().setScore(1).build();
        com.braviro.mobile.score.protobuf.score.football.Match football = com.braviro.mobile.score.protobuf.score.football.Match.newBuilder()
                .setId(id).setStateCode(-1).setHandicap("0.5")
                .setMatchTime(Timestamp.newBuilder().setSeconds(1797166800L))
                .setHomeTeam(com.braviro.mobile.score.protobuf.score.football.Match.Team.newBuilder().setName(home).setData(score))
                .setGuestTeam(com.braviro.mobile.score.protobuf.score.football.Match.Team.newBuilder().setName(away).setData(score))
                .build();
        MatchList.League footballLeague = MatchList.League.newBuilder().setFootball(
                com.braviro.mobile.score.protobuf.score.football.League.newBuilder().setId(leagueId).setName(league).setIsLevel1(true)).build();
        return new MatchListItem(MatchList.Match.newBuilder().setFootball(football).build(), footballLeague, true, null, 0);
    }

    /**
     * Nothing in the app names the all-sports review but a link that names its page (UrlIntentResolver's
     * web2page): it lists its store's matches, and deleting removes the ticked ones from screen and store.
     */
    @Test
    public void theAllSportsReviewListsItsStoreAndDeletesTheTickedMatches() throws Exception {
        UnionMatchDao store = new UnionMatchDao(SystemSettings.getInstance().getDatabase());
        store.addMatch(unionMatch(3101, 36, "英超", "布莱顿", "富勒姆"));
        store.addMatch(unionMatch(3102, 31, "西甲", "毕尔巴鄂", "贝蒂斯"));

        // UrlIntentResolver turns a web2page link naming the activity's class into an intent for
        // that activity, which is the only way in that the test doc above names.
        Intent link = UrlIntentResolver.getUrlIntent(ApplicationProvider.getApplicationContext(),
                "web2page=" + BackViewUnionActivity.class.getName());
        BackViewUnionActivity review = Robolectric.buildActivity(BackViewUnionActivity.class, link).setup().get();
        View page = review.findViewById(android.R.id.content);
        StartSupport.until(() -> StartSupport.screenText(page).contains("贝蒂斯"));
        assertTrue(StartSupport.screenText(page), StartSupport.screenText(page).contains("布莱顿"));

        // Untick all, tick one row, delete and confirm.
        StartSupport.tap(review.findViewById(R.id.gj));
        // StartSupport.settle(0.5) is called between each step of the delete flow here.
        StartSupport.settle(0.5);
        // R.id.ll_matchCode is the row part that ticks a row in this review too.
        View row = rowOf(review.findViewById(com.deesport.R.id.afv), "布莱顿");
        StartSupport.tap(row.findViewById(R.id.ll_matchCode));
        StartSupport.settle(0.5);
        StartSupport.tap(review.findViewById(R.id.btn_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        StartSupport.tapText(confirm.getWindow().getDecorView(), review.getString(R.string.ok));
        StartSupport.settle(0.5);

        String shown = StartSupport.screenText(page);
        assertTrue(shown, shown.contains("贝蒂斯"));
        assertFalse(shown, shown.contains("布莱顿"));
        // Checking the store, not only the screen, proves that the delete removed the match from
        // the database.
        assertEquals(1, store.getMatches("").size());
    }

    /**
     * Scans only the children the RecyclerView has attached, so the team's row must be on screen.
     * Fails with the team's name when no row shows it.
     */
    private static View rowOf(View list, String team) {
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (StartSupport.screenText(rows.getChildAt(i)).contains(team)) return rows.getChildAt(i);
        }
        throw new AssertionError("no row of " + team);
    }
}
