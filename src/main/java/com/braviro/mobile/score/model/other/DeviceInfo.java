/*
 * Captures device and system facts from android.os.Build once, at construction, and exposes them
 * through getters and toString. Only recommendType can change afterwards; it stays 0 until
 * setRecommendType is called.
 */
package com.braviro.mobile.score.model.other;

import android.os.Build;

public class DeviceInfo {
    /**
     * Public, unlike the other fields, so it can be read directly as well as through
     * getManufacturer.
     */
    public String manufacturer;
    private String systemName;
    private String brand;
    private String model;
    private String sdkVersion;
    private String sysVersion;
    private String uiVersion;
    private int recommendType;

    public DeviceInfo() {
        // This one is fixed text; the rest come from Build.
        this.systemName = "Android";
        this.brand = Build.BRAND;
        this.model = Build.MODEL;
        // The API level as a decimal string, so level 30 becomes "30".
        this.sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        this.sysVersion = Build.VERSION.RELEASE;
        // Build.DISPLAY is the build's display id string.
        this.uiVersion = Build.DISPLAY;
        this.manufacturer = Build.MANUFACTURER;
    }

    public String getSysVersion() {
        return this.sysVersion;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public int getRecommendType() {
        return this.recommendType;
    }

    public String getManufacturer() {
        return this.manufacturer;
    }

    public String getModel() {
        return this.model;
    }

    public String getSdkVersion() {
        return this.sdkVersion;
    }

    public String getSystemName() {
        return this.systemName;
    }

    public String getBrand() {
        return this.brand;
    }

    @Override
    public String toString() {
        // Prints every field, including recommendType and manufacturer.
        return "DevInfoModel{systemName='" + this.systemName + '\'' +
                ", brand='" + this.brand + '\'' +
                ", model='" + this.model + '\'' +
                ", sdkVersion='" + this.sdkVersion + '\'' +
                ", sysVersion='" + this.sysVersion + '\'' +
                ", uiVersion='" + this.uiVersion + '\'' +
                ", recommendType=" + this.recommendType +
                ", manufacturer='" + this.manufacturer + '\'' +
                '}';
    }

    public String getUiVersion() {
        return this.uiVersion;
    }
}
