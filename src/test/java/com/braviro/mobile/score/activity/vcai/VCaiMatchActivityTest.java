/*
 * Checks that Route.BallMatchRoute opens VCaiMatchActivity and that the page lists the server's
 * viewpoints for match 1234567.
 */
package com.braviro.mobile.score.activity.vcai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** One match's viewpoints: the route opens the page, which lists what the server gives for the match. */
@RunWith(RobolectricTestRunner.class)
public class VCaiMatchActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        StartSupport.server();
    }

    @Test
    public void theMatchRouteListsTheMatchsViewpoints() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The route is started from a bare host activity. Its intent is read back from the shadow,
        // not launched, and is then used to build the page.
        RouteHelper.route(host, new Route.BallMatchRoute(1, "1234567"));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(VCaiMatchActivity.class.getName(), intent.getComponent().getClassName());

        VCaiMatchActivity page = Robolectric.buildActivity(VCaiMatchActivity.class, intent).setup().get();
        // A fixed two-second settle lets the viewpoint request answer. The count of 3 and the
        // title in row 1 come from that answer for match 1234567.
        StartSupport.settle(2);
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("阿森纳主场稳胜", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
    }
}
