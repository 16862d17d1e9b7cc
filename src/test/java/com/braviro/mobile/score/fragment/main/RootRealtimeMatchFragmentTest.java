package com.braviro.mobile.score.fragment.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.TestScoreApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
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

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer server = StandInServer.start(0, new File("stubs/data"), null);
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
            if (out.contains(expected)) break;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return out;
    }

    @Test
    public void showsTheServersFootballMatchesAndSwitchesToBasketball() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RootRealtimeMatchFragment.PageViewModel viewModel = new ViewModelProvider(host,
                new RootRealtimeMatchFragment.PageViewModelFactory(host.getApplication(), new CompositeDisposable()))
                .get(RootRealtimeMatchFragment.PageViewModel.class);
        RootRealtimeMatchFragment fragment = new RootRealtimeMatchFragment();
        fragment.setViewModel(viewModel);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        View root = fragment.requireView();
        List<String> football = shownUntil(root, "曼城");
        assertTrue(football.toString(), football.contains("曼城") && football.contains("皇马"));
        // The list opens on the top leagues: the match of the league that isn't one stays out.
        assertFalse(football.toString(), football.contains("利兹联"));

        TextView basketballTab = null;
        ViewGroup tabs = (ViewGroup) ((ViewGroup) root.findViewById(R.id.ctt_tab_layout)).getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            if (tab.getText().toString().equals(host.getString(R.string.basketball))) basketballTab = tab;
        }
        basketballTab.performClick();
        List<String> basketball = shownUntil(root, "湖人");
        assertTrue(basketball.toString(), basketball.contains("湖人") && basketball.contains("广东"));
        assertFalse(basketball.toString(), basketball.contains("曼城"));
    }
}
