package com.braviro.mobile.score.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.app.StartSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import com.braviro.mobile.score.app.TestScoreApplication;
import org.robolectric.android.controller.ActivityController;

/** The launcher: the consent panel on the first start, the device's registration it allows, the route to the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class SplashScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        StartSupport.server();
    }

    @Test
    public void consentPanelThenRegistrationAndMain() throws Exception {
        ScoreApplication app = ApplicationProvider.getApplicationContext();
        // the ad config and its picture arrive before the user answers the consent panel
        StartSupport.networkUp(app);
        StartSupport.settle(12);

        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        SplashScreenActivity splash = controller.get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.fl_confirm).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.rl_splash).getVisibility());
        // the panel's statement is the config host's consent page
        String statement = shadowOf(webViewIn(splash.findViewById(R.id.fl_confirm))).getLastLoadedUrl();
        assertTrue(statement, statement.startsWith("http://config.scoreapi.example/cf/phonecf/android_deqiu_box2.html"));

        StartSupport.tap(splash.findViewById(R.id.tv_agree));
        StartSupport.settle(1);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.rl_splash).getVisibility());
        // the consent lets the device register with the server
        assertEquals("900001", ScoreApplication.deviceId);
        // no splash ad at the consent: the device has no id yet, which the ad status reads as the
        // designated test device with the stand-in's key; the splash goes on to the main screen at once
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.braviro.mobile.score.activity.main.MainActivity", next.getComponent().getClassName());
        assertEquals(true, splash.isFinishing());
    }

    /**
     * The splash ad of the server's ad config: the start task preloads its picture, and on a later
     * start of the registered device the consent, agreed once, is not asked again and the splash
     * shows the cached picture with the skip button, which opens the main screen.
     */
    @Test
    public void splashAdFromTheAdConfigThenSkip() throws Exception {
        ScoreApplication app = ApplicationProvider.getApplicationContext();
        StartSupport.networkUp(app);
        StartSupport.settle(12);
        SplashScreenActivity first = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        StartSupport.tap(first.findViewById(R.id.tv_agree));
        StartSupport.settle(3);
        assertEquals("900001", ScoreApplication.deviceId);
        shadowOf(app).clearNextStartedActivities();

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(View.GONE, splash.findViewById(R.id.fl_confirm).getVisibility());
        StartSupport.settle(2);
        ImageView ad = splash.findViewById(R.id.img_ad);
        assertTrue(ad.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.line_skip).getVisibility());
        assertNull(shadowOf(app).getNextStartedActivity());

        StartSupport.tap(splash.findViewById(R.id.line_skip));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.braviro.mobile.score.activity.main.MainActivity", next.getComponent().getClassName());
    }

    private static WebView webViewIn(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
