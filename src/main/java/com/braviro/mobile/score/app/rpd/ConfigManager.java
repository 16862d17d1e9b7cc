/*
 * ConfigManager registers a chain of startup tasks with the shared TaskManager, each with its
 * dependencies, a delay in milliseconds and a run mode, and each task's action sends a network
 * request tagged with that task's key. Responses come back through one of two callbacks, which
 * complete the task by that tag and then dispatch on it to a parser. Parsed results go into static
 * fields of ScoreApplication, are cached as JSON in SystemSettings, and are announced through
 * local broadcasts, LiveData or EventBus. Call init(context) first, since requests, broadcasts and
 * image preloads read appContext, then initTasks() and startTasks().
 */
package com.braviro.mobile.score.app.rpd;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.win007.com.webchat.ChatDao;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.protobuf.InvalidProtocolBufferException;
import com.braviro.mobile.score.app.AppState;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ads.config.ActionCounter;
import com.braviro.mobile.score.common.ads.config.ReplaceLinksKt;
import com.braviro.mobile.score.interfaces.RequestCallback;
import com.braviro.mobile.score.interfaces.Uploader;
import com.braviro.mobile.score.manager.app.UserFlags;
import com.braviro.mobile.score.model.event.FunctionVersionEvent;
import com.braviro.mobile.score.model.json.Json_Config;
import com.braviro.mobile.score.model.other.AdItemInfo;
import com.braviro.mobile.score.model.other.ChannelConfig;
import com.braviro.mobile.score.model.other.ScoreSettings;
import com.braviro.mobile.score.helper.util.ShareHelper;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.protobuf.base.QtResponseProto;
import com.braviro.mobile.score.protobuf.config.AndroidConfiguration;
import com.braviro.mobile.score.protobuf.config.Configuration;
import com.braviro.mobile.score.protobuf.config.FunctionVersionConfig;
import com.braviro.mobile.score.service.IntervalService;
import com.braviro.mobile.score.common2.Roles.ContentType;
import com.braviro.mobile.score.common2.ViewMetrics;
import com.zenrodor.client.core.PushManager;
import gggd.rpd.topped.stdgge.util.LogUtil;
import gggd.rpd.topped.stdgge.util.ViewBackgroundUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@SuppressWarnings("unused")
public class ConfigManager {

    /**
     * Lazily built singleton; init clears it so the next getInstance call builds a fresh manager.
     */
    private static ConfigManager instance = null;

    /**
     * Application context stored by init; null until init has run with a non-null context.
     */
    private static Context appContext;

    private final String tag = ConfigManager.class.getSimpleName();

    private final TaskManager taskManager = TaskManager.getInstance();

    /**
     * Number of home-ad images that finished loading in the last preload pass; preloadHomeAds
     * compares it with the ad list size to decide completion.
     */
    private int loadedAdCount = 0;

    /**
     * Receives text responses (upgrade file, push settings, device registration) and forwards them
     * to handleResult.
     */
    private final RequestCallback networkCallback = (statusCode, alertMsg, resultData, requestType, requestTag, extendData) ->
            handleResult(statusCode, alertMsg, resultData, requestType, requestTag, extendData);

    /**
     * Receives byte responses (score, domain, server and ad configs), which are protobuf payloads
     * wrapped in QtResponseProto.
     */
    private final Uploader configCallback = new Uploader() {
        @Override
        public void upload(String statusCode, String alertMsg, byte[] resultData, int requestType, String requestTag, String extendData) {

            // On a failed status the task is not completed, so it stays pending for its run mode
            // to handle.
            if (!ErrorCodes.isSuccessCode(statusCode)) {
                return;
            }

            // The task is completed before parsing, so a payload that fails to parse still counts
            // as done.
            taskManager.completeTask(requestTag);

            if (requestTag.equals(Task.TaskKey.服务器配置.getKey())) {

                handleAndroidConfig(resultData);
                notifyConfigReady();

            } else if (Task.TaskKey.广告配置.getKey().equals(requestTag)) {

                handleGlobalConfig(appContext, resultData);
                notifyAdReady();

            } else if (Task.TaskKey.域名跳转配置.getKey().equals(requestTag)) {


            } else if (getScoreConfigKey().getKey().equals(requestTag)) {

                // The key is recomputed here with getScoreConfigKey, the same call initTasks uses
                // for the task that sends this request, so the tags match.
                handleReviewConfig(resultData);

            }
        }
    };

    /**
     * Builds a fresh Json_Config and replaces ScoreApplication.jsonConfig as a whole; a section
     * missing from the message leaves that part of the new config at its defaults rather than
     * keeping old values. The from argument only labels the log line.
     */
    public static void applyConfig(String from, AndroidConfiguration resultObject) {

        Json_Config config = new Json_Config();

        AndroidConfiguration.Version version = resultObject.hasVersion() ? resultObject.getVersion() : null;

        if (version != null) {
            config.version.is_update = version.getIsUpdate();
            config.version.tips = version.getTips();
            config.version.code = version.getCode();
            config.version.name = version.getName();
            config.version.download_url = version.getDownloadUrl();
            config.version.public_date = version.getPublicDate();
        }

        if (resultObject.hasHidden()) {
            AndroidConfiguration.Hiddens config_hidden = resultObject.getHidden();
            config.air_liveSCL = config_hidden.getAirLiveSCL();
            config.air_live_collapse_process = config_hidden.getAirLiveCollapseProcess();
            config.air_live_hide_process = config_hidden.getAirLiveHideProcess();
            config.show_world_cup = config_hidden.getWorldcup();
            config.show_tennis = config_hidden.getTennis();
            config.show_lottery_bar = config_hidden.getLotteryBar();
        }

        if (resultObject.hasRefreshTime()) {
            AndroidConfiguration.RefreshTimes config_refresh_time = resultObject.getRefreshTime();
            config.net_time_out = config_refresh_time.getNetTimeOut();
            config.score_refresh = config_refresh_time.getScoreRefresh();
            config.air_live_odds = config_refresh_time.getAirLiveOdds();
            config.air_live_corner = config_refresh_time.getAirLiveCorner();
            config.air_live_refresh = config_refresh_time.getAirLiveRefresh();
            config.analysis_odds = config_refresh_time.getAnalysisOdds();
        }

        if (resultObject.hasUrl()) {
            AndroidConfiguration.Urls config_url = resultObject.getUrl();
            config.help_url = config_url.getHelpUrl();
            config.ad_hide = config_url.getAdHide();
        }

        if (resultObject.hasText()) {
            AndroidConfiguration.Texts config_text = resultObject.getText();
            config.feedback_info = config_text.getFeedbackInfo();
            config.recharge_tip = config_text.getRechargeTip();
            config.recharge_note = config_text.getRechargeNote();
            config.withdraw_note = config_text.getWithdrawNote();
            config.service_qq = config_text.getServiceQq();
            config.service_qq_type = config_text.getServiceQqType();
            // The share URL is passed through ShareHelper before storage rather than kept as
            // received.
            config.share_url = ShareHelper.Companion.buildUrl(config_text.getShareUrl());
            config.function_tip_title = config_text.getFunctionTipTitle();
            config.function_tip_detail = config_text.getFunctionTipDetail();
        }

        if (resultObject.hasVersionCache()) {
            AndroidConfiguration.VersionCaches config_version_cache = resultObject.getVersionCache();
            config.version_cache.help = config_version_cache.getHelp();
            config.version_cache.about = config_version_cache.getAbout();
            config.version_cache.db_zq = config_version_cache.getDbZq();
        }

        if (resultObject.hasPushSet()) {
            AndroidConfiguration.PushSets config_push_set = resultObject.getPushSet();
            config.push_set.is_register_all = config_push_set.getIsRegisterAll();
            config.push_set.defaultSDK = config_push_set.getDefaultSDK();
            config.push_set.sDK_selector = config_push_set.getSDKSelector();
        }

        for (AndroidConfiguration.ChannelVersion item : resultObject.getAdHiddenChannelList()) {
            config.ad_hidden_channel.add(new ChannelConfig(item.getChannel(), item.getVersion()));
        }
        for (AndroidConfiguration.ChannelVersion item : resultObject.getDiscoveryHiddenConfigList()) {
            config.discovery_hidden_config.add(new ChannelConfig(item.getChannel(), item.getVersion()));
        }
        for (AndroidConfiguration.ChannelVersion item : resultObject.getIsMicroReviewList()) {
            config.is_micro_review.add(new ChannelConfig(item.getChannel(), item.getVersion()));
        }

        config.texts = resultObject.getTextsList();
        LogUtil.debugPlain("config.texts by " + from + ":" + config.texts);

        // Entries are copied in order, so a key that repeats keeps its last value.
        Map<String, String> setting = new HashMap<>();
        for (AndroidConfiguration.KeyValue keyValue : resultObject.getDictSettingList()) {
            setting.put(keyValue.getKey(), keyValue.getValue());
        }
        config.settingMap = setting;

        // The config is published only after every field is filled.
        ScoreApplication.jsonConfig = config;
    }

    /**
     * Encrypts the client JSON with the API secret key and posts it; the reply reaches
     * configCallback under the score-config key and is parsed by handleReviewConfig.
     */
    private void requestVersionConfig(final Task task) {

        final String api = ApiUrls.getAccountApiUrl();

        String json = ApiUrls.buildClientJson().toString();

        byte[] data = CommonUtils.encryptParams(json, ApiUrls.getSecretKey());

        LogUtil.debugPlain("request versionConfig by para: " + json);

        new NetRequest(configCallback, 0, task.key.getKey(), "", api)
                .setBody(data)
                .post();
    }

    private void requestUpgradeConfig(final Task task) {

        // When the app version is not valid no request is sent and the task stays incomplete.
        if (!AppState.isAppVersionValid()) {
            return;
        }

        String api = ApiUrls.getDummyTxtUrl();

        // The reply is plain text for parseUpdateInfo, hence the text content type and the string
        // callback.
        new NetRequest(ContentType.txt, networkCallback, 0, task.key.getKey(), "", api)
                .get();
    }

    /**
     * Result is handled by configCallback, whose branch for this key takes no further action
     * beyond completing the task.
     */
    private void requestDomainConfig(final Task task) {

        String api = ApiUrls.getAppDomainUrl();

        new NetRequest(configCallback, 0, task.key.getKey(), "", api)
                .get();
    }

    /**
     * The reply is parsed by handleAndroidConfig, then a config-ready broadcast is sent.
     */
    private void requestServerConfig(final Task task) {

        String api = ApiUrls.getPhoneCfUrl();

        new NetRequest(configCallback, 0, task.key.getKey(), "", api)
                .get();
    }

    /**
     * The reply is parsed by handleGlobalConfig, then an ad-ready broadcast is sent.
     */
    private void requestAdConfig(final Task task) {

        String api = ApiUrls.getPhoneAdUrl();

        new NetRequest(configCallback, 0, task.key.getKey(), "", api)
                .get();
    }

    /**
     * Sends the push settings JSON, which includes the current ScoreApplication.deviceId; in
     * initTasks this task depends on the device registration task.
     */
    private void requestPushSettings(final Task task) {

        String api = ApiUrls.getPushSettingUrl();

        String json = ApiUrls.buildPushSettingJson(appContext, ScoreApplication.deviceId).toString();

        new NetRequest(ContentType.txt, networkCallback, 0, task.key.getKey(), "", api)
                .setJsonBody(json)
                .post();
    }

    /**
     * Device JSON combines the version name, device info JSON and package name; the reply carries
     * the device id read in handleResult.
     */
    private void registerDevice(final Task task) {

        String json = ApiUrls.buildDeviceJson(ScoreApplication.versionName,
                ViewMetrics.buildDeviceInfoJson(),
                appContext.getPackageName()
        );

        String api = ApiUrls.getPushRegisterUrl();

        new NetRequest(ContentType.txt, networkCallback, 0, task.key.getKey(), "", api)
                .setJsonBody(json)
                .post();
    }

    /**
     * Unwraps a FunctionVersionConfig, publishes it, and either resets beginner state when the
     * stored version changed or caches the config and signals when review links differ.
     */
    private void handleReviewConfig(byte[] resultData) {

        FunctionVersionConfig result = null;
        LogUtil.debugWithTag("FunctionVersionConfig", "updateConfig4Review");

        try {
            QtResponseProto response = QtResponseProto.parseFrom(resultData);
            if (response == null) {
                return;
            }
            // A parse error leaves result null, so the method returns after logging.
            result = FunctionVersionConfig.parseFrom(response.getPayload());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        if (result == null) {
            return;
        }

        // The previous config is kept so the link comparison at the end can see what changed.
        FunctionVersionConfig lastResult = ScoreApplication.functionVersionConfig;
        ScoreApplication.functionVersionConfig = result;

        // postValue is used so observers are updated on the main thread whatever thread this
        // callback runs on.
        AppState.INSTANCE.getConfigData().postValue(result);
        AppConfig.updateVersionCode();

        final boolean isBeginner = result.getIsBeginner();
        // Read after updateVersionCode so it reflects the version just applied.
        final String apiVersion = String.valueOf(AppConfig.getCurrentVersionCode());
        final String localVersion = UserFlags.getVersion();
        // a stored version other than "0" that differs from the current one forces a reset
        final boolean needReset = !(localVersion.equals("0") || apiVersion.equals(localVersion));

        // Saved before branching, so after a reset the rerun finds matching versions; for example
        // stored "120" and current "121" resets once, then the rerun sees "121" and "121" and does
        // not reset.
        UserFlags.saveVersion(apiVersion);

        LogUtil.debugPlain("request versionConfig return isOldHand: " + !isBeginner + ", apiVersion: "
                + apiVersion + ",localVersion: " + localVersion + " -> " + apiVersion);

        // A reset clears the old-hand flag, action counters and the cached config, then restarts
        // the score-config task to fetch again.
        if (needReset) {
            UserFlags.setOldHand(false);
            ActionCounter.INSTANCE.reset();
            SystemSettings.putString(ScoreApplication.getConfigVersion(), "");
            runScoreTasks();
            return;
        }

        UserFlags.setOldHand(!isBeginner);

        // The cached JSON is written only on the non-reset path.
        String json = ViewBackgroundUtils.toJson(result);
        SystemSettings.putString(ScoreApplication.getConfigVersion(), json);

        if (ReplaceLinksKt.hasReviewLinksChanged(ScoreApplication.functionVersionConfig, lastResult)) {
            EventBus.getDefault().post(new FunctionVersionEvent(true));
        }

    }

    /**
     * Handles string replies; failed statuses leave the task incomplete, success completes it by
     * tag before parsing.
     */
    private void handleResult(String statusCode, String alertMsg, String resultData, int requestType, String requestTag, String extendData) {

        if (!ErrorCodes.isSuccessCode(statusCode)) {
            return;
        }

        taskManager.completeTask(requestTag);

        if (requestTag.equals(Task.TaskKey.向接口注册设备.getKey())) {

            // An empty reply completes the task but stores no id.
            if (TextUtils.isEmpty(resultData)) {
                return;
            }

            try {
                JSONObject object = new JSONObject(resultData);
                // The same id is written to ChatDao, SystemSettings, ScoreApplication.deviceId and
                // the consent's client id (a fresh install agrees before it has one). Any parse
                // failure skips all four writes.
                String id = object.get("deviceId").toString();
                ChatDao.getDefault().putSetting("o_dev_register_id", id, false);
                SystemSettings.putString("2018070101", id);
                ScoreApplication.deviceId = id;
                AppConfig.saveClientId();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (requestTag.equals(Task.TaskKey.测试版升级.getKey())) {

            // Applies the upgrade text to the current jsonConfig, then sends the same config-ready
            // broadcast as the server config.
            parseUpdateInfo(resultData);
            notifyConfigReady();
        }
    }

    // entries are separated by '!', fields by '^': channel prefix, code, name, download url, tips
    private static void parseUpdateInfo(String configTxt) {
        // Example: with channel "beta_x", the text "beta^305^3.0.5^dl^new" splits into five
        // fields, the prefix "beta" matches, and version code "305" is stored.
        for (String updateInfo : configTxt.split("!")) {
            // The limit of -1 keeps trailing empty fields, so "beta^305^3.0.5^dl^" still gives
            // five parts with empty tips.
            String parts[] = updateInfo.split("\\^", -1);

            // Only the first matching entry is applied; an empty prefix matches any channel, and
            // entries with another field count are skipped.
            if (parts.length == 5 && ScoreApplication.channel.startsWith(parts[0].trim())) {
                Json_Config.Version p = ScoreApplication.jsonConfig.version;
                p.is_update = true;
                p.code = parts[1];
                p.name = parts[2];
                p.download_url = parts[3];
                p.tips = parts[4];
                break;
            }
        }
    }

    /**
     * Unwraps a Configuration payload, stores it in ScoreApplication.configuration and caches its
     * JSON.
     */
    private void handleGlobalConfig(Context context, byte[] resultData) {
        Configuration result = null;

        try {
            QtResponseProto response = QtResponseProto.parseFrom(resultData);
            if (response == null) {
                return;
            }
            result = Configuration.parseFrom(response.getPayload());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        if (result == null) {
            return;                                 // 返回数据有错
        }
        ScoreApplication.configuration = result;
        SystemSettings.putString("2017041705", ViewBackgroundUtils.toJson(result));
    }

    /**
     * Public and static, so it can be called outside the task flow; it caches the raw
     * configuration as JSON before applying it with the label "update".
     */
    public static void handleAndroidConfig(byte[] resultData) {
        AndroidConfiguration result = null;

        try {
            QtResponseProto response = QtResponseProto.parseFrom(resultData);
            if (response == null) {
                return;
            }
            result = AndroidConfiguration.parseFrom(response.getPayload());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        if (result == null) {
            return;                                 // 返回数据有错
        }
        SystemSettings.putString("2017041704", ViewBackgroundUtils.toJson(result));
        applyConfig("update", result);
    }

    /**
     * A null context is ignored; otherwise only the application context is kept, and the singleton
     * is cleared.
     */
    public static void init(Context ctx) {
        if (ctx == null) {
            return;
        }
        appContext = ctx.getApplicationContext();
        instance = null;
    }

    /**
     * newBuild takes precedence over legacyBuild; with neither set the default key is used.
     */
    public static Task.TaskKey getScoreConfigKey() {
        if (ScoreApplication.newBuild) {
            return Task.TaskKey.微球配置;
        }
        if (ScoreApplication.legacyBuild) {
            return Task.TaskKey.新球探配置;
        }
        return Task.TaskKey.球探配置;
    }

    /**
     * Double-checked creation under the class lock, so concurrent first calls build one instance.
     */
    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * ad_hide is a format string filled with two zero floats; for example "%.0f/%.0f" yields
     * "0/0", and an empty value yields "".
     */
    public static String getAdHideText() {
        String ad_hide = ScoreApplication.getJsonConfig().ad_hide;
        if (TextUtils.isEmpty(ad_hide)) {
            return "";
        }
        return String.format(ad_hide, 0.0f, 0.0f);
    }

    private void notifyAdReady() {
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(new Intent("2017041799"));
    }

    private void notifyConfigReady() {
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(new Intent("2017041797"));
    }

    /**
     * Compares the last pass's success count with the list size: equal completes the task,
     * otherwise the counter resets and every image is preloaded again without completing, leaving
     * the decision to the next run. An empty list completes at once since 0 equals 0.
     */
    private void preloadHomeAds(final Task task) {

        List<AdItemInfo> sourceList = AdItemInfo.loadAds(33);

        if (loadedAdCount == sourceList.size()) {
            task.complete();
            return;
        }

        loadedAdCount = 0;
        for (AdItemInfo item : sourceList) {
            Glide.with(appContext)
                    .load(item.url)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves normal handling to Glide; failures are not
                            // counted.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Successes counted here are checked on the next run of this task.
                            loadedAdCount++;
                            return false;
                        }
                    })
                    .preload();
        }
    }


    /**
     * Registers every startup task; the constructor takes key, action, dependencies, delay, run
     * mode and manager. The agreement and permission tasks have no action and finish only when
     * completeTask is called with their keys.
     */
    public void initTasks() {
        Task agree = new Task(Task.TaskKey.同意声明,
                null,
                null,
                5000L,
                RunMode.Once,
                taskManager);
        taskManager.register(agree);

        // Once agreement is given, enables the DNS cache, dispatches the ball kind for the network
        // mode and loads the device UUID, then completes.
        Task firstRun = new Task(Task.TaskKey.同意声明后,
                (task) -> {
                    com.sina.util.dnscache.DNSCache.enabled = true;
                    IntervalService.Companion.dispatchBallKind(ScoreApplication.netMode);
                    ScoreApplication.loadDeviceUuid();
                    task.complete();
                },
                new Task[]{agree},
                5000L,
                RunMode.UntilSuccess,
                taskManager);
        taskManager.register(firstRun);

        Task permission = new Task(Task.TaskKey.同意授权,
                null,
                null,
                5000L,
                RunMode.Once,
                taskManager);
        taskManager.register(permission);

        // Completes once every push channel has started; otherwise asks PushManager to refresh
        // registrations and waits for a later run.
        Task registerPush = new Task(Task.TaskKey.向第三方注册推送渠道,
                (task) -> {
                    if (PushManager.isAllStarted()) {
                        task.complete();
                    } else {
                        PushManager.refreshRegistrations(appContext);
                    }
                },
                new Task[]{agree},
                4500L,
                RunMode.UntilSuccess,
                taskManager);
        taskManager.register(registerPush);

        // Runs once after agreement; the task completes when its reply arrives in handleResult.
        Task registerDevice = new Task(Task.TaskKey.向接口注册设备,
                this::registerDevice,
                new Task[]{agree},
                4600L,
                RunMode.Once,
                taskManager);
        taskManager.register(registerDevice);

        // Has no dependencies, so the server config is fetched without waiting for agreement.
        Task request0 = new Task(Task.TaskKey.服务器配置,
                this::requestServerConfig,
                null,
                4700L,
                RunMode.UntilSuccess,
                taskManager);
        taskManager.register(request0);

        Task request7 = new Task(Task.TaskKey.域名跳转配置,
                this::requestDomainConfig,
                new Task[]{agree},
                4800L,
                RunMode.UntilSuccess,
                taskManager);
        taskManager.register(request7);

        Task task6 = new Task(Task.TaskKey.设置广告标签,
                (task) -> {
                    // Until PushManager.isAllStarted() is true, this returns without completing, so
                    // the Once task finishes only when the condition holds.
                    if (!PushManager.isAllStarted()) {
                        return;
                    }
                    // Once started, the task completes if all channels are enabled; otherwise tags
                    // are set with the brand tag and completion waits for a later run.
                    if (PushManager.isAllEnabled()) {
                        task.complete();
                    } else {
                        PushManager.setTagsAll(appContext, ScoreApplication.brandTag);
                    }
                },
                new Task[]{registerPush},
                4900L,
                RunMode.Once,
                taskManager);
        taskManager.register(task6);

        // Also has no dependencies; the home-ad preload below waits for it.
        Task request = new Task(Task.TaskKey.广告配置,
                this::requestAdConfig,
                null,
                5000L,
                RunMode.UntilSuccess,
                taskManager);
        taskManager.register(request);

        Task task7 = new Task(Task.TaskKey.首页广告,
                this::preloadHomeAds,
                new Task[]{request},
                5100L,
                RunMode.UntilSuccess,
                taskManager);
        taskManager.register(task7);

        // Waits for device registration so the push settings request can carry the registered
        // device id.
        Task task8 = new Task(Task.TaskKey.初始化推送设置,
                this::requestPushSettings,
                new Task[]{registerDevice},
                5300L,
                RunMode.Once,
                taskManager);
        taskManager.register(task8);

        // The key is fixed when registered, so the build flags must be set before initTasks runs.
        Task task9 = new Task(getScoreConfigKey(),
                this::requestVersionConfig,
                new Task[]{permission},
                5400L,
                RunMode.UntilSuccess,
                taskManager);
        taskManager.register(task9);

        // After the score config completes, repeats every five minutes.
        Task apkUpgrade = new Task(Task.TaskKey.测试版升级,
                this::requestUpgradeConfig,
                new Task[]{task9},
                DateUtils.MINUTE_IN_MILLIS * 5,
                RunMode.Loop,
                taskManager);
        taskManager.register(apkUpgrade);

        Task initChannel = new Task(Task.TaskKey.注册推送频道,
                (task) -> {
                    // Notification channels exist only from Android O, so older versions complete
                    // at once.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        task.complete();
                        return;
                    }
                    String channels = ScoreSettings.getChannels();
                    ChannelUtils.createChannels(appContext, channels);
                    task.complete();

                },
                new Task[]{request0, task9},
                5000L,
                RunMode.UntilSuccess,
                taskManager);

        taskManager.register(initChannel);
    }

    public void startTasks() {
        taskManager.startAll();
    }

    public void stopTasks() {
        taskManager.cancelAll();
    }

    /**
     * Used to complete tasks that have no action, such as agreement and permission.
     */
    public void completeTask(Task.TaskKey desc) {
        taskManager.completeTask(desc.getKey());
    }

    public boolean isTaskDone(Task.TaskKey desc) {
        return taskManager.isDone(desc);
    }

    /**
     * Restarts the task under the current score-config key, which sends the versioned config
     * request again.
     */
    public void runScoreTasks() {
        taskManager.restart(getScoreConfigKey());
    }


}
