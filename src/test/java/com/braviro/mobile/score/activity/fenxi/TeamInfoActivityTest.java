/*
 * Opens the team profile from the intent its own builder makes for a match and a team. It then
 * waits for the local server's answer to fill the header name and the schedule list. The class
 * setup points the JVM's HTTP proxy at a server over stubs/data. until polls the main looper, and
 * rows and text read the list through its adapter.
 */
package com.braviro.mobile.score.activity.fenxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** The team profile, opened with its own intent (TeamInfoActivity.buildIntent) for a match and a team. */
@RunWith(RobolectricTestRunner.class)
public class TeamInfoActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer server = StandInServer.start(0, new File("stubs/data"), null);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @Test
    public void showsTheTeamAndItsScheduleFromTheServer() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        TeamInfoActivity activity = Robolectric.buildActivity(TeamInfoActivity.class,
                TeamInfoActivity.buildIntent(context, "1234567", "19")).setup().get();
        TextView name = activity.findViewById(com.deesport.R.id.bas);
        // until gives up quietly after 600 rounds, so the assertEquals below is what reports a
        // name that never arrived.
        until(() -> "阿森纳".equals(name.getText().toString()));
        assertEquals("阿森纳", name.getText().toString());
        // The pull-to-refresh wrapper holds the real ListView, and the rows are read from that
        // ListView's adapter.
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.listview)).getRefreshableView();
        until(() -> rows(list).contains("曼城"));
        assertTrue(rows(list), rows(list).contains("热刺") && rows(list).contains("曼城"));
    }

    private static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            // Each round advances the looper's clock by 50 ms and sleeps 20 ms in real time so
            // request threads can finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // Once the condition holds, this runs whatever is due at the current time, so views
        // changed by the last post are settled before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of every row the list's adapter draws. */
    private static String rows(ListView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh with no recycled view, so rows that are not laid out on
            // screen are read too.
            out.append(text(list.getAdapter().getView(i, null, list)));
        }
        return out.toString();
    }

    private static String text(View view) {
        StringBuilder out = new StringBuilder();
        // Visibility is not checked here. Every TextView adds its text followed by a '|', so texts
        // from neighbouring views stay apart in the joined string.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
