/*
 * Checks the VCai tab with ScoreApplication.newBuild set to false, where the main screen's third
 * tab hosts VCaiIndexFragment. The test waits for that fragment's view and then for its banner to
 * become visible. It checks the banner's picture count and first picture, then taps the fragment's
 * Filter tab and checks which activity is started. The flag is static and process-wide, so finally
 * sets it back to true for the other tests.
 */
package com.braviro.mobile.score.fragment.vcai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.vcai.VCaiFilterActivity;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.protobuf.vcai.VCaiBanner;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The older build's VCai tab (ScoreApplication.newBuild off): the main screen shows VCaiIndexFragment,
 * whose banner shows the server's pictures and whose tab bar's filter opens the filter screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VCaiIndexFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        StartSupport.server();
    }

    @Test
    public void theOlderVCaiTabShowsTheServersBannerAndItsFilterTabOpensTheFilter() throws Exception {
        // Set before the screen is built, so MainActivity starts with the older VCai tab.
        ScoreApplication.newBuild = false;
        StartSupport.startOnFootball();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity main = screen.get();
            StartSupport.settle(2);
            TabLayout bar = main.findViewById(R.id.tab_layout_main);
            StartSupport.tapTab(bar, 2);
            String tag = MainTab.MainTabVCai.INSTANCE.getTag();
            // The wait needs both the fragment and its created view, since the banner and tab bar
            // are looked up inside that view.
            StartSupport.until(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null
                    && main.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
            Fragment page = main.getSupportFragmentManager().findFragmentByTag(tag);
            // Confirms the flag took effect on the tab's fragment.
            assertTrue(page instanceof VCaiIndexFragment);
            Banner<VCaiBanner.PicInfo, ?> banner = page.getView().findViewById(R.id.banner);
            // The banner turns visible once its data has been applied; getRealCount counts the
            // pictures themselves, not any extra pages the banner adds for looping.
            StartSupport.until(() -> banner.getVisibility() == View.VISIBLE);
            assertEquals(2, banner.getRealCount());
            // The path is a wrapper value, read with getValue(); index 0 is the first picture in
            // the server's order.
            assertEquals("http://img.scoreapi.example/vcai/week.png", ((VCaiBanner.PicInfo) banner.getAdapter().getData(0)).getPath().getValue());

            CommonTabLayout tabs = page.getView().findViewById(R.id.tabLayout);
            StartSupport.tap(tabs.getTabView("Filter"));
            StartSupport.until(() -> shadowOf(main).peekNextStartedActivity() != null);
            // The intent is consumed here, so a later test does not see it as its own next started
            // activity.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(VCaiFilterActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            // Restored before the screen is stopped, so the flag is back even if stopping throws.
            ScoreApplication.newBuild = true;
            // Stopped, the screen's observers of the process-wide AppState stay asleep in later tests.
            screen.pause().stop();
        }
    }
}
