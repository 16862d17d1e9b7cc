package com.braviro.mobile.score.model.match;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The pay gate of an expert viewpoint: a paid viewpoint stays behind the pay prompt until it is
 * bought (view status 1 or 2) or made public; free ones are never pending.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewpointPayGateTest {

    private static VCaiViewpointModel viewpoint(int needPay, int viewStatus, int isPublic) {
        VCaiViewpointModel m = new VCaiViewpointModel();
        m.setNeedPay(needPay);
        m.setViewStatus(viewStatus);
        m.setPublic(isPublic);
        return m;
    }

    @Test
    public void unpaidViewpointWaitsForPayment() {
        VCaiViewpointModel unpaid = viewpoint(1, 0, 0);
        assertTrue(unpaid.isPendingPay());
        assertFalse(unpaid.isPaidAndAvailable());
    }

    @Test
    public void boughtOrPublicViewpointOpens() {
        assertTrue(viewpoint(1, 1, 0).isPaidAndAvailable());
        assertTrue(viewpoint(1, 2, 0).isPaidAndAvailable());
        assertTrue(viewpoint(1, 0, 1).isPaidAndAvailable());
        assertFalse(viewpoint(1, 0, 1).isPendingPay());
        // another view status is neither bought nor pending
        assertFalse(viewpoint(1, 3, 0).isPaidAndAvailable());
        assertFalse(viewpoint(1, 3, 0).isPendingPay());
    }

    @Test
    public void freeViewpointIsNeverGated() {
        assertFalse(viewpoint(0, 0, 0).isPendingPay());
        assertFalse(viewpoint(0, 1, 1).isPaidAndAvailable());
    }
}
