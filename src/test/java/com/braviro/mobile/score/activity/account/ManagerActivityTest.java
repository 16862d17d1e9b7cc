package com.braviro.mobile.score.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The profile screen that the guess pages open when newBuild is set (FenxiGuessYP/LPFragment's
 * startActivityTo(ManagerActivity.class)): the signed-in user's phone and binding state, and its
 * logout button, which logs out on the server and hands "logout" back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerActivityTest {

    @Test
    public void showsTheUsersAccountAndLogsOut() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        DataStandIn.until(LoginManager::isLoggedIn);

        Intent opened = new Intent(RuntimeEnvironment.getApplication(), ManagerActivity.class);
        ManagerActivity page = Robolectric.buildActivity(ManagerActivity.class, opened).setup().get();
        assertEquals(LoginManager.getCurrentUser().getMobile(),
                ((TextView) page.findViewById(com.deesport.R.id.b45)).getText().toString());
        assertEquals("未绑定", ((TextView) page.findViewById(com.deesport.R.id.b1u)).getText().toString());

        page.findViewById(com.deesport.R.id.fo).performClick();
        DataStandIn.until(page::isFinishing);
        assertFalse(LoginManager.isLoggedIn());
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("logout", shadowOf(page).getResultIntent().getStringExtra("cmd"));
    }
}
