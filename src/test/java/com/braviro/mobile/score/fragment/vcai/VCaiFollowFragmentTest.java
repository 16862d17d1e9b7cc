package com.braviro.mobile.score.fragment.vcai;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.StartSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The followed experts' viewpoints (no screen hosts the page yet: created by its factory): the first page is the server's. */
@RunWith(RobolectricTestRunner.class)
public class VCaiFollowFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        StartSupport.server();
    }

    @Test
    public void theFirstPageListsTheFollowedExpertsViewpoints() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment page = VCaiFollowFragmentKtKt.createFollowFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        StartSupport.settle(2);

        RecyclerView rows = page.getView().findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("德比大战看客队", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }
}
