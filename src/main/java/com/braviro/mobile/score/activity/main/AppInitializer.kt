/*
 * Runs the main screen's startup work in a fixed sequence. Third-party SDK setup runs only when
 * Google Play is available. Stored settings are cleared, the guess kind is adjusted from the data
 * version, and an update check runs once the server-config task is complete. All four steps are
 * private and reached only through initMain, which MainActivity calls from setupObservers on every
 * onCreate.
 */
package com.braviro.mobile.score.activity.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.app.rpd.Task as TaskConfig
import com.braviro.mobile.score.app.rpd.ConfigManager as TaskManager
import com.braviro.mobile.score.common.CommonUtils as GooglePlayChecker
import com.braviro.mobile.score.common2.PrefKeys as BuildFlags
import com.braviro.mobile.score.manager.app.AppOpenManager
import com.braviro.mobile.score.manager.app.AppUpdateManager
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.base.GuessKind
import com.braviro.mobile.score.prefs.SystemSettings

object AppInitializer {

    @SuppressLint("MissingPermission")
    private fun initThirdPartySdks(activity: Activity) {
        // Without Google Play, none of the Play-services, Firebase or ad setup below runs, but the
        // rest of initMain still proceeds.
        if (!GooglePlayChecker.isGooglePlayAvailable()) return

        val gmsAvailability = GoogleApiAvailability.getInstance()
        // Asks the user to install or update Play services when needed; the returned task isn't
        // awaited, so the SDK calls below start right away.
        gmsAvailability.makeGooglePlayServicesAvailable(activity)

        //ga  初始化
        FirebaseAnalytics.getInstance(activity)

        //广告 初始化
        MobileAds.initialize(activity)
        // Ad 打开
        AppOpenManager(ScoreApplication.getInstance())
    }

    private fun initAppState() {
        // When the data version equals the basketball value, the guess kind is forced to
        // GuessKindThree; otherwise the current guess kind is left untouched.
        if (ScoreApplication.dataVersion == BallKind.BasketballKind.value) {
            ScoreApplication.guessKind = GuessKind.GuessKindThree.value
        }
    }

    private fun initServerConfig(context: Context) {
        // The update check is skipped on this launch unless the server-config task has already
        // been recorded as done.
        if (TaskManager.getInstance().isTaskDone(TaskConfig.TaskKey.服务器配置)) {
            AppUpdateManager.getInstance().checkUpdate(context, true)
        }
    }

    private fun initSettings() {
        // These three keys are overwritten with empty strings on every call, so values from an
        // earlier run don't carry over.
        SystemSettings.putString("2021111607", "")
        SystemSettings.putString("2021111609", "")
        SystemSettings.putString("2021111611", "")
        // Client-specific copies are cleared only when this flag is set; the last argument selects
        // the client, 1 to 3 for the first two keys and 1 to 2 for the last.
        if (BuildFlags.sFlagA) {
            SystemSettings.putStringForClient("2017022801", "", 1)
            SystemSettings.putStringForClient("2017022801", "", 2)
            SystemSettings.putStringForClient("2017022801", "", 3)
            SystemSettings.putStringForClient("2017022802", "", 1)
            SystemSettings.putStringForClient("2017022802", "", 2)
            SystemSettings.putStringForClient("2017022802", "", 3)
            SystemSettings.putStringForClient("2021111601", "", 1)
            SystemSettings.putStringForClient("2021111601", "", 2)
        }
    }

    @JvmStatic
    fun initMain(activity: Activity) {
        //第三方SDK初始化
        initThirdPartySdks(activity)
        //本地设置清理
        initSettings()
        //设置静态类 赋值
        initAppState()
        //服务器配置
        initServerConfig(activity)
    }
}
