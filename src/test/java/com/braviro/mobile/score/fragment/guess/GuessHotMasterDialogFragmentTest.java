/*
 * Opens the realtime odds index from the path "/football/odds", waits for the hot masters dialog
 * to show the server's rows, and checks what the rows read. It then taps one master to check which
 * page is started and with which user id, and closes the sheet with its close button. The sheet
 * helper finds the dialog fragment by its class's simple name on every call, so the test can poll
 * both for the sheet appearing and for it going away.
 */
package com.braviro.mobile.score.fragment.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.braviro.mobile.score.activity.main.Zq_RealtimeIndexActivity;
import com.braviro.mobile.score.activity.my.HisHomepageActivity;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.common.UrlIntentResolver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hot masters sheet, as the odds index's refresh asks for it (BaseActivity.startHotMasterGuess). */
@RunWith(RobolectricTestRunner.class)
public class GuessHotMasterDialogFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once, before any test in the class, so the server is up before the activity makes
        // its first request.
        StartSupport.server();
    }

    /**
     * Returns null both when no fragment with that tag is added and when the fragment has no
     * dialog, so one check covers the sheet not yet shown and the sheet dismissed.
     */
    private static View sheet(Zq_RealtimeIndexActivity index) {
        DialogFragment shown = (DialogFragment) index.getSupportFragmentManager()
                .findFragmentByTag(GuessHotMasterDialogFragment.class.getSimpleName());
        if (shown == null || shown.getDialog() == null) return null;
        View decor = shown.getDialog().getWindow().getDecorView();
        return decor;
    }

    @Test
    public void theOddsIndexShowsTheServersHotMastersAndATapOpensThatMastersPage() throws Exception {
        // Resolves the path the same way the app resolves links, so the activity starts from the
        // intent a link would give it.
        Intent link = UrlIntentResolver.getUrlIntent(RuntimeEnvironment.getApplication(), "/football/odds");
        Zq_RealtimeIndexActivity index = Robolectric.buildActivity(Zq_RealtimeIndexActivity.class, link).setup().get();
        // The sheet can appear before its rows arrive, so the wait asks for a master's name too,
        // not only for the sheet.
        StartSupport.until(() -> sheet(index) != null && StartSupport.screenText(sheet(index)).contains("名师阿强"));
        String shown = StartSupport.screenText(sheet(index));
        // the ranked master shows his look count, the other the master label (UserGuess.aspx kind=24)
        assertTrue(shown, shown.contains("球王老李|") && shown.contains("查看:88|") && shown.contains("大师|"));

        StartSupport.tapText(sheet(index), "球王老李");
        Intent opened = shadowOf(index).getNextStartedActivity();
        assertEquals(HisHomepageActivity.class.getName(), opened.getComponent().getClassName());
        // getIntExtra falls back to 0 when the extra is absent, which can never equal 701, so a
        // missing id fails here.
        assertEquals(701, opened.getIntExtra("KEY_USER_ID", 0));

        // the sheet's close button closes it
        View close = sheet(index).findViewById(com.braviro.mobile.score.R.id.iv_close);
        // isShown also requires every ancestor to be visible, so a button that exists but is
        // hidden fails.
        assertTrue(close.isShown());
        StartSupport.tap(close);
        // Dismissal is asynchronous, so this waits until the fragment is removed or its dialog is
        // gone before asserting.
        StartSupport.until(() -> sheet(index) == null);
        assertEquals(null, sheet(index));
    }
}
