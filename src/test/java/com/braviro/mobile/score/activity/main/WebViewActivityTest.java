/*
 * Drives the in-app browser activity under Robolectric, each test building its launch intent with
 * WebViewActivity.buildIntent and reaching the page through ShadowWebView: the last loaded URL,
 * the chrome and web view clients, the download listener and the registered JavaScript interfaces.
 * Bridge tests fetch the JsBridgeNative object and call its callHandler reflectively with a
 * handler name, a JSON payload and a callback id, then idle the main looper so the posted work
 * runs before asserting on preferences, toasts, evaluated JavaScript or started activities.
 * Download tests poll in a bounded loop because the transfer completes off the main thread.
 */
package com.braviro.mobile.score.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.qiuba.QiubaUserRankActivity;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.web.page.WebPageSource;
import com.braviro.mobile.score.widget.CustomTopTitle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONObject;

/** The in-app browser, opened with the intent its own factory builds: the page loads, its title shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class WebViewActivityTest {

    @Test
    public void loadsTheUrlAndShowsThePageTitle() {
        String url = "http://m.scoreapi.example/page.html";
        // Every test here passes WebPageSource.Ignore; the assertion below checks that the URL put
        // into the intent is exactly the one the activity loads during setup.
        Intent intent = WebViewActivity.buildIntent(ApplicationProvider.getApplicationContext(), url,
                WebPageSource.Ignore);
        WebViewActivity browser = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        WebView page = browser.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(page);
        assertEquals(url, shadow.getLastLoadedUrl());

        // the page reports its title through the WebView's chrome client: the title bar shows it
        shadow.getWebChromeClient().onReceivedTitle(page, "Scores");
        // The title bar is looked up by an id from the com.deesport R class, not the app's own R;
        // its title view must both carry the reported text and be visible.
        CustomTopTitle bar = browser.findViewById(com.deesport.R.id.n6);
        assertEquals("Scores", bar.getViewTitle().getText().toString());
        assertEquals(View.VISIBLE, bar.getViewTitle().getVisibility());
    }

    /** The served download page, open in the app's browser with storage mounted. */
    private static WebViewActivity downloadPage() throws Exception {
        // The data server the download links point at is started before the activity is built, and
        // external storage is reported mounted so the download page sees it from setup onwards.
        com.braviro.mobile.score.activity.repository.DataStandIn.start();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        Intent intent = WebViewActivity.buildIntent(ApplicationProvider.getApplicationContext(),
                "http://m.scoreapi.example/download.html", WebPageSource.Ignore);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void aLinkedInstallerIsDownloadedFromTheServerThenTheInstallPermissionIsAsked() throws Exception {
        WebViewActivity browser = downloadPage();

        // the page links to the installer: the WebView hands the link to the page's download listener
        String url = "http://apk.scoreapi.example/android/score.apk";
        // The listener is called directly with the installer MIME type and a content length of
        // 1540, the size the downloaded file must have below.
        shadowOf((WebView) browser.findViewById(R.id.webView)).getDownloadListener()
                .onDownloadStart(url, "", "attachment", "application/vnd.android.package-archive", 1540);
        // Expected destination: a file named like the URL's last path segment inside
        // appDownloadsDir.
        java.io.File apk = new java.io.File(gggd.rpd.topped.stdgge.util.FileUtils.INSTANCE.appDownloadsDir(), "score.apk");
        Intent asked = null;
        // At most 600 rounds, each advancing the main looper 50 ms and sleeping 20 ms of real time
        // (about 12 s in all) so the background transfer can progress; it stops at the first
        // started activity, and if none starts, asked stays null and the test fails below.
        for (int i = 0; i < 600 && asked == null; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
            asked = shadowOf(browser).getNextStartedActivity();
        }
        // the installer is the server's file; without the install-apps permission the app asks for it first
        assertEquals(1540, apk.length());
        // The started activity must be the unknown-sources settings screen, scoped to this app by
        // a package: URI.
        assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, asked.getAction());
        assertEquals("package:" + browser.getPackageName(), asked.getDataString());
    }

    @Test
    public void aLinkedInstallerTheServerLacksIsReportedAsFailedAndNotInstalled() throws Exception {
        WebViewActivity browser = downloadPage();

        shadowOf((WebView) browser.findViewById(R.id.webView)).getDownloadListener()
                .onDownloadStart("http://apk.scoreapi.example/android/missing.apk", "", "attachment",
                        "application/vnd.android.package-archive", 1540);
        // Same bounded poll, ending once the latest toast shows the failure text; the assertion
        // after the loop tells a timeout apart from the expected report.
        for (int i = 0; i < 600 && !"下载失败".equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        // No activity may start, so a failed download leads neither to installing nor to the
        // permission screen.
        assertEquals(null, shadowOf(browser).getNextStartedActivity());
    }

    /** A page's bridge calls (CommonClick) reach the app's handler: it writes and reads back data, alerts and enters a page. */
    @Test
    public void pageBridgeCallsReachTheAppsHandler() throws Exception {
        Intent intent = WebViewActivity.buildIntent(ApplicationProvider.getApplicationContext(),
                "http://m.scoreapi.example/page.html", WebPageSource.Ignore);
        WebViewActivity browser = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView page = browser.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(page);
        // The bridge object's class is only known at runtime, so callHandler is found and invoked
        // by reflection; setAccessible covers a class that is not public.
        Object bridge = shadow.getJavascriptInterface("JsBridgeNative");
        Method call = bridge.getClass().getMethod("callHandler", String.class, String.class, String.class);
        call.setAccessible(true);

        // Arguments are handler name, JSON payload and callback id; an empty id here means no
        // answer is read back. WriteData stores the value under the key in SystemSettings.
        call.invoke(bridge, "CommonClick", "{\"action\":\"WriteData\",\"data\":{\"key\":\"bridge-k\",\"value\":\"v1\"}}", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("v1", SystemSettings.getString("bridge-k", ""));

        // GetData with callback js_7 answers by evaluating _handleResponseFromNative with that id
        // and v1, the value written in the previous step, so the two steps must run in this order.
        call.invoke(bridge, "CommonClick", "{\"action\":\"GetData\",\"data\":{\"key\":\"bridge-k\"}}", "js_7");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadow.getLastEvaluatedJavascript().contains("_handleResponseFromNative(\"js_7\",\"v1\")"));

        call.invoke(bridge, "CommonClick", "{\"action\":\"Alert\",\"alert\":\"Saved\",\"data\":{}}", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        // Earlier started activities are cleared so the next one read is the one EnterPage starts
        // for the ranking path.
        shadowOf(browser.getApplication()).clearNextStartedActivities();
        call.invoke(bridge, "CommonClick", "{\"action\":\"EnterPage\",\"data\":{\"page\":\"/forum/ranking\"}}", "");
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(browser.getApplication()).getNextStartedActivity();
        assertEquals(QiubaUserRankActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * A page asks for the app's own state (keys under /app/): ReadData sends it to the loaded page as a
     * message, GetData answers in the call's callback (a review link the config lacks reads NotFound).
     */
    @Test
    public void pageReadsTheAppsOwnState() throws Exception {
        String url = "http://m.scoreapi.example/page.html";
        WebViewActivity browser = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.buildIntent(ApplicationProvider.getApplicationContext(), url, WebPageSource.Ignore)).setup().get();
        WebView page = browser.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(page);
        // Robolectric loads no real page, so onPageFinished is called by hand before ReadData,
        // whose answer goes to the loaded page as a message.
        shadow.getWebViewClient().onPageFinished(page, url);
        Object bridge = shadow.getJavascriptInterface("JsBridgeNative");
        Method call = bridge.getClass().getMethod("callHandler", String.class, String.class, String.class);
        call.setAccessible(true);

        call.invoke(bridge, "CommonClick", "{\"action\":\"ReadData\",\"data\":{\"key\":\"/app/ballKind\"}}", "");
        shadowOf(Looper.getMainLooper()).idle();
        String sent = shadow.getLastEvaluatedJavascript();
        String prefix = "WebViewJavascriptBridge._handleMessageFromNative(";
        assertTrue(sent, sent.startsWith(prefix));
        // The script is the prefix, one JSON string literal and ");". Cutting the prefix and the
        // last two characters leaves the literal; wrapping it in brackets and reading element 0
        // unescapes it into a JSON object whose data field is itself a JSON string holding the
        // key's value.
        JSONObject message = new JSONObject(new JSONArray("[" + sent.substring(prefix.length(), sent.length() - 2) + "]").getString(0));
        assertEquals("1", new JSONObject(message.getString("data")).getString("/app/ballKind"));

        // subKey names an entry inside the reviewConfig value; the config has no such entry, so
        // the js_9 callback carries NotFound.
        call.invoke(bridge, "CommonClick", "{\"action\":\"GetData\",\"data\":{\"key\":\"/app/reviewConfig\",\"subKey\":\"/review/qiuba\"}}", "js_9");
        shadowOf(Looper.getMainLooper()).idle();
        String answer = shadow.getLastEvaluatedJavascript();
        assertTrue(answer, answer.startsWith("WebViewJavascriptBridge._handleResponseFromNative(\"js_9\","));
        assertTrue(answer, answer.contains("NotFound"));
    }

    /** The browser's own bridge actions: a page's Share offers its link to the system, appRoute's GoBack closes the page. */
    @Test
    public void aPagesShareOffersItsLinkAndItsGoBackClosesTheBrowser() throws Exception {
        Intent intent = WebViewActivity.buildIntent(ApplicationProvider.getApplicationContext(),
                "http://m.scoreapi.example/page.html", WebPageSource.Ignore);
        WebViewActivity browser = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ShadowWebView shadow = shadowOf((WebView) browser.findViewById(R.id.webView));
        Object bridge = shadow.getJavascriptInterface("JsBridgeNative");
        Method call = bridge.getClass().getMethod("callHandler", String.class, String.class, String.class);
        call.setAccessible(true);

        // Share joins title, desc and url with single spaces, and the result travels as EXTRA_TEXT
        // of the intent wrapped in the system chooser.
        call.invoke(bridge, "CommonClick", "{\"action\":\"Share\",\"data\":{\"title\":\"Derby day\",\"desc\":\"Live now\",\"url\":\"http://m.scoreapi.example/d.html\"}}", "");
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Derby day Live now http://m.scoreapi.example/d.html", sent.getStringExtra(Intent.EXTRA_TEXT));

        // appRoute lives on a second interface, androidBaseListener, also reached by reflection;
        // its GoBack action finishes the activity.
        Object page = shadow.getJavascriptInterface("androidBaseListener");
        Method route = page.getClass().getMethod("appRoute", String.class);
        route.setAccessible(true);
        route.invoke(page, "{\"action\":\"GoBack\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(browser.isFinishing());
    }
}
