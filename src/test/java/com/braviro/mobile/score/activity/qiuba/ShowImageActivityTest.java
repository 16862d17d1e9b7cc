/*
 * Checks the picture viewer as a topic host opens it: a plain activity calls startWithUrls with
 * two thumbnail addresses and index 1, and the intent it records is replayed into
 * ShowImageActivity. The test then waits until a pager page shows a bitmap of the expected width,
 * and checks that the back key finishes the viewer.
 */
package com.braviro.mobile.score.activity.qiuba;

import static com.braviro.mobile.score.activity.repository.DataStandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.telrirex.viewer.widget.ImageViewer;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The image viewer as a topic's pictures open it (startWithData/startWithUrls): the tapped picture, fetched in its full size. */
@RunWith(RobolectricTestRunner.class)
public class ShowImageActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        DataStandIn.start();
    }

    /** Whether a page of the viewer shows a loaded picture of this width. */
    private static boolean shows(ViewPager pager, int width) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Every pager child is cast to ImageView, so any other child type would throw here.
            Drawable d = ((ImageView) pager.getChildAt(i)).getDrawable();
            // Drawables that are null or not a BitmapDrawable are skipped; only the bitmap's width
            // decides the match.
            if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() == width) return true;
        }
        return false;
    }

    @Test
    public void opensOnTheTappedPictureInItsFullSizeAndBackCloses() throws Exception {
        Activity topic = Robolectric.buildActivity(Activity.class).setup().get();
        ShowImageActivity.startWithUrls(topic, Arrays.asList(
                "http://img.scoreapi.example/mini/topic0.png", "http://img.scoreapi.example/mini/topic1.png"), 1);
        // The shadow records the launch instead of performing it, so the intent is built into the
        // viewer by hand.
        Intent opened = shadowOf(topic).getNextStartedActivity();
        ShowImageActivity viewer = Robolectric.buildActivity(ShowImageActivity.class, opened).setup().get();

        ImageViewer imageViewer = viewer.findViewById(R.id.imagePreivew);
        ViewPager pager = (ViewPager) imageViewer.getChildAt(0);
        // Index 1 from startWithUrls selects the second page, topic1.
        assertEquals(1, pager.getCurrentItem());
        // The thumbnail's "mini" address becomes the "big" one: the tapped topic1's is 40 px wide (topic0's 48).
        until(() -> shows(pager, 40));
        // The check is repeated after the wait, so the test fails if a 40 px picture never
        // appears.
        assertTrue(shows(pager, 40));

        assertTrue(viewer.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        until(viewer::isFinishing);
        assertTrue(viewer.isFinishing());
    }
}
