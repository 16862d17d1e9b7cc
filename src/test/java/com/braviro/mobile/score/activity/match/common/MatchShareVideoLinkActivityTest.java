package com.braviro.mobile.score.activity.match.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.TestScoreApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import standin.server.StandInServer;
import com.braviro.mobile.score.app.StartSupport;

/** The video-link form (Route.Video from the match title): the title's submit button sends the link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class MatchShareVideoLinkActivityTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0, new File("stubs/data"), null);
        // The proxy port is read back from the started server, so the app's plain HTTP requests go
        // wherever it listens.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    private static MatchShareVideoLinkActivity open() {
        Context context = ApplicationProvider.getApplicationContext();
        ActivityController<MatchShareVideoLinkActivity> controller = Robolectric.buildActivity(
                MatchShareVideoLinkActivity.class, MatchShareVideoLinkActivity.Companion.buildIntent(context, 1234567));
        // setup() takes the activity through create, start and resume; idling the looper
        // afterwards runs what those steps posted before the test types.
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static void submit(MatchShareVideoLinkActivity activity, String link) throws InterruptedException {
        EditText input = activity.findViewById(R.id.et_input);
        input.setText(link);
        StartSupport.tap(activity.findViewById(com.deesport.R.id.mw));
        // 30 rounds give about 3 s of looper time (30 × 100 ms) and 0.6 s of real sleep for the
        // post to be answered and its toast shown.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    // The app start's own posts may still arrive meanwhile: count the link posts alone.
    private static List<StandInServer.Posted> linksPostedSince(int before) {
        List<StandInServer.Posted> links = new java.util.ArrayList<>();
        // Only entries added after the count taken before submitting are read, up to the list's
        // size at this call.
        for (StandInServer.Posted p : server.posted().subList(before, server.posted().size())) {
            // Removing one leading slash lets both "/api/live/sharelink" and "api/live/sharelink"
            // match.
            if (p.path.replaceFirst("^/", "").equals("api/live/sharelink")) links.add(p);
        }
        return links;
    }

    @Test
    public void submitSendsTheLinkAndShowsTheServersMessage() throws Exception {
        MatchShareVideoLinkActivity activity = open();
        // Counting after open() keeps the opening's own posts out of the check.
        int before = server.posted().size();
        submit(activity, "http://video.example.com/live/1234567.m3u8");

        List<StandInServer.Posted> posted = linksPostedSince(before);
        // Exactly one, so a submit that posted twice fails here too.
        assertEquals(1, posted.size());
        StandInServer.Posted post = posted.get(0);
        assertEquals("1234567", post.form().get("id"));
        assertEquals("http://video.example.com/live/1234567.m3u8", post.form().get("link"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTextThatIsNoLinkIsRefusedWithTheFormsMessage() throws Exception {
        MatchShareVideoLinkActivity activity = open();
        int before = server.posted().size();
        submit(activity, "not a link");

        assertEquals(0, linksPostedSince(before).size());
        assertEquals(activity.getString(R.string.match_please_input_ensure_link), ShadowToast.getTextOfLatestToast());
    }
}
