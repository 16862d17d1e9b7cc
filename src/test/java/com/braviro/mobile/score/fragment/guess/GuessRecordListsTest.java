package com.braviro.mobile.score.fragment.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.fenxi.ZqNewFenXi;
import com.braviro.mobile.score.activity.guess.FenXiGuessYP;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.my.MyGuessActivity;
import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/**
 * My guesses (the guess tab's 我的竞猜, signed in): the page lists my guesses as it opens (userguess.aspx kind 19, first page
 * of the "all" tab, and of a filter, type 1 让球, 2 大小球, 3 已关注, as it first shows) and my record (usercenter kind 15: no
 * settled guess, so nothing ranked); the check-record tab lists who saw a guess I placed (kind 18).
 */
@RunWith(RobolectricTestRunner.class)
public class GuessRecordListsTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.server();
    }

    /**
     * Before any guess the list, its record and its 查看记录 are empty; 皇马 v 巴萨 (2002) → 竞猜 → 客 (the avatar prompt's 取消
     * places it) → 确定: 我的竞猜 opened again lists it, on the line its form shows (2002's 0.25, 平/半), in 全部 and under 让球,
     * with its one viewer, whom 查看记录 names (小王爱竞猜); followed from its title's 关注, it is listed under 已关注 too, in both
     * (type 3), and the test's end unfollows it.
     */
    @Test
    public void myGuessesListOnlyThePlacedGuessAndTheCheckTabListsWhoSawThem() throws Exception {
        MyGuessActivity empty = openMyGuesses();
        View pages = empty.findViewById(com.deesport.R.id.bfb);
        // The page loads my guesses and my record as it opens, without a pull: no guess yet, the no-data text; no rank.
        String nothing = empty.getString(R.string.no_data);
        StartSupport.until(() -> StartSupport.screenText(empty.getWindow().getDecorView()).contains("周榜|" + nothing + "|" + nothing + "|"));
        assertTrue(StartSupport.screenText(empty.getWindow().getDecorView()).contains("周榜|" + nothing + "|" + nothing + "|"));
        View none = StartSupport.shownText(pages, nothing);
        assertTrue(StartSupport.screenText(pages), none.getWidth() > 0 && !StartSupport.screenText(pages).contains(" VS "));
        StartSupport.tap(empty.findViewById(R.id.tv_check_record));
        assertNotNull(StartSupport.screenText(pages), StartSupport.shownOnPage(pages, 4, nothing));

        ZqNewFenXi match = Robolectric.buildActivity(ZqNewFenXi.class, DataStandIn.scoreTabOpens(1, "皇马")).setup().get();
        View follow = match.findViewById(R.id.ivFollow);
        StartSupport.until(follow::isClickable); // the title bound once the match's header is in
        StartSupport.tap(follow);
        StartSupport.until(follow::isSelected);
        StartSupport.tapText(match.findViewById(com.deesport.R.id.alt), match.getString(R.string.tabAnalysis));
        StartSupport.tapText((View) match.findViewById(R.id.btn_yp).getParent(), "竞猜");
        FenXiGuessYP form = Robolectric.buildActivity(FenXiGuessYP.class, shadowOf(match).getNextStartedActivity()).setup().get();
        StartSupport.until(() -> form.findViewById(R.id.btn_guest_odds_rq) != null);
        StartSupport.tap(form.findViewById(R.id.btn_guest_odds_rq));
        tapInDialog(form.getString(R.string.cancl));
        tapInDialog(form.getString(R.string.ok));
        StartSupport.until(() -> !form.findViewById(R.id.btn_guest_odds_rq).isClickable());

        int before = server.posted().size();
        MyGuessActivity screen = openMyGuesses();
        StartSupport.until(() -> StartSupport.screenText(screen.getWindow().getDecorView()).contains("皇马 VS 巴萨"));
        String shown = StartSupport.screenText(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("12-15 14:00|皇马 VS 巴萨|") && shown.contains("|让球 平/半|巴萨|") && shown.contains("1人查看"));
        // The first page is asked for once.
        assertEquals(1, server.posted().subList(before, server.posted().size()).stream()
                .filter(p -> "19".equals(p.query.get("kind")) && "0".equals(p.query.get("type")) && "1".equals(p.query.get("page"))).count());

        // A filter page loads as it first shows, on its tap alone (让球: type 1); the tapped filter reads apart from the others.
        TextView concede = screen.findViewById(R.id.tv_concede_points);
        StartSupport.tap(concede);
        assertNotNull(StartSupport.screenText(screen.getWindow().getDecorView()), StartSupport.shownText(screen.getWindow().getDecorView(), "让球 平/半"));
        assertNotEquals(((TextView) screen.findViewById(R.id.tv_all)).getCurrentTextColor(), concede.getCurrentTextColor());
        StartSupport.tap(screen.findViewById(R.id.tv_is_focus));
        assertNotNull(StartSupport.screenText(screen.findViewById(com.deesport.R.id.bfb)), StartSupport.shownOnPage(screen.findViewById(com.deesport.R.id.bfb), 1, "皇马 VS 巴萨"));

        StartSupport.tap(screen.findViewById(R.id.tv_check_record));
        View row = StartSupport.shownText(screen.findViewById(com.deesport.R.id.bfb), "小王爱竞猜");
        while (row != null && row.getId() != com.deesport.R.id.kb) row = (View) row.getParent();
        shown = row == null ? StartSupport.screenText(screen.getWindow().getDecorView()) : StartSupport.screenText(row);
        assertTrue(shown, row != null && shown.contains("小王爱竞猜|查看时间：12-15 10:30|") && shown.contains("皇马 VS 巴萨|")
                && shown.contains("|让球 平/半|巴萨|"));
        StartSupport.tap(screen.findViewById(R.id.tv_is_focus));
        assertNotNull(StartSupport.screenText(screen.findViewById(com.deesport.R.id.bfb)), StartSupport.shownOnPage(screen.findViewById(com.deesport.R.id.bfb), 5, "小王爱竞猜"));
        StartSupport.tap(follow);
        StartSupport.until(() -> !follow.isSelected());
    }

    /** Filters with no guesses of their kind (大小球: type 2; 已关注: type 3, no match followed): the no-data text, not the error. */
    @Test
    public void aFilterWithoutGuessesShowsTheNoDataText() throws Exception {
        MyGuessActivity screen = openMyGuesses();
        View pages = screen.findViewById(com.deesport.R.id.bfb);
        String error = screen.getString(R.string.refreshresult_nonetwork_pullToRetry);
        int[][] filters = {{R.id.tv_big_or_small, 3}, {R.id.tv_is_focus, 1}};
        for (int[] filter : filters) {
            StartSupport.tap(screen.findViewById(filter[0]));
            View empty = StartSupport.shownOnPage(pages, filter[1], screen.getString(R.string.no_data));
            assertTrue(StartSupport.screenText(pages), empty != null && empty.getWidth() > 0 && !StartSupport.screenText(pages).contains(error));
        }
    }

    /** The button with that text in the dialog last shown, once it shows. */
    private static void tapInDialog(String text) throws InterruptedException {
        StartSupport.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && DataStandIn.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        StartSupport.tap(DataStandIn.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    /** Logged in, the 竞猜 tab's 我的竞猜 entry tapped: the page it opens. */
    public static MyGuessActivity openMyGuesses() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.settle(1);
        StartSupport.tap(StartSupport.tapMainTab(main, 3, MainTab.MainTabGuess.INSTANCE, 2).requireView().findViewById(R.id.tv_notice_entry));
        return Robolectric.buildActivity(MyGuessActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }
}
