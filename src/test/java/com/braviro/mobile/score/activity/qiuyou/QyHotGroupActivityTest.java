package com.braviro.mobile.score.activity.qiuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * Hot circles: the page lists the stand-in's hot circles (qiufans info kind=31) with their number,
 * members and introduction, a joined circle marked as joined, once the list is pulled; 加入 on another circle opens that
 * circle's join page.
 */
@RunWith(RobolectricTestRunner.class)
public class QyHotGroupActivityTest {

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

    @Test
    public void theHotCirclesAreListedAndJoinOpensTheCircle() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(2);

        QyHotGroupActivity page = Robolectric.buildActivity(QyHotGroupActivity.class,
                QyHotGroupActivity.Companion.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        // The page loads its list the first time it shows.
        StartSupport.settle(2);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        String shown = texts(list);
        assertTrue(shown, shown.contains("江城夜猫圈|(52013)|2|简介：深夜一起看球|加入|"));
        assertTrue(shown, shown.contains("蓝月球迷圈|(100)|4|简介：一起看球|已加入|"));

        StartSupport.tap(list.getChildAt(0).findViewById(R.id.tv_join));
        StartSupport.settle(0.5);
        Intent next = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(QyJoinGroupActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(52013, next.getIntExtra("groupId", 0));
    }

    /** 球友 → 热门圈子 from the start: the hot circles show with no toast, their answer (kind=31) carrying no message, as the other circle lists'. */
    @Test
    public void theHotCirclesTabShowsNoToast() throws Exception {
        StartSupport.server();
        StartSupport.started();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View circles = StartSupport.tapMainTab(main, 4, MainTab.MainTabQiuYou.INSTANCE, 2).requireView();
        StartSupport.tapText(circles, "热门圈子");
        RecyclerView list = Robolectric.buildActivity(QyHotGroupActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get()
                .findViewById(R.id.recyclerView);
        StartSupport.until(() -> texts(list).contains("(52013)|"));
        assertTrue(texts(list), texts(list).contains("江城夜猫圈|(52013)|"));
        assertFalse(ShadowToast.showedToast("OK"));
    }
}
