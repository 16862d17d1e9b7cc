/*
 * Checks under Robolectric that the app's resources load: the app name string resolves, and one
 * generated layout id keeps a fixed value.
 */
package com.braviro.mobile.score;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesSmokeTest {
    @Test
    public void appResourcesLoad() {
        Context c = ApplicationProvider.getApplicationContext();
        assertEquals("Score", c.getString(R.string.app_name));
        // Pins the generated id of one layout, so any change in how resource ids are assigned
        // fails this test.
        assertEquals(0x7f0c0034, R.layout.auto_grid_item_simple_pic);
    }
}
