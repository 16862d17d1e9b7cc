package com.braviro.mobile.score.activity.vcai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.common.UrlIntentResolver;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The expert ranking, opened by its link (/vipballpub/ranking): the first tab lists the server's experts. */
@RunWith(RobolectricTestRunner.class)
public class VCaiRankActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        StartSupport.server();
    }

    private static ActivityController<VCaiRankActivity> openRanking() throws Exception {
        Intent intent = UrlIntentResolver.getUrlIntent(ApplicationProvider.getApplicationContext(), "/vipballpub/ranking");
        // A changed route fails here, not later in the row checks.
        assertEquals(VCaiRankActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<VCaiRankActivity> screen = Robolectric.buildActivity(VCaiRankActivity.class, intent).setup();
        // Gives the ranking request time to be answered before callers read the rows.
        StartSupport.settle(2);
        return screen;
    }

    private static RecyclerView expertRows(VCaiRankActivity page) {
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so
        // position 0 is the first tab's fragment.
        Fragment expert = page.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0");
        RecyclerView rows = expert.getView().findViewById(R.id.recyclerView);
        return rows;
    }

    @Test
    public void theRankingLinkListsTheServersExperts() throws Exception {
        ActivityController<VCaiRankActivity> screen = openRanking();
        try {
            VCaiRankActivity page = screen.get();
            RecyclerView rows = expertRows(page);
            assertEquals(2, rows.getAdapter().getItemCount());
            assertEquals("老张", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
            assertEquals(page.getString(R.string.add_follow), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_follow)).getText().toString());
            assertEquals("球探小李", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
            assertEquals(page.getString(R.string.followed), ((TextView) rows.getChildAt(1).findViewById(R.id.tv_follow)).getText().toString());
        } finally {
            // In finally, so the screen is stopped even when an assertion fails.
            screen.pause().stop();
        }
    }

    /** The follow button asks for the opposite of the row's state; the answer updates the row. */
    @Test
    public void unfollowingAFollowedExpertUpdatesTheRow() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(2);
        // The follow tap below runs as this logged-in user.
        assertTrue(LoginManager.isLoggedIn());
        ActivityController<VCaiRankActivity> screen = openRanking();
        try {
            VCaiRankActivity page = screen.get();
            // The second row is followed, so this tap asks to unfollow.
            StartSupport.tap(expertRows(page).getChildAt(1).findViewById(R.id.tv_follow));
            StartSupport.settle(2);
            // The row is read again after the answer, not taken from before the tap.
            TextView follow = expertRows(page).getChildAt(1).findViewById(R.id.tv_follow);
            assertEquals(page.getString(R.string.add_follow), follow.getText().toString());
            // followed again, as the run found him: the run keeps its follows (the followed experts' list shows them)
            StartSupport.tap(follow);
            StartSupport.settle(2);
        } finally {
            screen.pause().stop();
        }
    }
}
