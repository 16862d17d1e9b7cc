/*
 * Runs the viewpoint publish form against a test server that is started once for the class and
 * records every posted request. posts() counts the requests sent to ballpub/wqinfo.aspx, so a test
 * can tell whether the form sent anything. Every test but the last signs in first, since signed
 * out the form closes. Helpers find the write button that has a listener, pick rows from the
 * league and match picker dialogs, compare drawables by their pixels, and wait for the schedule
 * load to end. The tests then fill and submit the form and check either the posted fields or the
 * validation toasts.
 */
package com.braviro.mobile.score.activity.vcai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.topped.LoginManager;
import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

import standin.server.StandInServer;

/**
 * Publishing a viewpoint (VCaiPublishActivity): the VCai tab's write button opens the form over the
 * day's football odds schedule (the stand-in's phone/vgame/sportstodayoddssche.aspx, shared with the
 * topic form); a filled form is posted and the server's answer shows.
 */
@RunWith(RobolectricTestRunner.class)
public class VCaiPublishActivityTest {

    /**
     * Kept so posts() and the first test can read the requests it recorded.
     */
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StartSupport.server();
    }

    private static long posts() {
        // The count covers the whole class run, so callers compare it with a count taken before
        // their submit instead of expecting zero.
        return server.posted().stream().filter(p -> p.path.endsWith("ballpub/wqinfo.aspx")).count();
    }

    /** Taps a picker and chooses the dialog's row showing this text (the first and only row). */
    private static void choose(View picker, String row) throws Exception {
        StartSupport.tap(picker);
        // Settles after both taps, so the dialog exists before it is read and the form has updated
        // before the caller checks it.
        StartSupport.settle(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View decor = dialog.getWindow().getDecorView();
        assertTrue(DataStandIn.texts(decor).toString(), DataStandIn.texts(decor).contains(row));
        ListView rows = list(decor);
        StartSupport.tapRow(rows, 0);
        StartSupport.settle(1);
    }

    private static ListView list(View view) {
        // Searches depth first and returns the first ListView under the dialog's decor view, or
        // null when there is none.
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Bitmap picture(VCaiPublishActivity screen, int id) {
        // Expects the resource to be a bitmap drawable. Bitmap.sameAs then compares pixels, not
        // object identity.
        return ((BitmapDrawable) screen.getDrawable(id)).getBitmap();
    }

    private static String text(VCaiPublishActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The write button that listens (the plaza page inside the tab hides its own). */
    private static View listening(View view, int id) {
        if (view.getId() == id && view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = listening(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The screen is for signed-in users (@CheckLogin): signed out, it closes on resume. */
    private static void login() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(2);
        assertTrue(LoginManager.isLoggedIn());
    }

    private static ActivityController<VCaiPublishActivity> loaded(Intent opened) throws Exception {
        ActivityController<VCaiPublishActivity> screen = Robolectric.buildActivity(VCaiPublishActivity.class, opened).setup();
        // Waits until the form's load message is gone, the sign that the schedule answer has been
        // applied.
        StartSupport.until(() -> screen.get().findViewById(R.id.tv_msg).getVisibility() == View.GONE);
        return screen;
    }

    @Test
    public void theTabsWriteButtonOpensTheFormAndAFilledViewpointIsPostedWithTheServersAnswerShown() throws Exception {
        login();
        StartSupport.startOnFootball();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Intent opened;
        try {
            StartSupport.settle(2);
            TabLayout bar = main.get().findViewById(R.id.tab_layout_main);
            // Tab 2 holds the VCai page. Its fragment's view appears some looper turns later,
            // hence the wait on the tag.
            StartSupport.tapTab(bar, 2);
            String tag = MainTab.MainTabVCai.INSTANCE.getTag();
            StartSupport.until(() -> main.get().getSupportFragmentManager().findFragmentByTag(tag) != null
                    && main.get().getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
            Fragment page = main.get().getSupportFragmentManager().findFragmentByTag(tag);
            // A plain findViewById could return the plaza page's hidden copy of this button.
            View write = listening(page.getView(), R.id.iv_write);
            assertTrue(((ImageView) write).getDrawable() instanceof BitmapDrawable);
            StartSupport.tap(write);
            StartSupport.until(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
            opened = shadowOf(main.get()).getNextStartedActivity();
        } finally {
            // MainActivity is stopped even if a wait fails. The captured intent is all the rest of
            // the test needs.
            main.pause().stop();
        }
        assertEquals(VCaiPublishActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<VCaiPublishActivity> controller = loaded(opened);
        VCaiPublishActivity screen = controller.get();
        assertEquals("足球", text(screen, R.id.tv_ball_kind));
        choose(screen.findViewById(R.id.tv_league), "英超");
        assertEquals("英超", text(screen, R.id.tv_league));
        choose(screen.findViewById(R.id.tv_match), "曼城 VS 阿森纳");
        // the match has handicap and over/under odds: the first kind, its line from the schedule
        assertEquals("让球观点", text(screen, R.id.tv_handicap_kind));
        // 0.5 is the line the schedule gives this match. It goes out again as goal=0.5 in the post
        // below.
        assertEquals("0.5", text(screen, R.id.tv_handicap));
        // Choosing the home side is what yields recommend=1 in the posted form.
        StartSupport.tap(screen.findViewById(R.id.tv_home_win));
        StartSupport.settle(1);
        assertTrue(screen.findViewById(R.id.tv_home_win).isSelected());
        ((EditText) screen.findViewById(R.id.et_title)).setText("主队不败");
        ((EditText) screen.findViewById(R.id.cet_pay)).setText("阿森纳主场强势");
        StartSupport.tap(screen.findViewById(R.id.ctv_rule_desc));
        StartSupport.settle(1);
        assertTrue(((CheckedTextView) screen.findViewById(R.id.ctv_rule_desc)).isChecked());

        // Taken before the submit, so the wait below can tell this post apart from earlier ones in
        // the run.
        long before = posts();
        StartSupport.tap(screen.findViewById(com.deesport.R.id.mw));
        // Waits for both the recorded request and the success toast, which shows once the server
        // has answered.
        StartSupport.until(() -> posts() > before && "发布成功，等待审核".equals(ShadowToast.getTextOfLatestToast()));
        StandInServer.Posted sent = server.posted().stream()
                .filter(p -> p.path.endsWith("ballpub/wqinfo.aspx")).reduce((a, b) -> b).get();
        // The body is form-encoded, so it is decoded before the Chinese title and content are
        // searched for.
        String form = URLDecoder.decode(sent.bodyText(), "UTF-8");
        assertEquals("4", sent.query.get("subversion"));
        // ballkind=1 goes with the 足球 shown above and goal=0.5 with the line read from the
        // schedule. subversion travels in the query string, the rest in the body.
        for (String field : new String[]{"ballkind=1", "scheduleid=2001", "handicapkind=5", "recommend=1",
                "goal=0.5", "title=主队不败", "content=阿森纳主场强势", "coin=0"}) {
            assertTrue(form, form.contains(field));
        }
        // A successful post closes the form.
        StartSupport.until(() -> screen.isFinishing());
    }

    @Test
    public void publishingWithoutAMatchOrATitleShowsTheFormsMessageAndSendsNothing() throws Exception {
        login();
        // Opened straight from createIntent, not through the tab, because the validation does not
        // depend on how the form was reached.
        ActivityController<VCaiPublishActivity> controller = loaded(VCaiPublishActivity.Companion.createIntent(
                androidx.test.core.app.ApplicationProvider.getApplicationContext()));
        VCaiPublishActivity screen = controller.get();
        // The input toggle: the emotion panel shows the 键盘 word picture, typing again the 表情 one.
        ImageView input = screen.findViewById(R.id.iv_input_type);
        StartSupport.tap(input);
        assertTrue(picture(screen, R.drawable.btn_chatscene_keybord).sameAs(((BitmapDrawable) input.getDrawable()).getBitmap()));
        StartSupport.tap(input);
        assertTrue(picture(screen, R.drawable.btn_chatscene_emoji).sameAs(((BitmapDrawable) input.getDrawable()).getBitmap()));
        long before = posts();
        // With nothing picked, the submit fails on the match first, so the title check is not
        // reached.
        StartSupport.tap(screen.findViewById(com.deesport.R.id.mw));
        StartSupport.settle(1);
        assertEquals("请选择比赛", ShadowToast.getTextOfLatestToast());

        choose(screen.findViewById(R.id.tv_league), "英超");
        choose(screen.findViewById(R.id.tv_match), "曼城 VS 阿森纳");
        // With a match and a side picked, only the title is missing, so the second refusal names
        // it.
        StartSupport.tap(screen.findViewById(R.id.tv_guest_win));
        StartSupport.tap(screen.findViewById(com.deesport.R.id.mw));
        StartSupport.settle(1);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        // Neither refusal reached the server, and the form stays open for correction.
        assertEquals(before, posts());
        assertFalse(screen.isFinishing());
    }

    /** The form is for signed-in users (@CheckLogin): signed out, it closes itself and loads nothing. */
    @Test
    public void signedOutTheFormClosesItself() throws Exception {
        // Signs out explicitly because login state in LoginManager carries over between tests in
        // the same JVM.
        LoginManager.logout();
        StartSupport.settle(1);
        ActivityController<VCaiPublishActivity> screen = Robolectric.buildActivity(VCaiPublishActivity.class,
                VCaiPublishActivity.Companion.createIntent(androidx.test.core.app.ApplicationProvider.getApplicationContext())).setup();
        // setup() runs through resume, where the sign-in check finishes the screen, so isFinishing
        // is already true without waiting.
        assertTrue(screen.get().isFinishing());
    }
}
