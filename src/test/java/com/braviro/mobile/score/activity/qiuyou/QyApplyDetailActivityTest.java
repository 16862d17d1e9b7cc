package com.braviro.mobile.score.activity.qiuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.ZqRealtimeIndexActivityTest;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.model.qiuyou.QyVerifyMsgModel;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;

import standin.server.StandInServer;

/**
 * The owner handles an application: a join request message opens the application (Route.VerifyMsgRoute,
 * as the system messages navigate it) with the applicant and the reason; 同意 posts the decision
 * (qiufans kind=23 set=1) and the stand-in's success closes it with the message dealt.
 */
@RunWith(RobolectricTestRunner.class)
public class QyApplyDetailActivityTest {

    @Test
    public void theOwnerAgreesAndTheApplicationIsDealt() throws Exception {
        // 同意 on msgid 7001 keeps the join it stands for (52013): a server of its own keeps it from the others
        StandInServer own = StandInServer.start(0, new File("stubs/data"), null);
        ZqRealtimeIndexActivityTest.pointAt(own);
        try {
            LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
            StartSupport.settle(2);

            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            QyVerifyMsgModel request = new QyVerifyMsgModel("7001", "", "20002", "小周", "", "", "老球迷，想一起看球", "100", "", "");
            RouteHelper.route(host, new Route.VerifyMsgRoute(request));
            Intent opened = Shadows.shadowOf(host).getNextStartedActivity();
            assertEquals(QyApplyDetailActivity.class.getName(), opened.getComponent().getClassName());

            QyApplyDetailActivity screen = Robolectric.buildActivity(QyApplyDetailActivity.class, opened).setup().get();
            assertEquals("小周", ((TextView) screen.findViewById(com.deesport.R.id.tv_name)).getText().toString());
            assertEquals("老球迷，想一起看球", ((TextView) screen.findViewById(com.deesport.R.id.tv_description)).getText().toString());

            StartSupport.tap(screen.findViewById(R.id.btn_agree));
            long end = System.currentTimeMillis() + 60000;
            while (!screen.isFinishing()) {
                assertTrue("the screen did not close", System.currentTimeMillis() < end);
                StartSupport.settle(0.1);
            }
            assertEquals(10002, Shadows.shadowOf(screen).getResultCode());
            assertEquals(1, Shadows.shadowOf(screen).getResultIntent().getIntExtra("dealResult", 0));
            assertEquals(7001L, Shadows.shadowOf(screen).getResultIntent().getLongExtra("single_long_tag", 0));
        } finally {
            own.stop();
            StartSupport.server();
        }
    }

    @Test
    public void aRequestAlreadyGoneCountsAsDealtWhenRefused() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(2);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QyVerifyMsgModel request = new QyVerifyMsgModel("7002", "", "20003", "阿强", "", "", "", "100", "", "");
        RouteHelper.route(host, new Route.VerifyMsgRoute(request));
        QyApplyDetailActivity screen = Robolectric.buildActivity(QyApplyDetailActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        // No reason given: the reason line is hidden.
        assertEquals(View.GONE, screen.findViewById(com.deesport.R.id.tv_description).getVisibility());

        // The stand-in answers the refusal with 999 "该消息已无效" (another manager dealt with it first).
        StartSupport.tap(screen.findViewById(R.id.btn_refuse));
        long end = System.currentTimeMillis() + 60000;
        while (!screen.isFinishing()) {
            assertTrue("the screen did not close", System.currentTimeMillis() < end);
            StartSupport.settle(0.1);
        }
        assertEquals(10002, Shadows.shadowOf(screen).getResultCode());
        assertEquals(2, Shadows.shadowOf(screen).getResultIntent().getIntExtra("dealResult", 0));
    }
}
