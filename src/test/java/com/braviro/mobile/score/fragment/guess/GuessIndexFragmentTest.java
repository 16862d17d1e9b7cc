/*
 * Drives the guess tab and the pages it leads to, with every request answered by a local server
 * started once for the class. The first test adds the tab's host fragment to a bare activity and
 * checks that its three child containers hold the match, hot and rank fragments. The other tests
 * start MainActivity, switch main tabs and follow taps into rankings, guessers' homepages, match
 * pages and the recharge offer; each activity a tap starts is rebuilt from the recorded intent,
 * since Robolectric only records it. collect and texts flatten a view tree into its TextView
 * texts, shownOnce polls that list until all expected texts appear, and guessRecord opens a
 * homepage's guess tab and returns its record rows' text.
 */
package com.braviro.mobile.score.fragment.guess;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.fenxi.LqNewFenXi;
import com.braviro.mobile.score.activity.guess.FenXiGuessLP;
import com.braviro.mobile.score.activity.guess.GuessRankActivity;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.my.HisHomepageActivity;
import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.topped.LoginManager;
import com.google.android.material.shape.MaterialShapeDrawable;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

/** The guess tab's host, as the main tabs create it: it puts its pages in place and they show the server's data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class GuessIndexFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server choose a free port, which is then read back for the proxy
        // settings.
        StandInServer server = StandInServer.start(0, new File("stubs/data"), null);
        // These standard JVM proxy properties send plain HTTP requests from clients that honour
        // them to the local server, whatever host the request names.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /**
     * Depth-first and pre-order, so parents' texts come before children's; visibility is not
     * checked, so hidden TextViews and their subclasses such as buttons are collected too.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    @Test
    public void hostPutsItsPagesInPlaceAndTheRankPageShowsTheServersMasters() throws Exception {
        // A bare AppCompatActivity hosts the fragment, so nothing else the main screen sets up is
        // involved.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A Kotlin top-level function in a file named GuessIndexFragmentKt.kt compiles into the
        // class GuessIndexFragmentKtKt, hence the doubled suffix.
        Fragment fragment = GuessIndexFragmentKtKt.createGuessIndexFragment();
        // commitNow attaches the fragment synchronously so its view exists; the idle afterwards
        // runs work it posted to the main looper, such as adding its child fragments.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment matches = fragment.getChildFragmentManager().findFragmentById(R.id.fl_match_list);
        // The message is the found fragment or "null", so a failure shows what the container holds
        // instead.
        assertTrue(String.valueOf(matches), matches instanceof GuessIndexFbMatchFragment);
        assertTrue(fragment.getChildFragmentManager().findFragmentById(R.id.fl_hot) instanceof GuessIndexHotFragment);
        assertTrue(fragment.getChildFragmentManager().findFragmentById(R.id.fl_rank) instanceof GuessIndexRankFragment);

        View root = fragment.requireView();
        StartSupport.tap(root.findViewById(R.id.tv_strip_title));
        // Each round advances the main looper so posted results reach the views, and the real
        // sleep gives work off the main thread time to finish; after 600 rounds the assertion
        // below reports whatever is shown.
        for (int i = 0; i < 600 && !texts(root).contains("高手甲"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("高手甲") && shown.contains("78%"));
    }

    /**
     * Returns the texts whether or not everything appeared, so the caller's assertion fails with
     * the whole shown list as its message; 600 rounds of 100 ms looper time and 50 ms real sleep
     * give a slow load at least 30 seconds of real time.
     */
    private static List<String> shownOnce(View root, String... expected) throws InterruptedException {
        for (int i = 0; i < 600 && !texts(root).containsAll(Arrays.asList(expected)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        return texts(root);
    }

    @Test
    public void eachSportsPageListsTheServersGuessMatchesAndTheHotStripItsGuessers() throws Exception {
        StartSupport.started();
        StartSupport.startOnFootball();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.settle(1);
        View root = StartSupport.tapMainTab(main, 3, MainTab.MainTabGuess.INSTANCE, 2).requireView();
        // the football guess schedule (pcf schedule_1.txt) and hot guessers (UserGuess.aspx kind=28)
        List<String> shown = shownOnce(root, "曼城", "阿森纳", "球迷甲");
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("曼城", "阿森纳", "球迷甲")));
        // the hot and rank strips sit on white, not the theme's blue
        MaterialShapeDrawable bar = (MaterialShapeDrawable) root.findViewById(R.id.app_bar_layout).getBackground();
        // getFillColor is a ColorStateList; its default colour must equal opaque white exactly, so
        // any tint or alpha fails.
        assertTrue(String.valueOf(bar.getFillColor()), bar.getFillColor().getDefaultColor() == Color.WHITE);

        // A row's 置顶 toggle shows a word picture, another once tapped.
        ImageView top = root.findViewById(R.id.img_settop);
        // The cast fails if the toggle's drawable is not a BitmapDrawable; only the bitmap
        // reference is kept, for the comparison below.
        Bitmap off = ((BitmapDrawable) top.getDrawable()).getBitmap();
        StartSupport.tap(top);
        // Compares bitmap identity, so any new bitmap passes and pixel content is not compared.
        assertTrue(off != ((BitmapDrawable) top.getDrawable()).getBitmap());

        // the Score title's 篮球 puts the guess tab's basketball page in place (its AppState observer):
        // its schedule (basket/schedule_1.txt) and hot guessers (kind=29)
        View score = StartSupport.tapMainTab(main, 0, MainTab.MainTabScore.INSTANCE, 1).requireView();
        StartSupport.tapText(score.findViewById(R.id.ctt_tab_layout), "篮球");
        StartSupport.tapMainTab(main, 3, MainTab.MainTabGuess.INSTANCE, 1);
        // Waits for both basketball matches and the basketball hot guesser, so a list still
        // showing football cannot pass.
        shown = shownOnce(root, "湖人", "勇士", "广东", "辽宁", "篮迷甲");
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("湖人", "勇士", "广东", "辽宁", "篮迷甲")));
        // its 广东 v 辽宁 (3002) opens the match's page: its teams above its tabs
        StartSupport.tapText(root.findViewById(R.id.fl_match_list), "广东");
        // getNextStartedActivity returns the intent the tap started, and building the match
        // activity from it checks that the intent alone is enough to open the page.
        LqNewFenXi match = Robolectric.buildActivity(LqNewFenXi.class, shadowOf(main).getNextStartedActivity()).setup().get();
        StartSupport.shownText(match.findViewById(R.id.fl_header), "辽宁");
        String header = StartSupport.screenText(match.findViewById(R.id.fl_header));
        // The alt tab layout must also hold the analysis tab's label, which shows the page's tabs
        // were built, not only its header.
        assertTrue(header, header.contains("广东") && header.contains("辽宁")
                && StartSupport.screenText(match.findViewById(com.deesport.R.id.alt)).contains(match.getString(R.string.lqTabAnalysis)));

        // its 更多 lists the basketball guessers (basket/ranking.aspx kind=12), whose row opens his own page (kind=13 userid=201)
        StartSupport.tap(root.findViewById(R.id.fl_hot).findViewById(R.id.tv_strip_more));
        GuessRankActivity rank = Robolectric.buildActivity(GuessRankActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shownOnce(rank.getWindow().getDecorView(), "篮迷甲");
        StartSupport.tapText(rank.getWindow().getDecorView(), "篮迷甲");
        View his = Robolectric.buildActivity(HisHomepageActivity.class, shadowOf(rank).getNextStartedActivity()).setup().get()
                .getWindow().getDecorView();
        shown = shownOnce(his, "篮迷甲");
        // Checking the signed-in user's name is absent shows the page reads the tapped guesser's
        // data.
        assertTrue(shown.toString(), shown.contains("篮迷甲") && !shown.contains("测试用户"));
    }

    /**
     * Each sport's 排行榜 更多 opens its ranking, whose 周榜, 月榜 and 季榜 list that period's guessers (ranking.aspx kind=1, 2, 4;
     * basket/ranking.aspx kind=6, 7, 8): 球王 at 75%, 70% and 65%, the strip's 篮球高手 at 69%, 68% and 67%.
     */
    @Test
    public void eachSportsRankingListsItsWeekMonthAndSeason() throws Exception {
        StartSupport.started();
        StartSupport.startOnFootball();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.settle(1);
        View root = StartSupport.tapMainTab(main, 3, MainTab.MainTabGuess.INSTANCE, 2).requireView();
        // Element 0 of each row is the name to wait for; elements 1 to 3 are the rates for the
        // week, month and season tabs, in the order of the tabs array.
        for (String[] sport : new String[][]{{"球王", "75%", "70%", "65%"}, {"篮球高手", "69%", "68%", "67%"}}) {
            // For basketball the sport is switched first, and the rank strip must show the
            // basketball name before "more" is tapped, or the tap could open the football ranking.
            if (sport[0].equals("篮球高手")) {
                StartSupport.tapText(StartSupport.tapMainTab(main, 0, MainTab.MainTabScore.INSTANCE, 1).requireView().findViewById(R.id.ctt_tab_layout), "篮球");
                StartSupport.tapMainTab(main, 3, MainTab.MainTabGuess.INSTANCE, 1);
                shownOnce(root.findViewById(R.id.fl_rank), sport[0]);
            }
            StartSupport.tap(root.findViewById(R.id.fl_rank).findViewById(R.id.tv_strip_more));
            GuessRankActivity rank = Robolectric.buildActivity(GuessRankActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            int[] tabs = {R.id.btn_week, R.id.btn_month, R.id.btn_season};
            for (int i = 0; i < tabs.length; i++) {
                StartSupport.tap(rank.findViewById(tabs[i]));
                // Waiting for the tab's own rate as well as the name matters, since the name alone
                // is already shown by the previous tab's rows.
                List<String> shown = shownOnce(rank.getWindow().getDecorView(), sport[0], sport[i + 1]);
                assertTrue(shown.toString(), shown.containsAll(Arrays.asList(sport[0], sport[i + 1])));
            }
        }
    }

    /**
     * The hot strip's 更多 opens the week's popularity ranking (ranking.aspx kind=7): the strip's most viewed guessers;
     * a guesser's row opens his own page (usercenter kind=13 userid=101: his name, 300+ views as the ranking's 356), not the signed-in user's.
     */
    @Test
    public void theHotStripsMoreOpensTheWeeksPopularityRanking() throws Exception {
        StartSupport.started();
        StartSupport.startOnFootball();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.settle(1);
        View root = StartSupport.tapMainTab(main, 3, MainTab.MainTabGuess.INSTANCE, 2).requireView();
        // The hot strip must have its rows before "more" is tapped.
        shownOnce(root, "球迷甲");
        StartSupport.tap(root.findViewById(R.id.fl_hot).findViewById(R.id.tv_strip_more));
        GuessRankActivity rank = Robolectric.buildActivity(GuessRankActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View ranks = rank.getWindow().getDecorView();
        List<String> shown = shownOnce(ranks, "球迷甲", "球迷乙");
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("球迷甲", "球迷乙")));

        StartSupport.tapText(ranks, "球迷甲");
        View his = Robolectric.buildActivity(HisHomepageActivity.class, shadowOf(rank).getNextStartedActivity()).setup().get()
                .getWindow().getDecorView();
        shown = shownOnce(his, "球迷甲", "300+");
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("球迷甲", "300+")) && !shown.contains("测试用户"));
        // his guess tab's record is his own (usercenter kind=15 userid=101: 70%), as 球迷乙's is hers (50%)
        assertTrue(guessRecord(his).contains("70%"));
        // The first started intent was already taken, so the next call returns the one this second
        // tap starts.
        StartSupport.tapText(ranks, "球迷乙");
        View hers = Robolectric.buildActivity(HisHomepageActivity.class, shadowOf(rank).getNextStartedActivity()).setup().get()
                .getWindow().getDecorView();
        shownOnce(hers, "球迷乙");
        assertTrue(guessRecord(hers).contains("50%"));
    }

    /**
     * 热门's 更多 → 球迷甲 → his 竞猜 → 查看: the user holds no coins, so the app's own check offers the recharge
     * (its price, the login answer's 8) and 确定 opens it; nothing is bought. 曼城 v 阿森纳 (2001) followed from the Score
     * list's star, his 已关注 (kind=20 type=3) lists his 2001 row; unfollowed, it lists nothing.
     */
    @Test
    public void checkingAPickOnAGuessersPageWithNoCoinsOffersTheRecharge() throws Exception {
        StartSupport.started();
        StartSupport.startOnFootball();
        // The login starts a request; the wait below holds until it completes, so the recharge
        // price and the follow are sent as a signed-in user.
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(LoginManager::isLoggedIn);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.settle(1);
        View scores = StartSupport.tapMainTab(main, 0, MainTab.MainTabScore.INSTANCE, 1).requireView();
        // Following the match from the Score list makes it appear under the guesser's followed
        // filter later; the toast text is the sign that the server accepted the follow.
        StartSupport.tap(StartSupport.starOf(scores, "曼城"));
        StartSupport.until(() -> "关注赛事成功".equals(ShadowToast.getTextOfLatestToast()));
        View root = StartSupport.tapMainTab(main, 3, MainTab.MainTabGuess.INSTANCE, 2).requireView();
        shownOnce(root, "球迷甲");
        StartSupport.tap(root.findViewById(R.id.fl_hot).findViewById(R.id.tv_strip_more));
        GuessRankActivity rank = Robolectric.buildActivity(GuessRankActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shownOnce(rank.getWindow().getDecorView(), "球迷甲");
        StartSupport.tapText(rank.getWindow().getDecorView(), "球迷甲");
        HisHomepageActivity his = Robolectric.buildActivity(HisHomepageActivity.class, shadowOf(rank).getNextStartedActivity()).setup().get();
        // Called for its side effect only: it switches to the guess tab and waits for its rows, so
        // the check button can be found.
        guessRecord(his.getWindow().getDecorView());
        StartSupport.tapText(his.getWindow().getDecorView(), his.getString(R.string.guess_check));
        View asked = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(StartSupport.screenText(asked), StartSupport.screenText(asked).contains("查看需8球币，马上充值？"));
        StartSupport.tap(DataStandIn.find(asked, "确定"));
        // Matched by suffix because the recharge activity's class is not imported here.
        assertTrue(shadowOf(his).getNextStartedActivity().getComponent().getClassName().endsWith("RechargeActivity"));

        StartSupport.tap(his.findViewById(R.id.tv_is_focus));
        // The paged list is searched after the filter tap, and shownOnPage is expected to return
        // non-null once the followed match shows.
        View focus = his.findViewById(com.deesport.R.id.bfb);
        assertNotNull(StartSupport.screenText(focus), StartSupport.shownOnPage(focus, 1, "曼城"));
        StartSupport.tapMainTab(main, 0, MainTab.MainTabScore.INSTANCE, 1);
        StartSupport.tap(StartSupport.starOf(scores, "曼城"));
        StartSupport.until(() -> "取消关注赛事成功".equals(ShadowToast.getTextOfLatestToast()));
        // A new activity built from the same intent loads the followed list again after the
        // unfollow, instead of reading the list the first one already holds.
        HisHomepageActivity again = Robolectric.buildActivity(HisHomepageActivity.class, his.getIntent()).setup().get();
        guessRecord(again.getWindow().getDecorView());
        StartSupport.tap(again.findViewById(R.id.tv_is_focus));
        assertNotNull(StartSupport.shownOnPage(again.findViewById(com.deesport.R.id.bfb), 1, again.getString(R.string.no_data)));
    }

    /** Taps the page's guess tab and returns its record rows' text once they show. */
    private static String guessRecord(View page) throws InterruptedException {
        // Waits for tabs first, since they are added after the page's data arrives.
        com.google.android.material.tabs.TabLayout tabs = page.findViewById(R.id.tab_layout);
        StartSupport.until(() -> tabs.getTabCount() > 0);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // A tab without a custom view gives null, which texts turns into an empty list, so
            // such a tab is skipped without a crash.
            View tab = tabs.getTabAt(i).getCustomView();
            if (texts(tab).contains(page.getContext().getString(R.string.homepage_tab_guess))) StartSupport.tap(tab);
        }
        // Waits for the record container to exist, to have rows, and to show a percentage, since
        // rows may be added before their rates are filled in.
        StartSupport.until(() -> page.findViewById(R.id.ll_rank) != null && ((ViewGroup) page.findViewById(R.id.ll_rank)).getChildCount() > 0
                && StartSupport.screenText(page.findViewById(R.id.ll_rank)).contains("%"));
        return StartSupport.screenText(page.findViewById(R.id.ll_rank));
    }

    /**
     * The basketball page lists 湖人 v 勇士 (3001) in its 第二节, 56-50, as the Score tab holds it: once the page's list
     * has come in, the Score tab's 湖人 → 分析 → 竞猜 form reads so.
     */
    @Test
    public void theBasketballPagesLakersGuessFormReadsItsSecondQuarter() throws Exception {
        StartSupport.started();
        StartSupport.startOnFootball();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.settle(1);
        // The Score fragment is looked up by its tag without a tap, and the sport is switched
        // there before the guess tab is opened.
        View score = main.getSupportFragmentManager().findFragmentByTag(MainTab.MainTabScore.INSTANCE.getTag()).requireView();
        StartSupport.tapText(score.findViewById(R.id.ctt_tab_layout), "篮球");
        View root = StartSupport.tapMainTab(main, 3, MainTab.MainTabGuess.INSTANCE, 1).requireView();
        // The guess page's basketball list must be in before the Score tab's match is opened,
        // since the form is expected to read the same quarter and score as that list.
        StartSupport.shownText(root.findViewById(R.id.fl_match_list), "湖人");
        StartSupport.tapMainTab(main, 0, MainTab.MainTabScore.INSTANCE, 1);
        StartSupport.tapText(score.findViewById(R.id.fl_client), "湖人");
        LqNewFenXi match = Robolectric.buildActivity(LqNewFenXi.class, shadowOf(main).getNextStartedActivity()).setup().get();
        StartSupport.tapText(match.findViewById(com.deesport.R.id.alt), match.getString(R.string.lqTabAnalysis));
        // The tap looks inside btnGuess's parent, so the "竞猜" text can be on a sibling of the
        // button.
        StartSupport.tapText((View) match.findViewById(R.id.btnGuess).getParent(), "竞猜");
        View form = Robolectric.buildActivity(FenXiGuessLP.class, shadowOf(match).getNextStartedActivity()).setup().get()
                .getWindow().getDecorView();
        StartSupport.shownText(form, "56-50");
        String shown = StartSupport.screenText(form);
        // The quarter, clock and score must appear as consecutive texts, in that order.
        assertTrue(shown, shown.contains("第二节 05:12|56-50|"));
    }
}
