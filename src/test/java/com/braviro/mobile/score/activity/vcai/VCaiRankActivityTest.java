package com.braviro.mobile.score.activity.vcai;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.common.UrlIntentResolver;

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

    @Test
    public void theRankingLinkListsTheServersExperts() throws Exception {
        Intent intent = UrlIntentResolver.getUrlIntent(ApplicationProvider.getApplicationContext(), "/vipballpub/ranking");
        assertEquals(VCaiRankActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<VCaiRankActivity> screen = Robolectric.buildActivity(VCaiRankActivity.class, intent).setup();
        try {
            StartSupport.settle(2);
            VCaiRankActivity page = screen.get();
            Fragment expert = page.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0");
            RecyclerView rows = expert.getView().findViewById(R.id.recyclerView);
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            assertEquals(2, rows.getAdapter().getItemCount());
            assertEquals("老张", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
            assertEquals(page.getString(R.string.add_follow), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_follow)).getText().toString());
            assertEquals("球探小李", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
            assertEquals(page.getString(R.string.followed), ((TextView) rows.getChildAt(1).findViewById(R.id.tv_follow)).getText().toString());
        } finally {
            screen.pause().stop();
        }
    }
}
