/*
 * Computes screen-derived pixel sizes and a device-info JSON string. The three size methods share
 * one in-memory cache. Each looks up a string under its key and parses it when isValidResult
 * accepts it. Otherwise it computes the size and stores it for 18000 seconds, which is five hours.
 * The density getters read the display metrics directly, without caching.
 */
package com.braviro.mobile.score.common2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.google.gson.JsonObject;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.cache.MemoryCache;
import com.braviro.mobile.score.model.other.DeviceInfo;
import com.zenrodor.client.core.PushManager;

import gggd.rpd.topped.stdgge.util.NumberUtil;
import gggd.rpd.topped.stdgge.util.ScreenUtils;
import java.util.concurrent.TimeUnit;

public class ViewMetrics {
    /**
     * Holds sizes as strings keyed per method. A cached size is returned even if the screen size
     * changes later, until its five-hour entry expires.
     */
    static final MemoryCache<String, String> cache = new MemoryCache<>();

    public static int getContentWidth(Activity activity, int reduceValue) {
        // The reduce value is part of the key, so each margin gets its own entry: reduce 16 and
        // reduce 24 do not overwrite each other.
        String key = "GetContentWidth_" + reduceValue;
        String contentWidth = cache.get(key);
        if (CommonUtils.isValidResult(contentWidth)) {
            return CommonUtils.parseIntOrZero(contentWidth);
        }
        // Display width minus the margin after dpToPx. If the display is 1080 px wide and dpToPx
        // returns 48, the result is 1032.
        int result = activity.getWindowManager().getDefaultDisplay().getWidth() - NumberUtil.dpToPx(activity, reduceValue);
        cache.put(key, String.valueOf(result), 18000L, TimeUnit.SECONDS);
        return result;
    }

    public static int getHotTopicImageWidth(Activity activity) {
        String imageWidth = cache.get("GetHotTopicImageWidth");
        if (CommonUtils.isValidResult(imageWidth)) {
            return CommonUtils.parseIntOrZero(imageWidth);
        }
        // Four images per row after 36 dp of spacing. With a 1080 px screen and 108 px of spacing,
        // (1080 − 108) / 4 = 243, and integer division drops any remainder.
        int result = (ScreenUtils.getScreenWidth() - NumberUtil.dpToPx(activity, 36.0F)) / 4;
        cache.put("GetHotTopicImageWidth", String.valueOf(result), 18000L, TimeUnit.SECONDS);
        return result;
    }

    public static int getDensityDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getDropdownHeight(Context context) {
        String dropdownHeight = cache.get("GetDropdownHeight");
        if (CommonUtils.isValidResult(dropdownHeight)) {
            return CommonUtils.parseIntOrZero(dropdownHeight);
        }
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        manager.getDefaultDisplay().getSize(point);
        // Half the display height, rounded down: 1921 px gives 960.
        int result = point.y / 2;
        cache.put("GetDropdownHeight", String.valueOf(result), 18000L, TimeUnit.SECONDS);
        return result;
    }

    public static String buildDeviceInfoJson() {
        DeviceInfo deviceInfo = new DeviceInfo();
        // The push platform code is set on DeviceInfo before the fields are copied, so
        // recommendType carries it into the JSON.
        deviceInfo.setRecommendType(PushManager.getPlatform().getCode());

        // Property names are fixed strings, and the returned text is a single JSON object with
        // eight properties.
        JsonObject prop = new JsonObject();
        prop.addProperty("systemName", deviceInfo.getSystemName());
        prop.addProperty("brand", deviceInfo.getBrand());
        prop.addProperty("model", deviceInfo.getModel());
        prop.addProperty("manufacturer", deviceInfo.getManufacturer());
        prop.addProperty("sdk", deviceInfo.getSdkVersion());
        prop.addProperty("version", deviceInfo.getSysVersion());
        prop.addProperty("uiVersion", deviceInfo.getUiVersion());
        prop.addProperty("recommendType", deviceInfo.getRecommendType());
        return prop.toString();
    }
}
