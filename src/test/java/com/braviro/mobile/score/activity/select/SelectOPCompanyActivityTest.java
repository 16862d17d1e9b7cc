package com.braviro.mobile.score.activity.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.braviro.mobile.score.activity.main.ZqRealtimeIndexActivityTest;
import com.braviro.mobile.score.model.CompanyItem;
import com.braviro.mobile.score.model.base.BallKind;
import com.braviro.mobile.score.prefs.SystemSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The 1x2 company picker as the match analysis' 1x2 page opens it (its companies handed over): the
 * tapped company is the choice that the page reads back on its return.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectOPCompanyActivityTest {

    @Test
    public void theTappedCompanyIsSavedAsTheChoice() throws Exception {
        ArrayList<CompanyItem> companies = new ArrayList<>(Arrays.asList(
                new CompanyItem("1", "澳门", true, false), new CompanyItem("8", "Bet365", true, false)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectOPCompanyActivity.class)
                .putExtra("ballKind", BallKind.BallKindFootball.INSTANCE.getValue())
                .putExtra("modelList", companies);
        SelectOPCompanyActivity picker = Robolectric.buildActivity(SelectOPCompanyActivity.class, intent).setup().get();

        ZqRealtimeIndexActivityTest.shownUntil(picker, "Bet365");
        View row = ZqRealtimeIndexActivityTest.find(picker.findViewById(android.R.id.content), "Bet365");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        picker.findViewById(com.deesport.R.id.mw).performClick();

        assertEquals("8", SystemSettings.getString("Key_FenXi_OP_Company", ""));
        assertTrue(picker.isFinishing());
    }
}
