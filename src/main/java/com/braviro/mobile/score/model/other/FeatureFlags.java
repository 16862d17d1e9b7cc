/*
 * Holds global switches as public static fields that start from the defaults shown. Any code can
 * read or assign them directly. Nothing in this class saves or reloads changed values, so each new
 * process starts from these defaults.
 */
package com.braviro.mobile.score.model.other;

/**
 * 全局开关
 */
public class FeatureFlags {
    
    public static boolean enableAutoRefresh = true;
    public static boolean enableRedCardTip = true;
    public static boolean enableGoalTip = true;
    public static boolean enableVibrate = false;
    public static boolean enableMatchReminder = true;
    public static boolean enableOddsPush = true;
    public static boolean enableDebugMode = false;
    public static boolean enableScoreAlert = false;
    public static boolean enableHalfTimeTip = true;
    public static boolean enableSoundTip = true;
    public static boolean enableLiveTip = false;
    public static int displayMode = 0;
    public static boolean enableCornerTip = true;
}
