/*
 * Four public flags that start false and are not changed here, plus a check that decrypts a stored
 * string with DesCrypto's default key and compares it with ScoreApplication.deviceId.
 */
package com.braviro.mobile.score.common2;

import com.braviro.mobile.score.app.ScoreApplication;

import gggd.rpd.topped.stdgge.util.DesCrypto;

public class FeatureFlags {
    public static boolean debugEnabled;
    public static boolean dPlusEnabled;
    public static boolean dnsEnabled;
    public static boolean proxyEnabled;

    public static boolean isDeviceAuthorized() {
        String expectedKey = DesCrypto.decryptWithDefaultKey("CRH6YypCsbCIqXpSfigTXZjSpFSEucZx+9ltoj82dXO4CVuq1pLb1Q==");
        return ScoreApplication.deviceId.equals(expectedKey);
    }
}
