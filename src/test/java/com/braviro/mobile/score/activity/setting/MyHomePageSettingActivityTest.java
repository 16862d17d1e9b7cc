/*
 * Drives MyHomePageSettingActivity under Robolectric against the server StartSupport.server()
 * starts once for the class, and checks each setting in two places: on the screen and in the
 * stored value (SystemSettings or AppConfig). Persistence is proved by building a second, fresh
 * activity and reading its boxes, not by reusing the first instance. The update check needs the
 * server-config task finished first, so that test calls StartSupport.started() before building the
 * screen. The about test follows the started intent into AboutWebsiteActivity and from there into
 * WebViewActivity.
 */
package com.braviro.mobile.score.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;


import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.WebViewActivity;
import com.braviro.mobile.score.activity.more.AboutWebsiteActivity;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.app.rpd.ConfigManager;
import com.braviro.mobile.score.app.rpd.Task;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.prefs.SystemSettings;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** The older settings screen: turning invitations off goes to the server, and its answer flips and keeps the box. */
@RunWith(RobolectricTestRunner.class)
public class MyHomePageSettingActivityTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.server();
    }

    @Test
    public void invitationsOffIsSentAndKept() throws Exception {
        MyHomePageSettingActivity activity = Robolectric.buildActivity(MyHomePageSettingActivity.class).setup().get();
        CheckedTextView invitations = activity.findViewById(R.id.ctv_user_attention_invitation);
        // The box starts ticked, so the single tap below is a request to turn invitations off.
        assertTrue(invitations.isChecked());

        StartSupport.tap(invitations);
        // the answer's own toast (a poll left running by an earlier test's page may toast its own error meanwhile)
        StartSupport.until(() -> ShadowToast.showedToast("设置成功"));

        assertTrue(ShadowToast.showedToast("设置成功"));
        // The box flips only after the server's success answer, which is why the wait above comes
        // first.
        assertFalse(invitations.isChecked());
        // The read's default is true, so the assertion also fails if the key was never written.
        assertFalse(SystemSettings.getBoolean("Key_Accept_User_Attention_Invitations", true));
    }

    /** Checking for an update against the server's config (the stand-in's version is not newer): the code's "latest version" dialog. */
    @Test
    public void updateCheckSaysThisIsTheLatestVersion() throws Exception {
        StartSupport.started();
        // The update check compares against the server's config, so the task that loads that
        // config must already be done.
        assertTrue(ConfigManager.getInstance().isTaskDone(Task.TaskKey.服务器配置));
        MyHomePageSettingActivity activity = Robolectric.buildActivity(MyHomePageSettingActivity.class).setup().get();

        StartSupport.tap(activity.findViewById(R.id.tv_update));
        // The answer arrives asynchronously; the wait ends once a dialog is showing, and that
        // latest dialog is the answer read below.
        StartSupport.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(com.deesport.R.id.ast);
        assertEquals(activity.getString(R.string.alertNoNewVersion), content.getText().toString());
    }

    /** The network line: the tapped line is ticked alone, kept, and read back by the app and the reopened screen. */
    @Test
    public void theChosenNetworkLineIsKeptAndReadBack() throws Exception {
        MyHomePageSettingActivity activity = Robolectric.buildActivity(MyHomePageSettingActivity.class).setup().get();
        CheckedTextView first = activity.findViewById(R.id.ctv_apn1);
        CheckedTextView second = activity.findViewById(R.id.ctv_apn2);
        // The second line is the one ticked on a fresh screen, so tapping the first one is a real
        // change.
        assertTrue(second.isChecked());
        assertTrue(first.isShown());
        StartSupport.tap(first);
        assertTrue(first.isChecked());
        assertFalse(second.isChecked());
        // The same choice is read through AppConfig and through the raw key; the -1 default makes
        // an unwritten key fail.
        assertEquals(0, AppConfig.getNetWay(activity));
        assertEquals(0, SystemSettings.getInt("Key_More_Net_Int", -1));

        // A new activity reads the stored choice back; tapping the second line then moves the
        // value back to 1 and unticks the first, so the lines exclude each other in both
        // directions.
        MyHomePageSettingActivity reopened = Robolectric.buildActivity(MyHomePageSettingActivity.class).setup().get();
        assertTrue(((CheckedTextView) reopened.findViewById(R.id.ctv_apn1)).isChecked());
        StartSupport.tap(reopened.findViewById(R.id.ctv_apn2));
        assertEquals(1, AppConfig.getNetWay(reopened));
        assertFalse(((CheckedTextView) reopened.findViewById(R.id.ctv_apn1)).isChecked());
    }

    @Test
    public void nightSkinAndLockAreKeptAndReadBack() throws Exception {
        MyHomePageSettingActivity activity = Robolectric.buildActivity(MyHomePageSettingActivity.class).setup().get();
        assertFalse(((CheckedTextView) activity.findViewById(R.id.ctv_skin_night)).isChecked());
        StartSupport.tap(activity.findViewById(R.id.ctv_skin_night));
        StartSupport.tap(activity.findViewById(R.id.ctv_lock));
        assertTrue(AppConfig.isLockEnabled());

        // Both the night skin and the lock choice must come back ticked on a screen built after
        // they were set.
        MyHomePageSettingActivity reopened = Robolectric.buildActivity(MyHomePageSettingActivity.class).setup().get();
        assertTrue(((CheckedTextView) reopened.findViewById(R.id.ctv_skin_night)).isChecked());
        assertTrue(((CheckedTextView) reopened.findViewById(R.id.ctv_lock)).isChecked());
    }

    @Test
    public void aboutShowsTheVersionAndItsLinksOpenTheirPages() throws Exception {
        MyHomePageSettingActivity activity = Robolectric.buildActivity(MyHomePageSettingActivity.class).setup().get();
        StartSupport.tap(activity.findViewById(R.id.tv_about));
        // The about row only starts an activity, so the test builds AboutWebsiteActivity itself
        // from the captured intent.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutWebsiteActivity.class.getName(), opened.getComponent().getClassName());
        AboutWebsiteActivity about = Robolectric.buildActivity(AboutWebsiteActivity.class, opened).setup().get();
        // a Google Play build asks for no about text: the version, and the agreement link opens its page
        assertEquals(View.INVISIBLE, about.findViewById(R.id.tv_aboutMsg).getVisibility());
        String version = ((TextView) about.findViewById(R.id.text_version)).getText().toString();
        // Only the suffix after the full-width colon is compared, so the label before it is free
        // to change.
        assertTrue(version, version.endsWith("：" + ScoreApplication.versionName));
        StartSupport.tap(about.findViewById(com.deesport.R.id.bc0));
        assertEquals(WebViewActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }
}
