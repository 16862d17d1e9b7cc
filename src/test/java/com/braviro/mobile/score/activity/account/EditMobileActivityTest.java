/*
 * Drives the mobile-rebinding screen end to end against a local StandInServer, which records every
 * request it receives. Each test first logs in as "tester" and then reaches EditMobileActivity the
 * way the app does, by routing Route.bindMobile from a plain host activity and starting the intent
 * that the route produced. The checks read the server's posted list from a size taken just before
 * the tap, so requests from earlier tests are not counted.
 */
package com.braviro.mobile.score.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Changing the bound mobile, opened through Route.bindMobile. */
@RunWith(RobolectricTestRunner.class)
public class EditMobileActivityTest {
    /**
     * Shared by both tests and started once for the class, so its posted list keeps growing across
     * tests.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.server();
    }

    /**
     * Login must finish before routing, because the route and the screen read the current user;
     * settle gives the asynchronous login time to complete.
     */
    private static EditMobileActivity open() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);
        assertTrue(LoginManager.isLoggedIn());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(from, Route.bindMobile.INSTANCE);
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(EditMobileActivity.class.getName(), opened.getComponent().getClassName());
        EditMobileActivity activity = Robolectric.buildActivity(EditMobileActivity.class, opened).setup().get();
        StartSupport.settle(3);
        return activity;
    }

    @Test
    public void bindsTheNewMobile() throws Exception {
        EditMobileActivity activity = open();
        ((EditText) activity.findViewById(R.id.editMobile)).setText("13900001111");
        ((EditText) activity.findViewById(R.id.editMobileCode)).setText("123456");
        assertTrue(activity.findViewById(R.id.btn_submit).isEnabled());
        // Index into the shared posted list; skipping this many entries leaves only the requests
        // caused by the submit tap.
        int before = server.posted().size();
        StartSupport.tap(activity.findViewById(R.id.btn_submit));
        // Waits until a request with kind "31" arrives; the screen can only be inspected after the
        // reply is handled, hence the extra settle.
        StartSupport.until(() -> server.posted().stream().skip(before).anyMatch(p -> "31".equals(p.query.get("kind"))));
        StartSupport.settle(3);

        StandInServer.Posted sent = server.posted().stream().skip(before)
                .filter(p -> "31".equals(p.query.get("kind"))).findFirst().orElseThrow(AssertionError::new);
        // The submit sends step "2"; the code request checked in the other test uses step "1".
        assertEquals("2", sent.form().get("step"));
        // The new number must land on the in-memory current user, not only on the server.
        assertEquals("13900001111", LoginManager.getCurrentUser().getMobile());
    }

    @Test
    public void aMobileThatIsNotElevenDigitsIsRefused() throws Exception {
        EditMobileActivity activity = open();
        ((EditText) activity.findViewById(R.id.editMobile)).setText("12345");
        // A five-digit number is rejected locally when asking for a code.
        StartSupport.tap(activity.findViewById(R.id.btn_getcode));
        StartSupport.settle(3);
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
        // No kind "31" step "1" post may exist anywhere in the list, because the check has to
        // happen before any request is sent.
        assertTrue(server.posted().stream().noneMatch(p -> "31".equals(p.query.get("kind")) && "1".equals(p.form().get("step"))));
    }
}
