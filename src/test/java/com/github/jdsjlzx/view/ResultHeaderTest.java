package com.github.jdsjlzx.view;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.braviro.mobile.score.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The refresh result header of the LRecyclerView lists. */
@RunWith(RobolectricTestRunner.class)
public class ResultHeaderTest {

    /** Made with a layout of its own, the header shows that layout (here the no-data picture). */
    @Test
    public void aHeaderMadeWithItsOwnLayoutShowsThatLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResultHeader header = new ResultHeader(activity, R.layout.no_data_layout);
        assertNotNull(header.findViewById(R.id.iv_nodata));
    }
}
