/*
 * Keeps the server's list of push channels in step with the PushToken rows and the device id held
 * through ChatDao. observeChanges watches three Realm queries: a new device id or any change to
 * the token table clears the "o_set_token_dev_id" marker, and every change to that marker calls
 * judgeToRegisterTokens. When the marker does not equal the current device id, registerRunnable is
 * posted; it sends the device id and all usable tokens and, on success, stores a new marker so
 * needToRegisterTokens then returns false. All state is static, and isSetting and delaySetToken
 * keep overlapping requests apart.
 */
package com.braviro.mobile.score.app.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.win007.com.webchat.ChatDao;
import android.win007.com.webchat.model.Config;
import android.win007.com.webchat.model.PushToken;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.interfaces.RequestCallback;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;

import gggd.rpd.topped.stdgge.util.LogUtil;
import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;

/**
 * 推送渠道注册到服务器
 */

public class PushTokenRegister {

    /**
     * Held in fields so that clearListeners can remove the listeners observeChanges attached to
     * them.
     */
    private static RealmResults<Config> devIdResults;
    private static RealmResults<PushToken> pushTokenResults;
    private static RealmResults<Config> setTokenResults;

    /**
     * Counts consecutive failed posts; each retry is delayed by this count times 10 s, and no
     * retry is scheduled once it reaches MAX_RETRY_COUNT.
     */
    private static int registerRetryCount;
    private static final int MAX_RETRY_COUNT = 10;

    /**
     * Set true when the marker listener gets a null change set, and false after a successful post
     * or when there are no tokens.
     */
    private static boolean needRegister;
    /**
     * Records that a registration was asked for while a request was still in flight.
     */
    private static boolean delaySetToken;

    public static final String TAG = "gpe";
    /**
     * The no-argument Handler is bound to the looper of the thread that initializes this class, so
     * registerRunnable and its retries run there.
     */
    private static final Handler handler = new Handler();
    private static boolean isSetting; // 是否正在注册中

    private static final Runnable registerRunnable = new Runnable() {

        @Override
        public void run() {
            LogUtil.debugWithTag(TAG, "------------setTokening = " + isSetting + "---delaySetToken = " + delaySetToken);
            // While a request is in flight only the flag is set; the success path then turns it
            // into a "-1" marker so that a new round follows.
            if (isSetting) {
                delaySetToken = true;
                return;
            }

            String devId = ChatDao.getDefault().getSetting("o_dev_register_id");
            // Nothing is sent without a device id; once one is stored, the device-id listener
            // clears the marker, which triggers a new check.
            if (TextUtils.isEmpty(devId)) {
                LogUtil.debugWithTag(TAG, "----------registerTokens's devId is empty");
                return;
            }

            RealmResults<PushToken> pushTokens = ChatDao.getDefault().getRealm().where(PushToken.class)
                    .findAll();
            int len = pushTokens.size();
            // Returns without setting isSetting, so later triggers are not blocked.
            if (!pushTokens.isValid() || len <= 0) {
                needRegister = false;
                LogUtil.debugWithTag(TAG, "------------registerTokens's tokens is empty");
                return;
            }

            // isSetting stays true until the callback resets it, so judgeToRegisterTokens and this
            // runnable only set delaySetToken in the meantime.
            delaySetToken = false;
            isSetting = true;

            JsonArray jsonArray = new JsonArray();
            for (int i = 0; i < len; i++) {
                PushToken token = pushTokens.get(i);
                // Tokens that are null, fail isValid or have an empty name are skipped.
                // ChannelList may therefore be empty even when len > 0.
                if (token == null || !token.isValid() || TextUtils.isEmpty(token.getName())) continue;
                JsonObject kindObj = new JsonObject();
                kindObj.addProperty("Kind", token.getType());
                kindObj.addProperty("ChannelID", token.getName());
                jsonArray.add(kindObj);
            }

            // The body has the form {"DID": devId, "ChannelList": [{"Kind": type, "ChannelID":
            // name}, ...]}.
            final JsonObject postObj = new JsonObject();
            postObj.addProperty("DID", devId);
            postObj.add("ChannelList", jsonArray);

            LogUtil.debugWithTag(TAG, "-------------set tokens");
            String url = ApiUrls.getPushChannelUrl();
            RequestCallback listener = new RequestCallback() {
                @Override
                public void share(String statusCode, String alertMsg, String resultData, int requestType,
                        String requestTag, String extendData) {
                    // The flag is cleared and any pending run is removed before the outcome is
                    // handled, so at most one retry is queued at a time.
                    isSetting = false;
                    handler.removeCallbacks(registerRunnable);
                    if (ErrorCodes.isSuccessCode(statusCode)) {
                        LogUtil.debugWithTag(TAG, "-----------------set tokens success----devId = " + extendData
                                + "---json = " + requestTag);
                        needRegister = false;
                        registerRetryCount = 0;

                        // Example: with device id "abc", storing "-1" changes the marker, its
                        // listener calls judgeToRegisterTokens, and since "-1" differs from "abc"
                        // the tokens are sent again with the current rows.
                        if (delaySetToken) {
                            delaySetToken = false;
                            ChatDao.getDefault().putSetting("o_set_token_dev_id", "-1", true);
                        } else {
                            // needToRegisterTokens counts registration as done only while this
                            // stored value equals o_dev_register_id.
                            ChatDao.getDefault().putSetting("o_set_token_dev_id", extendData, true);
                        }
                    } else {
                        LogUtil.errorWithTag(TAG, "-----------------set tokens failed---error:" + alertMsg);

                        registerRetryCount++;
                        if (registerRetryCount < MAX_RETRY_COUNT) {
                            // The first failure waits 10000 ms and the ninth waits 90000 ms; at
                            // the tenth the count is 10 and nothing more is posted.
                            handler.postDelayed(registerRunnable, registerRetryCount * 10000);
                        }
                    }
                }
            };
            new NetRequest(Roles.ContentType.txt, listener, 0, postObj.toString(), devId, url)
                    .setJsonBody(postObj.toString())
                    .post();
        }
    };

    /**
     * 判断是否要注册tokens
     */
    public static boolean needToRegisterTokens() {
        String devId = ChatDao.getDefault().getSetting("o_dev_register_id");
        String setTokenDevId = ChatDao.getDefault().getSetting("o_set_token_dev_id");
        // Returns false only when both values are non-empty and equal; an empty marker, as written
        // by the listeners, always gives true.
        if (!TextUtils.isEmpty(devId) && !TextUtils.isEmpty(setTokenDevId) && devId.equals(setTokenDevId)) {
            LogUtil.debugWithTag(TAG, "------------needToRegisterTokens is false");
            return false;
        }

        LogUtil.debugWithTag(TAG, "------------needToRegisterTokens is true");
        return true;
    }

    /**
     * 监听需要注册tokens的事件
     */
    public static void observeChanges() {
        // Listeners left on earlier results are removed first, so repeated calls do not stack them
        // where those results are still valid.
        clearListeners();

        devIdResults = ChatDao.getDefault().getRealm().where(Config.class)
                .equalTo("key", "o_dev_register_id").findAllAsync();
        devIdResults.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<Config>>() {
            @Override
            public void onChange(RealmResults<Config> element, OrderedCollectionChangeSet changeSet) {
                if (changeSet == null) {
                    return;
                }

                if (element.isValid() && element.size() > 0) {
                    Config config = element.get(0);
                    if (config != null && !TextUtils.isEmpty(config.value)) {
                        // Writing "" changes the marker row, and the marker listener then
                        // re-checks; since "" never passes needToRegisterTokens as done, a
                        // registration is scheduled.
                        ChatDao.getDefault().putSetting("o_set_token_dev_id", "", true);
                    }
                }
            }
        });

        pushTokenResults = ChatDao.getDefault().getRealm().where(PushToken.class).findAllAsync();
        pushTokenResults.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<PushToken>>() {
            @Override
            public void onChange(RealmResults<PushToken> element, OrderedCollectionChangeSet changeSet) {
                if (changeSet == null) {
                    return;
                }

                if (element.isValid() && element.size() > 0) {
                    LogUtil.debugWithTag(TAG, "------------------pushToken update");
                    // Any reported change in a non-empty token table forces registration the same
                    // way, by clearing the marker.
                    ChatDao.getDefault().putSetting("o_set_token_dev_id", "", true);
                }
            }
        });

        setTokenResults = ChatDao.getDefault().getRealm().where(Config.class)
                .equalTo("key", "o_set_token_dev_id").findAllAsync();
        setTokenResults.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<Config>>() {
            @Override
            public void onChange(RealmResults<Config> element, OrderedCollectionChangeSet changeSet) {
                if (changeSet == null) {
                    needRegister = true;
                }
                // Runs on every delivery, whether or not there is a change set.
                judgeToRegisterTokens();
            }
        });

    }

    /**
     * Reads a string from the application's meta-data; returns null for a null context or key, an
     * unknown package, a missing bundle or a key without a String value.
     */
    public static String getMetaData(final Context context, final String metaKey) {
        if (context != null && metaKey != null) {
            try {
                ApplicationInfo ai = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = ai != null ? ai.metaData : null;

                return bundle != null ? bundle.getString(metaKey) : null;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }

        return null;
    }

    public static void clearListeners() {
        // A field is nulled only when its results pass isValid; otherwise the reference is kept.
        if (setTokenResults != null && setTokenResults.isValid()) {
            setTokenResults.removeAllChangeListeners();
            setTokenResults = null;
        }

        if (devIdResults != null && devIdResults.isValid()) {
            devIdResults.removeAllChangeListeners();
            devIdResults = null;
        }

        if (pushTokenResults != null && pushTokenResults.isValid()) {
            pushTokenResults.removeAllChangeListeners();
            pushTokenResults = null;
        }
    }

    /**
     * A new trigger removes any pending run and resets the retry count before posting, so the
     * backoff starts over from 10 s.
     */
    public static void judgeToRegisterTokens() {
        LogUtil.debugWithTag(TAG, "------------------------judgeToRegisterTokens: ");
        if (isSetting) {
            delaySetToken = true;
            return;
        }

        if (PushTokenRegister.needToRegisterTokens()) {
            handler.removeCallbacks(registerRunnable);
            registerRetryCount = 0;
            handler.post(registerRunnable);
        }
    }

}
