package com.braviro.mobile.score.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.app.AppState;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.model.base.BallKind;
import com.braviro.mobile.score.protobuf.config.FunctionVersionConfig;
import com.braviro.mobile.score.service.IntervalService;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Score tab's pages as the main screen hosts them (issue 6), with the version config that turns
 * esports on ("/review/score/dj"): the esports tab and the esports schedule tab (DJScheduleFragment)
 * show the esports site.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenScoreTest {

    @BeforeClass
    public static void server() throws Exception {
        StartSupport.server();
    }

    private MainActivity main;

    @Before
    public void openMain() throws Exception {
        ScoreApplication.functionVersionConfig = FunctionVersionConfig.newBuilder()
                .addLinks(FunctionVersionConfig.ReplaceLinks.newBuilder().setKey("/review/score/dj").setUrlString("1"))
                .build();
        StartSupport.startOnFootball();
        freshChangeFeed();
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup().get();
        StartSupport.settle(1);
    }

    @After
    public void clearConfig() throws ReflectiveOperationException {
        ScoreApplication.functionVersionConfig = null;
        freshChangeFeed();
    }

    /**
     * The change feed's store is process-wide (one app start per process): as in a fresh process, its match
     * caches are emptied (an earlier test's 2:0 would hide this goal, and this test's would hide a later one)
     * and no value posted after an earlier test's looper went stays pending.
     */
    private static void freshChangeFeed() throws ReflectiveOperationException {
        Field pending = LiveData.class.getDeclaredField("mPendingData");
        Field notSet = LiveData.class.getDeclaredField("NOT_SET");
        pending.setAccessible(true);
        notSet.setAccessible(true);
        Object feed = AppState.INSTANCE.getDiagnostics();
        for (Field field : feed.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            if (field.get(feed) instanceof LiveData) pending.set(field.get(feed), notSet.get(null));
            if (field.get(feed) instanceof java.util.List) ((java.util.List<?>) field.get(feed)).clear();
        }
    }

    private static WebView webIn(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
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

    @Test
    public void theScoreTabsEsportsTabShowsTheEsportsSite() throws Exception {
        Fragment score = main.getSupportFragmentManager().findFragmentByTag(MainTab.MainTabScore.INSTANCE.getTag());
        View tabs = score.requireView().findViewById(R.id.ctt_tab_layout);
        tap(tabs, main.getString(R.string.esports));
        StartSupport.until(() -> webIn(score.requireView().findViewById(R.id.fl_client)) != null);
        WebView web = webIn(score.requireView().findViewById(R.id.fl_client));
        assertEquals("http://dj.m.sportsportal.example/esports", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theEsportsScheduleTabShowsTheSitesFixtures() throws Exception {
        TabLayout bar = main.findViewById(R.id.tab_layout_main);
        assertEquals(7, bar.getTabCount());
        bar.getTabAt(6).getCustomView().performClick();
        StartSupport.settle(1);
        Fragment schedule = main.getSupportFragmentManager().findFragmentByTag(MainTab.MainTabDjSchedule.INSTANCE.getTag());
        assertTrue(schedule instanceof DJScheduleFragment);
        StartSupport.until(() -> webIn(schedule.requireView()) != null);
        assertTrue(StartSupport.screenText(schedule.requireView()), StartSupport.screenText(schedule.requireView())
                .contains(main.getString(R.string.realtime_schedule)));
        assertEquals("http://dj.m.sportsportal.example/esports/fixtures?timeZone=8&markTopFav=1",
                shadowOf(webIn(schedule.requireView())).getLastLoadedUrl());
    }
}
