/*
 * Keeps a static registry of push channels keyed by name and sends each bulk operation to the
 * channels of the current platform, or to all of them in broadcast mode. A channel belongs to the
 * platform when its name equals the Platform constant's name, such as "huawei". addChannel fills
 * the handler, started and enabled maps under one key. setPlatform, setPlatformDetector or
 * setBroadcast then pick the platform, and startAll, setAliasAll, setTagsAll, refreshRegistrations
 * and unregisterCurrent reach the matching channels.
 */
package com.zenrodor.client.core;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class PushManager {
    /**
     * Each channel receives this value once, inside addChannel, so set it with setPushCallback
     * before adding channels; channels added earlier keep the old value.
     */
    private static PushCallback callback;

    /**
     * A second addChannel with the same name replaces the earlier channel, and HashMap iteration
     * makes the order in which channels are reached unspecified.
     */
    private static Map<String, PushChannel> handlers = new HashMap();
    private static Map<String, Boolean> started = new HashMap();
    private static Map<String, Boolean> enabled = new HashMap();
    /**
     * Until a platform is chosen, no channel matches unless one is named "unknow", so outside
     * broadcast mode the bulk methods reach nothing.
     */
    private static Platform platform = Platform.unknow;
    private static boolean broadcast = false;

    private PushManager() {
    }

    /**
     * 启动渠道
     *
     * @param context
     */
    public static void startAll(Context context) {
        for (String key : handlers.keySet()) {
            if (broadcast || key.equals(platform.toString())) {
                PushChannel handler = handlers.get(key);
                handler.start2(context);
            }
        }
    }


    /**
     * 设置别名
     *
     * @param context
     */
    public static void setAliasAll(Context context, String userId) {
        for (String key : handlers.keySet()) {
            if (broadcast || key.equals(platform.toString())) {
                PushChannel handler = handlers.get(key);
                handler.setAlias(context, userId);
            }
        }
    }


    /**
     * 手动设置当前平台
     */
    public static void setPlatform(Platform p) {
        PushManager.broadcast = false;
        PushManager.platform = p;
    }

    /**
     * @return 是否全部已启动
     */
    public static boolean isAllStarted() {
        if (started == null || PushManager.platform == null) {
            return false;
        }
        // Only flags of matching names count, and with no match the result is true; for example,
        // with platform huawei and only "xiaomi" holding false, this still returns true.
        for (String key : started.keySet()) {
            if ((broadcast || key.equals(platform.toString()))) {
                if (!started.get(key)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 为未启用的渠道设置标签
     *
     * @param context
     */
    public static void setTagsAll(Context context, String tag) {
        for (String key : handlers.keySet()) {
            PushChannel handler = handlers.get(key);
            if (broadcast || key.equals(platform.toString())) {
                // The negation means a matching channel added with isDisabledByDefault() true, and
                // so enabled=false, receives the tag, while an enabled one is skipped.
                if (!enabled.get(key)) {
                    handler.setTags(context, tag);
                }
            }
        }
    }

    public static Map<String, PushChannel> getHandlers() {
        return handlers;
    }

    public static Platform getPlatform() {
        return platform;
    }

    public static void setEnabled(Platform p, boolean isEnabled) {
        enabled.put(p.toString(), isEnabled);
    }


    /**
     * @return 是否全部启用
     */
    public static boolean isAllEnabled() {
        if (enabled == null || PushManager.platform == null) {
            return false;
        }
        for (String key : enabled.keySet()) {
            if ((broadcast || key.equals(platform.toString()))) {
                if (!enabled.get(key)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 设置广播模式
     *
     * @param broadcast 是否支持广播模式，即注册所有渠道
     */
    public static void setBroadcast(boolean broadcast) {
        PushManager.broadcast = broadcast;
        // Detection looks only at channels added so far, so call this after addChannel; even with
        // false the platform is re-detected and becomes the only target.
        PushManager.platform = new PlatformDetector().detect(handlers, Build.BRAND + "_" + Build.MANUFACTURER);
    }


    public static void setStarted(Platform p, boolean isEnabled) {
        started.put(p.toString(), isEnabled);
    }


    /**
     * 设置平台检测器，并用它确定当前平台
     */
    public static void setPlatformDetector(PlatformDetector detector) {
        PushManager.broadcast = false;
        PushManager.platform = detector.detect(handlers, Build.BRAND + "_" + Build.MANUFACTURER);
    }

    /**
     * 为当前平台中尚未启动的渠道注册 Token，并注销其他渠道
     */
    public static void refreshRegistrations(Context context) {
        // A matching channel that is not yet started is registered, and every non-matching channel
        // is unregistered, so after a platform switch the previous platform's channel loses its
        // registration.
        for (String key : handlers.keySet()) {
            PushChannel handler = handlers.get(key);
            if (broadcast || key.equals(platform.toString())) {
                if (!started.get(key)) {
                    handler.register(context);
                }
            } else {
                // 注销非当前平台渠道的Token
                handler.unregister(context);
            }
        }
    }

    /**
     * getName() is the key in all three maps, so it must equal a Platform constant's name for the
     * channel to be reached outside broadcast mode.
     */
    public static void addChannel(PushChannel newHandler) {
        handlers.put(newHandler.getName(), newHandler);
        started.put(newHandler.getName(), false);
        enabled.put(newHandler.getName(), !newHandler.isDisabledByDefault());
        newHandler.setCallback(callback);
    }


    public static void unregisterCurrent(Context context) {
        for (String key : handlers.keySet()) {
            PushChannel handler = handlers.get(key);
            if (broadcast || key.equals(platform.toString())) {
                handler.unregister(context);
            }
        }
    }


    /**
     * 设置回调
     */
    public static void setPushCallback(PushCallback pushCallback) {
        PushManager.callback = pushCallback;
    }

    public static enum Platform {
        unknow(-999),
        xiaomi(3),
        alicloud(4),
        huawei(5),
        google(7),
        getui(9),
        oppo(11);

        final int code;

        private Platform(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    public static class PlatformDetector {
        /**
         * xiaomi is checked before huawei, and each needs its channel to be registered; in every
         * other case the result is alicloud, whether or not an alicloud channel exists.
         */
        public Platform detect(Map<String, PushChannel> handlers, String systemId) {
            // Matching ignores case: brand "Redmi" with manufacturer "Xiaomi" gives
            // "Redmi_Xiaomi", whose lowercase form contains "xiaomi".
            if (handlers.containsKey(Platform.xiaomi.toString()) && (systemId.toLowerCase().contains("xiaomi"))) {
                return Platform.xiaomi;
            }

            if (handlers.containsKey(Platform.huawei.toString()) && (systemId.toLowerCase().contains("huawei"))) {
                return Platform.huawei;
            }

            return Platform.alicloud;
        }
    }
}
