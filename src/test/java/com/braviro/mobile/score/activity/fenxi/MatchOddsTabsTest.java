package com.braviro.mobile.score.activity.fenxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.activity.fenxi.base.BaseZqFenXi;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.common2.NavTarget;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.protobuf.config.FunctionVersionConfig;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The odds tab inside match detail (issue 8), shown when the version config turns odds on
 * ("/review/odds"): the football page's handicap list (FbOddsFragment) and the basketball page's
 * (BbOddsFragment) list the stand-in's companies with their live values.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchOddsTabsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartSupport.server();
    }

    @After
    public void clearConfig() {
        ScoreApplication.functionVersionConfig = null;
    }

    private static void configOpens(String page) {
        ScoreApplication.functionVersionConfig = FunctionVersionConfig.newBuilder()
                .addLinks(FunctionVersionConfig.ReplaceLinks.newBuilder().setKey(page).setUrlString("1"))
                .addLinks(FunctionVersionConfig.ReplaceLinks.newBuilder().setKey("/review/odds").setUrlString("1"))
                .build();
    }

    @Test
    public void theFootballDetailsOddsTabListsTheCompaniesHandicapOdds() throws Exception {
        configOpens("/review/zq_fenxi");
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = BaseZqFenXi.createIntent(context, "1234567", null, "", "", NavTarget.FenXiToZqOdds, false);
        ZqNewFenXi activity = Robolectric.buildActivity(ZqNewFenXi.class, intent).setup().get();

        StartSupport.until(() -> StartSupport.screenText(activity.getWindow().getDecorView()).contains("Bet365"));
        String shown = StartSupport.screenText(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("皇冠") && shown.contains("0.86") && shown.contains("1.02"));
    }

    @Test
    public void theBasketballDetailsOddsTabListsTheCompaniesHandicapOdds() throws Exception {
        configOpens("/review/lq_fenxi");
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.route(list, new Route.LqMatchRoute(new Lq_Match("456789"), NavTarget.FenXiToLqOdds));
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(LqNewFenXi.class.getName(), intent.getComponent().getClassName());
        LqNewFenXi activity = Robolectric.buildActivity(LqNewFenXi.class, intent).setup().get();

        StartSupport.until(() -> StartSupport.screenText(activity.getWindow().getDecorView()).contains("皇冠"));
        String shown = StartSupport.screenText(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("皇冠") && shown.contains("0.87") && shown.contains("0.93"));
    }
}
