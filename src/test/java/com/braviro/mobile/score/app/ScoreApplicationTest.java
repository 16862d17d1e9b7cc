package com.braviro.mobile.score.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.app.rpd.ConfigManager;
import com.braviro.mobile.score.app.rpd.Task;
import com.braviro.mobile.score.app.support.CrashHandler;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.webview.base.WebViewBridge;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.OkHttpClient;

/** The start of the program: ScoreApplication.onCreate and the startup task chain it sets up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class ScoreApplicationTest {

    @BeforeClass
    public static void server() throws Exception {
        StartSupport.server();
    }

    @Test
    public void onCreateRunsEveryStepAndTheTaskChainReachesTheStandIn() throws Exception {
        ScoreApplication app = ApplicationProvider.getApplicationContext();
        assertSame(app, ScoreApplication.getInstance());
        // package info, settings, HTTP client with its interceptors, crash handler, event bus, web bridge
        assertEquals(11000, ScoreApplication.versionCode);
        assertEquals("googleplay", ScoreApplication.channel);
        SystemSettings.putString("start-test", "v");
        assertEquals("v", SystemSettings.getString("start-test", ""));
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        assertEquals(8, client.interceptors().size());
        assertEquals(1, client.networkInterceptors().size());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        assertTrue(EventBus.getDefault().isRegistered(app));
        assertNotNull(WebViewBridge.Companion.getImpl());
        assertTrue(ScoreApplication.brandTag.startsWith("win007_brand_"));
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        assertEquals(1, shadowOf(manager).getNetworkCallbacks().size());

        // the tasks start when the network comes up; the server and ad configs need no consent
        StartSupport.networkUp(app);
        StartSupport.settle(12);
        ConfigManager tasks = ConfigManager.getInstance();
        assertTrue(tasks.isTaskDone(Task.TaskKey.服务器配置));
        assertEquals("http://config.scoreapi.example/cf/phonecf/help.html", ScoreApplication.getJsonConfig().help_url);
        assertTrue(tasks.isTaskDone(Task.TaskKey.广告配置));
        assertEquals(3f, ScoreApplication.configuration.getHomePage().getHowLongTime(), 0f);
        assertFalse(tasks.isTaskDone(Task.TaskKey.向接口注册设备));
    }
}
