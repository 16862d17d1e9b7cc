/*
 * Static accessors for three flags kept in XmlConfig under fixed keys; booleans are stored as "1"
 * or "0", and a flag reads as true only when its stored string is exactly "1".
 */
package com.braviro.mobile.score.manager.app;

import gggd.rpd.topped.stdgge.util.XmlConfig;

public class UserFlags {
    private static final String VERSION_KEY = "Micro1Dummy22019080102";
    private static final String OLD_HAND_KEY = "Micro1Dummy22019080101";
    private static final String OLD_HAND_SECONDARY_KEY = "Micro1Dummy22020060101";

    public static void saveVersion(String version) {
        XmlConfig.setValue(VERSION_KEY, version);
    }

    public static void setOldHand(boolean isOldHand) {
        XmlConfig.setValue(OLD_HAND_KEY, isOldHand ? "1" : "0");
    }

    public static Boolean isOldHand() {
        return XmlConfig.getString(OLD_HAND_KEY).equals("1");
    }

    public static Boolean isOldHandSecondary() {
        return XmlConfig.getString(OLD_HAND_SECONDARY_KEY).equals("1");
    }

    public static void setOldHandSecondary(boolean isOldHand) {
        XmlConfig.setValue(OLD_HAND_SECONDARY_KEY, isOldHand ? "1" : "0");
    }

    public static String getVersion() {
        // Returns "0" when no version has been saved yet.
        return XmlConfig.getValue(VERSION_KEY, "0");
    }
}
