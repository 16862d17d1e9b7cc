/*
 * Keeps the server host names in mutable static fields that start from built-in defaults and can
 * be overridden by a signed protobuf domain config. handleConfigResponse parses a downloaded
 * config, applies it and stores an encoded copy in SystemSettings. init reads that copy back and
 * applies it again, so calling init at startup restores the last stored hosts. The URL getters
 * read the fields at call time, so they reflect whichever config was applied last, and several of
 * them append a port when the device is on a mobile network.
 */
package com.braviro.mobile.score.common2;

import com.google.protobuf.InvalidProtocolBufferException;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.protobuf.config.SignDomain;
import com.sina.util.dnscache.DNSCache;

import gggd.rpd.topped.stdgge.util.LogUtil;
import gggd.rpd.topped.stdgge.util.RsaUtils;
import gggd.rpd.topped.stdgge.util.ViewBackgroundUtils;

public class DomainConfig {
    public static String m2Host = "http://m2.scoreapi.example";
    public static String zqHost = "http://zq.scoreapi.example";
    public static String dataHost = "http://data.scoreapi.example";
    public static String apkHost = "http://apk.scoreapi.example";
    public static String txtHost = "http://txt.scoreapi.example";
    public static String mHost = "http://m.scoreapi.example";
    public static String esportsHost = "http://dj.m.sportsportal.example/esports";
    public static String pcfHost = "http://pcf.scoreapi.example";
    public static String baHost = "http://ba2.scoreapi.example";
    public static String configHost = "http://config.scoreapi.example";
    /**
     * Set from each applied config. The default false keeps isUseDns false until a config turns it
     * on.
     */
    public static boolean useDPlus = false;

    /**
     * 返回mHost
     */
    public static String getMUrl() {
        return mHost;
    }

    /**
     * 是否启用D+
     */
    public static boolean isUseDns() {
        // Each failing check overwrites message, so the log shows the last failing condition in
        // this order. The result is true only when none fails: DNSCache is enabled, the config
        // allows it and routeMode is 0.
        String message = "";
        if (!DNSCache.enabled) {
            message = "客户端未授权";
        }
        if (!useDPlus) {
            message = "接口不启用D+配置";
        }
        if (ScoreApplication.routeMode != 0) {
            message = "客户端选择了非D+线路方式访问";
        }
        // This local shadows the static useDPlus field and holds only the combined result.
        boolean useDPlus = message.equals("");
        LogUtil.debugPlain("isUseDNS:" + useDPlus + ",message:" + message);
        return useDPlus;
    }

    /**
     * The signature is checked over the raw data bytes before they are parsed. A failed check or a
     * parse error returns without touching any field.
     */
    private static void applyConfig(SignDomain domainSignConfig) {
        byte[] configBytes = domainSignConfig.getData().toByteArray();
        if (!RsaUtils.verifySignature(configBytes, domainSignConfig.getSign())) {
            return;
        }

        SignDomain.Config config = null;
        try {
            config = SignDomain.Config.parseFrom(configBytes);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        if (config == null) {
            return;
        }
        LogUtil.debugPlain("DomainConfig:" + config);

        // Set before isUseDns runs at the end, so the preload decision uses the new value.
        useDPlus = config.getUseDPlus();
        for (SignDomain.Config.Domain domain : config.getDomainsList()) {
            String value = "http://" + domain.getValue();
            switch (domain.getKey()) {
                case "m":
                    mHost = value;
                    break;
                case "m2":
                    m2Host = value;
                    break;
                case "zq":
                    zqHost = value;
                    break;
                case "ba2":
                    baHost = value;
                    break;
                case "apk":
                    apkHost = value;
                    break;
                case "txt":
                    txtHost = value;
                    break;
                case "data":
                    dataHost = value;
                    break;
                case "pcf":
                    pcfHost = value;
            }
        }
        // Preloads only the txt, apk and data hosts, and only after every field has been updated.
        if (isUseDns()) {
            DNSCache.getInstance().preLoadDomains(new String[]{txtHost, apkHost, dataHost});
        }
    }

    public static void handleConfigResponse(byte[] data) {
        SignDomain domainSignConfig = null;
        try {
            domainSignConfig = SignDomain.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        if (domainSignConfig == null) {
            return;
        }
        applyConfig(domainSignConfig);
        // The encoded copy is saved even when applyConfig rejected the config. init passes it
        // through applyConfig again, so the same signature check applies on reload.
        String order = ViewBackgroundUtils.encodeConfig(domainSignConfig);
        SystemSettings.putString("2017041703", order);
    }

    public static void init() {
        String orderPayContain = SystemSettings.getString("2017041703", "");
        // A missing or undecodable value is not a SignDomain, so the instanceof test skips it and
        // the defaults stay.
        Object stored = CommonUtils.parseValueOrNull(orderPayContain);
        if (stored instanceof SignDomain) {
            applyConfig((SignDomain) stored);
        }
    }

    public static String getEsportsUrl() {
        return esportsHost;
    }

    public static String getDataUrl() {
        String dataUrl = dataHost;
        // On a mobile network the port goes after the host, so the default dataHost gets :333
        // appended.
        if (isMobileNetwork()) {
            dataUrl += ":333";
        }
        return dataUrl;
    }

    public static String getApkUrl() {
        String apkUrl = apkHost;
        if (isMobileNetwork()) {
            apkUrl += ":77";
        }
        return apkUrl;
    }

    public static String getBaUrl() {
        // A host saved under Key_Host_Ba in SystemSettings takes precedence over baHost. The :70
        // port is added after that choice.
        String baUrl = SystemSettings.getString("Key_Host_Ba", baHost);
        if (isMobileNetwork()) {
            baUrl += ":70";
        }
        return baUrl;
    }

    public static String getTxtUrl() {
        String txtUrl = txtHost;
        if (isMobileNetwork()) {
            txtUrl += ":77";
        }
        return txtUrl;
    }

    public static String getDataUrlCached() {
        // Same as getDataUrl, except that a host saved under Key_Host_Data wins over dataHost
        // before :333 is added.
        String dataUrl = SystemSettings.getString("Key_Host_Data", dataHost);
        if (isMobileNetwork()) {
            dataUrl += ":333";
        }
        return dataUrl;
    }

    public static String getM2Url() {
        return m2Host;
    }

    private static boolean isMobileNetwork() {
        // True when AppConfig reports net type 2 for the application context. It is read on every
        // call, so the port choice follows the current network.
        return AppConfig.getNetType(ScoreApplication.getAppContext()) == 2;
    }

    public static String getPcfUrl() {
        return pcfHost;
    }

    public static String getConfigUrl() {
        return configHost;
    }

    public static String getUserUrl() {
        return mHost;
    }

    // Retrofit base hosts, without the mobile-network ports
    public static String getHostTxt() {
        return txtHost;
    }

    public static String getHostData() {
        return dataHost;
    }

    public static String getHostApk() {
        return apkHost;
    }

    public static String getHostPcf() {
        return pcfHost;
    }

    public static String getHostBa() {
        // Unlike its neighbours this delegates to getBaUrl, so it includes the settings override
        // and the mobile port.
        return getBaUrl();
    }

    public static String getHostDataForImage() {
        // Delegates to getDataUrl, so the :333 port is added on a mobile network.
        return getDataUrl();
    }

    //region Debug
    public static String getTestEsportsUrl() {
        // Fixed local-network hosts, unaffected by the config fields. getTestUrl9000 and
        // getTestUrl9000Alt return the same string.
        return "http://192.168.10.67:8090/esports";
    }

    public static String getTestUrl88() {
        return "http://192.168.10.42:88";
    }

    public static String getTestUrl86() {
        return "http://192.168.10.43:86";
    }

    public static String getTestUrl9000() {
        return "http://192.168.100.34:9000";
    }

    public static String getTestUrl9000Alt() {
        return "http://192.168.100.34:9000";
    }

    public static String getTestUrl9333() {
        return "http://192.168.100.33:9333";
    }
    //endregion
}
