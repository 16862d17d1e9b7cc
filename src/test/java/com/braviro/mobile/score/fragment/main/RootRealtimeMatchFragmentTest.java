package com.braviro.mobile.score.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.AppState;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.activity.select.SelectConditionActivity;
import com.braviro.mobile.score.activity.select.SelectFbLeagueActivity;
import com.braviro.mobile.score.activity.select.SelectLeagueActivity;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.model.League;
import com.braviro.mobile.score.model.base.BallKind;
import com.braviro.mobile.score.rrorg.FilterNavigator;
import com.braviro.mobile.score.service.IntervalService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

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
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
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

    /**
     * The chosen sport is a process-wide LiveData (AppState). A phone runs one process; this JVM runs
     * many tests, and a value an earlier test posted after its main looper was dropped stays pending
     * for good, so that later posts never arrive: this looper's own posts are delivered, a leftover
     * one is dropped, and the start's sport (football) is set, as the app's start sets it.
     */
    private static void startOnFootball() throws ReflectiveOperationException {
        MutableLiveData<Integer> sport = AppState.INSTANCE.getBallKindSource();
        shadowOf(Looper.getMainLooper()).idle();
        Field pending = LiveData.class.getDeclaredField("mPendingData");
        Field notSet = LiveData.class.getDeclaredField("NOT_SET");
        pending.setAccessible(true);
        notSet.setAccessible(true);
        pending.set(sport, notSet.get(null));
        sport.setValue(BallKind.BallKindFootball.INSTANCE.getValue());
    }

    /** The Score tab in a host, as MainActivity hosts it. */
    private static View hostScoreTab() throws ReflectiveOperationException {
        startOnFootball();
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
        basketballTab.performClick();
        List<String> basketball = shownUntil(root, "湖人");
        assertTrue(basketball.toString(), shows(basketball, "湖人") && shows(basketball, "广东"));
        assertFalse(basketball.toString(), shows(basketball, "曼城"));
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

        rowOf(root, "曼城").findViewById(R.id.ll_matchCode).performClick();
        for (int i = 0; i < 150 && ShadowToast.getTextOfLatestToast() == null; i++) {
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
    }

    @Test
    public void leagueFilterOpensWithTheServersLeaguesAndItsChoiceNarrowsTheList() throws Exception {
        View root = hostScoreTab();
        shownUntil(root, "曼城");
        AppCompatActivity host = (AppCompatActivity) root.getContext();

        // The title's filter icon drops the filter popup down; its league entry opens the picker.
        root.findViewById(com.deesport.R.id.n0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(host.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_league).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent picker = shadowOf(host).getNextStartedActivity();
        assertEquals(SelectFbLeagueActivity.class.getName(), picker.getComponent().getClassName());
        List<String> names = new ArrayList<>();
        for (League league : picker.<League>getParcelableArrayListExtra("Key_All_League")) names.add(league.name);
        assertEquals(Arrays.asList("英超", "西甲", "英冠"), names);

        // The picker answers with all levels and one league chosen: the list keeps that league's match.
        Intent chosen = new Intent()
                .putExtra("Key_League_Type", 0)
                .putStringArrayListExtra("Key_Selected_League", new ArrayList<>(Collections.singletonList("37")))
                .putExtra("Key_Contains_Top", false);
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, chosen);
        List<String> shown = shownUntil(root, "利兹联");
        assertTrue(shown.toString(), shows(shown, "利兹联"));
        assertFalse(shown.toString(), shows(shown, "曼城"));
    }

    /** The change feed (IntervalService's tick, /phone/livechange.txt) reaches the match's row. */
    @Test
    public void aScoreChangeFromTheFeedShowsInItsRow() throws Exception {
        View root = hostScoreTab();
        List<String> before = shownUntil(root, "1:0");
        assertTrue(before.toString(), shows(before, "1:0"));

        // The start turns the football feed on and the app starts the service when it comes to the front.
        IntervalService.Companion.dispatchBallKind(BallKind.BallKindFootball.INSTANCE.getValue());
        Robolectric.buildService(IntervalService.class).create();
        List<String> after = shownUntil(root, "2:0");
        assertTrue(after.toString(), shows(after, "2:0"));
    }

    private static void tap(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            view.performClick();
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tap(((ViewGroup) view).getChildAt(i), text);
        }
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
        tap(page, "英冠焦点");
        condition.findViewById(R.id.ctt_btn_left).performClick();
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
        tap(root.findViewById(R.id.ctt_tab_layout), root.getContext().getString(R.string.basketball));
        shownUntil(root, "广东");

        root.findViewById(com.deesport.R.id.n0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(host).getNextStartedActivity();
        assertEquals(SelectLeagueActivity.class.getName(), picker.getComponent().getClassName());

        SelectLeagueActivity leagues = Robolectric.buildActivity(SelectLeagueActivity.class, picker).setup().get();
        View page = leagues.findViewById(android.R.id.content);
        List<String> shownLeagues = shownUntil(page, "CBA");
        assertTrue(shownLeagues.toString(), shows(shownLeagues, "NBA"));
        leagues.findViewById(com.deesport.R.id.gj).performClick();
        tap(page, "NBA");
        leagues.findViewById(com.deesport.R.id.mw).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(leagues).getResultCode());
        assertEquals(Collections.singletonList("1"),
                shadowOf(leagues).getResultIntent().getStringArrayListExtra("Key_Selected_League"));

        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, shadowOf(leagues).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<String> shown = shownUntil(root, "湖人");
        assertTrue(shown.toString(), shows(shown, "湖人"));
        assertFalse(shown.toString(), shows(shown, "广东"));
    }
}
