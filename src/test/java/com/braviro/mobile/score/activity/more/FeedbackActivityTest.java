package com.braviro.mobile.score.activity.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Feedback, opened through Route.Support as the My tab's support entry opens it: the form goes to the feedback server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.server();
    }

    private static FeedbackActivity open() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(from, Route.Support.INSTANCE);
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), opened.getComponent().getClassName());
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, opened).setup().get();
        StartSupport.settle(3);
        return activity;
    }

    @Test
    public void sendsTheFormAndShowsTheThanks() throws Exception {
        FeedbackActivity activity = open();
        // Robolectric's activity gives as its current focus only what is set; a device gives its window's focused view.
        View window = activity.getWindow().getDecorView();
        window.getViewTreeObserver().addOnGlobalFocusChangeListener((was, now) -> shadowOf(activity).setCurrentFocus(window.findFocus()));
        EditText text = activity.findViewById(com.deesport.R.id.auk);
        text.setText("比分页面刷新太慢了，希望改进一下");
        ((EditText) activity.findViewById(R.id.tv_contact)).setText("tester@example.com");
        StartSupport.tap(activity.findViewById(R.id.tv_submit));
        // showedToast looks through every toast shown, so the progress toast still counts after
        // the thanks replaces it as the latest.
        assertTrue(ShadowToast.showedToast("正在提交…"));
        StartSupport.until(() -> "感谢你的反馈".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("感谢你的反馈", ShadowToast.getTextOfLatestToast());
        // Posts are looked up by path rather than by position; with none to that path, orElseThrow
        // fails the test.
        StandInServer.Posted sent = server.posted().stream()
                .filter(p -> p.path.endsWith("/PhoneFeedback/AddFeedback.aspx")).findFirst().orElseThrow(AssertionError::new);
        // The form is the failure message, so a miss prints the fields that were sent.
        assertTrue(sent.form().toString(), sent.form().containsKey("content"));
    }

    /** A command name typed in is no command: the gate stays closed and the short text is refused. */
    @Test
    public void shortTextIsRefusedAndCommandsOpenNothing() throws Exception {
        FeedbackActivity activity = open();
        ((EditText) activity.findViewById(com.deesport.R.id.auk)).setText("checkdata");
        StartSupport.tap(activity.findViewById(R.id.tv_submit));
        StartSupport.settle(3);
        assertEquals("反馈内容不能少于10个字", ShadowToast.getTextOfLatestToast());
        // A null next activity shows the typed word opened no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // noneMatch checks every post the server holds, so no AddFeedback.aspx post at any point
        // may contain the word.
        assertTrue(server.posted().stream().noneMatch(p -> p.path.endsWith("/AddFeedback.aspx") && p.bodyText().contains("checkdata")));
    }
}
