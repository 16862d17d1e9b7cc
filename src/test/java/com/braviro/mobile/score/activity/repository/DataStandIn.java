package com.braviro.mobile.score.activity.repository;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.model.base.BallKind;
import com.braviro.mobile.score.model.main.MainTab;

import org.robolectric.Robolectric;

import standin.server.StandInServer;

/** The stand-in server with the start's data (stubs/data, StartSupport's), and the waits the screens need. */
public final class DataStandIn {

    private DataStandIn() {
    }

    public static StandInServer start() throws Exception {
        return StartSupport.server();
    }

    /**
     * From the start, the main screen's Score tab (on football, the start's sport; the title's 篮球 tapped for
     * basketball), its page's tab with that text tapped: the screen the tap starts.
     */
    public static Intent scoreTabOpens(int sport, String tab) throws Exception {
        StartSupport.started();
        StartSupport.startOnFootball();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup().get();
        StartSupport.settle(1);
        View score = main.getSupportFragmentManager().findFragmentByTag(MainTab.MainTabScore.INSTANCE.getTag()).requireView();
        if (sport == BallKind.BasketballKind.INSTANCE.getValue()) StartSupport.tapText(score.findViewById(R.id.ctt_tab_layout), "篮球");
        StartSupport.tapText(score.findViewById(R.id.fl_client), tab);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds (the answers come on network threads), at most about 45 s. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the TextViews under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            String text = ((TextView) view).getText().toString();
            if (!text.isEmpty()) out.add(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The first TextView under root showing exactly this text. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
