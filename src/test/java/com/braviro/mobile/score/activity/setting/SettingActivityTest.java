package com.braviro.mobile.score.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.braviro.mobile.score.activity.fenxi.LqNewFenXi;
import com.braviro.mobile.score.activity.more.FeedbackActivity;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.base.Region;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.fragment.setting.SettingFragment;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** Settings, opened as the My tab opens them (Route.Settings): a push switch is sent to the server, kept and read back. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.server();
    }

    @Test
    public void theGoalPushSwitchIsSentAndKept() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(from, Route.Settings.INSTANCE);
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), opened.getComponent().getClassName());
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, opened).setup().get();
        StartSupport.settle(3);

        CheckedTextView goal = page(activity, 0).findViewById(R.id.ctv_notify_goal); // the football page, shown first
        assertTrue(goal.isChecked());
        int before = server.posted().size();
        StartSupport.scrollTo(goal);
        StartSupport.tap(goal);
        StartSupport.until(() -> server.posted().stream().skip(before).anyMatch(p -> p.path.endsWith("/api/PushConfig/Setting"))
                && !goal.isChecked());

        // the setting this tap sent (the start posts the device's settings too)
        StandInServer.Posted sent = server.posted().stream().skip(before)
                .filter(p -> p.path.endsWith("/api/PushConfig/Setting")).findFirst().orElseThrow(AssertionError::new);
        assertTrue(sent.bodyText(), sent.bodyText().contains("\"IsPushGoal\":false"));
        assertFalse(SystemSettings.getBoolean("2017032901", true));
        assertFalse(goal.isChecked());

        SettingActivity reopened = Robolectric.buildActivity(SettingActivity.class, opened).setup().get();
        StartSupport.settle(3);
        assertFalse(checked(page(reopened, 0), R.id.ctv_notify_goal));
    }

    /** 简体 chosen after a match page read the first language: the basketball standings name each team's area in the new one (cn). */
    @Test
    @Config(qualifiers = "h2000dp") // the standings below the odds block
    public void aLanguageChosenLaterNamesTheBasketballAreasInIt() throws Exception {
        StartSupport.started();
        assertEquals(Region.RegionHk.INSTANCE.getValue(), ScoreApplication.langType); // this build's language
        assertTrue(basketballStandings().contains("湖人(西部)|"));

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(from, Route.Settings.INSTANCE);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        StartSupport.settle(1);
        CheckedTextView simplified = page(activity, 0).findViewById(R.id.ctv_lang_jt);
        StartSupport.scrollTo(simplified);
        StartSupport.tap(simplified);
        StartSupport.until(() -> ScoreApplication.langType == Region.RegionCn.INSTANCE.getValue());

        String shown = basketballStandings();
        assertTrue(shown, shown.contains("湖人(西部)|"));
    }

    /** Match 456789's page as its score row opens it, once its analysis tab shows the standings. */
    private static String basketballStandings() throws Exception {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(list, new Route.LqMatchRoute(new Lq_Match("456789"), null));
        Activity detail = Robolectric.buildActivity(LqNewFenXi.class, shadowOf(list).getNextStartedActivity()).setup().get();
        StartSupport.until(() -> StartSupport.screenText(detail.getWindow().getDecorView()).contains("62.5%"));
        return StartSupport.screenText(detail.getWindow().getDecorView());
    }

    /** The basketball page's push switch turned off sends the basketball master alone: football's stays on. */
    @Test
    public void theBasketballPushSwitchLeavesFootballPushOn() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(from, Route.Settings.INSTANCE);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        StartSupport.settle(1);
        StartSupport.tap(activity.findViewById(R.id.ctv_right));
        CheckedTextView push = page(activity, 1).findViewById(R.id.ctv_push_notify);
        assertTrue(push.isChecked());
        int before = server.posted().size();
        StartSupport.scrollTo(push);
        StartSupport.tap(push);
        StartSupport.until(() -> server.posted().stream().skip(before).anyMatch(p -> p.path.endsWith("/api/PushConfig/Setting")));

        String sent = server.posted().stream().skip(before)
                .filter(p -> p.path.endsWith("/api/PushConfig/Setting")).findFirst().get().bodyText();
        assertTrue(sent, sent.contains("\"LqIsPush\":false") && sent.contains("\"IsPush\":true"));
    }

    /** The goal sounds' rows say whose goal each plays for; the 客队进球声音 row tapped and 声音一 picked changes the away row alone. */
    @Test
    public void theGoalSoundRowsNameTheHomeAndTheAwayGoal() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(from, Route.Settings.INSTANCE);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        StartSupport.settle(1);
        View page = page(activity, 0);
        StartSupport.scrollTo(page.findViewById(R.id.btn_sound_guest));
        assertEquals("默认|主队进球声音|", StartSupport.screenText((View) page.findViewById(R.id.btn_sound_home).getParent()));
        assertEquals("默认|客队进球声音|", StartSupport.screenText((View) page.findViewById(R.id.btn_sound_guest).getParent()));

        StartSupport.tap(page.findViewById(R.id.btn_sound_guest));
        StartSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "声音一");
        assertEquals("默认", ((TextView) page.findViewById(R.id.btn_sound_home)).getText().toString());
        assertEquals("声音一", ((TextView) page.findViewById(R.id.btn_sound_guest)).getText().toString());
    }

    /** With /review/showdata in the served config, the data-display row names itself (its dialog's title) beside its value, as the rows around it do. */
    @Test
    public void theDataDisplayRowNamesItself() throws Exception {
        StartSupport.startedWith("show-data", () -> {
            View row = dataTypeRow();
            assertTrue(StartSupport.onScreen(StartSupport.shownText(row, "资料显示")));
            assertEquals("资料显示|专业|", StartSupport.screenText(row)); // the start's counters are at their maximum: no beginner's config, 专业
        });
    }

    /**
     * The config follows the action counters its request sends: 意见反馈's hidedata (reset) makes it a beginner's,
     * so 资料显示 reads 简洁; its choice 专业 (resetToMax) asks the config again, and the row reads 专业, as 设置 reopened does.
     */
    @Test
    public void theDataDisplayChoiceShowsAfterTheConfigsReload() throws Exception {
        StartSupport.startedWith("show-data", () -> {
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            RouteHelper.INSTANCE.route(from, Route.Support.INSTANCE);
            Activity feedback = Robolectric.buildActivity(FeedbackActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
            // Robolectric's activity gives as its current focus only what is set; a device gives its window's focused view.
            View window = feedback.getWindow().getDecorView();
            window.getViewTreeObserver().addOnGlobalFocusChangeListener((was, now) -> shadowOf(feedback).setCurrentFocus(window.findFocus()));
            ((EditText) feedback.findViewById(com.deesport.R.id.auk)).setText("hidedata");
            StartSupport.tap(feedback.findViewById(R.id.tv_submit));
            View row = dataTypeRow();
            StartSupport.until(() -> StartSupport.screenText(row).equals("资料显示|简洁|"));
            StartSupport.tap(row);
            StartSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "专业");
            StartSupport.until(() -> StartSupport.screenText(row).equals("资料显示|专业|"));
            assertEquals("资料显示|专业|", StartSupport.screenText(dataTypeRow()));
        });
    }

    /** 设置's 资料显示 row, opened as the My tab opens 设置, in view. */
    private static View dataTypeRow() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(from, Route.Settings.INSTANCE);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        StartSupport.settle(1);
        View row = page(activity, 0).findViewById(R.id.line_data_type);
        StartSupport.scrollTo(row);
        return row;
    }

    /** The football and basketball pages' views, in the pager's order. */
    private static View page(SettingActivity activity, int index) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SettingFragment).skip(index).findFirst().get().requireView();
    }

    private static boolean checked(View page, int id) {
        return ((CheckedTextView) page.findViewById(id)).isChecked();
    }

    @Test
    public void eachSportKeepsItsOwnSoundAndTheDisplayChoiceIsReadBack() throws Exception {
        StartSupport.started(); // the served config's odds link shows the handicap choice
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(from, Route.Settings.INSTANCE);
        Intent opened = shadowOf(from).getNextStartedActivity();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, opened).setup().get();
        StartSupport.settle(1);
        assertTrue(checked(page(activity, 0), R.id.ctv_sound_jq) && checked(page(activity, 1), R.id.ctv_sound_jq));
        assertFalse(checked(page(activity, 0), R.id.ctv_show_rq));
        StartSupport.scrollTo(page(activity, 0).findViewById(R.id.ctv_sound_jq));
        StartSupport.tap(page(activity, 0).findViewById(R.id.ctv_sound_jq));
        StartSupport.scrollTo(page(activity, 0).findViewById(R.id.ctv_show_rq));
        StartSupport.tap(page(activity, 0).findViewById(R.id.ctv_show_rq));

        SettingActivity reopened = Robolectric.buildActivity(SettingActivity.class, opened).setup().get();
        StartSupport.settle(1);
        assertFalse(checked(page(reopened, 0), R.id.ctv_sound_jq));
        assertTrue(checked(page(reopened, 1), R.id.ctv_sound_jq));
        assertTrue(checked(page(reopened, 0), R.id.ctv_show_rq));
    }
}
