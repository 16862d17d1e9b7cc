package com.braviro.mobile.score.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.app.rpd.ConfigManager;
import com.braviro.mobile.score.app.rpd.Task;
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
        assertTrue(invitations.isChecked());

        invitations.performClick();
        StartSupport.settle(3);

        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertFalse(invitations.isChecked());
        assertFalse(SystemSettings.getBoolean("Key_Accept_User_Attention_Invitations", true));
    }

    /** Checking for an update against the server's config (the stand-in's version is not newer): the code's "latest version" dialog. */
    @Test
    public void updateCheckSaysThisIsTheLatestVersion() throws Exception {
        StartSupport.networkUp(ApplicationProvider.getApplicationContext());
        StartSupport.settle(12);
        assertTrue(ConfigManager.getInstance().isTaskDone(Task.TaskKey.服务器配置));
        MyHomePageSettingActivity activity = Robolectric.buildActivity(MyHomePageSettingActivity.class).setup().get();

        activity.findViewById(R.id.tv_update).performClick();
        StartSupport.settle(3);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(com.deesport.R.id.ast);
        assertEquals(activity.getString(R.string.alertNoNewVersion), content.getText().toString());
    }
}
