/*
 * Stores and reads followed match ids for two groups, Zq and Lq, each kept in two settings keys. A
 * follow change writes the id to both keys of its group, logs them, then posts a FollowEvent.
 * Reads merge both keys into one comma-separated string with duplicates dropped.
 */
package com.braviro.mobile.score.manager.app;

import android.text.TextUtils;

import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.model.event.FollowEvent;
import com.braviro.mobile.score.model.other.ScoreSettings;
import com.braviro.mobile.score.prefs.SystemSettings;

import org.greenrobot.eventbus.EventBus;

import gggd.rpd.topped.stdgge.util.LogUtil;
/**
 * 关注和反关注的通用处理类
 */
public class FollowHelper {

    private static final boolean ENABLED = true;

    /**
     * 是否达到关注上限
     */
    public static boolean isFollowLimitReached(int addCount) {
        // The limit counts as reached once addCount equals it: with a limit of 50, a count of 50
        // returns true.
        return addCount >= ScoreSettings.getFollowLimit();
    }

    public static String getZqFollowIds() {
        return joinKeys(getZqKeys());
    }

    // 关注足球比赛
    public static void setZqFollow(boolean isFollow, String matchID) {
        updateFollow(false, isFollow, matchID);
    }

    /**
     * The event is posted only after both keys are written, so listeners that read ids see the new
     * state.
     */
    private static void updateFollow(boolean isLq, boolean isFollow, String matchId) {
        String[] keyArr = isLq ? getLqKeys() : getZqKeys();
        for (String key : keyArr) {
            if (isFollow) {
                CommonUtils.saveStoredId(matchId, key);
            } else {
                CommonUtils.removeStoredId(matchId, key);
            }
        }
        logFollowIds(isLq);
        EventBus.getDefault().post(new FollowEvent(isLq, isFollow, matchId));
    }

    public static void setLqFollow(boolean isFollow, String id) {
        updateFollow(true, isFollow, id);
    }

    private static String[] getZqKeys() {
        return new String[] {"ShareKey_Follow_Zq", "ShareKey_Follow_Union_Zq"};
    }

    /**
     * 合并各 key 中已存储的 id，去重
     */
    private static String joinKeys(String[] keys) {
        String ids = "";
        for (String key : keys) {
            String old = SystemSettings.getString(key, "");
            // The -1 limit keeps empty parts; the isEmpty check drops them.
            String[] oldArr = old.split(",", -1);
            for (String oldId : oldArr) {
                // Wrapping in commas matches whole ids: with ids "123", ",123," does not contain
                // ",12,", so 12 is still added.
                if (!TextUtils.isEmpty(oldId) && !("," + ids + ",").contains("," + oldId + ",")) { // add to next if not exists
                    if (ids.equals("")) {
                        ids = oldId;
                    } else {
                        ids += ("," + oldId);
                    }
                }
            }
        }
        return ids;
    }

    public static void logFollowIds(boolean isLq) {
        String[] keys = isLq ? getLqKeys() : getZqKeys();
        for (String key : keys) {
            LogUtil.debugWithTag("followID", key+":" + SystemSettings.getString(key, "") + "; ");
        }
    }

    public static String getLqFollowIds() {
        return joinKeys(getLqKeys());
    }


    private static String[] getLqKeys() {
        return new String[] {"ShareKey_Follow_Lq", "ShareKey_Follow_Union_Lq"};
    }
}
