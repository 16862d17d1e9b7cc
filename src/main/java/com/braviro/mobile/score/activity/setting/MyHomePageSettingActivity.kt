/*
 * A settings screen whose checked views mirror stored preferences and write them back when tapped.
 * onCreate inflates the layout and then calls initViews, which reads the current state from
 * AppConfig, AppState and SystemSettings and attaches every click handler. Most toggles flip the
 * view first and then persist through toggleSetting. The invitation toggle changes only after the
 * server answers. The update check either calls AppUpdateManager directly or first fetches the
 * phone configuration, and that reply is handled in upload under the tag "UpdateCheck". The one Rx
 * subscription is collected in userRepository and disposed in onDestroy.
 */
package com.braviro.mobile.score.activity.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.more.AboutWebsiteActivity
import com.braviro.mobile.score.activity.more.FeedbackActivity
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.app.rpd.ConfigManager
import com.braviro.mobile.score.app.rpd.Task
import com.braviro.mobile.score.common.AppConfig
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.repository.user.PromptRepository as SettingRepository
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.manager.app.AppUpdateManager
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.network.ErrorCodes
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.core.RxSchedulers as RxTransformers
import com.braviro.mobile.score.rrod.notEmpty
import base.common.library.core.extension.view.setViewVisible
import gggd.rpd.topped.stdgge.util.ScreenUtils as WindowUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

class MyHomePageSettingActivity : BaseActivity() {

    /**
     * initViews compares these with AppConfig.getNetWay: 0 checks ctv_apn1 and 1 checks ctv_apn2,
     * the same values the two options pass to saveNetWay.
     */
    private var apnOneValue = 0
    private val apnTwoValue = 1

    private val settingRepository = SettingRepository()
    /**
     * Collects the invitation request subscription so that onDestroy can dispose it, and a late
     * reply then no longer touches this screen's views.
     */
    private val userRepository = CompositeDisposable()

    /**
     * Shared by both network options, so they behave like radio buttons: both are cleared and then
     * only the tapped one is checked. For example, tapping ctv_apn2 leaves ctv_apn1 unchecked and
     * stores 1. LoginManager.restoreSession runs first on every tap, including taps on other ids.
     */
    private val apnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            LoginManager.restoreSession(this@MyHomePageSettingActivity)
            //将所有的复选框都设为未选择状态
            uncheckApnOptions()
            when (v.id) {
                R.id.ctv_apn1 -> {

                    findViewById<CheckedTextView>(R.id.ctv_apn1).isChecked = true
                    saveNetWay(0)
                    return
                }
                R.id.ctv_apn2 -> {
                    findViewById<CheckedTextView>(R.id.ctv_apn2).isChecked = true
                    saveNetWay(1)
                    return
                }
                else -> return
            }
        }
    }

    /**
     * Writes the choice under "Key_More_Net_Int" and also into ScoreApplication.shareMode. A value
     * of 2 is folded to 0 before either write.
     */
    private fun saveNetWay(netWay: Int) {
        var index = netWay
        if (index == 2) {
            index = 0
        }
        SystemSettings.putInt("Key_More_Net_Int", index)
        ScoreApplication.shareMode = index
    }

    /**
     * Must run after setContentView, because every lookup here reads from that layout.
     */
    private fun initViews() {
        findViewById<CheckedTextView>(R.id.ctv_apn1).isChecked = apnOneValue == AppConfig.getNetWay(this)
        findViewById<CheckedTextView>(R.id.ctv_apn2).isChecked = apnTwoValue == AppConfig.getNetWay(this)
        findViewById<CheckedTextView>(R.id.ctv_lock).isChecked = AppState.isToppedOn
        findViewById<TextView>(R.id.tv_feedback)?.setViewVisible(!ScoreApplication.legacyBuild)
        findViewById<CheckedTextView>(R.id.ctv_skin_night).isChecked = AppConfig.isSkinNight()
        // Defaults to checked when the key has never been stored.
        findViewById<CheckedTextView>(R.id.ctv_user_attention_invitation).isChecked = SystemSettings.getBoolean("Key_Accept_User_Attention_Invitations", true)
        findViewById<CheckedTextView>(R.id.ctv_user_attention_invitation)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Sends the inverse of the current state. The box is not flipped until the reply
                // succeeds, so on failure the view and the stored flag stay as they were, and only
                // the error message is shown (an empty string if there is none).
                settingRepository.settingAccept(!findViewById<CheckedTextView>(R.id.ctv_user_attention_invitation).isChecked)
                    .compose(RxTransformers.ioMainObservable())
                    .subscribe(Consumer<PromptOuterClass.Prompt> {
                        showToast(it.alert.notEmpty(it.toast))
                        // Flips the box first and then stores its new state, so the saved flag
                        // always equals what the view shows.
                        findViewById<CheckedTextView>(R.id.ctv_user_attention_invitation).isChecked = !findViewById<CheckedTextView>(R.id.ctv_user_attention_invitation).isChecked
                        SystemSettings.putBoolean("Key_Accept_User_Attention_Invitations", findViewById<CheckedTextView>(R.id.ctv_user_attention_invitation).isChecked)
                    }, Consumer<Throwable> { showToast(it.message ?: "") })
                    .addTo(userRepository)
            }
        })

        findViewById<CheckedTextView>(R.id.ctv_skin_night)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The night mode is reapplied to the window from AppConfig.isSkinNight() only
                // after the new value has been written.
                toggleSetting(findViewById<CheckedTextView>(R.id.ctv_skin_night), "2019121901")
                WindowUtil.setNightMode(window, AppConfig.isSkinNight())
            }
        })

        findViewById<CheckedTextView>(R.id.ctv_lock)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                toggleSetting(findViewById<CheckedTextView>(R.id.ctv_lock),  "ShareKey_ClientSet_More_Lock")
                // The key is saved first, and then the new lock state is pushed into
                // AppState.toppedLiveData so its observers receive it.
                AppState.toppedLiveData.value = findViewById<CheckedTextView>(R.id.ctv_lock).isChecked
            }
        })

        findViewById<CheckedTextView>(R.id.ctv_apn1)?.setOnClickListener(apnClickListener)
        findViewById<CheckedTextView>(R.id.ctv_apn2)?.setOnClickListener(apnClickListener)

        findViewById<TextView>(R.id.tv_feedback)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@MyHomePageSettingActivity.startActivity(Intent(this@MyHomePageSettingActivity, FeedbackActivity::class.java))
            }
        })

        findViewById<TextView>(R.id.tv_update)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // If the server configuration task has finished, the update check runs at once.
                // Otherwise a dialog is shown, the configuration is requested, and upload
                // continues the check.
                if (ConfigManager.getInstance().isTaskDone(Task.TaskKey.服务器配置)) {
                    AppUpdateManager.getInstance().checkUpdate(this@MyHomePageSettingActivity, false)
                    return
                }
                this@MyHomePageSettingActivity.showDialog(ResUtils.getString(R.string.alertCheck))
                // The tag "UpdateCheck" must match the string that upload compares, or the reply
                // is ignored.
                NetRequest(this@MyHomePageSettingActivity, 0, "UpdateCheck", "", ApiUrls.getPhoneCfUrl()).get()
            }
        })

        findViewById<TextView>(R.id.tv_about)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                this@MyHomePageSettingActivity.startActivity(Intent(this@MyHomePageSettingActivity, AboutWebsiteActivity::class.java))
            }
        })
    }

    /**
     * Flips the view and then stores the resulting state under key. Every plain toggle on this
     * screen goes through here.
     */
    private fun toggleSetting(cbt: CheckedTextView, key: String) {
        cbt.isChecked = !cbt.isChecked
        SystemSettings.putBoolean(key, cbt.isChecked)
    }

    /**
     * 将所有的复选框都设为未选择状态
     */
    private fun uncheckApnOptions() {
        findViewById<CheckedTextView>(R.id.ctv_apn1).isChecked = false
        findViewById<CheckedTextView>(R.id.ctv_apn2).isChecked = false
    }

    /**
     * Receives NetRequest results. The super call runs first, and nothing more happens while the
     * activity is finishing. Only "UpdateCheck" is handled: a success code passes the bytes to
     * ConfigManager.handleAndroidConfig and then checks for updates, and any other code shows
     * alertMsg.
     */
    override fun upload(statusCode: String?, alertMsg: String?, resultData: ByteArray?, requestType: Int, requestTag: String, extendData: String?) {
        super.upload(statusCode, alertMsg, resultData, requestType, requestTag, extendData)
        if (isFinishing) {
            return
        }
        val isSuccess = ErrorCodes.isSuccessCode(statusCode)
        if (requestTag == "UpdateCheck") {
            if (isSuccess) {
                ConfigManager.handleAndroidConfig(resultData)
                AppUpdateManager.getInstance().checkUpdate(this, false)
            } else {
                showToast(alertMsg)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_home_page_setting_layout)
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels any invitation request still pending, so its callbacks cannot reach
        // the destroyed views.
        userRepository.dispose()
    }
}
