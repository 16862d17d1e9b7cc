package com.braviro.mobile.score.activity.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.web.page.WebPageSource;
import com.braviro.mobile.score.widget.CustomTopTitle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** The in-app browser, opened with the intent its own factory builds: the page loads, its title shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class WebViewActivityTest {

    @Test
    public void loadsTheUrlAndShowsThePageTitle() {
        String url = "http://m.scoreapi.example/page.html";
        Intent intent = WebViewActivity.buildIntent(ApplicationProvider.getApplicationContext(), url,
                WebPageSource.Ignore);
        WebViewActivity browser = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        WebView page = browser.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(page);
        assertEquals(url, shadow.getLastLoadedUrl());

        // the page reports its title through the WebView's chrome client: the title bar shows it
        shadow.getWebChromeClient().onReceivedTitle(page, "Scores");
        CustomTopTitle bar = browser.findViewById(com.deesport.R.id.n6);
        assertEquals("Scores", bar.getViewTitle().getText().toString());
        assertEquals(View.VISIBLE, bar.getViewTitle().getVisibility());
    }
}
