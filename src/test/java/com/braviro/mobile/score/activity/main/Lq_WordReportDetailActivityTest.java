package com.braviro.mobile.score.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.model.fenxi.ReportItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

import standin.server.StandInServer;

/** The basketball text live, opened from the live tab's "onTextLive" action with the extras it gives. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class Lq_WordReportDetailActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and server.port() reports the one it picked.
        StandInServer server = StandInServer.start(0, new File("stubs/data"), null);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    private static Lq_WordReportDetailActivity open() throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        Bundle bundle = new Bundle();
        bundle.putString("id", "456789");
        bundle.putInt("status", 2);
        bundle.putString("hometeam", "Home Club");
        bundle.putString("guestteam", "Away Club");
        bundle.putString("hometeam_short", "HC");
        bundle.putString("guestteam_short", "AC");
        bundle.putString("homescore", "88");
        bundle.putString("guestscore", "80");
        Intent intent = new Intent(context, Lq_WordReportDetailActivity.class).putExtras(bundle);
        Lq_WordReportDetailActivity activity = Robolectric.buildActivity(Lq_WordReportDetailActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Thirty rounds of 100 ms advance the main looper 3 s of simulated time in total. The 20 ms
     * sleeps give background threads about 0.6 s of real time to post their answers back onto the
     * looper.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void showsTheMatchAndTheRecordsOfTheTextLive() throws Exception {
        Lq_WordReportDetailActivity activity = open();

        assertEquals("Home Club", ((TextView) activity.findViewById(R.id.wrd_hometeam)).getText().toString());
        assertEquals("88", ((TextView) activity.findViewById(R.id.wrd_homescore)).getText().toString());
        ListView list = activity.findViewById(R.id.word_report_detail_list_view);
        // The stubbed answer for match 456789 holds exactly three records, so every adapter
        // position from 0 to 2 is valid.
        assertEquals(3, list.getAdapter().getCount());
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            texts.append(((ReportItem) list.getAdapter().getItem(i)).getDescription()).append('|');
        }
        assertTrue(texts.toString(), texts.toString().contains("三分命中"));
    }

    /** The timed refresh of an ongoing match reads the change feed: a new record goes on top, once. */
    @Test
    public void theRefreshOfAnOngoingMatchPutsANewRecordOnTopOnce() throws Exception {
        Lq_WordReportDetailActivity activity = open();
        ListView list = activity.findViewById(R.id.word_report_detail_list_view);

        // onShare(1) runs the refresh. The change feed's record raises the count from 3 to 4 and
        // lands at position 0.
        activity.onShare(1);
        settle();
        assertEquals(4, list.getAdapter().getCount());
        assertTrue(((ReportItem) list.getAdapter().getItem(0)).getDescription().contains("跳投命中"));

        // A second refresh receives the same record again, and the count staying at 4 shows that
        // duplicates are skipped.
        activity.onShare(1);
        settle();
        assertEquals(4, list.getAdapter().getCount());
    }
}
