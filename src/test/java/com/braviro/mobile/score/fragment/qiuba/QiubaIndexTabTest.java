package com.braviro.mobile.score.fragment.qiuba;

import static com.braviro.mobile.score.activity.repository.DataStandIn.texts;
import static com.braviro.mobile.score.activity.repository.DataStandIn.until;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.model.main.MainTab;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen's forum tab (球吧) on the stand-in server's data: the hot page, then the bars page. */
@RunWith(RobolectricTestRunner.class)
public class QiubaIndexTabTest {

    @BeforeClass
    public static void server() throws Exception {
        StartSupport.server();
    }

    @Test
    public void forumTabShowsHotPostsThenBars() throws Exception {
        StartSupport.startOnFootball();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.settle(1);
        TabLayout bar = main.findViewById(R.id.tab_layout_main);
        bar.getTabAt(1).getCustomView().performClick();
        StartSupport.settle(1);
        Fragment page = main.getSupportFragmentManager().findFragmentByTag(MainTab.MainTabQiuBa.INSTANCE.getTag());
        assertTrue(page instanceof QiubaIndexFragment);
        View root = page.requireView();

        // The hot page loads when it first shows: the announcement, then each topic with its user and bar.
        until(() -> texts(root).contains("Saka on the right again tonight?"));
        String all = String.join("|", texts(root));
        assertTrue(all, all.contains("Forum rules updated"));
        assertTrue(all, all.contains("Forum rules updated|Arsenal Bar|Ozil11|321|Saka on the right again tonight?"));

        // The 球吧 tab shows the server's bars: the recommended one and the hot bars of the ball kind.
        CommonTabLayout tabs = root.findViewById(R.id.tabLayout);
        tabs.getTabView("QiuBa").performClick();
        until(() -> texts(root).contains("推荐球吧"));
        String bars = String.join("|", texts(root));
        assertTrue(bars, bars.contains("推荐球吧|换一换|Arsenal Bar"));
    }
}
