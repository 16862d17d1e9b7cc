package com.braviro.mobile.score.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import com.braviro.android.common.app.FrontBackMonitor;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.dtepp.HashedKeyProvider;
import com.braviro.mobile.score.network.dtepp.TaskRepository;
import com.braviro.mobile.score.network.dtepp.TransferConfig;
import com.braviro.mobile.score.network.dtepp.TransferListenerAdapter;
import com.braviro.mobile.score.network.dtepp.TransferManager;
import com.braviro.mobile.score.network.dtepp.TransferTask;
import com.braviro.mobile.score.service.IntervalService;

import com.braviro.mobile.score.app.rpd.ConfigManager;
import com.braviro.mobile.score.app.rpd.Task;
import com.braviro.mobile.score.activity.main.SplashScreenActivity;
import com.braviro.mobile.score.activity.more.SingleFragmentActivity;
import com.braviro.mobile.score.activity.qiuba.QiubaUserRankActivity;
import com.braviro.mobile.score.fragment.creator.CheckADFragmentCreator;
import com.braviro.mobile.score.fragment.creator.CheckOldHandFragmentCreator;
import com.braviro.mobile.score.fragment.other.TestColorFragment;
import com.braviro.mobile.score.app.support.CrashHandler;
import com.braviro.mobile.score.app.support.DiagnosticsReporter;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.webview.base.WebViewBridge;
import com.zenrodor.client.core.PushCallback;
import com.zenrodor.client.core.message.CmdMessage;
import com.zenrodor.client.core.message.PushMessage;
import com.zenrodor.client.google.GoogleChannel;
import com.zenrodor.client.google.GoogleMessageReceiver;
import android.win007.com.webchat.ChatDao;
import android.win007.com.webchat.model.StationMessage;
import com.braviro.mobile.score.topped.LoginManager;
import com.google.firebase.messaging.RemoteMessage;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import standin.server.StandInServer;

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

    /** The push SDK hands a pass-through message to the app's callback: the Google channel's shows a notification opening its page, another channel's none. */
    @Test
    public void passThroughPushShowsItsNotification() {
        ScoreApplication app = ApplicationProvider.getApplicationContext();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        PushMessage other = new PushMessage();
        other.setSdkName("huawei");
        other.setTitle("Goal");
        other.setContent("1-0");
        other.setTargetUrl("/forum/ranking");
        GoogleChannel.INSTANCE.currentCallback().onMessageArrived(app, other);
        assertEquals(0, shadowOf(manager).size());

        PushMessage message = new PushMessage();
        message.setSdkName(GoogleChannel.INSTANCE.getName());
        message.setTitle("Goal");
        message.setContent("1-0");
        message.setTargetUrl("/forum/ranking");
        GoogleChannel.INSTANCE.currentCallback().onMessageArrived(app, message);
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Goal", shadowOf(shown).getContentTitle().toString());
        assertEquals("1-0", shadowOf(shown).getContentText().toString());
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(QiubaUserRankActivity.class.getName(), opens.getComponent().getClassName());
    }

    /** A Google push that arrives (the user has tapped nothing) reaches the app's push callback as an arrived message, not as a tap on its notification. */
    @Test
    public void arrivingGooglePushIsReportedAsArrived() {
        PushCallback appCallback = GoogleChannel.INSTANCE.currentCallback();
        List<String> calls = new ArrayList<>();
        GoogleChannel.INSTANCE.updateCallback(new PushCallback() {
            @Override
            public void onMessageArrived(Context context, PushMessage message) {
                calls.add("arrived " + message.getSdkName() + " " + message.getExtraData());
            }

            @Override
            public void onNotificationClicked(Context context, PushMessage message) {
                calls.add("clicked " + message.getSdkName() + " " + message.getExtraData());
            }

            @Override
            public void onNotificationShown(Context context, PushMessage message) {
                calls.add("shown");
            }

            @Override
            public void onCommandResult(Context context, CmdMessage message) {
                calls.add("command");
            }
        });
        try {
            RemoteMessage push = new RemoteMessage.Builder("900001@fcm.googleapis.com")
                    .addData("customContent", "/forum/ranking").build();
            Robolectric.buildService(GoogleMessageReceiver.class).create().get().onMessageReceived(push);
        } finally {
            GoogleChannel.INSTANCE.updateCallback(appCallback);
        }
        assertEquals(List.of("arrived google /forum/ranking"), calls);
    }

    /** The crash handler's report: the device summary and the trace are posted to the crash-log address. */
    @Test
    public void crashReportIsPostedToTheStandIn() throws Exception {
        ScoreApplication app = ApplicationProvider.getApplicationContext();
        StandInServer server = StartSupport.server();
        int before = server.posted().size();
        String sent = DiagnosticsReporter.Companion.uploadLog(app, "", "java.lang.IllegalStateException: boom");
        assertTrue(sent.contains("versionCode: 11000"));
        StandInServer.Posted post = postTo(server, before, "/phone/crashlog.aspx");
        assertTrue(post.bodyText().contains("boom"));
    }

    /** After the start (network up, consent, the device registered with the server), a new Google push token goes to the server's push-channel list with the device id. */
    @Test
    public void newPushTokenIsRegisteredWithTheServer() throws Exception {
        ScoreApplication app = ApplicationProvider.getApplicationContext();
        StandInServer server = StartSupport.server();
        StartSupport.networkUp(app);
        StartSupport.settle(12);
        StartSupport.tap(Robolectric.buildActivity(SplashScreenActivity.class).setup().get()
                .findViewById(com.braviro.mobile.score.R.id.tv_agree));
        StartSupport.until(() -> "900001".equals(ScoreApplication.deviceId));
        StartSupport.settle(1);
        int before = server.posted().size();
        Robolectric.buildService(GoogleMessageReceiver.class).create().get().onNewToken("tok-31");
        StandInServer.Posted post = postTo(server, before, "/api/PushConfig/Channel");
        assertTrue(post.bodyText(), post.bodyText().contains("\"DID\":\"900001\""));
        assertTrue(post.bodyText().contains("\"ChannelID\":\"tok-31\""));
    }

    /** The ad check (a debug screen, opened directly: its command gate stays closed) lists the ad conditions against the fetched ad config. */
    @Test
    public void adCheckScreenListsTheAdConditions() throws Exception {
        ScoreApplication app = ApplicationProvider.getApplicationContext();
        StartSupport.server();
        StartSupport.networkUp(app);
        StartSupport.settle(12);
        Intent intent = SingleFragmentActivity.Companion.newIntent(app, new CheckADFragmentCreator(), false);
        SingleFragmentActivity check = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
        StartSupport.settle(1);
        String shown = ((TextView) check.findViewById(com.braviro.mobile.score.R.id.tv_message)).getText().toString();
        assertTrue(shown, shown.contains("广告配置读取异常：否"));
        assertTrue(shown, shown.contains("状态："));
    }

    /** The config check page (the command CheckData's, opened directly as that command opens it): the beginner flag, the request parameters and the score config's links. */
    @Test
    public void configCheckScreenListsTheConfigsLinks() throws Exception {
        ScoreApplication app = ApplicationProvider.getApplicationContext();
        StartSupport.started();
        Intent intent = SingleFragmentActivity.Companion.newIntent(app, new CheckOldHandFragmentCreator(), false);
        SingleFragmentActivity check = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
        StartSupport.settle(1);
        String shown = ((TextView) check.findViewById(com.braviro.mobile.score.R.id.tv_message)).getText().toString();
        assertTrue(shown, shown.contains("是否新手：否"));
        assertTrue(shown, shown.contains("\"appname\""));
        assertTrue(shown, shown.contains("配置列表：\n/review/qiuba,1"));
    }

    /** The colour test page (TestColorFragment: nothing in the tree creates it, so it is opened directly) fills itself with its colour. */
    @Test
    public void colourTestPageShowsItsColour() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new TestColorFragment(com.braviro.mobile.score.R.color.color_primary)).commitNow();
        View page = ((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(0xFF1F6FD1, ((ColorDrawable) page.getBackground()).getColor());
    }

    /** The colour test page, recreated by the system after a configuration change, keeps its colour. */
    @Test
    public void colourTestPageSurvivesRecreation() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new TestColorFragment(com.braviro.mobile.score.R.color.color_primary)).commitNow();
        controller.recreate();
        View page = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(0xFF1F6FD1, ((ColorDrawable) page.getBackground()).getColor());
    }

    /**
     * After the consent (the splash's) and the authorization (the main screen's), the chain goes on:
     * the device registers, its push settings go to the server with its id, the push channels get the
     * brand tag, and the edition's score config (微球配置) is applied, with its review links; the test-version
     * upgrade after it asks nothing for this version.
     */
    @Test
    public void consentAndAuthorizationRunTheRestOfTheChain() throws Exception {
        ScoreApplication app = ApplicationProvider.getApplicationContext();
        StandInServer server = StartSupport.server();
        int before = server.posted().size();
        StartSupport.networkUp(app);
        ConfigManager tasks = ConfigManager.getInstance();
        // the chain's first pass (the server config comes in; the consent-gated tasks wait), then the two answers
        StartSupport.until(() -> tasks.isTaskDone(Task.TaskKey.服务器配置));
        tasks.completeTask(Task.TaskKey.同意声明);
        tasks.completeTask(Task.TaskKey.同意授权);
        // Firebase hands the Google push channel its token (what starts the channel; Robolectric has no Play services)
        Robolectric.buildService(GoogleMessageReceiver.class).create().get().onNewToken("tok-8");
        StartSupport.until(() -> tasks.isTaskDone(Task.TaskKey.初始化推送设置) && tasks.isTaskDone(ConfigManager.getScoreConfigKey())
                && tasks.isTaskDone(Task.TaskKey.设置广告标签));
        assertEquals(Task.TaskKey.微球配置, ConfigManager.getScoreConfigKey());
        assertEquals("900001", ScoreApplication.deviceId);
        StandInServer.Posted settings = postTo(server, before, "/api/PushConfig/Setting");
        assertTrue(settings.bodyText(), settings.bodyText().contains("\"DID\":900001"));
        assertTrue(tasks.isTaskDone(ConfigManager.getScoreConfigKey()));
        // the push channels started and carry the brand tag
        assertTrue(tasks.isTaskDone(Task.TaskKey.设置广告标签));
        assertEquals("qiuba", AppConfig.getReplaceLink("/review/qiuba").getName());

        // the test-version upgrade follows the score config, every five minutes: the app's version 1.1 fails
        // AppState.isAppVersionValid (a one-digit major), so it asks nothing and stays undone, though its fixed
        // address answers (stubs/data/192.168.10.50); with a two-digit major its next run asks and is done
        StartSupport.settle(2);
        assertFalse(tasks.isTaskDone(Task.TaskKey.测试版升级));
        String version = ScoreApplication.versionName;
        ScoreApplication.versionName = "10.1";
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
            StartSupport.until(() -> tasks.isTaskDone(Task.TaskKey.测试版升级));
            assertTrue(tasks.isTaskDone(Task.TaskKey.测试版升级));
        } finally {
            ScoreApplication.versionName = version;
        }
    }

    /** IntervalService runs while the app is in front: the first screen that starts brings it, the last one that stops ends it. */
    @Test
    public void intervalServiceRunsWhileTheAppIsInFront() throws Exception {
        ScoreApplication app = ApplicationProvider.getApplicationContext();
        // the started-screen count is the process's: this JVM's earlier tests leave screens started
        Field callbacks = FrontBackMonitor.class.getDeclaredField("lifecycleCallbacks");
        callbacks.setAccessible(true);
        Object monitor = callbacks.get(null);
        Field count = monitor.getClass().getDeclaredField("activityCount");
        count.setAccessible(true);
        int earlier = count.getInt(monitor);
        count.setInt(monitor, 0);
        try {
            shadowOf(app).clearStartedServices();
            ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
            StartSupport.settle(1.5);
            assertEquals(IntervalService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
            screen.pause().stop();
            StartSupport.settle(1.5);
            assertEquals(IntervalService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        } finally {
            count.setInt(monitor, earlier);
        }
    }

    /**
     * A login refreshes the user's circles; their answer tells the running IntervalService (RefreshEvent
     * LoginManager/tagBtnCheck), which asks the fans' notice feed and keeps its notice with its unread count.
     */
    @Test
    public void intervalServiceFetchesTheNoticeAfterTheCirclesRefresh() throws Exception {
        ServiceController<IntervalService> service = Robolectric.buildService(IntervalService.class).create();
        try {
            LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
            StartSupport.until(() -> notice() != null);
            StationMessage notice = notice();
            assertEquals("球友圈新公告", notice.content);
            assertEquals(3, notice.unread_count);
        } finally {
            service.destroy();
        }
    }

    /**
     * NetRequest's envelopes from the server: a JSON answer of status 0 is the app's success (100) with
     * its data and another status the parse-error code; a "status#message#data" answer hands on its three
     * fields, a shorter one is a format error (999); an address the server doesn't serve is a request error.
     */
    @Test
    public void netRequestEnvelopesAndTheirStatus() throws Exception {
        // this test's own answers (src/test/resources/envelopes): data.scoreapi.example/api/ok, refused, fields, short
        StandInServer own = StartSupport.serverWith("envelopes");
        List<String> answers = new ArrayList<>();
        try {
            String[][] asks = {{"txt", "ok"}, {"txt", "refused"}, {"guess", "fields"}, {"guess", "short"}, {"guess", "missing"}};
            for (String[] ask : asks) {
                int before = answers.size();
                NetRequest request = new NetRequest(Roles.ContentType.valueOf(ask[0]),
                        (code, message, result, type, tag, extend) -> answers.add(code + "|" + message + "|" + result),
                        0, ask[1], "", "http://data.scoreapi.example/api/" + ask[1]);
                if (ask[0].equals("txt")) {
                    request.setJsonBody("{}").post();
                } else {
                    request.get();
                }
                StartSupport.until(() -> answers.size() > before);
            }
        } finally {
            own.stop();
            StartSupport.server();
        }
        assertEquals("100|ok|{\"n\":1}", answers.get(0));
        assertEquals("1022501|数据解释错误|", answers.get(1));
        assertEquals("0|fine|a^b", answers.get(2));
        assertTrue(answers.get(3), answers.get(3).startsWith("999|"));
        assertTrue(answers.get(4), answers.get(4).startsWith("1022503|"));
    }

    /** The transfers the start sets up (TransferManager): a download cancelled while it runs is reported to its listener as removed. */
    @Test
    public void cancelledDownloadIsReportedRemoved() throws Exception {
        ScoreApplication app = ApplicationProvider.getApplicationContext();
        StartSupport.server();
        List<String> heard = new ArrayList<>();
        TransferTask task = transfer("http://img.scoreapi.example/ad/splash.png", new File(app.getCacheDir(), "dl/removed.png"));
        TransferManager.getInstance().download(task, recorder(heard));
        TransferManager.getInstance().cancel(task);
        StartSupport.until(() -> !heard.isEmpty());
        StartSupport.settle(2);
        assertEquals(Collections.singletonList("removed"), heard);
    }

    /** A download that runs to its end is reported to its listener as completed. */
    @Test
    public void finishedDownloadIsReportedCompleted() throws Exception {
        ScoreApplication app = ApplicationProvider.getApplicationContext();
        StartSupport.server();
        List<String> heard = new ArrayList<>();
        TransferTask task = transfer("http://img.scoreapi.example/ad/splash.png", new File(app.getCacheDir(), "dl/done.png"));
        TransferManager.getInstance().download(task, recorder(heard));
        StartSupport.until(() -> heard.contains("completed") || heard.contains("pause"));
        assertEquals("completed", heard.get(heard.size() - 1));
    }

    /** A download cancelled while it runs has its cancellation recorded once, though its request still ends. */
    @Test
    public void cancelledDownloadIsRecordedOnce() throws Exception {
        ScoreApplication app = ApplicationProvider.getApplicationContext();
        StartSupport.server();
        List<Integer> saved = new ArrayList<>();
        TransferManager manager = TransferManager.getInstance();
        manager.init(new TransferConfig.Builder(app).setMaxThreads(3).setKeyProvider(new HashedKeyProvider())
                .setTaskRepository(recording(saved)).build());
        File file = new File(app.getCacheDir(), "dl/once.png");
        TransferTask task = transfer("http://img.scoreapi.example/ad/splash.png", file);
        manager.download(task);
        manager.cancel(task);
        StartSupport.until(() -> !saved.isEmpty() && file.exists());
        StartSupport.settle(2);
        assertEquals(Collections.singletonList(TransferManager.STATUS_CANCELLED), saved);
    }

    /** An upload paused while it runs reports no progress to its listener. */
    @Test
    public void pausedUploadReportsNoProgress() throws Exception {
        ScoreApplication app = ApplicationProvider.getApplicationContext();
        StartSupport.server();
        File photo = new File(app.getCacheDir(), "up/photo.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[20000]);
        }
        List<String> heard = new ArrayList<>();
        TransferTask task = transfer("http://data.scoreapi.example/uploadpic.aspx", photo);
        TransferManager.getInstance().upload(task, recorder(heard));
        TransferManager.getInstance().pause(task);
        StartSupport.until(() -> task.getResultUrl() != null);
        StartSupport.settle(1);
        assertEquals("http://img.scoreapi.example/avatar/10086.jpg", task.getResultUrl());
        assertFalse(heard.toString(), heard.contains("progress"));
    }

    private static TransferTask transfer(String url, File file) {
        TransferTask task = new TransferTask();
        task.setUrl(url);
        task.setSavePath(file.getAbsolutePath());
        task.setFileName(file.getName());
        return task;
    }

    /** A transfer listener that notes the events it hears. */
    private static TransferListenerAdapter recorder(List<String> heard) {
        return new TransferListenerAdapter() {
            @Override
            public void onStart(TransferTask task) {
                heard.add("start");
            }

            @Override
            public void onPause(TransferTask task) {
                heard.add("pause");
            }

            @Override
            public void onResume(TransferTask task) {
                heard.add("resume");
            }

            @Override
            public void onProgress(TransferTask task, long total, long current, int percent) {
                heard.add("progress");
            }

            @Override
            public void onRemoved(TransferTask task) {
                heard.add("removed");
            }

            @Override
            public void onCompleted(TransferTask task) {
                heard.add("completed");
            }
        };
    }

    /** A task store that keeps nothing and notes the status of each task saved to it. */
    private static TaskRepository recording(List<Integer> saved) {
        return new TaskRepository() {
            @Override
            public void insert(TransferTask task) {
            }

            @Override
            public void remove(TransferTask task) {
            }

            @Override
            public void update(TransferTask task) {
            }

            @Override
            public TransferTask create(String[] projection, String selection, String[] selectionArgs, String orderBy,
                    String groupBy, String having) {
                return null;
            }

            @Override
            public TransferTask find(String key) {
                return null;
            }

            @Override
            public List<TransferTask> findAll() {
                return new ArrayList<>();
            }

            @Override
            public void save(TransferTask task) {
                saved.add(task.getStatus());
            }

            @Override
            public void delete(TransferTask task) {
            }
        };
    }

    /** The user's kept notice (the chat store opens with the login), or null. */
    private static StationMessage notice() {
        io.realm.Realm realm = ChatDao.getInstance().getRealm();
        return realm == null ? null : realm.where(StationMessage.class).findFirst();
    }

    /** The first post to this path after the first `from` posts, waiting for it up to five seconds. */
    private static StandInServer.Posted postTo(StandInServer server, int from, String path) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            List<StandInServer.Posted> posted = server.posted();
            for (StandInServer.Posted post : posted.subList(from, posted.size())) {
                if (post.path.equals(path)) {
                    return post;
                }
            }
            StartSupport.settle(0.1);
        }
        throw new AssertionError("nothing posted to " + path);
    }
}
