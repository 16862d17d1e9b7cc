package com.braviro.mobile.score.activity.qiuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.model.qiuyou.QySearchGroupModel;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Finding a circle: the circles tab's search (QySearchCommonActivity in group mode, its + menu's 搜索圈子) asks the stand-in for the number typed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class QySearchCommonActivityTest {

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == View.VISIBLE) out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static String search(QySearchCommonActivity activity, String number) throws Exception {
        ((EditText) activity.findViewById(com.deesport.R.id.ib)).setText(number);
        StartSupport.tap(activity.findViewById(com.deesport.R.id.b_o));
        StartSupport.settle(3);
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void searchingACircleNumberShowsTheCircleTheServerFoundAndOpensItsJoinScreen() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(2);

        // The 球友 tab's + menu: 搜索圈子.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.settle(1);
        Fragment page = StartSupport.tapMainTab(main, 4, MainTab.MainTabQiuYou.INSTANCE, 2);
        StartSupport.tap(page.requireView().findViewById(com.braviro.mobile.score.R.id.civ_add));
        StartSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "搜索圈子");
        QySearchCommonActivity activity = Robolectric.buildActivity(QySearchCommonActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        StartSupport.settle(1);

        // The title bar spans the screen: its 搜索 sits clear of the back icon.
        Rect back = new Rect(), title = new Rect();
        activity.findViewById(com.braviro.mobile.score.R.id.ctt_img_left).getGlobalVisibleRect(back);
        activity.findViewById(com.deesport.R.id.n7).getGlobalVisibleRect(title);
        assertFalse(back + " / " + title, Rect.intersects(back, title));
        // The field takes digits only, and its hint asks for the number alone.
        assertEquals("请输入圈号", ((EditText) activity.findViewById(com.deesport.R.id.ib)).getHint().toString());

        // A number with no circle gets the page's not-found message; each circle's number shows that circle (the server's word toasted).
        String shown = search(activity, "99999");
        assertTrue(shown, shown.contains(activity.getString(com.braviro.mobile.score.R.string.notFoundGroup)));
        assertEquals(activity.getString(com.braviro.mobile.score.R.string.notFoundGroup), ShadowToast.getTextOfLatestToast());
        shown = search(activity, "100");
        assertTrue(shown, shown.contains("蓝月球迷圈|4|"));
        assertEquals("已找到该圈子", ShadowToast.getTextOfLatestToast());
        shown = search(activity, " 52013 ");
        assertTrue(shown, shown.contains("江城夜猫圈|2|"));

        // Tapping the circle found opens its join screen with that circle.
        StartSupport.tap(activity.findViewById(com.braviro.mobile.score.R.id.layout_search_result));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(QyJoinGroupActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aCircleAnswerOfTheTenFieldsTheResultHoldsIsParsed() {
        // The circle's number, name, icon, description, owner, members, date, owner id, owner icon and join type.
        QySearchGroupModel group = QySearchGroupModel.parse("100^蓝月球迷圈^^一起看球^圈主测试用户^4^2024-03-01^10086^^0");
        assertEquals("蓝月球迷圈", group.getGroupName());
        assertEquals("4", group.getGroupMembers());
        assertEquals("0", group.getJoinType());
    }
}
