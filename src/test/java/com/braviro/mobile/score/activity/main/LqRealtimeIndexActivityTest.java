package com.braviro.mobile.score.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.select.Lq_SelectCompanyActivity;
import com.braviro.mobile.score.common.UrlIntentResolver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import standin.server.StandInServer;

/**
 * The basketball odds index as a link (/basketball/odds) opens it: the server's matches with the
 * saved company's odds, and the company picker's choice loading that company's odds.
 */
@RunWith(RobolectricTestRunner.class)
public class LqRealtimeIndexActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer server = StandInServer.start(0, new File("stubs/data"), null);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    private static Lq_RealtimeIndexActivity openFromLink() {
        Intent link = UrlIntentResolver.getUrlIntent(RuntimeEnvironment.getApplication(), "/basketball/odds");
        return Robolectric.buildActivity(Lq_RealtimeIndexActivity.class, link).setup().get();
    }

    @Test
    public void showsTheMatchesWithTheSavedCompanysOdds() throws Exception {
        Lq_RealtimeIndexActivity index = openFromLink();
        List<String> shown = ZqRealtimeIndexActivityTest.shownUntil(index, "湖人");
        assertTrue(shown.toString(), shown.contains("勇士") && shown.contains("广东") && shown.contains("NBA"));
        assertTrue(shown.toString(), shown.contains("皇冠") && shown.contains("-5.5"));
    }

    @Test
    public void theCompanyPickersChoiceLoadsThatCompanysOdds() throws Exception {
        Lq_RealtimeIndexActivity index = openFromLink();
        ZqRealtimeIndexActivityTest.shownUntil(index, "湖人");
        index.findViewById(R.id.button_filter_company_type).performClick();
        Intent pick = shadowOf(index).getNextStartedActivity();
        assertEquals(Lq_SelectCompanyActivity.class.getName(), pick.getComponent().getClassName());

        Lq_SelectCompanyActivity picker = Robolectric.buildActivity(Lq_SelectCompanyActivity.class, pick).setup().get();
        ZqRealtimeIndexActivityTest.find(picker.findViewById(android.R.id.content), "澳门").performClick();
        picker.findViewById(com.deesport.R.id.mw).performClick();

        shadowOf(index).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        List<String> shown = ZqRealtimeIndexActivityTest.shownUntil(index, "-7.5");
        assertTrue(shown.toString(), shown.contains("澳门") && shown.contains("湖人"));
        assertFalse(shown.toString(), shown.contains("广东") || shown.contains("皇冠"));
    }
}
