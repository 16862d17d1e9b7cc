package com.braviro.mobile.score.activity.main;

import static com.braviro.mobile.score.activity.repository.DataStandIn.texts;
import static com.braviro.mobile.score.activity.repository.DataStandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.activity.setting.SettingActivity;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.braviro.mobile.score.app.StartSupport;

/** The notification guide, opened from the settings' "inform manager" row: its rows come from the server's AndroidManageConfig. */
@RunWith(RobolectricTestRunner.class)
public class InformManagerActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        DataStandIn.start();
    }

    @Test
    public void guideShowsTheServersStepsAndATapOpensTheAppSettings() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        until(() -> settings.findViewById(R.id.tv_informmagager) != null);
        StartSupport.scrollTo(settings.findViewById(R.id.tv_informmagager));
        StartSupport.tap(settings.findViewById(R.id.tv_informmagager));
        until(() -> false);
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(InformManagerActivity.class.getName(), opened.getComponent().getClassName());

        InformManagerActivity guide = Robolectric.buildActivity(InformManagerActivity.class, opened).setup().get();
        LinearLayout content = guide.findViewById(R.id.ll_informcontent);
        until(() -> content.getChildCount() == 3);
        // The description, then the first step (always shown); the second step resolves to no screen and stays hidden.
        assertEquals(Arrays.asList("请按以下步骤允许比分通知", "通知权限", "允许显示通知"), texts(content).subList(0, 3));
        assertEquals(View.GONE, content.getChildAt(2).getVisibility());
        assertTrue(texts(content.getChildAt(2)).contains("自启动管理"));

        // Nothing on the device answers the step's own intent, so the tap opens this app's settings page.
        StartSupport.tap(content.getChildAt(1));
        Intent jump = shadowOf(guide).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", jump.getAction());
        assertEquals("package:" + guide.getPackageName(), jump.getDataString());
    }
}
