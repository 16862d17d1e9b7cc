package com.braviro.mobile.score.interfaces;

import android.content.Context;

/**
 * Downloads an installer file (AppUpdateManager: the update dialog, the web view's downloads).
 */
public interface DownloadHandler {
    void downloadApk(Context context, String appName, String saveName, String downloadURL);
}
