/*
 * Drives QyReportActivity under Robolectric against the local test server that
 * StartSupport.server() starts before each screen is opened. open() builds the screen from an
 * intent carrying the report page type and the id 880. One test types a reason, taps the gp view
 * and polls until the activity finishes, then checks the success toast. The other taps with the
 * field left empty and expects the refusal toast while the screen stays open.
 */
package com.braviro.mobile.score.activity.qiuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.common2.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Reporting an expert's viewpoint as its detail page opens the report screen (REPORT_PAGE_TYPE, the
 * viewpoint id): the reason typed goes to the viewpoint report (wqinfo.aspx kind=42 with the reason;
 * the stand-in answers only that pair) and the server's success closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class QyReportActivityTest {

    /**
     * The extras go on the intent before building, and setup() runs the full create-to-visible
     * lifecycle, so findViewById works on the returned activity.
     */
    private static QyReportActivity open() {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(context, QyReportActivity.class);
        intent.putExtra("KEY_PAGE_TYPE", AppConstants.REPORT_PAGE_TYPE);
        intent.putExtra("id", 880L);
        return Robolectric.buildActivity(QyReportActivity.class, intent).setup().get();
    }

    @Test
    public void theReasonGoesToTheViewpointReportAndSuccessCloses() throws Exception {
        StartSupport.server();
        QyReportActivity screen = open();
        ((EditText) screen.findViewById(R.id.edit_text)).setText("刷屏广告");
        StartSupport.tap(screen.findViewById(com.deesport.R.id.gp));

        // Polls for up to 60 seconds (60000 ms), calling StartSupport.settle(0.1) each pass so the
        // server's reply can be handled; the assertion fails the test once the deadline passes and
        // the screen is still open.
        long end = System.currentTimeMillis() + 60000;
        while (!screen.isFinishing()) {
            assertTrue("the screen did not close", System.currentTimeMillis() < end);
            StartSupport.settle(0.1);
        }
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBlankReasonIsRefusedAndTheScreenStays() throws Exception {
        StartSupport.server();
        QyReportActivity screen = open();
        // No text was set, so the reason is empty when tapped; settle(1) lets the toast be posted
        // before it is read, and isFinishing() stays false.
        StartSupport.tap(screen.findViewById(com.deesport.R.id.gp));
        StartSupport.settle(1);
        assertEquals(screen.getString(R.string.reportReasonCanNotNull), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
