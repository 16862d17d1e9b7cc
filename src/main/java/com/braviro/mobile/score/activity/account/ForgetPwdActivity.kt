/*
 * Drives a password-reset screen where the user picks an international area code, enters a phone
 * number, requests an SMS code and types a new password twice. The input fields feed
 * BehaviorRelays, and Flowables derived from them are subscribed in bindObservables to switch the
 * submit button, clear icons and visibility icons. The button handlers encrypt the entered values
 * with RsaUtils and post NetRequests tagged "load_area", "GetVerifyCode" or "DoForget". share
 * dispatches each reply on its tag. A successful reset logs in through LoginManager, and the
 * "DoAccountLogin" branch sets the activity result, offers an account choice or suggests a
 * password change.
 */
package com.braviro.mobile.score.activity.account

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.rrorg.TimedCache
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.common2.Roles.ContentType
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.model.other.OptionItem as AreaItem
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.network.ErrorCodes
import com.braviro.mobile.score.router.page.AreaCodePage
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import com.braviro.mobile.score.widget.TaggedDialog
import com.jakewharton.rxrelay2.BehaviorRelay
import gggd.rpd.topped.stdgge.util.RsaUtils
import base.common.library.core.extension.view.onTextChange
import base.common.library.core.extension.view.setViewVisible
import app.state.operators.toLatestFlowable as toFlowable
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.activity_forget_pwd.*

/**
 * @class desc:忘记密码
 */
class ForgetPwdActivity : BaseActivity(), View.OnClickListener, SimpleDialogBuilder.ItemClickListener {

    /* 显示的文本 */
    private var areaName = "香港"

    /* 完整的区号 */
    private var areaCode = "852"

    /* 区号选择器中选定的区域 */
    private var selectedAreaIndex: Int = 0

    /* 国际区号 */
    private var areaList: MutableList<AreaItem> = ArrayList()

    // Passed to the area-list request in requestAreaList through setCache.
    private val timedCache: TimedCache = TimedCache()

    // Collects every subscription made in bindObservables.
    private val apiClient = CompositeDisposable()


    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 86 is the request code this handler treats as an area-code pick, and a null Intent
        // leaves the current code and label as they were. Missing extras become empty strings, so
        // the label can read as just "+".
        if (86 == requestCode) {
            if (data == null) return
            areaCode = data.getStringExtra("TagAreaCode") ?: ""
            areaName = data.getStringExtra("TagAreaName") ?: ""
            tv_area.text = "${areaName}+$areaCode"
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_submit -> {//提交

                // The checks run in this order: a password mismatch shows a toast, while an empty
                // password, phone or code returns without a message. Because the match is checked
                // first, two empty passwords pass it and stop at the empty-password check.
                if (!isPasswordMatch()) {
                    showToast("两次输入的密码不一致")
                    return
                }
                if (!hasText(editPassword))
                    return
                if (!hasText(editMobile))
                    return
                if (!hasText(editMobileCode))
                    return

                // Each of the three values is encrypted on its own with the app key before it goes
                // into the request parameters.
                val pwd: String = RsaUtils.encryptWithAppKey(editPassword.text.toString())
                val mobile: String = RsaUtils.encryptWithAppKey(editMobile.text.toString())
                val verifyCode: String = RsaUtils.encryptWithAppKey(editMobileCode.text.toString())

                showLoading()

                // With Google Play available, the code from the route result is sent (default
                // "852"). Otherwise the value of the area item at selectedAreaIndex is sent, or
                // "86" when the list is too short; for example, an empty list with index 0 falls
                // to "86".
                val areaCodeParam = when {
                    CommonUtils.isGooglePlayAvailable() -> areaCode
                    areaList.size > selectedAreaIndex -> areaList[selectedAreaIndex].value
                    else -> "86"
                }

                // Sends request type 0 with tag "DoForget", and share logs in with the new
                // password on success. buildResetPasswordParams gets 2 here and 1 for the code
                // request.
                NetRequest(
                        ContentType.guess,
                        this@ForgetPwdActivity,
                        0,
                        "DoForget",
                        "",
                        ApiUrls.getForgetPasswordUrl(),
                        NetRequest.toMap(ApiUrls.buildResetPasswordParams(2, mobile, areaCodeParam, verifyCode, pwd))
                ).post()

            }

            R.id.tv_area -> {//区号选择
                // With Google Play available the choice is made on AreaCodePage. Otherwise the
                // list dialog is used; an empty list is fetched first with isClick true, so share
                // opens the dialog once the list loads.
                if (CommonUtils.isGooglePlayAvailable()) {
                    openRoute(AreaCodePage)
                } else {
                    if (areaList.size == 0) {
                        showLoading()
                        requestAreaList(true)
                    } else {
                        showAreaDialog()
                    }
                }
            }

            R.id.btn_getcode -> {//获取验证码

                // Only the phone number is required here, and the code and password slots are sent
                // as empty strings. On success, share starts the countdown under "GetVerifyCode".
                if (!hasText(editMobile))
                    showToast("请输入手机号码")
                else {
                    val mobile: String = RsaUtils.encryptWithAppKey(editMobile.text.toString())
                    // Uses the same area-code choice as submit.
                    val areaCodeParam = when {
                        CommonUtils.isGooglePlayAvailable() -> areaCode
                        areaList.size > selectedAreaIndex -> areaList[selectedAreaIndex].value
                        else -> "86"
                    }

                    NetRequest(
                            ContentType.guess,
                            this@ForgetPwdActivity,
                            1,
                            "GetVerifyCode",
                            "",
                            ApiUrls.getForgetPasswordUrl(),
                            NetRequest.toMap(ApiUrls.buildResetPasswordParams(1, mobile, areaCodeParam, "", ""))
                    ).post()

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forget_pwd)

        btn_getcode?.setOnClickListener(this)
        btn_submit?.setOnClickListener(this)
        tv_area?.setOnClickListener(this)

        // Prefetches the area list with isClick false, so the reply fills areaList without opening
        // the dialog.
        requestAreaList(false)
        bindInputListeners()
        bindObservables()
    }

    override fun onItemSelected(dialog: TaggedDialog, parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        val tag = dialog.tag
        // Dialogs without a tag are ignored and left open. Others are dismissed before the tag is
        // checked, and only "select_area" changes the selection.
        if (null == tag || "" == tag) return
        dialog.dismiss()
        if ("select_area" == tag) {
            selectedAreaIndex = position
            tv_area.text = areaList[position].name
        }
    }

    override fun share(statusCode: String, alertMsg: String, resultData: String, requestType: Int, requestTag: String, extendData: String) {

        // Loading is hidden first for every reply, before a branch may show it again for a
        // follow-up login.
        hideLoading()

        when (requestTag) {
            "DoAccountLogin" -> {//修密码后登录返回

                // Status codes are compared as strings. "128" returns result 1 with alertMsg to
                // the caller, and "114" or "129" offers a choice of accounts. Any other code goes
                // through the success check.
                when (statusCode) {

                    "128" -> {
                        val intent = Intent()
                        intent.putExtra("alertMsg", alertMsg)
                        setResult(1, intent)
                        finish()
                    }

                    "114",
                    "129" -> {

                        // resultData lists accounts as "name^avatar" separated by "!". For
                        // "u1^p1!u2^!" the split gives ["u1^p1", "u2^"], and "u2^" becomes ["u2"]
                        // once trailing empties drop, so its avatar falls back to "". Fewer than
                        // two accounts closes the screen.
                        val arr = resultData.split("!".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (arr.size < 2) {
                            finish()
                            return
                        }
                        val layoutView = LayoutInflater.from(this)
                                .inflate(R.layout.popwin_select_login_user, null)

                        val selectLoginDialog: Dialog = SimpleDialogBuilder(this)
                                .setContentView(layoutView)
                                .setShowTitle(false)
                                .setDismissByBackOrOut(true)
                                .create()

                        val layouts = arrayOf(
                                layoutView.findViewById<LinearLayout>(R.id.line_user_1),
                                layoutView.findViewById<LinearLayout>(R.id.line_user_2)
                        )
                        val headImages = arrayOf(
                                layoutView.findViewById<ImageView>(R.id.img_user_1),
                                layoutView.findViewById<ImageView>(R.id.img_user_2)
                        )
                        val userNames = arrayOf(
                                layoutView.findViewById<TextView>(R.id.tv_user_1),
                                layoutView.findViewById<TextView>(R.id.tv_user_2)
                        )

                        // Only the first two entries are shown, because the layout has exactly two
                        // rows.
                        for (i in 0 until arr.size.coerceAtMost(2)) {

                            val user = arr[i]
                            val user1 = user.split("\\^".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            userNames[i].text = user1[0]
                            ImageLoader.loadAvatar(headImages[i], user1.getOrElse(1) { "" })
                            layouts[i].setOnClickListener {

                                selectLoginDialog.dismiss()

                                val currUserAccount = user1[0]
                                // mobileCode holds editPassword's text (see bindInputListeners),
                                // so the chosen account logs in with the new password.
                                val currUserPwd = mobileCode.value

                                showLoading()
                                LoginManager.loginByAccount(this, currUserAccount, currUserPwd, "")

                            }
                        }

                        selectLoginDialog.show()

                    }

                    else -> {

                        // On success, result code 2 is set and the reply is forwarded to
                        // LoginManager.loginCallback. The current user's isLoginDif flag then
                        // decides whether to suggest a password change; every other path simply
                        // finishes.
                        if (ErrorCodes.isSuccessCode(statusCode)) {
                            setResult(2)
                            LoginManager.loginCallback
                                    .share(statusCode,
                                            alertMsg, resultData, requestType, requestTag, extendData)

                            val userInfo = LoginManager.getCurrentUser()
                            if (userInfo.isLoginDif) {
                                // Shows alertMsg, or a default notice when it is empty. The first
                                // listener opens EditPwdActivity and the second only closes, but
                                // both finish this screen.
                                CommonUtils.showConfirmDialogNoTitle(this,
                                        if (alertMsg.isNotEmpty())
                                            alertMsg
                                        else
                                            "登录环境与上次不同，建议修改密码",
                                        DialogInterface.OnClickListener { _, _ ->
                                            openActivity(EditPwdActivity::class.java)
                                            finish()
                                        },
                                        DialogInterface.OnClickListener { _, _ ->
                                            finish()
                                        }
                                )
                            } else finish()
                        } else finish()

                    }
                }
            }

            else -> if (!ErrorCodes.isSuccessCode(statusCode))
                // For every other tag, a failed status only shows the server message, and a
                // success is dispatched on the tag.
                showStatusMessage(statusCode, alertMsg)
            else when (requestTag) {
                "load_area" -> {
                    areaList.clear()
                    // Each "name^code" entry that has both parts becomes an area item built from
                    // the code and a "name+code" label; for example, "HK^852" gives "852" and
                    // "HK+852". Entries with fewer parts are skipped.
                    val arr: Array<String> = resultData.split("!".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    for (i in arr.indices) {
                        val item = arr[i].split("\\^".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (item.size >= 2) {
                            val areaItem = AreaItem(item[1], item[0] + "+" + item[1])
                            areaList.add(areaItem)
                            // The "852" entry is preselected and shown only when the user is
                            // logged in and Google Play is available.
                            if (ScoreApplication.loggedIn && CommonUtils.isGooglePlayAvailable()) {
                                if ("852" == item[1]) {
                                    selectedAreaIndex = i
                                    tv_area.text = areaItem.name
                                }
                            }
                        }
                    }

                    // requestType 1 comes from a tap on tv_area, so the dialog opens once the list
                    // arrives. The startup load uses 0 and opens nothing.
                    if (requestType == 1)
                        showAreaDialog()
                }

                "DoForget" -> {
                    showToast(alertMsg)
                    showLoading()
                    // The password relay holds the phone number and mobileCode holds the new
                    // password, so this logs in by phone number with the new password.
                    LoginManager.loginByAccount(this@ForgetPwdActivity,
                            password.value,
                            mobileCode.value,
                            "")
                }

                "GetVerifyCode" -> {
                    // The button's countdown starts only after the server accepts the code
                    // request.
                    btn_getcode?.startCountdown()
                    showToast(alertMsg)
                }
                else -> showToast(alertMsg)
            }
        }

    }

    private fun hasText(textView: TextView): Boolean {
        // Whitespace counts as text, so only a completely empty field returns false.
        return "" != textView.text.toString()
    }

    /* 两次输入的密码是否一致 */
    private fun isPasswordMatch(): Boolean {
        val pwd1: String = editPassword.text.toString()
        val pwd2: String = editConfirmPassword.text.toString()
        return pwd1 == pwd2
    }

    private fun showAreaDialog() {
        // Opens the single-choice list with this activity as the item listener and the tag
        // "select_area", which onItemSelected matches.
        CommonUtils.showSingleChoice(this, this,
                "",
                areaList,
                selectedAreaIndex,
                "select_area",
                null
        )
    }

    /* 账号 */
    private val password: BehaviorRelay<String> =
        BehaviorRelay.createDefault("")

    /* 手机验证码 */
    private val mobile: BehaviorRelay<String> =
        BehaviorRelay.createDefault("")

    /* 密码 */
    private val mobileCode: BehaviorRelay<String> =
        BehaviorRelay.createDefault("")

    /* 确认密码 */
    private val confirmPassword: BehaviorRelay<String> =
        BehaviorRelay.createDefault("")

    /* 密码是否明文显示 */
    private val passwordVisible: BehaviorRelay<Boolean> =
        BehaviorRelay.createDefault(false)

    /* 密码是否可见的图标 */
    private val pwdVisualIcon: Flowable<Int> by lazy {
        passwordVisible.toFlowable().map {
            if (it)
                R.drawable.icon_visual
            else
                R.drawable.icon_invisible
        }
    }

    /* 确认密码是否明文显示 */
    private val confirmPasswordVisible: BehaviorRelay<Boolean> =
        BehaviorRelay.createDefault(false)

    /* 确认密码是否可见的图标 */
    private val confirmPwdVisualIcon: Flowable<Int> by lazy {
        confirmPasswordVisible.toFlowable().map {
            if (it)
                R.drawable.icon_visual
            else
                R.drawable.icon_invisible
        }
    }

    /* 确认密码是否有文本 */
    private val showClearConfirmPwd: Flowable<Boolean> by lazy {
        confirmPassword.toFlowable().map { it.isNotEmpty() }
    }

    /* 密码是否有文本 */
    private val showClearPwd: Flowable<Boolean> by lazy {
        // Despite its name, mobileCode receives editPassword's text, so the password's clear icon
        // follows the password field.
        mobileCode.toFlowable().map { it.isNotEmpty() }
    }

    /* 提交按钮是否可用 */
    private val submitEnable: Flowable<Boolean> by lazy {
        // Enables submit only when all four relays are non-empty. Each relay starts at "", so the
        // button stays disabled until all four fields hold text.
        Flowable.combineLatest(
            password.toFlowable(),
            mobile.toFlowable(),
            mobileCode.toFlowable(),
            confirmPassword.toFlowable()
        ) { t1, t2, t3, t4 ->
            t1.isNotEmpty() &&
                    t2.isNotEmpty() &&
                    t3.isNotEmpty() &&
                    t4.isNotEmpty()
        }
    }

    private fun bindInputListeners() {

        // The relays are wired by field, not by name: editMobile feeds password, editMobileCode
        // feeds mobile, and editPassword feeds mobileCode.
        editMobile.onTextChange { password.accept(it) }
        editMobileCode.onTextChange { mobile.accept(it) }
        editPassword.onTextChange { mobileCode.accept(it) }
        editConfirmPassword.onTextChange { confirmPassword.accept(it) }

        // The clear icons empty their fields; their visibility is driven by showClearPwd and
        // showClearConfirmPwd.
        imgClearPwd.setOnClickListener { editPassword.setText("") }
        imgClearConfirmPwd.setOnClickListener { editConfirmPassword.setText("") }
        imgVisualPwd?.setOnClickListener {
            // A missing relay value counts as hidden, so the first tap shows plain text. The
            // transformation method switches between plain and masked text, and the cursor is
            // moved back to the end.
            val visible = !(passwordVisible.value ?: false)
            passwordVisible.accept(visible)
            editPassword?.transformationMethod =
                    if (visible) HideReturnsTransformationMethod.getInstance()
                    else PasswordTransformationMethod.getInstance()
            editPassword?.setSelection(editPassword.length())
        }
        imgVisualConfirmPwd?.setOnClickListener {
            // Works the same way as the password toggle, but for the confirmation field.
            val visible = !(confirmPasswordVisible.value ?: false)
            confirmPasswordVisible.accept(visible)
            editConfirmPassword?.transformationMethod =
                    if (visible) HideReturnsTransformationMethod.getInstance()
                    else PasswordTransformationMethod.getInstance()
            editConfirmPassword?.setSelection(editConfirmPassword.length())
        }

    }

    private fun bindObservables() {

        // Error handlers are empty, so a failing stream only stops updating its view. All
        // subscriptions go into apiClient.
        submitEnable.subscribe({ btn_submit.isEnabled = it }, {}).addTo(apiClient)
        pwdVisualIcon.subscribe({ imgVisualPwd.setImageResource(it) }, {}).addTo(apiClient)
        confirmPwdVisualIcon.subscribe({ imgVisualConfirmPwd.setImageResource(it) }, {}).addTo(apiClient)
        showClearConfirmPwd.subscribe({ imgClearConfirmPwd.setViewVisible(it) }, {}).addTo(apiClient)
        showClearPwd.subscribe({ imgClearPwd.setViewVisible(it) }, {}).addTo(apiClient)

    }

    private fun requestAreaList(isClick: Boolean) {
        // Uses request type 1 after a tap so that share opens the dialog, and 0 otherwise. The
        // reply is cached through timedCache with the given arguments.
        NetRequest(
                ContentType.guess,
                this,
                if (isClick) 1 else 0,
                "load_area",
                "",
                ApiUrls.getDataConfigUrl("28")
        ).setCache(timedCache, 1800L, true).post()
    }

}
