package com.braviro.mobile.score.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.qiuyou.QyJoinGroupActivity;
import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.viewmodel.my.MyHomepageVM;
import com.braviro.mobile.score.viewmodel.my.MyHomepageVMFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * The group list, opened from the My tab's group cell: the user's own groups (LoginManager's,
 * from qiufans/done kind=1) with their tip switches, the famed groups under them (qiufans/info
 * kind=33); switching a group's @-tips on posts kind=33&set=1 for that group.
 */
@RunWith(RobolectricTestRunner.class)
public class MyGroupActivityTest {

    @Test
    public void listsOwnAndFamedGroupsAndSwitchesATip() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        DataStandIn.until(() -> LoginManager.getGroupArray() != null);

        MyHomepageVM tab = new MyHomepageVMFactory(RuntimeEnvironment.getApplication(), null).create(MyHomepageVM.class);
        tab.onGroupClick();
        Intent opened = ((Route.IntentRoute) tab.getRouteEvent().getValue()).getIntent();
        MyGroupActivity page = Robolectric.buildActivity(MyGroupActivity.class, opened).setup().get();
        View root = page.getWindow().getDecorView();
        DataStandIn.until(() -> DataStandIn.texts(root).contains("江城夜猫圈"));

        String rows = DataStandIn.texts(root).toString();
        assertTrue(rows, rows.contains("蓝月球迷圈, (100), 4"));
        // The 热门球友圈 header's line of text lies whole within its 36dp row.
        TextView famed = (TextView) StartSupport.shownText(root, page.getString(R.string.famed_qy));
        View header = (View) famed.getParent();
        int textTop = famed.getTop() + famed.getTotalPaddingTop(), textBottom = famed.getBottom() - famed.getTotalPaddingBottom();
        assertTrue(textTop + ".." + textBottom + " of " + header.getHeight() + ", a line " + famed.getLineHeight(), textTop >= 0 && textBottom <= header.getHeight() && textBottom - textTop >= famed.getLineHeight());
        CheckedTextView atTips = page.findViewById(R.id.ctv_at_msg_tips);
        assertEquals(false, atTips.isChecked());

        StartSupport.tap(atTips);
        DataStandIn.until(() -> "已开启@提醒".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已开启@提醒", ShadowToast.getTextOfLatestToast());
        assertEquals(1, LoginManager.findGroup(100).points);
        assertTrue(((CheckedTextView) page.findViewById(R.id.ctv_at_msg_tips)).isChecked());

        // The hot circle's row opens that circle's join page, its header filled.
        StartSupport.tapText(root, "江城夜猫圈");
        View join = Robolectric.buildActivity(QyJoinGroupActivity.class, Shadows.shadowOf(page).getNextStartedActivity()).setup().get()
                .getWindow().getDecorView();
        DataStandIn.until(() -> DataStandIn.texts(join).contains("江城夜猫圈(52013)"));
        assertTrue(DataStandIn.texts(join).toString(), DataStandIn.texts(join).contains("江城夜猫圈(52013)"));
    }
}
