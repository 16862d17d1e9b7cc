/*
 * Produces one process-wide device UUID in a static field that constructing the factory fills at
 * most once. The constructor first reads a UUID string saved in SystemSettings. When none is found
 * and the 同意声明 task is done, it tries a name-based UUID from ANDROID_ID, then one from the
 * telephony device ID, then a random one, each step skipping once the field is set, and saves the
 * result. getDeviceUuid returns null until a construction has filled the field.
 */
package com.braviro.mobile.score.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.braviro.mobile.score.app.rpd.Task;
import com.braviro.mobile.score.app.rpd.ConfigManager;
import com.braviro.mobile.score.prefs.SystemSettings;

import java.util.UUID;

import gggd.rpd.topped.stdgge.util.LogUtil;
import pub.devrel.easypermissions.EasyPermissions;

public class DeviceUuidFactory {

    private static final String DEVICE_ID_KEY = "device_id";

    /**
     * Static, so every factory instance reports the same value.
     */
    private static UUID deviceUuid;

    @SuppressLint("HardwareIds")
    public DeviceUuidFactory(Context context) {
        //全局只初始化一次
        if (deviceUuid != null) return;
        synchronized (DeviceUuidFactory.class) {
            // Checked again under the class lock, so a thread that waited here does not rebuild
            // the value.
            if (deviceUuid != null) return;

            // Loading first lets a saved value win over every generated one.
            loadUuidFromStore();

            // Returns at once when the load succeeded; if the task is not done, the field stays
            // null and nothing is saved, so a later construction tries again.
            initUuid(context);

        }
    }

    private void loadUuidFromStore() {
        String deviceIdString = SystemSettings.getString(DEVICE_ID_KEY, null);
        if (deviceIdString != null) {
            // A malformed saved string makes fromString throw, and nothing here catches it.
            deviceUuid = UUID.fromString(deviceIdString);
        }

        if (deviceUuid != null) {
            LogUtil.info("UUID setupByStore:" + deviceUuid.toString());
        }
    }

    private void initUuid(Context context) {
        try {
            //已经初始化完成
            if (DeviceUuidFactory.deviceUuid != null) return;

            //未同意应用隐私政策
            if (!ConfigManager.getInstance().isTaskDone(Task.TaskKey.同意声明))
                return;

            // 尝试方法1
            setupByAndroidId(context);

            // 尝试方法2
            setupByDeviceId(context);

            // 尝试方法3
            setupByRandomId();

            // device id
            UUID deviceId = DeviceUuidFactory.deviceUuid;
            // Saving makes a random fallback stable, since the next launch loads it instead of
            // generating a new one.
            if (deviceId != null) {
                //将生成的deviceId保存到本地
                SystemSettings.putString(DEVICE_ID_KEY, deviceId.toString());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("HardwareIds")
    private void setupByAndroidId(Context context) {
        try {
            if (deviceUuid != null) return;
            LogUtil.info("UUID try setupByAndroidId");

            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // A null ID or one equal to the fixed literal is skipped, leaving the field null for
            // the next method.
            if (androidId != null && !"9774d56d682e549c".equals(androidId)) {
                // nameUUIDFromBytes is MD5-based, so the same ID always gives the same UUID.
                deviceUuid = UUID.nameUUIDFromBytes(androidId.getBytes("UTF-8"));
                if (deviceUuid != null) {
                    LogUtil.info("UUID setupByAndroidId:" + deviceUuid.toString());
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    private void setupByDeviceId(Context context) {
        try {
            if (deviceUuid != null) return;
            // Only Activity contexts try this; any other context falls through to the random step.
            if (!(context instanceof Activity)) return;

            if (!EasyPermissions.hasPermissions(context, "android.permission.READ_PHONE_STATE"))
                return;

            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) return;

            // On recent Android versions this call can throw for ordinary apps; the catch then
            // leaves the field null.
            String deviceId = tm.getDeviceId();
            if (deviceId == null) return;

            deviceUuid = UUID.nameUUIDFromBytes(deviceId.getBytes("UTF-8"));
            if (deviceUuid != null) {
                LogUtil.info("UUID setupByDeviceId:" + deviceUuid.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupByRandomId() {
        if (deviceUuid != null) return;

        // A fresh random UUID on each call, which is why the caller saves it.
        deviceUuid = UUID.randomUUID();
        if (deviceUuid != null) {
            LogUtil.info("UUID setupByRandomID:" + deviceUuid.toString());
        }
    }

    public UUID getDeviceUuid() {
        return deviceUuid;
    }
}
