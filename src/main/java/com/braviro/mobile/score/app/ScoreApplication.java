/*
 * Sets up the app process once and then serves as a global registry of settings, config objects
 * and per-sport data holders. onCreate sets the singleton first and stops early on API 23 without
 * settings-write permission or in any process other than the main one. Otherwise it initializes
 * package info, networking, settings and the database, then modules, push and config tasks, in
 * that order, because later steps read values the earlier ones load. EventBus subscriptions start
 * and stop config tasks as the network comes and goes. A bridge handler lets WebView pages read
 * and write local settings, except for a fixed set of protected keys.
 */
package com.braviro.mobile.score.app;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.WebView;
import android.win007.com.webchat.ChatDao;
import android.win007.com.webchat.MigrationVersion;
import android.win007.com.webchat.WebChatManager;
import android.win007.com.webchat.event.ServerVersion;
import android.win007.com.websocketkit_api.WebSocketManager;

import androidx.multidex.MultiDex;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.braviro.android.common.app.FrontBackMonitor;
import com.braviro.android.common.recycleview.EmptyStateViews;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.app.rpd.ConfigManager;
import com.braviro.mobile.score.app.rpd.Task;
import com.braviro.mobile.score.app.support.CrashHandler;
import com.braviro.mobile.score.app.support.PushTokenRegister;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.DeviceUuidFactory;
import com.braviro.mobile.score.common.LanguageHelper;
import com.braviro.mobile.score.common.UrlIntentResolver;
import com.braviro.mobile.score.common.ads.config.ActionCounter;
import com.braviro.mobile.score.common.ads.config.ReviewFeatures;
import com.braviro.mobile.score.common.ads.config.LinkSigner;
import com.braviro.mobile.score.BuildConfig;
import com.braviro.mobile.score.common2.DomainConfig;
import com.braviro.mobile.score.data.DataStore;
import com.braviro.mobile.score.rrorg.MatchDataManager;
import com.braviro.mobile.score.rrorg.MatchListStore;
import com.braviro.mobile.score.rrorg.MatchManager;
import com.braviro.mobile.score.rrorg.ScoreDataCache;
import com.braviro.mobile.score.database.manager.DbManager;
import com.braviro.mobile.score.manager.app.AppUpdateManager;
import com.braviro.mobile.score.model.base.BallKind;
import com.braviro.mobile.score.model.base.Region;
import com.braviro.mobile.score.model.base.Sport;
import com.braviro.mobile.score.model.event.NetChangeEvent;
import com.braviro.mobile.score.model.event.user.FollowUserEvent;
import com.braviro.mobile.score.model.json.Json_Config;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.dtepp.HashedKeyProvider;
import com.braviro.mobile.score.network.dtepp.TransferConfig;
import com.braviro.mobile.score.network.dtepp.TransferManager;
import com.braviro.mobile.score.network.interceptor.DataSignInterceptor;
import com.braviro.mobile.score.network.interceptor.HeaderInterceptor;
import com.braviro.mobile.score.network.interceptor.HostInterceptor;
import com.braviro.mobile.score.network.interceptor.LoggingInterceptor;
import com.braviro.mobile.score.network.interceptor.LoginInterceptor;
import com.braviro.mobile.score.network.interceptor.NetworkCacheInterceptor;
import com.braviro.mobile.score.network.interceptor.OfflineCacheInterceptor;
import com.braviro.mobile.score.network.interceptor.SignatureInterceptor;
import com.braviro.mobile.score.network.interceptor.UrlParamInterceptor;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.protobuf.config.AndroidConfiguration;
import com.braviro.mobile.score.protobuf.config.Configuration;
import com.braviro.mobile.score.protobuf.config.FunctionVersionConfig;
import com.braviro.mobile.score.repository.MsgCountRepositoryImpl;
import com.braviro.mobile.score.service.IntervalService;
import com.braviro.mobile.score.service.ZenroDorReceiver;
import com.braviro.mobile.score.utils.JsonHelper;
import com.braviro.mobile.score.rrod.ParamsKt;
import com.braviro.mobile.score.viewmodel.common.AppDataVM;
import com.braviro.mobile.score.viewmodel.common.AppDataVMImpl;
import com.braviro.mobile.score.chooseimage.CoinTaskViewModel;
import com.braviro.webview.base.MyBridgeWebView;
import com.braviro.webview.base.WebViewBridge;
import com.braviro.webview.bridge.BridgeHandler;
import com.braviro.webview.model.WebViewData;
import com.sina.util.dnscache.DNSCache;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.cookie.CookieJarImpl;
import com.zhy.http.okhttp.cookie.store.MemoryCookieStore;
import com.zzhoujay.richtext.RichText;

import eventindex.AppEventBusIndex;

import io.realm.Realm;

import java.io.File;
import java.util.HashMap;
import java.util.UUID;

import toolkit.core.base.app.AppContext;
import gggd.rpd.topped.stdgge.util.ColorHelper;
import gggd.rpd.topped.stdgge.util.FileUtils;
import gggd.rpd.topped.stdgge.util.LogUtil;
import gggd.rpd.topped.stdgge.util.ToastUtil;
import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class ScoreApplication extends Application implements FrontBackMonitor.FrontBackListener {

    /**
     * Data holders are created once per Application instance and handed out by the getters below
     * according to a client-type or sport number.
     */
    DataStore defaultStore = new DataStore();
    DataStore publicStore = new DataStore();
    DataStore publicNewStore = new DataStore();
    ScoreDataCache coreClient1 = new ScoreDataCache();
    ScoreDataCache coreClient2 = new ScoreDataCache();
    ScoreDataCache coreClient3 = new ScoreDataCache();
    MatchDataManager client1 = new MatchDataManager();

    MatchDataManager client2 = new MatchDataManager();
    MatchDataManager client3 = new MatchDataManager();
    MatchListStore apiClient1 = new MatchListStore();
    MatchListStore apiClient2 = new MatchListStore();
    MatchManager sessionHolder = new MatchManager();

    MatchDataManager defaultClient = new MatchDataManager();
   static public  HashMap<String, String> langMap = new HashMap<>();

    /**
     * While this stays null, getJsonConfig hands out a new empty Json_Config on each call instead
     * of caching one.
     */
    public static Json_Config jsonConfig = null;
    public static Configuration configuration = null;
    public static String userToken = "";

    public static FunctionVersionConfig functionVersionConfig = null;

    public static int connectTimeoutSec = 10;
    public static int readTimeoutSec = 20;
    public static int writeTimeoutSec = 20;
    public static int retryCount = 30;
    public static int cacheSize = 1000;
    public static int maxThreads = 5;
    public static int requestTimeoutMs = 5000;
    public static int idleTimeoutMs = 1000 * 60 * 3;
    public static int poolSize = 100;

    public static long lastSyncTime = 0;
    public static long syncIntervalMs = 1000;
    public static String channel = "";
    public static int shareMode = 1;
    public static int siteId = -1;
    public static String versionName = "";
    public static int versionCode = 0;
    public static long startTime = 0;
    public static boolean debugMode = false;
    public static boolean posFlag = false;
    public static String deviceId = "";
    public static String pushId = "";
    public static String brandTag = "";                                         //标记手机品牌
    public static boolean loggedIn = false;
    public static boolean legacyBuild = false;
    public static boolean sport3Build = false;
    public static boolean newBuild = true;
    public static boolean enableLogs = true;
    /**
     * Starts as the CN region value; initModules overwrites it from settings, defaulting to HK
     * when Google Play is available.
     */
    public static int langType = Region.RegionCn.INSTANCE.getValue();
    public static int langDefault = 1;
    public static boolean screenOn = false;
    public static boolean pendingScreen = false;
    /**
     * Filled lazily by getDeviceUuid; stays empty if the factory returns null, so the lookup is
     * retried on the next call.
     */
    private static String deviceUuid = "";
    public static int netMode;
    public static int dataVersion;
    public static int guessKind;
    public static int analysisType;
    public static int pageType;
    public static int oddsMode;
    public static int runMode;
    public static int appType;
    public static int routeMode;
    public static int payAmount;
    public static int guessCoinOther = 20;
    public static long pendingDelayMs;
    public static String globalTag = "";
    public static boolean backKeyDown = false;
    public static boolean settingsChanged = false;
    public static boolean needRefresh = false;
    public static boolean needRefreshMsg = false;
    public static boolean useSwitchDefault = false;
    public static boolean googleAdEnabled = false;
    public static boolean dataSourceEnabled = false;
    public static boolean showTeamLogo = false;
    public static boolean showMine = false;
    public static boolean showDotBadge = false;
    public static boolean hideSetting = false;
    public static boolean guideEnabled = false;
    public static boolean guideShown = false;
    public static boolean mineEntryEnabled = false;
    public static boolean isVisitor = false;
    public static boolean isReviewMode = false;
    public static boolean sAuditLogin = false;
    // 提供给 WebView 的 JS 交互处理
    private final BridgeHandler bridgeHandler = new BridgeHandler() {
        /*
         以 /app/ 开头的 key 返回 {key: 值} 格式的 json，其它 key 从本地设置中读取
         */
        private void sendJsParams(final JSONObject json, final WebView webView) {
            // The reply goes back through setJSParams on the WebView itself, not through a JS
            // callback, so the caller must ensure the view is a MyBridgeWebView.
            String result = buildResponse(json);
            ((MyBridgeWebView) webView).setJSParams(new WebViewData("", result, null));
        }

        // Builds the text returned for ReadData and GetData. An "/app/" key yields a one-entry
        // JSON object, for example {"/app/isBack":"true"} while backgrounded, because onToBack
        // sets the enabled flag. Other keys return the stored setting, or "" when protected. Any
        // exception is swallowed and whatever was built so far is returned.
        private String buildResponse(JSONObject json) {
            String response = "";
            String key = JsonHelper.getStringOrDefault(json, "key", "");
            try {
                // An unrecognised "/app/" key still gets wrapped, giving {key:""}.
                if (key.startsWith("/app/")) {
                    if (key.equals("/app/ballKind")) {
                        response = String.valueOf(AppState.INSTANCE.getBallKindValue());
                    } else if (key.equals("/app/reviewConfig")) {
                        String configKey = JsonHelper.getStringOrDefault(json, "subKey", "");
                        response = AppConfig.getLinkOrDefault(configKey, "NotFound");
                    } else if (key.equals("/app/isBack")) {
                        response = String.valueOf(AppState.INSTANCE.getEnabled());
                    }
                    // The key is wrapped so the page can tell which query the value answers.
                    JSONObject subObject = new JSONObject();
                    subObject.put(key, response);
                    response = subObject.toString();
                } else if (!isProtectedKey(key)) {
                    response = SystemSettings.getString(key, "");
                }
            } catch (Exception e) {
            }
            return response;
        }

        // Guards the same keys for reading and writing. The list includes the keys initModules and
        // loadConfigs read the user token, device id and stored configs from, plus the current
        // getConfigVersion key, so that key changes with the build flags.
        private boolean isProtectedKey(String key) {
            return "2017041701".equals(key) || "2018070101".equals(key)
                    || "2017041704".equals(key) || "2017041705".equals(key)
                    || "20160404".equals(key) || "20160406".equals(key)
                    || ScoreApplication.getConfigVersion().equals(key);
        }

        // First rewrites the host the same way outgoing HTTP requests are rewritten, then appends
        // the signature computed over that rewritten URL, so the signature matches the address
        // actually requested.
        @NotNull
        @Override
        public String signUrl(@NotNull String url) {
            String urlStr = resolveUrl(url);
            return ParamsKt.addParaStr(urlStr, LinkSigner.Companion.getInstance().signUrl(urlStr)); //转换地址 签名地址
        }

        // Each call returns a new map holding only the current access token, read at call time so
        // a refreshed login is picked up.
        @NotNull
        @Override
        public HashMap<String, String> getHeaders(@NotNull String url) {
            HashMap<String, String> tokenMap = new HashMap<>();
            tokenMap.put("HY-AccessToken", LoginManager.getAccessToken());
            return tokenMap;
        }

        // User agent, disposition, MIME type and length are ignored; only the URL is handed to the
        // update manager as an APK download.
        @Override
        public void onDownloadStart(@NotNull Context context, @NotNull String url, @NotNull String ua, @NotNull String disposition, @NotNull String mime, long len) {
            AppUpdateManager.getInstance().downloadApk(context, "", "", url);
        }


        // Falls back to the unchanged string when HostInterceptor cannot parse it, so callers
        // always get a usable URL.
        @NotNull
        @Override
        public String resolveUrl(@NotNull String url) {
            HttpUrl httpUrl = HostInterceptor.parseHttpUrl(url);
            if(httpUrl != null){
                return httpUrl.toString();
            } else {
                return url;
            }
        }

        // Dispatches page actions by name; unknown actions are ignored. JSON errors such as a
        // missing "page", "key" or "value" are caught and only printed, so the page gets no reply
        // in that case.
        @Override
        public void onJsAction(WebView webView,final String action, String toast, final JSONObject json, CallBackFunction callback) {
            try {
                if (action.equals("Alert")) {
                    //弹窗
                    ToastUtil.showShortText(ScoreApplication.getAppContext(), toast);
                } else if (action.equals("EnterPage")) {
                    //跳转页面
                    String pageName = json.getString("page");
                    // Pages without a matching screen resolve to null and are silently ignored.
                    Intent intent = UrlIntentResolver.getUrlIntent(ScoreApplication.getAppContext(), pageName);
                    if (intent != null) {
                        startActivity(intent);
                    }
                }
                /* JS 页面写入数据：key-value 格式 */
                else if (action.equals("WriteData")) {
                    String key = json.getString("key");  //"key"对应的值  == 参数key
                    String value = json.getString("value");  //参数"value"对应的值
                    // Writes to protected keys are dropped without an error back to the page.
                    if (!isProtectedKey(key)) {
                        SystemSettings.putString(key, value);
                    }
                }
                /* ReadData 读数据：读取参数"key"对应的数据，在主线程回传给页面
                 */
                else if (action.equals("ReadData")) {
                    // Posted to the main looper because WebView methods must be called on the UI
                    // thread, while bridge actions can arrive on another thread.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if(webView instanceof MyBridgeWebView){
                            sendJsParams(json, webView);
                        }
                    });
                }

                /* GetData 读数据：读取参数"key"对应的数据，通过回调返回
                 */
                else if (action.equals("GetData")) {
                    // Unlike ReadData, this answers synchronously through the JS callback on the
                    // calling thread.
                    callback.onCallBack(buildResponse(json));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Overwrites the cached id only when the factory returns a UUID, so a failed lookup keeps the
     * previous value.
     */
    public static void loadDeviceUuid() {
        UUID uuid = new DeviceUuidFactory(getAppContext()).getDeviceUuid();
        if (uuid != null) {
            deviceUuid = uuid.toString();
        }
    }

    /**
     * Lazy accessor: the first call with an empty cache triggers loadDeviceUuid, and later calls
     * reuse the string.
     */
    public static String getDeviceUuid() {
        if (TextUtils.isEmpty(deviceUuid)) {
            loadDeviceUuid();
        }
        return deviceUuid;
    }

    /**
     * Only API 23 is checked; every other level returns true, so onCreate's early exit can only
     * happen there.
     */
    public static boolean canWriteSettings(Context context) {
        if (Build.VERSION.SDK_INT == 23) {
            return Settings.System.canWrite(context);
        } else {
            return true;
        }
    }

    /**
     * Keeps download records under the app database folder named "FileTransfer", used as a
     * directory. If it cannot be created, an IllegalAccessError is thrown, which aborts startup
     * because this runs inside onCreate.
     */
    private void initDownloader() {
        TransferManager downloader = TransferManager.getInstance();
        TransferConfig.Builder builder = new TransferConfig.Builder(this);
        String databaseDirPath = getApplicationContext().getDatabasePath("FileTransfer").getAbsolutePath();
        File dbFile = new File(databaseDirPath);
        // 判断指定路径是否存在
        if (!dbFile.isDirectory()) {
            // 不存在则创建路径
            if (!dbFile.mkdirs()) {
                // 如果创建不成功则抛出异常
                throw new IllegalAccessError(" cannot create download folder");
            }
        }
        builder.setSavePath(databaseDirPath);
        // At most three downloads run at once; HashedKeyProvider supplies the key each transfer is
        // stored under.
        builder.setMaxThreads(3);
        builder.setKeyProvider(new HashedKeyProvider());
        TransferConfig config = builder.build();
        downloader.init(config);
    }

    /**
     * Takes the first brand in list order that appears in the lower-cased "brand_manufacturer"
     * string. For example, "redmi_xiaomi" gives "win007_brand_xiaomi", and an unlisted "nokia_hmd"
     * gives "win007_brand_other".
     */
    private void saveBrandChannel(String deviceInfo) {
        String[] bandList = {"xiaomi", "huawei", "vivo", "oppo", "meizu", "samsung"};
        String band = "other";
        for (String item : bandList) {
            if (deviceInfo.contains(item)) {
                band = item;
                break;
            }
        }
        // Stored in the static field only, not persisted, so it is recomputed on every start.
        brandTag = "win007_brand_" + band;
    }

    /**
     * Turns system connectivity changes into NetChangeEvents on the default EventBus.
     * onNetChangeEvent reacts to them, so this must run after initModules has installed and
     * registered the bus.
     */
    private void registerNetworkCallback() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        // Below Lollipop no callback is registered, so config tasks are never stopped or restarted
        // on network changes there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            NetworkRequest request = new NetworkRequest.Builder().build();
            ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    EventBus.getDefault().post(new NetChangeEvent(true));
                }

                @Override
                public void onLost(Network network) {
                    super.onLost(network);
                    EventBus.getDefault().post(new NetChangeEvent(false));
                }
            };
            // The default NetworkRequest matches any network with internet capability, so one
            // available network posts true and losing one posts false.
            manager.requestNetwork(request, networkCallback);
        }
    }

    private void disableFileUriExposure() {
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }

    /**
     * The brand string is built from Build values and lower-cased before matching, so matching
     * ignores the case the device reports.
     */
    private void initPush() {
        String deviceInfo = (Build.BRAND + "_" + Build.MANUFACTURER).toLowerCase();
        com.zenrodor.client.core.PushManager.setPushCallback(new ZenroDorReceiver());
        // The Google channel is added only when Play services are present, and only after the
        // receiver callback is set.
        if (CommonUtils.isGooglePlayAvailable()) {
            com.zenrodor.client.core.PushManager.addChannel(com.zenrodor.client.google.GoogleChannel.INSTANCE);
        }
        // 保存品牌
        saveBrandChannel(deviceInfo);
        com.zenrodor.client.core.PushManager.setBroadcast(true);
    }

    /**
     * Runs after SystemSettings and DbManager are ready, because most steps below read stored
     * settings. The order among steps matters where noted.
     */
    @SuppressLint("MissingPermission")
    private void initModules() {
        //处理DNS
        DNSCache.Init(this);
        AppContext.SETUP.init(this, BuildConfig.DEBUG, BuildConfig.DEBUG, "Micro1Dummy2");
        // Must run before the ball kind is published below, since it fills netMode.
        checkDataVersion();
        //获取本地缓存配置
        dataVersion = SystemSettings.getInt("2019112802", 1);
        // Publishes the ball kind validated by checkDataVersion, which the bridge's
        // "/app/ballKind" query later reads.
        AppState.INSTANCE.getBallKindSource().setValue(netMode);
        //获取缓存网络模式获取
        shareMode = SystemSettings.getInt("ShareKey_ClientSet_NetWork", 1);
        siteId = AppConfig.getSiteId(getAppContext());
        // Reads from a key isProtectedKey hides from web pages.
        userToken = SystemSettings.getString("2017041701", "");
        // 配置信息 从本地提取
        loadConfigs();
        // Old database files are removed before Realm is initialized below.
        migrateRealmIfNeeded();
        //realm 存储数据
        Realm.init(this);
        deviceId = SystemSettings.getString("2018070101", "");
        // With no stored device id, the device-registration task flag is reset to false.
        if (TextUtils.isEmpty(deviceId)) {
            SystemSettings.putBoolean(Task.TaskKey.向接口注册设备.getKey(), false);
        } else {
            LogUtil.debugWithTag("InitManager", "Micro1Dummy2 DID: " + deviceId);
        }
        //初始化okhttp 配置文件
        initHttpClient();
        WebChatManager.getInstance().init(this);
        CrashHandler.getInstance().init(getApplicationContext());
        // Must precede applyLocale on the next line, which uses the chosen language.
        langType = SystemSettings.getInt("Key_More_Lang", (CommonUtils.isGooglePlayAvailable() ? Region.RegionHk.INSTANCE : Region.RegionCn.INSTANCE).getValue());
        LanguageHelper.instance.applyLocale(getAppContext());
        initDownloader();
        // installDefaultEventBus throws if a default bus already exists, so nothing may call
        // EventBus.getDefault() before this line; the register call after it depends on the
        // indexed bus.
        EventBus.builder().addIndex(new AppEventBusIndex()).installDefaultEventBus();
        EventBus.getDefault().register(this);
        PushTokenRegister.observeChanges();
        // The monitor is registered before the listener is added so onToBack and onReturnedToFront
        // can fire.
        FrontBackMonitor.register(this);
        FrontBackMonitor.addListener(this);
        ConfigManager.init(this);
        LoginManager.restoreSession(this);
        disableFileUriExposure();
        RichText.initCacheDir(this);
        ActionCounter.INSTANCE.updateStartTime(System.currentTimeMillis());
        //色彩配置
        ColorHelper.init(this);
        EmptyStateViews.init(this);
        // From here on WebView pages reach the bridgeHandler above for signing, headers and data
        // access.
        WebViewBridge.Companion.setImpl(bridgeHandler);
    }

    // 本地 Realm 版本高于当前支持的版本时删除旧数据库文件
    private void migrateRealmIfNeeded() {
        // A missing value reads as 0, which never exceeds the latest version, so first installs
        // delete nothing.
        long storedVersion = CommonUtils.getLongValue(this, "RealmVersion", 0);
        long latestVersion = MigrationVersion.Companion.latest().getVersion();
        // The stored number comes from onRealmUpdate's server version. For example, stored 5 with
        // latest 4 deletes the user and public database files and stores 4, so the deletion
        // happens once.
        if (storedVersion > latestVersion) {
            FileUtils.deleteFilesWithPrefix(getFilesDir(), "UserDAO_");
            FileUtils.deleteFilesWithPrefix(getFilesDir(), "PublicDAO");
            FileUtils.deleteFilesWithPrefix(getFilesDir(), "PublicNewDAO");
            CommonUtils.saveLong(this, "RealmVersion", latestVersion);
        }
    }

    /**
     * Application interceptors run on each request in the order added, from logging through URL
     * parameters, login, headers, host rewrite and both signers, to the offline cache. Reordering
     * them changes what later ones see, for example signing before the host rewrite.
     */
    private void initHttpClient() {
        File sdcache = new File(getCacheDir(), "okhttpcache");
        // 100 * 1024 * 1024 = 104,857,600 bytes of disk cache; this local hides the static
        // cacheSize field of 1000.
        int cacheSize = 100 * 1024 * 1024;
        Cache cache = new Cache(sdcache.getAbsoluteFile(), cacheSize);
        // Cookies live only in memory, so they are lost when the process ends.
        CookieJarImpl cookieJar = new CookieJarImpl(new MemoryCookieStore());
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cookieJar(cookieJar).cache(cache);
        builder.addInterceptor(new LoggingInterceptor());
        builder.addInterceptor(new UrlParamInterceptor());
        builder.addInterceptor(new LoginInterceptor());
        builder.addInterceptor(new HeaderInterceptor());
        builder.addInterceptor(new HostInterceptor());
        builder.addInterceptor(new SignatureInterceptor());
        builder.addInterceptor(new DataSignInterceptor());
        builder.addInterceptor(new OfflineCacheInterceptor(this));
        // A network interceptor runs only on real network calls, not on responses served from the
        // cache.
        builder.addNetworkInterceptor(new NetworkCacheInterceptor());
        OkHttpClient client = builder.build();
        // OkHttpUtils keeps this client, so every request made through it shares the interceptors
        // and cache.
        OkHttpUtils.initClient(client);
    }


    /**
     * Loads the stored ball kind into netMode, with football as the default.
     */
    private void checkDataVersion() {
        int defaultMode = BallKind.BallKindFootball.INSTANCE.getValue();
        netMode = SystemSettings.getInt("2019112801", defaultMode);
        // A stored esports value falls back to football unless the esports review flag is on.
        if (netMode == BallKind.BallKindEsports.INSTANCE.getValue() && !ReviewFeatures.Flags.isScoreDj()) {
            netMode = defaultMode;
        }
    }

    /**
     * Maps language type 2 to 0 for the API; every other value passes through unchanged, for
     * example 1 stays 1.
     */
    public static int getLangTypeForApi() {
        if (langType == 2) {
            return 0;
        } else {
            return langType;
        }
    }

    /**
     * newBuild is checked first and defaults to true, so legacyBuild matters only when newBuild is
     * false; both false gives the remaining key. The result names the settings key for
     * FunctionVersionConfig.
     */
    public static String getConfigVersion() {
        String version = "2019022701";
        if (newBuild) {
            version = "2019022001";
        } else if (legacyBuild) {
            version = "2018010101";
        }

        return version;
    }

    /**
     * Set in onCreate; callers before that, such as code run from attachBaseContext, get null.
     */
    public static ScoreApplication getInstance() {
        return instance;
    }

    /** The app's screens, as the activity stack holds them (restart closes them and starts over). */
    public com.braviro.mobile.score.common.ActivityStackManager getAppManager() {
        return com.braviro.mobile.score.common.ActivityStackManager.getInstance();
    }

    /**
     * Depends on getInstance, so calling it before onCreate assigns the instance throws a
     * NullPointerException.
     */
    public static Context getAppContext() {
        return ScoreApplication.getInstance().getApplicationContext();
    }


    /**
     * The fallback is not stored, so changes to it are not kept.
     */
    public static Json_Config getJsonConfig() {
        if (jsonConfig == null) {
            return new Json_Config();
        } else {
            return jsonConfig;
        }
    }

    /**
     * ============================================================
     * 变量
     * ============================================================
     */
    private static ScoreApplication instance;

    /**
     * 2 selects the second store; any other number, including unknown ones, gets the first.
     */
    public MatchListStore getApiClient(int clientType) {
        if (clientType == 2) return apiClient2;
        return apiClient1;
    }

    public MatchManager getSessionHolder() {
        return sessionHolder;
    }

    /**
     * Tennis maps to the newer public store, basketball to the public store, and every other sport
     * to the default store.
     */
    public DataStore getDataStore(int pageClient) {
        if (pageClient == Sport.TennisSport.INSTANCE.getValue()) {
            return publicNewStore;
        } else
            while (true) {
                if (pageClient == Sport.BasketballSport.INSTANCE.getValue())
                    return publicStore;
                else
                    return defaultStore;
            }
    }

    /**
     * 3 and 2 select their own caches; any other value falls back to the first.
     */
    public ScoreDataCache getCoreClient(int clientType) {
        if (clientType == 3) {
            return coreClient3;
        } else if (clientType == 2) {
            return coreClient2;
        } else {
            return coreClient1;
        }

    }

    public MatchDataManager getDefaultClient() {
        return defaultClient;
    }

    /**
     * Same mapping as getCoreClient: 3, 2, and everything else to the first.
     */
    public MatchDataManager getClientStore(int clientType) {
        if (clientType == 3) {
            return client3;
        } else if (clientType == 2) {
            return client2;
        } else {
            return client1;
        }

    }

    /**
     * The locals below hide the static fields of the same name, so the statics are assigned
     * through the class name. Each stored string is used only if it parses to the expected type,
     * so an empty or unreadable value leaves the field untouched.
     */
    protected void loadConfigs() {
        DomainConfig.init();
        // The Android configuration is not kept in a field; it is handed to ConfigManager under
        // the name "last".
        Object jsonConfig = CommonUtils.parseValueOrNull(SystemSettings.getString("2017041704", ""));
        if (jsonConfig instanceof AndroidConfiguration) {
            ConfigManager.applyConfig("last", ((AndroidConfiguration) jsonConfig));
        }
        Object configuration = CommonUtils.parseValueOrNull(SystemSettings.getString("2017041705", ""));
        if (configuration instanceof Configuration) {
            ScoreApplication.configuration = ((Configuration) configuration);
        }
        // The key depends on the build flags, so switching flags reads a different stored config.
        Object functionVersionConfig = CommonUtils
                .parseValueOrNull(SystemSettings.getString(ScoreApplication.getConfigVersion(), ""));
        if (functionVersionConfig instanceof FunctionVersionConfig) {
            ScoreApplication.functionVersionConfig = ((FunctionVersionConfig) functionVersionConfig);
        }
    }

    /**
     * MultiDex must be installed here, before onCreate, so classes in secondary dex files can load
     * on older Android versions.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }


    /**
     * Finds this process by matching its pid in the running-process list; returns null when no
     * entry matches.
     */
    private String getCurrentProcessName() {
        int processId = android.os.Process.myPid();
        Context appConext = ScoreApplication.getAppContext();
        ActivityManager manager = (ActivityManager) appConext.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == processId) {
                return process.processName;
            }
        }
        return null;
    }


    /**
     * The steps below run in a fixed order: settings, then the database, then modules that read
     * both, then push and config tasks, then the network callback that starts those tasks.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because getAppContext, used while finding the process name, depends on
        // it.
        instance = this;
        // Without settings-write permission on API 23, startup stops here and nothing below is
        // initialized.
        if (!canWriteSettings(this)) return;

        // 只在主进程中初始化
        String procName = getCurrentProcessName();
        // By Android convention a ":" in the process name marks a secondary process; a null name
        // also counts as not main.
        boolean mainProcess = procName != null && !procName.contains(":");

        if (!mainProcess) return;

        /**
         * 版本信息 包名 version
         */
        loadPackageInfo();
        /**
         * 网络库初始化
         */
        NetRequest.init();
        /**
         * 本地缓存初始化
         */
        SystemSettings.getInstance().init(getApplicationContext());
        /**
         * 数据库初始化
         */
        DbManager.INSTANCE.init(getApplicationContext());
        /**
         * 初始化模块
         */
        initModules();
        /**
         * 初始化推送相关
         */
        initPush();

        // Tasks are set up here, and onNetChangeEvent later starts or stops them as connectivity
        // changes.
        ConfigManager.getInstance().initTasks();

        registerNetworkCallback();
    }

    /**
     * Fills the static version fields from the package manager; on failure they keep "" and 0, and
     * the channel stays empty.
     */
    private void loadPackageInfo() {
        try {
            // 获取包管理器
            PackageManager pm = getPackageManager();
            // 通过包管理器，获取指定包名的程序信息
            PackageInfo packageInfo;
            packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
            // The channel is fixed, not read from the package.
            channel = "googleplay";
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Delivered on the main thread through the bus registered in initModules. Only unfollow events
     * are handled; follow events change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowUserEvent(FollowUserEvent event) {
        if (!event.isFollow()) {
            ChatDao.getInstance().removeFollowedUser(event.component1());
        }
    }

    /**
     * Connectivity from registerNetworkCallback drives the config tasks: available starts them,
     * lost stops them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetChangeEvent(NetChangeEvent event) {
        if (event.isConnected()) {
            ConfigManager.getInstance().startTasks();
        } else {
            ConfigManager.getInstance().stopTasks();
        }
    }

    /**
     * Records the server's Realm version; on the next start migrateRealmIfNeeded compares it with
     * the supported latest version.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRealmUpdate(ServerVersion event) {
        CommonUtils.saveLong(this, "RealmVersion", event.getVersion());
    }


    /**
     * Created on the first getAppDataVM call and reused for the life of the process.
     */
    private AppDataVM appDataVM;

    public AppDataVM getAppDataVM() {
        if (appDataVM == null) {
            AppDataVM vm = new AppDataVMImpl(this,
                    new CoinTaskViewModel(new MsgCountRepositoryImpl()));
            appDataVM = vm;
        }
        return appDataVM;
    }


    /**
     * ============================================================
     * 生命周期接口
     * ============================================================
     */


    @Override
    public void onToBack() {
        // 应用进入后台
        AppState.INSTANCE.setEnabled(true);
        // The enabled flag set just above is what the bridge reports for "/app/isBack". The
        // interval service runs only while the app is in front.
        stopService(new Intent(ScoreApplication.getAppContext(), IntervalService.class));

        // isInteractive is used from API 20 and isScreenOn below it; any error counts as screen
        // off.
        boolean isScreenOn = false;
        try {
            PowerManager mPowerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (mPowerManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                    isScreenOn = mPowerManager.isInteractive();
                } else {
                    isScreenOn = mPowerManager.isScreenOn();
                }
            }
        } catch (Exception e) {
            isScreenOn = false;
        }

        if (isScreenOn) {
            if (screenOn) {
            }
        }
        // Both screen flags are cleared on every move to the background.
        screenOn = false;
        pendingScreen = false;
    }

    @Override
    public void onReturnedToFront(long backDuration) {
        // 应用返回前台
        AppState.INSTANCE.setEnabled(false);
        // Mirrors onToBack: clears the background flag, restarts the interval service and drops
        // any visible toast.
        startService(new Intent(ScoreApplication.getAppContext(), IntervalService.class));
        ToastUtil.cancel();
        // User info is refreshed only when the socket is connected, the user is logged in and
        // belongs to at least one group.
        if (WebSocketManager.getInstance() != null && WebSocketManager.getInstance().isConnected() && LoginManager.isLoggedIn()) {
            if (LoginManager.hasAnyGroup()) {
                LoginManager.refreshUserInfo(null);
            }
        }
    }


}
