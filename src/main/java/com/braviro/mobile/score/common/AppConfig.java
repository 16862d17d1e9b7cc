/*
 * Static accessors over SystemSettings keys and app-wide state, with no instances. Most methods
 * read one key with a fixed or build-dependent default, a few write keys, and many later methods
 * only forward to earlier ones, so several names share one key. URL and version values come from
 * ScoreApplication.functionVersionConfig through getReplaceLink and getLinkOrDefault, with a
 * fallback the caller supplies. The only state held in the class is the server clock offset, which
 * syncServerTime sets at most once. updateVersionCode acts only after resetVersionCode has stored
 * -1.
 */
package com.braviro.mobile.score.common;

import android.content.Context;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.ads.config.ReplaceLinksKt;
import com.braviro.mobile.score.common2.OddsCompany;
import com.braviro.mobile.score.model.base.BallKind;
import com.braviro.mobile.score.model.base.Region;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.model.main.MainTabKt;
import com.braviro.mobile.score.model.other.SoundEvent;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.protobuf.config.FunctionVersionConfig;

import gggd.rpd.topped.stdgge.util.DateUtil;
import gggd.rpd.topped.stdgge.util.LogUtil;
import gggd.rpd.topped.stdgge.util.NumberUtil;

import java.util.Date;

public class AppConfig {

    /**
     * Key names under which SystemSettings holds the version name, version code, main tab tag and
     * client id; renaming one means the getters no longer read values stored under the old name.
     */
    private static final String versionNameKey = "2018082301";
    private static final String versionCodeKey = "2019070901";
    private static final String mainTabKey = "2019041601";
    private static final String clientIdKey = "2019070902";

    /**
     * Offset of server time from device time in whole seconds, positive when the server is ahead;
     * it stays 0 until syncServerTime succeeds, and from then on the flag blocks any further
     * update.
     */
    private static long serverDiffSeconds = 0;
    private static boolean serverTimeSynced = false;

    public static boolean isHpSoundEnabled() {
        return SystemSettings.getBoolean("ShareKey_ClientSet_More_Sound_HP", Boolean.FALSE);
    }

    public static void saveClientId() {
        // Stores ScoreApplication.deviceId as the client id; until this runs, getClientId falls
        // back to "".
        SystemSettings.putString(clientIdKey, ScoreApplication.deviceId);
    }

    public static boolean isLqShowRankEnabled() {
        return SystemSettings.getBoolean("ShareKey_ClientSet_More_ShowRank_Lq", Boolean.FALSE);
    }

    public static String getApiHost() {
        return ApiUrls.getBoxUrl();
    }

    public static boolean isLqNotifyEnabled(Context context) {
        return SystemSettings.getBoolean("ShareKey_ClientSet_More_Notify_Lq", Boolean.TRUE);
    }

    public static boolean isFeature2017032904Enabled(Context context) {
        return SystemSettings.getBoolean("2017032904", Boolean.FALSE);
    }

    public static boolean isFeature2017032905Enabled(Context context) {
        return SystemSettings.getBoolean("2017032905", Boolean.FALSE);
    }

    public static boolean isShowRqEnabled() {
        return SystemSettings.getBoolean("ShareKey_ClientSet_More_ShowRq", Boolean.FALSE);
    }

    public static long getServerDiffSeconds() {
        return serverDiffSeconds;
    }

    public static boolean isShowYellowCardEnabled() {
        return SystemSettings.getBoolean("ShareKey_ClientSet_More_ShowYellow", Boolean.TRUE);
    }

    public static MainTab getMainTab() {
        // Round trip with saveMainTab: MainTabKt.fromTag turns the stored tag back into a MainTab,
        // and gets "" when none was saved.
        return MainTabKt.fromTag(SystemSettings.getString(mainTabKey, ""));
    }

    public static boolean isOnlyFollowEnabled() {
        return SystemSettings.getBoolean("ShareKey_ClientSet_More_OnlyFollow", Boolean.FALSE);
    }

    public static boolean isFeature2020111201Enabled() {
        // Unlike the other feature keys, this default is the negation of
        // CommonUtils.isGooglePlayAvailable, while 2020021901 and 2020021903 default to its plain
        // value.
        return SystemSettings.getBoolean("2020111201", !CommonUtils.isGooglePlayAvailable());
    }

    public static int getGoalSoundRes(Context context, SoundEvent ev) {
        // Returns 0, meaning no sound resource, when none of the three event kinds is enabled.
        if (!ev.isJqEnabled() && !ev.isHpEnabled() && !ev.isStatusEnabled()) {
            return 0;
        }

        // Hp takes priority over status, and both take priority over the per-side choice below; zq
        // is true only for ball type 1 and picks both the key and the fallback sound.
        boolean zq = ev.getBallType() == 1;
        if (ev.isHpEnabled()) {
            return R.raw.sound_red;
        } else if (ev.isStatusEnabled()) {
            return R.raw.sound_status;
        }
        String key = ev.isHomeEnabled() ? zq ? "Key_More_Sound_Home" : "Key_More_Sound_Home_Lq" :
                zq ? "Key_More_Sound_Guest" : "Key_More_Sound_Guest_Lq";
        // A stored choice of 1 or 2 maps to sound_1 or sound_2, and any other value, including the
        // default 0, falls through to the ball-type default. Example: ball type 2, home side,
        // stored 0 gives goals_sound_lq.
        int type = SystemSettings.getInt(key, 0);
        if (type == 1) {
            return R.raw.sound_1;
        } else if (type == 2) {
            return R.raw.sound_2;
        }

        return zq ? R.raw.goals_sound : R.raw.goals_sound_lq;
    }

    public static String getSoundName(Context context, boolean zq, boolean home) {
        // Uses the same four keys as getGoalSoundRes, so the name shown for a side matches the
        // sound it plays; values other than 1 and 2 show setting_sound_0.
        String key = home ? zq ? "Key_More_Sound_Home" : "Key_More_Sound_Home_Lq" :
                zq ? "Key_More_Sound_Guest" : "Key_More_Sound_Guest_Lq";
        int type = SystemSettings.getInt(key, 0);
        if (type == 1) {
            return ResUtils.getString(R.string.setting_sound_1);
        } else if (type == 2) {
            return ResUtils.getString(R.string.setting_sound_2);
        }
        return ResUtils.getString(R.string.setting_sound_0);
    }

    public static boolean isShowCornerEnabled() {
        // Defaults to on unless ScoreApplication.newBuild is set; feature 2019071802 below uses
        // the opposite default.
        return SystemSettings.getBoolean("ShareKey_ClientSet_More_ShowCorner", !ScoreApplication.newBuild);
    }

    public static String getPrivacyLink() {
        // The "/privacy/url" replace link, when present, overrides ApiUrls.getPrivacyUrl;
        // getPrivacyUrl and getPrivacyPolicyUrl both forward here.
        return getLinkOrDefault("/privacy/url", ApiUrls.getPrivacyUrl());
    }

    /** The page size of the match detail pages' pull-to-refresh lists (getDefaultSize). */
    public static int getPullMode() {
        return getDefaultSize();
    }

    /** The page size handed to PullToRefreshListView.setAdapter (getDefaultSize). */
    public static int getRefreshMode() {
        return getDefaultSize();
    }

    public static int getDefaultOddsType() {
        // Reads the first of the two keys that saveClientType writes, defaulting to the
        // BallKindFootball value.
        return SystemSettings.getInt("2019112801", BallKind.BallKindFootball.INSTANCE.getValue());
    }

    public static boolean isLqGoalSoundEnabled() {
        return SystemSettings.getBoolean("ShareKey_ClientSet_More_Sound_JQ_Lq", Boolean.TRUE);
    }

    public static boolean isClientTypeEnabled(int type) {
        // True only when LanguageHelper's language for the given page equals 1.
        return LanguageHelper.instance.getLanguageForPage(type) == 1;
    }

    public static int getVersionByKey(String key, int defaultValue) {
        // The replace link's URL string is parsed as the number, and the default is turned into
        // text so the no-link case parses back to it; for example, no "/confirm/version" link
        // gives "0" and so 0.
        String link = getLinkOrDefault(key, String.valueOf(defaultValue));
        return NumberUtil.parseIntSafe(link);
    }

    public static boolean isPopWinJqEnabled() {
        return SystemSettings.getBoolean("ShareKey_ClientSet_More_PopWin_JQ", Boolean.TRUE);
    }

    public static int getLanguage() {
        return SystemSettings.getInt("Key_More_Lang", 0);
    }

    public static boolean isFeature2020021904Enabled() {
        return SystemSettings.getBoolean("2020021904", Boolean.TRUE);
    }

    public static boolean isFollowTopEnabled() {
        return SystemSettings.getBoolean("Key_More_FollowTop", Boolean.TRUE);
    }

    public static String getClientId() {
        return SystemSettings.getString(clientIdKey, "");
    }

    public static boolean isShowRankEnabled() {
        return SystemSettings.getBoolean("ShareKey_ClientSet_More_ShowRank", Boolean.FALSE);
    }

    public static boolean isHpPopWinEnabled() {
        return SystemSettings.getBoolean("ShareKey_ClientSet_More_PopWin_HP", Boolean.FALSE);
    }

    public static boolean isFeature2020021901Enabled() {
        return SystemSettings.getBoolean("2020021901", CommonUtils.isGooglePlayAvailable());
    }

    public static boolean isLockEnabled() {
        return SystemSettings.getBoolean("ShareKey_ClientSet_More_Lock", Boolean.FALSE);
    }

    public static boolean isFeature2019071802Enabled() {
        return SystemSettings.getBoolean("2019071802", ScoreApplication.newBuild);
    }

    public static boolean isFeature2017032902Enabled(Context context) {
        return SystemSettings.getBoolean("2017032902", Boolean.TRUE);
    }

    public static FunctionVersionConfig.ReplaceLinks getReplaceLink(String key) {
        // Looks the key up in ScoreApplication.functionVersionConfig, so the result follows
        // whatever config ScoreApplication holds at call time.
        return ReplaceLinksKt.findLink(ScoreApplication.functionVersionConfig, key);
    }

    public static boolean isFeature2020021905Enabled() {
        return SystemSettings.getBoolean("2020021905", Boolean.TRUE);
    }

    public static void saveMainTab(MainTab mainTab) {
        SystemSettings.putString(mainTabKey, mainTab.getTag());
    }


    public static int getTabStyle() {
        // Defaults to the id of an OddsCompany instance; getCompanyType and getOddsCompanyId both
        // forward here.
        return SystemSettings.getInt("2020021900", OddsCompany.CrownCompany.INSTANCE.getCompanyId());
    }

    public static boolean isNotifyEnabled(Context context) {
        return SystemSettings.getBoolean("ShareKey_ClientSet_More_Notify", Boolean.TRUE);
    }

    public static boolean isHpVibrateEnabled() {
        return SystemSettings.getBoolean("ShareKey_ClientSet_More_Vibrate_HP", Boolean.FALSE);
    }

    public static void resetVersionCode() {
        // The -1 marker is what lets updateVersionCode replace the stored version code with the
        // server's confirm version.
        SystemSettings.putInt(versionCodeKey, -1);
    }

    public static void saveVersionName(String versionName) {
        SystemSettings.putString(versionNameKey, versionName);
    }

    public static void updateVersionCode() {
        int versionCode = getVersionCode();
        int confirmVersion = getConfirmVersion();
        // Replaces only the -1 marker, and only with a positive confirm version. Example: after
        // resetVersionCode, confirm version 3 stores 3; confirm version 0 leaves -1 for a later
        // call; a fresh install reads the default 0 and is left alone.
        if (versionCode == -1 && confirmVersion > 0) {
            SystemSettings.putInt(versionCodeKey, confirmVersion);
        }
    }

    public static void saveClientType(int type) {
        // Both keys get the same value; getDefaultOddsType reads back only the first.
        SystemSettings.putInt("2019112801", type);
        SystemSettings.putInt("2019112802", type);
    }

    public static boolean isJqVibrateLqEnabled() {
        return SystemSettings.getBoolean("ShareKey_ClientSet_More_Vibrate_JQ_Lq", Boolean.FALSE);
    }

    public static boolean isMatchTypeMatched() {
        // Tracing the nested condition, both branches require langType to equal the RegionHk
        // value, so the result is true only for that language with netMode equal to either the
        // BallKindFootball or the BasketballKind value.
        return ScoreApplication.netMode == BallKind.BallKindFootball.INSTANCE.getValue() ? Region.RegionHk.INSTANCE.getValue() == ScoreApplication.langType :
                (ScoreApplication.netMode == BallKind.BasketballKind.INSTANCE.getValue() && Region.RegionHk.INSTANCE.getValue() == ScoreApplication.langType);
    }

    public static String getUserAgreementUrl() {
        return getLinkOrDefault("/user_serve/url", ApiUrls.getServiceHtmlUrl());
    }

    public static boolean isFeature2017032903Enabled(Context context) {
        return SystemSettings.getBoolean("2017032903", Boolean.TRUE);
    }

    public static void syncServerTime(Date serverDate) {
        // Once a sync has succeeded, or when the date is null, the call does nothing.
        if (serverTimeSynced || serverDate == null) {
            return;
        }

        Date now = new Date();
        // Integer division truncates toward zero: a server 1500 ms behind gives -1 s, and one 30 s
        // ahead gives 30.
        long diffSeconds = (serverDate.getTime() - now.getTime()) / 1000;
        // a difference of a day or more is ignored
        if (Math.abs(diffSeconds) >= 24 * 3600) {
            // An ignored difference leaves the flag unset, so a later call can still sync.
            return;
        }
        serverDiffSeconds = diffSeconds;
        serverTimeSynced = true;
        LogUtil.debugPlain("server: " + serverDate + ", now: " + now + ", serverDiffTime:" + serverDiffSeconds);
    }

    @Deprecated
    public static void syncServerTimeFromString(String serverTimeStr) {
        // Strings that DateUtil.isCompactDateTime rejects are dropped; accepted ones are parsed in
        // DateUtil.DEFAULT_ZONE and then follow syncServerTime's once-only and one-day rules.
        if (!DateUtil.isCompactDateTime(serverTimeStr)) {
            return;
        }

        syncServerTime(DateUtil.parseDateInZone(serverTimeStr, DateUtil.DEFAULT_ZONE));
    }

    public static boolean isVibrateJqEnabled() {
        return SystemSettings.getBoolean("ShareKey_ClientSet_More_Vibrate_JQ", Boolean.FALSE);
    }

    public static String getLinkOrDefault(String key, String defaultLink) {
        // A null from getReplaceLink selects the caller's default; otherwise the link's URL string
        // is returned.
        FunctionVersionConfig.ReplaceLinks link = getReplaceLink(key);
        if (link != null) {
            return link.getUrlString();
        } else {
            return defaultLink;
        }
    }

    public static int getLangCode() {
        // Same key and default as getLanguage, so both return the same value.
        return SystemSettings.getInt("Key_More_Lang", 0);
    }

    public static int getNetType(Context context) {
        // ScoreApplication.shareMode wins unless it is -1, in which case the stored
        // "Key_More_Net_Int" value, default 0, is used.
        int netType = ScoreApplication.shareMode;
        if (netType == -1) {
            //来自磁盘的配置信息
            netType = SystemSettings.getInt("Key_More_Net_Int", 0);
        }
        // The value 2 is reported as 0, so callers see 0 for both; for example, shareMode -1 with
        // stored 2 gives 0, and shareMode 1 gives 1.
        return netType == 2 ? 0 : netType;
    }

    public static int getOldHandVersion() {
        // Same number-from-link lookup as getConfirmVersion, under "/isOldHand/version" with
        // default 0.
        return getVersionByKey("/isOldHand/version", 0);
    }

    public static boolean isSoundJqEnabled() {
        return SystemSettings.getBoolean("ShareKey_ClientSet_More_Sound_JQ", Boolean.TRUE);
    }

    public static int getConfirmVersion() {
        return getVersionByKey("/confirm/version", 0);
    }

    public static boolean isFeature2019121901Enabled() {
        return SystemSettings.getBoolean("2019121901", Boolean.FALSE);
    }

    public static boolean isFeature2017032901Enabled(Context context) {
        return SystemSettings.getBoolean("2017032901", Boolean.TRUE);
    }

    public static String getVersionName() {
        // Returns what saveVersionName stored, or "" before then.
        return SystemSettings.getString(versionNameKey, "");
    }

    public static boolean isFeature2020021902Enabled() {
        return SystemSettings.getBoolean("2020021902", Boolean.FALSE);
    }

    public static boolean isFeature2020021903Enabled() {
        return SystemSettings.getBoolean("2020021903", CommonUtils.isGooglePlayAvailable());
    }

    public static int getVersionCode() {
        // The default 0 means no version code is stored yet; resetVersionCode stores -1, which
        // updateVersionCode may later replace with the confirm version.
        return SystemSettings.getInt(versionCodeKey, 0);
    }

    /**
     * This getter and many below only forward to another accessor, so each alias shares its
     * target's key and default, and changing a target changes every alias of it.
     */
    public static boolean getFeature2017032901Enabled(Context context) {
        return isFeature2017032901Enabled(context);
    }

    public static boolean getFeature2017032902Enabled(Context context) {
        return isFeature2017032902Enabled(context);
    }

    public static boolean getFeature2017032903Enabled(Context context) {
        return isFeature2017032903Enabled(context);
    }

    /** The pre-match push switch that the settings page stores under "2017032904". */
    public static boolean isMatchBeforeEnabled(Context context) {
        return isFeature2017032904Enabled(context);
    }

    /** The corner push switch that the settings page stores under "2017032905". */
    public static boolean isCornerEnabled(Context context) {
        return isFeature2017032905Enabled(context);
    }

    /** The list's corner column follows the show-corner switch. */
    public static boolean isCornerEnabled() {
        return isShowCornerEnabled();
    }

    public static boolean getShowRank() {
        return isShowRankEnabled();
    }

    public static boolean getShowYellowCard() {
        return isShowYellowCardEnabled();
    }

    public static boolean isJqPopWinEnabled() {
        return isPopWinJqEnabled();
    }

    public static boolean isLqVibrateJqEnabled() {
        return isJqVibrateLqEnabled();
    }

    public static boolean isGoalSoundEnabled() {
        return isSoundJqEnabled();
    }

    /** Only followed matches get live updates. */
    public static boolean isLiveUpdateEnabled() {
        return isOnlyFollowEnabled();
    }

    /** Legacy basketball lists show the handicap line with the show-handicap switch. */
    public static boolean isLqShowOddsEnabled() {
        return isShowRqEnabled();
    }

    /** The promotion (推广) switch of the settings page. */
    public static boolean isPromotionEnabled() {
        return isFeature2020111201Enabled();
    }

    /** The night skin switch, stored under "2019121901" by the settings pages. */
    public static boolean isSkinNight() {
        return isFeature2019121901Enabled();
    }

    public static boolean isDarkTheme() {
        return isSkinNight();
    }

    /** The odds company chosen in the settings, stored under "2020021900". */
    public static int getCompanyType() {
        return getTabStyle();
    }

    public static int getOddsCompanyId() {
        return getCompanyType();
    }

    public static long getServerTimeOffset() {
        // The offset is in seconds, not milliseconds, and is 0 before a successful sync.
        return getServerDiffSeconds();
    }

    public static String getPrivacyUrl() {
        return getPrivacyLink();
    }

    public static String getPrivacyPolicyUrl() {
        return getPrivacyLink();
    }

    public static int getCurrentVersionCode() {
        return getVersionCode();
    }

    /**
     * The consent version the user last confirmed: 0 on a fresh install, -1 from agreeing until
     * updateVersionCode stores the server's confirm version.
     */
    public static int getStartCount() {
        return getVersionCode();
    }

    /** The server's confirm version: a stored version below it asks for consent again. */
    public static int getMaxStartCount() {
        return getConfirmVersion();
    }

    public static int getNetWayType(Context context) {
        return getNetType(context);
    }

    public static int getNetWay(Context context) {
        return getNetType(context);
    }

    /** The site the app belongs to; -1 (as ScoreApplication starts) until one is stored. */
    public static int getSiteId(Context context) {
        return SystemSettings.getInt("Key_Site_Id", -1);
    }

    /** The push switches as the settings page stores them ("2017032903/4/5"). */
    public static boolean isNotifyRedEnabled(Context context) {
        return isFeature2017032903Enabled(context);
    }

    public static boolean isNotifyBeforeMatchEnabled(Context context) {
        return isFeature2017032904Enabled(context);
    }

    public static boolean isNotifyCornerEnabled(Context context) {
        return isFeature2017032905Enabled(context);
    }

    public static int getLang() {
        return getLangCode();
    }

    /** Rows the pull-to-refresh lists ask for per page. */
    public static int getDefaultSize() {
        // Fixed at 20 rows; getPullMode, getRefreshMode and getPullConfig all return it, so
        // changing this one value changes all three.
        return 20;
    }

    /** The page size of the pull-to-refresh lists (the cup page's name for getDefaultSize). */
    public static int getPullConfig() {
        return getDefaultSize();
    }
}
