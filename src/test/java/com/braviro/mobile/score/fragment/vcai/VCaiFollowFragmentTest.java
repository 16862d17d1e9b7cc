package com.braviro.mobile.score.fragment.vcai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.more.SingleFragmentActivity;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.model.main.MainTab;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The followed experts' viewpoints: the VCai tab's Follow (Route.FollowRoute) opens the page in
 * SingleFragmentActivity; its first page is the server's.
 */
@RunWith(RobolectricTestRunner.class)
public class VCaiFollowFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        StartSupport.server();
    }

    @Test
    public void theTabsFollowListsTheFollowedExpertsViewpoints() throws Exception {
        StartSupport.startOnFootball();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Intent opened;
        try {
            StartSupport.settle(2);
            TabLayout bar = main.get().findViewById(R.id.tab_layout_main);
            StartSupport.tap(bar.getTabAt(2).getCustomView());
            String tag = MainTab.MainTabVCai.INSTANCE.getTag();
            StartSupport.until(() -> main.get().getSupportFragmentManager().findFragmentByTag(tag) != null
                    && main.get().getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
            Fragment tab = main.get().getSupportFragmentManager().findFragmentByTag(tag);
            CommonTabLayout tabs = tab.getView().findViewById(com.deesport.R.id.alt);
            StartSupport.tap(tabs.getTabView("Follow"));
            StartSupport.until(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
            opened = shadowOf(main.get()).getNextStartedActivity();
        } finally {
            main.pause().stop();
        }
        assertEquals(SingleFragmentActivity.class.getName(), opened.getComponent().getClassName());

        SingleFragmentActivity host = Robolectric.buildActivity(SingleFragmentActivity.class, opened).setup().get();
        StartSupport.until(() -> host.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof VCaiFollowFragment && f.getView() != null));
        Fragment page = host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VCaiFollowFragment).findFirst().get();
        RecyclerView rows = page.getView().findViewById(R.id.recyclerView);
        StartSupport.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("德比大战看客队", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertTrue(StartSupport.screenText(host.findViewById(R.id.ctt_title)).contains("关注"));
    }
}
