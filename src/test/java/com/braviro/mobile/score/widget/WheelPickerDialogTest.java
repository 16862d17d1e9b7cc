/*
 * Fills the two wheels of a WheelPickerDialog with hour labels from DateUtil and checks which
 * wheels show, before and after the second list is emptied.
 */
package com.braviro.mobile.score.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import gggd.rpd.topped.stdgge.util.DateUtil;

/**
 * The do-not-disturb picker of the circle settings: start hour and span on two wheels.
 */
@RunWith(RobolectricTestRunner.class)
public class WheelPickerDialogTest {

    @Test
    public void pickerShowsBothWheelsAndHidesAnEmptySecondOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WheelPickerDialog picker = new WheelPickerDialog(activity);
        // buildRange(0, 24) gives hour labels from "0:00", with "23:00" at index 23.
        // buildSuffixedRange(0, 25, ...) reaches "24小时" at index 24.
        ArrayList<String> hours = DateUtil.buildRange(0, 24);
        ArrayList<String> spans = DateUtil.buildSuffixedRange(0, 25, "小时");
        picker.setFirstItems(hours);
        picker.setSecondItems(spans);
        picker.getBottomLabel().setText("确定");
        picker.show();

        assertNotNull(picker.getTopLabel());
        assertEquals("0:00", hours.get(0));
        assertEquals("23:00", hours.get(23));
        assertEquals("24小时", spans.get(24));
        assertEquals(View.VISIBLE, picker.getSecondLoopView().getVisibility());

        // Emptying the second list hides its wheel with GONE, so it takes no space, while the
        // first wheel stays visible.
        picker.setSecondItems(new ArrayList<String>());
        assertEquals(View.GONE, picker.getSecondLoopView().getVisibility());
        assertEquals(View.VISIBLE, picker.getFirstLoopView().getVisibility());
    }
}
