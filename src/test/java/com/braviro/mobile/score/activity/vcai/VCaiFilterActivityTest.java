package com.braviro.mobile.score.activity.vcai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.model.main.MainTab;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The VCai filter, opened from the VCai tab's title: the server's ball kinds and the default kind's
 * leagues show, and the leagues left chosen make the viewpoint list's request.
 */
@RunWith(RobolectricTestRunner.class)
public class VCaiFilterActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        StartSupport.server();
    }

    private static Intent filterFromTheVCaiTab() throws Exception {
        StartSupport.startOnFootball();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity main = screen.get();
            StartSupport.settle(2);
            TabLayout bar = main.findViewById(R.id.tab_layout_main);
            bar.getTabAt(2).getCustomView().performClick();
            String tag = MainTab.MainTabVCai.INSTANCE.getTag();
            StartSupport.until(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null
                    && main.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
            Fragment page = main.getSupportFragmentManager().findFragmentByTag(tag);
            page.getView().findViewById(R.id.civ_select).performClick();
            StartSupport.until(() -> shadowOf(main).peekNextStartedActivity() != null);
            return shadowOf(main).getNextStartedActivity();
        } finally {
            screen.pause().stop();
        }
    }

    private static View shownLeagues(ActivityController<VCaiFilterActivity> filter) throws Exception {
        View root = filter.get().findViewById(android.R.id.content);
        StartSupport.until(() -> DataStandIn.texts(root).contains("西甲"));
        return root;
    }

    @Test
    public void theChosenLeaguesMakeTheViewpointListsRequest() throws Exception {
        Intent intent = filterFromTheVCaiTab();
        assertEquals(VCaiFilterActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<VCaiFilterActivity> filter = Robolectric.buildActivity(VCaiFilterActivity.class, intent).setup();
        View root = shownLeagues(filter);
        List<String> shown = DataStandIn.texts(root);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("篮球", "足球", "英超", "西甲")));
        // football is the kind chosen first: basketball's league is not listed
        assertFalse(shown.contains("NBA"));

        DataStandIn.click(root, "西甲");
        filter.get().findViewById(com.deesport.R.id.mw).performClick();
        StartSupport.until(() -> shadowOf(filter.get()).peekNextStartedActivity() != null);
        Intent list = shadowOf(filter.get()).getNextStartedActivity();
        assertEquals(VCaiMatchActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(1, list.getIntExtra("ballKind", 0));
        assertEquals("36", list.getStringExtra("single_string_tag"));

        // the list asks the server for the league left chosen and shows its viewpoint
        ActivityController<VCaiMatchActivity> page = Robolectric.buildActivity(VCaiMatchActivity.class, list).setup();
        RecyclerView rows = page.get().findViewById(R.id.recyclerView);
        StartSupport.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(StartSupport.screenText(rows), StartSupport.screenText(rows).contains("阿森纳"));
    }

    @Test
    public void withNoLeagueLeftTheFilterSaysSoAndOpensNothing() throws Exception {
        ActivityController<VCaiFilterActivity> filter = Robolectric.buildActivity(VCaiFilterActivity.class).setup();
        View root = shownLeagues(filter);
        DataStandIn.click(root, "英超");
        DataStandIn.click(root, "西甲");
        filter.get().findViewById(com.deesport.R.id.mw).performClick();
        StartSupport.settle(0.5);
        assertEquals("至少选择一项", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(filter.get()).getNextStartedActivity());
    }
}
