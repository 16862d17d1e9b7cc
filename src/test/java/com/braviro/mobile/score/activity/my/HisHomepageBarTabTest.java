/*
 * Checks that another user's homepage, reached through a route rather than a direct start, fills
 * its bar tab with that user's bars. A bare host activity routes Route.UserProfileParams(30001),
 * and its Robolectric shadow hands back the started intent, from which HisHomepageActivity is
 * built. The test waits for the tab label, taps the matching tab, waits for a bar name, then
 * asserts on every text in the window.
 */
package com.braviro.mobile.score.activity.my;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Another user's homepage, opened as a row's avatar opens it: its bar tab asks the server for that
 * user's bars (Ballpub/myPub.aspx userid=30001: 巴萨吧), not for user 0's (the index answer: 皇马吧, 皇马球迷的家).
 */
@RunWith(RobolectricTestRunner.class)
public class HisHomepageBarTabTest {

    @Test
    public void barTabListsTheShownUsersBars() throws Exception {
        StartSupport.server();
        // A bare Activity serves only as the host that RouteHelper starts from, so its shadow
        // records the intent the route produced.
        Activity row = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(row, new Route.UserProfileParams(30001));
        Intent opened = shadowOf(row).getNextStartedActivity();
        // Building from that intent gives the page the extras the route set for user 30001.
        HisHomepageActivity page = Robolectric.buildActivity(HisHomepageActivity.class, opened).setup().get();
        View root = page.getWindow().getDecorView();
        StartSupport.until(() -> DataStandIn.texts(root).contains("球吧"));

        TabLayout tabs = page.findViewById(R.id.tab_layout);
        // Tabs are matched by the text in their custom views, not by position, so a change in tab
        // order does not break the tap.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View tab = tabs.getTabAt(i).getCustomView();
            if (DataStandIn.texts(tab).contains("球吧")) StartSupport.tap(tab);
        }
        StartSupport.until(() -> DataStandIn.texts(root).contains("巴萨吧"));

        // The whole text list is the failure message, so a failed run shows what the window held.
        assertTrue(DataStandIn.texts(root).toString(), DataStandIn.texts(root).contains("红蓝军团"));
        assertFalse(DataStandIn.texts(root).contains("皇马球迷的家"));
    }
}
