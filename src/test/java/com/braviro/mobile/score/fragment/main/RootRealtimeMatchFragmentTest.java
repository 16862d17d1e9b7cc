package com.braviro.mobile.score.fragment.main;

import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.widget.CustomTopTitle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.app.StartSupport;
import gggd.rpd.topped.stdgge.util.DateUtil;
import com.braviro.mobile.score.activity.main.BackViewActivity;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.model.main.MainTab;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.braviro.mobile.score.activity.select.SelectCountryActivity2;
import com.braviro.mobile.score.activity.select.SelectPanKouActivity3;
import com.braviro.mobile.score.activity.select.SelectConditionActivity;
import com.braviro.mobile.score.activity.select.SelectFbLeagueActivity;
import com.braviro.mobile.score.activity.select.SelectLeagueActivity;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.model.League;
import com.braviro.mobile.score.rrorg.FilterNavigator;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.zhy.http.okhttp.OkHttpUtils;

import io.reactivex.disposables.CompositeDisposable;
import standin.server.StandInServer;

/**
 * The Score tab as the main screen hosts it (its page view model from PageViewModelFactory, handed
 * over before the tab attaches): the football list shows the server's matches, and the sport switch
 * in the title bar brings the basketball list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class RootRealtimeMatchFragmentTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0, new File("stubs/data"), null);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /** Each test asks this class's server, whichever server a test before it (startedWith's) left the app on. */
    @Before
    public void pointAtTheClassesServer() {
        com.braviro.mobile.score.activity.main.ZqRealtimeIndexActivityTest.pointAt(server);
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static List<String> shownUntil(View root, String expected) throws InterruptedException {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < 150; i++) {
            out.clear();
            collect(root, out);
            if (shows(out, expected)) break;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return out;
    }

    /** Team names come with the row's marks (rank, cards) around them. */
    private static boolean shows(List<String> texts, String name) {
        for (String text : texts) {
            if (text.contains(name)) return true;
        }
        return false;
    }

    /** The Score tab in a host, as MainActivity hosts it. */
    private static View hostScoreTab() throws ReflectiveOperationException {
        StartSupport.startOnFootball();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RootRealtimeMatchFragment.PageViewModel viewModel = new ViewModelProvider(host,
                new RootRealtimeMatchFragment.PageViewModelFactory(host.getApplication(), new CompositeDisposable()))
                .get(RootRealtimeMatchFragment.PageViewModel.class);
        RootRealtimeMatchFragment fragment = new RootRealtimeMatchFragment();
        fragment.setViewModel(viewModel);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    @Test
    public void showsTheServersFootballMatchesAndSwitchesToBasketball() throws Exception {
        View root = hostScoreTab();
        List<String> football = shownUntil(root, "曼城");
        assertTrue(football.toString(), shows(football, "曼城") && shows(football, "皇马"));
        // The list opens on the top leagues: the match of the league that isn't one stays out.
        assertFalse(football.toString(), shows(football, "利兹联"));

        TextView basketballTab = null;
        ViewGroup tabs = (ViewGroup) ((ViewGroup) root.findViewById(R.id.ctt_tab_layout)).getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            if (tab.getText().toString().equals(root.getContext().getString(R.string.basketball))) basketballTab = tab;
        }
        StartSupport.tap(basketballTab);
        List<String> basketball = shownUntil(root, "湖人");
        assertTrue(basketball.toString(), shows(basketball, "湖人") && shows(basketball, "广东"));
        assertFalse(basketball.toString(), shows(basketball, "曼城"));
        // the kick-off time (the feed's Beijing time 20261215093000) as the device's clock time
        assertTrue(basketball.toString(), basketball.contains(DateUtil.reformatCompactToLocal("20261215093000", "HH:mm")));
        assertFalse(basketball.toString(), shows(basketball, "20261215093000"));
    }

    /** Ten seconds on the football list: its odds task asks the chosen company's (皇冠, 3) changed odds. */
    @Test
    public void theFootballListAsksTheChangedOddsEveryTenSeconds() throws Exception {
        View root = hostScoreTab();
        shownUntil(root, "曼城");
        int before = server.asked().size();
        StartSupport.settle(11);
        assertTrue(server.asked().stream().skip(before).anyMatch(p -> p.path.endsWith("/phone/txt/oddschange3_refresh.txt")));
    }

    /** The row of the list on screen that shows the team. */
    private static View rowOf(View root, String team) {
        RecyclerView list = root.findViewById(R.id.recyclerView0);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            if (shows(texts, team)) return list.getChildAt(i);
        }
        throw new AssertionError("no row of " + team);
    }

    @Test
    public void followingAMatchSendsTheSubscriptionAndMarksItsRow() throws Exception {
        // The device registered with the server at the start (SplashScreenTest follows that).
        ScoreApplication.deviceId = "900001";
        View root = hostScoreTab();
        shownUntil(root, "曼城");
        int before = server.posted().size();
        assertTrue(shows(rowOf(root, "曼城").findViewById(R.id.img_matchCode), R.drawable.icon_title_follow)); // 关注

        StartSupport.tap(rowOf(root, "曼城").findViewById(R.id.ll_matchCode));
        for (int i = 0; i < 600 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shownUntil(root, "曼城");

        StandInServer.Posted sent = server.posted().get(before);
        String body = new String(sent.body, StandardCharsets.UTF_8);
        assertEquals("/bfmatch/api/speed/v1/attentions", sent.path);
        assertTrue(body, body.contains("\"SubscribeKind\":1") && body.contains("\"MatchId\":2001")
                && body.contains("\"DID\":900001"));
        assertEquals("关注赛事成功", ShadowToast.getTextOfLatestToast());
        assertTrue(rowOf(root, "曼城").findViewById(R.id.img_matchCode).isSelected());
        assertTrue(shows(rowOf(root, "曼城").findViewById(R.id.img_matchCode), R.drawable.icon_title_followed)); // 已关注
    }

    /** Whether the toggle shows that word picture. */
    private static boolean shows(View toggle, int picture) {
        Drawable shown = ((ImageView) toggle).getDrawable().getCurrent();
        return shown instanceof BitmapDrawable && ((BitmapDrawable) toggle.getContext().getDrawable(picture)).getBitmap().sameAs(((BitmapDrawable) shown).getBitmap());
    }

    @Test
    public void leagueFilterOpensWithTheServersLeaguesAndItsChoiceNarrowsTheList() throws Exception {
        View root = hostScoreTab();
        shownUntil(root, "曼城");
        AppCompatActivity host = (AppCompatActivity) root.getContext();

        // The title's filter icon drops the filter popup down; its league entry opens the picker.
        StartSupport.tap(((CustomTopTitle) root.findViewById(R.id.ctt_title)).getViewImageRight());
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(host.getApplication()).getLatestPopupWindow();
        StartSupport.tap(popup.getContentView().findViewById(R.id.tv_league));
        shadowOf(Looper.getMainLooper()).idle();

        Intent picker = shadowOf(host).getNextStartedActivity();
        assertEquals(SelectFbLeagueActivity.class.getName(), picker.getComponent().getClassName());
        List<String> names = new ArrayList<>();
        for (League league : picker.<League>getParcelableArrayListExtra("Key_All_League")) names.add(league.name);
        assertEquals(Arrays.asList("英超", "西甲", "英冠"), names);

        // In the picker: all levels, none ticked, then 英冠 ticked and confirmed: the list keeps that league's match.
        SelectFbLeagueActivity leagues = Robolectric.buildActivity(SelectFbLeagueActivity.class, picker).setup().get();
        View page = leagues.findViewById(android.R.id.content);
        StartSupport.tap(leagues.findViewById(R.id.cti_all));
        shownUntil(page, "英冠");
        StartSupport.tap(leagues.findViewById(R.id.btn_select_null));
        shownUntil(page, "英冠");
        StartSupport.tapText(page, "英冠");
        shownUntil(page, "英冠");
        StartSupport.tap(leagues.findViewById(com.deesport.R.id.mw));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowToast.getTextOfLatestToast() + " " + shownUntil(page, "英冠"),
                Activity.RESULT_OK, shadowOf(leagues).getResultCode());
        assertEquals(Collections.singletonList("37"),
                shadowOf(leagues).getResultIntent().getStringArrayListExtra("Key_Selected_League"));
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, shadowOf(leagues).getResultIntent());
        List<String> shown = shownUntil(root, "利兹联");
        assertTrue(shown.toString(), shows(shown, "利兹联"));
        assertFalse(shown.toString(), shows(shown, "曼城"));
    }

    /** The condition filter as the Score tab opens it (FilterNavigator with the config's page key). */
    @Test
    public void conditionPickerShowsTheServersOptionsAndItsChoiceNarrowsTheList() throws Exception {
        View root = hostScoreTab();
        shownUntil(root, "曼城");
        AppCompatActivity host = (AppCompatActivity) root.getContext();
        Fragment tab = host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        FilterNavigator.openFilter(null, tab, "/football/livescore/filter/condition", 1, null);
        Intent picker = shadowOf(host).getNextStartedActivity();
        assertEquals(SelectConditionActivity.class.getName(), picker.getComponent().getClassName());

        SelectConditionActivity condition = Robolectric.buildActivity(SelectConditionActivity.class, picker).setup().get();
        View page = condition.findViewById(android.R.id.content);
        List<String> options = shownUntil(page, "英冠焦点");
        assertTrue(options.toString(), shows(options, "赛事") && shows(options, "无赛事"));
        StartSupport.tapText(page, "英冠焦点");
        StartSupport.tap(condition.findViewById(R.id.ctt_btn_left));
        assertEquals(Activity.RESULT_OK, shadowOf(condition).getResultCode());
        assertTrue(condition.isFinishing());

        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, shadowOf(condition).getResultIntent());
        List<String> shown = shownUntil(root, "利兹联");
        assertTrue(shown.toString(), shows(shown, "利兹联"));
        assertFalse(shown.toString(), shows(shown, "曼城"));
    }

    @Test
    public void basketballLeagueFilterOpensTheLeaguePickerAndItsChoiceNarrowsTheList() throws Exception {
        View root = hostScoreTab();
        shownUntil(root, "曼城");
        AppCompatActivity host = (AppCompatActivity) root.getContext();
        StartSupport.tapText(root.findViewById(R.id.ctt_tab_layout), root.getContext().getString(R.string.basketball));
        shownUntil(root, "广东");

        StartSupport.tap(((CustomTopTitle) root.findViewById(R.id.ctt_title)).getViewImageRight());
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(host).getNextStartedActivity();
        assertEquals(SelectLeagueActivity.class.getName(), picker.getComponent().getClassName());

        SelectLeagueActivity leagues = Robolectric.buildActivity(SelectLeagueActivity.class, picker).setup().get();
        View page = leagues.findViewById(android.R.id.content);
        List<String> shownLeagues = shownUntil(page, "CBA");
        assertTrue(shownLeagues.toString(), shows(shownLeagues, "NBA"));
        StartSupport.tap(leagues.findViewById(com.deesport.R.id.gj));
        StartSupport.tapText(leagues.findViewById(R.id.selectLeague_tableLayout), "NBA");
        StartSupport.tap(leagues.findViewById(com.deesport.R.id.mw));
        assertEquals(Activity.RESULT_OK, shadowOf(leagues).getResultCode());
        assertEquals(Collections.singletonList("1"),
                shadowOf(leagues).getResultIntent().getStringArrayListExtra("Key_Selected_League"));

        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, shadowOf(leagues).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<String> shown = shownUntil(root, "湖人");
        assertTrue(shown.toString(), shows(shown, "湖人"));
        assertFalse(shown.toString(), shows(shown, "广东"));
    }

    /** What the football list's league picker answers for all levels with no league ticked. */
    private static void chooseAllLevels(View root) throws InterruptedException {
        AppCompatActivity host = (AppCompatActivity) root.getContext();
        Intent allLevels = new Intent().putExtra("Key_League_Type", 0)
                .putStringArrayListExtra("Key_Selected_League", new ArrayList<String>()).putExtra("Key_Contains_Top", false);
        shadowOf(host).receiveResult(openFromFilterPopup(root, R.id.tv_league), Activity.RESULT_OK, allLevels);
        shownUntil(root, "利兹联");
    }

    /** Opens one entry of the title's filter popup and returns the screen it starts. */
    private static Intent openFromFilterPopup(View root, int entry) {
        AppCompatActivity host = (AppCompatActivity) root.getContext();
        StartSupport.tap(((CustomTopTitle) root.findViewById(R.id.ctt_title)).getViewImageRight());
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(host.getApplication()).getLatestPopupWindow();
        StartSupport.tap(popup.getContentView().findViewById(entry));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(host).getNextStartedActivity();
    }

    /** The country picker (all levels only) lists the leagues' countries; the chosen one narrows the list. */
    @Test
    public void countryPickerListsTheCountriesAndItsChoiceNarrowsTheList() throws Exception {
        View root = hostScoreTab();
        shownUntil(root, "曼城");
        chooseAllLevels(root);
        Intent picker = openFromFilterPopup(root, R.id.tv_country);
        assertEquals(SelectCountryActivity2.class.getName(), picker.getComponent().getClassName());

        SelectCountryActivity2 countries = Robolectric.buildActivity(SelectCountryActivity2.class, picker).setup().get();
        View page = countries.findViewById(android.R.id.content);
        List<String> shownCountries = shownUntil(page, "西班牙");
        assertTrue(shownCountries.toString(), shows(shownCountries, "英格兰"));
        // every country starts ticked: a tap unticks Spain, and England is what the confirm returns
        StartSupport.tapText(page, "西班牙");
        shownUntil(page, "西班牙");
        StartSupport.tap(countries.findViewById(com.deesport.R.id.mw));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(countries).getResultCode());
        assertEquals(Collections.singletonList("1"),
                shadowOf(countries).getResultIntent().getStringArrayListExtra("Key_Selected_League"));

        AppCompatActivity host = (AppCompatActivity) root.getContext();
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, shadowOf(countries).getResultIntent());
        List<String> shown = shownWithout(root, "皇马");
        assertTrue(shown.toString(), shows(shown, "曼城") && shows(shown, "利兹联"));
        assertFalse(shown.toString(), shows(shown, "皇马"));
    }

    /**
     * The handicap picker, shown in the popup when the server's config names its page
     * (/review/odds/zq_filter/handicap): it lists the loaded matches' handicaps, and the chosen one narrows the list.
     */
    @Test
    public void handicapPickerListsTheMatchesHandicapsAndItsChoiceNarrowsTheList() throws Exception {
        StartSupport.started();
        View root = hostScoreTab();
        shownUntil(root, "曼城");
        chooseAllLevels(root);
        Intent picker = openFromFilterPopup(root, R.id.tv_pankou);
        assertEquals(SelectPanKouActivity3.class.getName(), picker.getComponent().getClassName());

        SelectPanKouActivity3 handicaps = Robolectric.buildActivity(SelectPanKouActivity3.class, picker).setup().get();
        View page = handicaps.findViewById(android.R.id.content);
        List<String> shownHandicaps = shownUntil(page, "(1)");
        // a tap on an unticked handicap ticks it: with one ticked, only its matches pass
        String quarter = null;
        for (String text : shownHandicaps) if (text.endsWith("(1)") && text.startsWith("平/半")) quarter = text;
        assertTrue(shownHandicaps.toString(), quarter != null);
        StartSupport.tapText(page, quarter);
        // the layout carries two title bars (SelectPanKouActivity2's and this page's ctt_title): confirm is ctt_title's
        StartSupport.tap(handicaps.findViewById(R.id.ctt_title).findViewById(com.deesport.R.id.mw));
        assertEquals(ShadowToast.getTextOfLatestToast() + " " + shownHandicaps, Activity.RESULT_OK, shadowOf(handicaps).getResultCode());

        AppCompatActivity host = (AppCompatActivity) root.getContext();
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, shadowOf(handicaps).getResultIntent());
        List<String> shown = shownWithout(root, "曼城");
        assertTrue(shown.toString(), shows(shown, "皇马"));
        assertFalse(shown.toString(), shows(shown, "曼城") || shows(shown, "利兹联"));
    }

    /** At the start's level (热门) the picker lists the server's handicaps of the day (oddsfilter.txt); one chosen keeps its matches. */
    @Test
    public void handicapPickerAtTheStartsLevelListsTheServersHandicapsAndOneKeepsItsMatches() throws Exception {
        StartSupport.started();
        View root = hostScoreTab();
        shownUntil(root, "曼城");
        Intent picker = openFromFilterPopup(root, R.id.tv_pankou);
        SelectPanKouActivity3 handicaps = Robolectric.buildActivity(SelectPanKouActivity3.class, picker).setup().get();
        View page = handicaps.findViewById(android.R.id.content);
        assertTrue(StartSupport.screenText(page), StartSupport.shownText(page, "平手  (1)") != null);
        StartSupport.tap(handicaps.findViewById(R.id.btn_select_null));
        StartSupport.tapText(page, "平手  (1)");
        StartSupport.tap(handicaps.findViewById(R.id.ctt_title).findViewById(com.deesport.R.id.mw));
        shadowOf((AppCompatActivity) root.getContext()).receiveResult(picker, Activity.RESULT_OK, shadowOf(handicaps).getResultIntent());
        List<String> shown = shownUntil(root, "利兹联");
        assertTrue(shown.toString(), shows(shown, "利兹联"));
        assertFalse(shown.toString(), shows(shown, "曼城") || shows(shown, "皇马"));
    }

    /** 盘口 and 条件, from the filter popup, name their count as the matches a choice keeps (已选), not hidden ones. */
    @Test
    public void theHandicapAndConditionPickersNameTheirCountAsTheKeptMatches() throws Exception {
        StartSupport.started();
        View root = hostScoreTab();
        shownUntil(root, "曼城");
        chooseAllLevels(root);
        SelectPanKouActivity3 handicaps = Robolectric.buildActivity(SelectPanKouActivity3.class, openFromFilterPopup(root, R.id.tv_pankou)).setup().get();
        View page = handicaps.findViewById(android.R.id.content);
        for (String text : shownUntil(page, "(1)")) if (text.startsWith("平/半") && text.endsWith("(1)")) StartSupport.tapText(page, text);
        TextView kept = handicaps.findViewById(R.id.tv_left);
        StartSupport.until(() -> "1".contentEquals(kept.getText()));
        String bar = StartSupport.screenText((View) kept.getParent().getParent());
        assertTrue(bar, bar.endsWith("|已选||1|"));

        SelectConditionActivity condition = Robolectric.buildActivity(SelectConditionActivity.class, openFromFilterPopup(root, R.id.tv_condition)).setup().get();
        page = condition.findViewById(android.R.id.content);
        shownUntil(page, "英冠焦点");
        StartSupport.tapText(page, "英冠焦点");
        TextView count = condition.findViewById(com.deesport.R.id.b2z);
        StartSupport.until(() -> "1".contentEquals(count.getText()));
        assertEquals("已选|1|", StartSupport.screenText((View) count.getParent()));
    }

    /** The followed tab lists the match just followed; its title button opens the followed history (BackView). */
    @Test
    public void theFollowedTabListsTheFollowedMatchAndItsTitleButtonOpensTheHistory() throws Exception {
        ScoreApplication.deviceId = "900001";
        View root = hostScoreTab();
        shownUntil(root, "曼城");
        StartSupport.tap(rowOf(root, "曼城").findViewById(R.id.ll_matchCode));
        StartSupport_until(() -> "关注赛事成功".equals(ShadowToast.getTextOfLatestToast()));
        shownUntil(root, "曼城");

        StartSupport.tapText(root.findViewById(com.deesport.R.id.alt), root.getContext().getString(R.string.realtime_follow));
        RecyclerView followed = root.findViewById(R.id.recyclerView1);
        shownUntil(root, "曼城");
        StartSupport_until(() -> followed.isShown() && followed.getChildCount() > 0);
        List<String> texts = new ArrayList<>();
        collect(followed, texts);
        assertTrue(shownUntil(root, "曼城").toString(), followed.isShown());
        // the followed row is laid out on screen, not only held by the list
        assertTrue(texts.toString(), StartSupport.shownText(followed, "曼城") != null);
        assertFalse(texts.toString(), shows(texts, "皇马"));

        AppCompatActivity host = (AppCompatActivity) root.getContext();
        shadowOf(host).clearNextStartedActivities();
        StartSupport.tap(((CustomTopTitle) root.findViewById(R.id.ctt_title)).getViewButtonRight());
        Intent history = shadowOf(host).getNextStartedActivity();
        assertEquals(BackViewActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(1, history.getIntExtra("2019112101", 0));
    }

    /**
     * From the start, signed in, for each sport (皇马 v 巴萨, 2002; 篮球's 广东 v 辽宁, 3002): the match opened from its
     * 即时 row, its title's 关注, back: the row's star reads followed and 关注 lists it; opened from that 关注 row, its
     * title's 关注 again (unfollow), back: 关注 reads 暂无赛事 and the 即时 row's star is off.
     */
    @Test
    public void aFollowOnTheMatchsTitleShowsOnTheScoreListsStarAndFollowedTab() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.started();
        StartSupport.startOnFootball();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        View scores = home.get().getSupportFragmentManager().findFragmentByTag(MainTab.MainTabScore.INSTANCE.getTag()).requireView();
        for (String team : new String[]{"皇马", "广东"}) {
            if (team.equals("广东")) StartSupport.tapText(scores.findViewById(R.id.ctt_tab_layout), home.get().getString(R.string.basketball));
            followOnTitle(home, scores, team, true);
            assertTrue(team, starred(scores, team));
            StartSupport.tapText(scores, home.get().getString(R.string.realtime_follow));
            View followed = StartSupport.shownText(scores, team);
            assertTrue(StartSupport.screenText(scores), followed != null);
            while (!(followed instanceof RecyclerView)) followed = (View) followed.getParent();
            View list = followed;

            followOnTitle(home, list, team, false);
            StartSupport.until(() -> !StartSupport.screenText(list).contains(team));
            assertTrue(StartSupport.screenText(list), StartSupport.shownText(list, home.get().getString(R.string.realtime_no_data)) != null
                    && !StartSupport.screenText(list).contains(team));
            StartSupport.tapText(scores, home.get().getString(R.string.realtime_realtime));
            assertFalse(team, starred(scores, team));
        }
    }

    /** Whether the row's star shows followed (a football row's img_matchCode in its tapped ll_matchCode). */
    private static boolean starred(View scores, String team) throws Exception {
        View star = StartSupport.starOf(scores, team);
        View image = star.findViewById(R.id.img_matchCode);
        return (image != null ? image : star).isSelected();
    }

    /** The team's row tapped: its match page, its title's 关注 tapped until it reads so; the title's back to the list. */
    private static void followOnTitle(ActivityController<MainActivity> home, View list, String team, boolean follow) throws Exception {
        shadowOf(home.get()).clearNextStartedActivities();
        StartSupport.tapText(list, team);
        ShadowActivity.IntentForResult opened = shadowOf(home.get()).getNextStartedActivityForResult();
        home.pause().stop();
        Activity page = Robolectric.buildActivity(Class.forName(opened.intent.getComponent().getClassName()).asSubclass(Activity.class),
                opened.intent).setup().get();
        View star = page.findViewById(R.id.ivFollow);
        StartSupport.until(star::isClickable); // the title bound once the match's header is in
        StartSupport.tap(star);
        StartSupport.until(() -> star.isSelected() == follow);
        StartSupport.tap(page.findViewById(R.id.ctt_img_left));
        home.restart();
        // as the system does: the page's result comes back to a screen that opened it for one
        if (opened.requestCode >= 0) shadowOf(home.get()).receiveResult(opened.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        home.resume();
        StartSupport.settle(1);
    }

    /**
     * From the start (its list, this test's own, has 2001 at 0:0), 2001 followed, a pull on 关注 asks the followed
     * matches (phone/schedule_1_0.txt) and the row shows their new score, 1:0.
     */
    @Test
    public void aPullOnTheFollowedTabShowsTheFollowedMatchsNewScore() throws Exception {
        StandInServer earlier = StartSupport.serverWith("follow-pull");
        try {
            StartSupport.started();
            StartSupport.startOnFootball();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View root = main.getSupportFragmentManager().findFragmentByTag(MainTab.MainTabScore.INSTANCE.getTag()).requireView();
            StartSupport.until(() -> StartSupport.screenText(root).contains("|0:0|"));
            StartSupport.tap(rowOf(root, "曼城").findViewById(R.id.ll_matchCode));
            StartSupport.until(() -> "关注赛事成功".equals(ShadowToast.getTextOfLatestToast()));
            StartSupport.tapText(root.findViewById(com.deesport.R.id.alt), root.getContext().getString(R.string.realtime_follow));
            View followed = root.findViewById(R.id.recyclerView1);
            View pulled = followed;
            while (!(pulled instanceof SmartRefreshLayout)) pulled = (View) pulled.getParent();
            SmartRefreshLayout layout = (SmartRefreshLayout) pulled;
            StartSupport.until(() -> layout.getState() == RefreshState.None && StartSupport.screenText(followed).contains("|0:0|"));
            int[] at = new int[2];
            layout.getLocationInWindow(at);
            int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
            int[] ys = {0, 50, 450, 850, 850};
            for (int i = 0; i < actions.length; i++) {
                MotionEvent event = MotionEvent.obtain(0, 10 * i, actions[i], at[0] + 10, at[1] + 20 + ys[i], 0);
                root.getRootView().dispatchTouchEvent(event);
                event.recycle();
            }
            StartSupport.until(() -> StartSupport.screenText(followed).contains("|1:0|"));
            assertTrue(layout.getState() + StartSupport.screenText(root), StartSupport.screenText(followed).contains("|1:0|"));
        } finally {
            earlier.stop();
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
            OkHttpUtils.getInstance().getOkHttpClient().connectionPool().evictAll();
            // the list's memory cache (TimedCache, score_refresh 10 s) answers its URL with this test's list until it lapses
            Thread.sleep(ScoreApplication.getJsonConfig().score_refresh * 1000L);
        }
    }

    /**
     * With promotion on in the served config (/review/tuiguang, this test's own over stubs/data) and 设置's 显示推广
     * ticked, the football list's promotion row (app_2) shows its type and its bar, and a tap on it opens the bar.
     */
    @Test
    public void aPromotionRowShowsItsBarAndATapOpensIt() throws Exception {
        StartSupport.startedWith("tuiguang", () -> {
            MainActivity main = mainWithPromotionShown();
            View root = main.getSupportFragmentManager().findFragmentByTag(MainTab.MainTabScore.INSTANCE.getTag()).requireView();
            StartSupport.until(() -> StartSupport.screenText(root).contains("|Arsenal Bar|"));
            assertTrue(StartSupport.screenText(root), StartSupport.screenText(root).contains("|球吧推广|Arsenal Bar|"));
            StartSupport.tapText(root, "Arsenal Bar");
            assertEquals(com.braviro.mobile.score.activity.qiuba.QiubaHomeActivity.class.getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        });
    }

    /**
     * With promotion on, 2001's row opens its detail on the 直播 tab: its rows (the handicap line, 射门) and, above its
     * first odds group, the live page's promotion (app_4), the bar Arsenal Bar.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void theLiveTabListsItsRowsAndItsPromotion() throws Exception {
        StartSupport.startedWith("tuiguang", () -> {
            MainActivity main = mainWithPromotionShown();
            View root = main.getSupportFragmentManager().findFragmentByTag(MainTab.MainTabScore.INSTANCE.getTag()).requireView();
            StartSupport.until(() -> StartSupport.screenText(root).contains("|曼城|"));
            StartSupport.tapText(root, "曼城");
            Activity detail = Robolectric.buildActivity(com.braviro.mobile.score.activity.fenxi.ZqNewFenXi.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            StartSupport.until(() -> detail.findViewById(R.id.recyclerView) != null
                    && StartSupport.screenText(detail.findViewById(R.id.recyclerView)).contains("|2.3/2.1|"));
            String shown = StartSupport.screenText(detail.findViewById(R.id.recyclerView));
            assertTrue(shown, shown.contains("|2.3/2.1|") && shown.contains("|射门|") && shown.contains("|Arsenal Bar|"));
        });
    }

    /**
     * With promotion on, 篮球 on the Score tab: the basketball list shows its promotion (app_9), the circle 湖人紫金圈,
     * with its type, and a tap on it opens the circle.
     */
    @Test
    public void theBasketballListShowsItsPromotionAndATapOpensIt() throws Exception {
        StartSupport.startedWith("tuiguang", () -> {
            MainActivity main = mainWithPromotionShown();
            View root = main.getSupportFragmentManager().findFragmentByTag(MainTab.MainTabScore.INSTANCE.getTag()).requireView();
            StartSupport.tapText(root.findViewById(R.id.ctt_tab_layout), main.getString(R.string.basketball));
            StartSupport.until(() -> StartSupport.screenText(root).contains("|湖人紫金圈|"));
            assertTrue(StartSupport.screenText(root), StartSupport.screenText(root).contains("|" + main.getString(R.string.promotion_quan) + "|湖人紫金圈|"));
            StartSupport.tapText(root, "湖人紫金圈");
            assertEquals(com.braviro.mobile.score.activity.qiuyou.QyJoinGroupActivity.class.getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        });
    }

    /** After the start, 设置's 显示推广 ticked: the main screen opened on the football Score list. */
    public static MainActivity mainWithPromotionShown() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        com.braviro.mobile.score.route.RouteHelper.INSTANCE.route(from, com.braviro.mobile.score.rrod.Route.Settings.INSTANCE);
        com.braviro.mobile.score.activity.setting.SettingActivity settings = Robolectric.buildActivity(
                com.braviro.mobile.score.activity.setting.SettingActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        View tick = settings.findViewById(R.id.ctv_show_tuiguang);
        StartSupport.scrollTo(tick);
        StartSupport.tap(tick);
        StartSupport.startOnFootball();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** What the screen shows once a text is gone from it (a filter's result posts the narrowed list later). */
    private static List<String> shownWithout(View root, String gone) throws InterruptedException {
        List<String> out = shownUntil(root, "");
        for (int i = 0; i < 600 && shows(out, gone); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            out = shownUntil(root, "");
        }
        return out;
    }

    private static void StartSupport_until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
