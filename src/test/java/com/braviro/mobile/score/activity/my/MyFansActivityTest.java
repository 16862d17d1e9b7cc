/*
 * Holds two signed-in tests for the fans list. The first routes the My tab's fans click through
 * RouteHelper and checks the rows and their stick button. It then taps that button and expects the
 * row to read as stuck once the server answers. The second opens the list from a real main screen
 * and checks that the My tab's count label matches the number of fan rows shown. Both rely on the
 * server started once in startServer.
 */
package com.braviro.mobile.score.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.viewmodel.my.MyHomepageVM;
import com.braviro.mobile.score.viewmodel.my.MyHomepageVMFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fans list, opened from the My tab's fans cell (Route.UserList): who follows the signed-in user; sticking a fan asks the server and marks the row. */
@RunWith(RobolectricTestRunner.class)
public class MyFansActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StartSupport.server();
    }

    @Test
    public void listsFansAndSticksOne() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);
        assertTrue(LoginManager.isLoggedIn());

        Application app = RuntimeEnvironment.getApplication();
        MyHomepageVM tab = new MyHomepageVMFactory(app, null).create(MyHomepageVM.class);
        tab.onFansClick();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(from, (Route) tab.getRouteEvent().getValue());
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(MyFansActivity.class.getName(), opened.getComponent().getClassName());

        MyFansActivity activity = Robolectric.buildActivity(MyFansActivity.class, opened).setup().get();
        StartSupport.settle(3);
        View list = activity.findViewById(com.braviro.mobile.score.R.id.recyclerView);
        String rows = StartSupport.screenText(list);
        assertTrue(rows, rows.contains("小王爱竞猜"));
        assertTrue(rows, rows.contains("关注了你"));
        // Before the tap, rows offer 置顶 and none reads 已置顶, so the 已置顶 checked after the tap can
        // only come from the stick request.
        assertTrue(rows, rows.contains("置顶|"));
        assertFalse(rows, rows.contains("已置顶"));

        // The stand-in answers only usercenter.aspx?kind=16 with userId=30011 and set=1 (stick this fan).
        StartSupport.tap(activity.findViewById(com.braviro.mobile.score.R.id.tv_stick));
        StartSupport.settle(3);
        // The text is read afresh, since the earlier rows string holds the screen as it was before
        // the tap.
        rows = StartSupport.screenText(activity.findViewById(com.braviro.mobile.score.R.id.recyclerView));
        assertTrue(rows, rows.contains("已置顶"));
    }

    /** 我的 reads as many 粉丝 (kind=13 userid=10086) as its 我的粉丝 cell lists (kind=5). */
    @Test
    public void theMyTabsFanCountIsTheListsSize() throws Exception {
        StartSupport.started();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(LoginManager::isLoggedIn);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View my = StartSupport.tapMainTab(main, 5, MainTab.MainTabMy.INSTANCE, 3).requireView();
        TextView count = my.findViewById(R.id.tv_fans_count);
        // The count label is compared only once it is non-empty; otherwise an empty string would
        // be set against the row count.
        StartSupport.until(() -> count.getText().length() > 0);
        StartSupport.tap(my.findViewById(R.id.click_fans));
        // Tapping the cell starts the fans screen through main, so main's shadow holds the intent
        // to build it from.
        MyFansActivity fans = Robolectric.buildActivity(MyFansActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ViewGroup list = fans.findViewById(R.id.recyclerView);
        // The rows are counted only after a row showing 关注了你 is found.
        StartSupport.shownText(list, "关注了你");
        int rows = 0;
        // Only children holding cl_item count as rows, so other children of the list are skipped;
        // with three such children the label must read "3".
        for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).findViewById(R.id.cl_item) != null) rows++;
        // The list's text is the failure message, showing which rows were counted.
        assertEquals(StartSupport.screenText(list), String.valueOf(rows), count.getText().toString());
    }
}
