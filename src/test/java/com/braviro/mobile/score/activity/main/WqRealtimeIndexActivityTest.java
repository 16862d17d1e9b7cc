package com.braviro.mobile.score.activity.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.common.UrlIntentResolver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The tennis odds index (issue 8). Nothing in the app names it but a link that names its page
 * (UrlIntentResolver's web2page): it lists today's odds by league, and the look-back's choice of an
 * earlier day loads that day's odds.
 */
@RunWith(RobolectricTestRunner.class)
public class WqRealtimeIndexActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        StartSupport.server();
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void listsTodaysOddsAndTheLookBacksDayLoadsThatDaysOdds() throws Exception {
        Intent link = UrlIntentResolver.getUrlIntent(ApplicationProvider.getApplicationContext(),
                "web2page=" + Wq_RealtimeIndexActivity.class.getName());
        Wq_RealtimeIndexActivity index = Robolectric.buildActivity(Wq_RealtimeIndexActivity.class, link).setup().get();
        View page = index.findViewById(android.R.id.content);
        StartSupport.until(() -> StartSupport.screenText(page).contains("0.85|"));
        String today = StartSupport.screenText(page);
        assertTrue(today, today.contains("ATP 12-15 11:00 1.5 VS 22.5") && today.contains("0.85|"));

        // the look-back lists the last seven days, today first: the second row is yesterday
        StartSupport.tap(index.findViewById(R.id.btn_lookback));
        ListView days = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        StartSupport.tapRow(days, 1);
        StartSupport.until(() -> StartSupport.screenText(page).contains("12-14 11:00"));
        String earlier = StartSupport.screenText(page);
        assertTrue(earlier, earlier.contains("ATP 12-14 11:00 2.5 2-1 21.5"));
        assertFalse(earlier, earlier.contains("12-15 11:00"));
    }
}
