/*
 * Drives a login screen where an account, a password and a privacy-agreement toggle are pushed
 * into Rx relays, and the combined state of these relays enables the submit button. initViews
 * wires the views and restores stored values, and bindRxStreams subscribes to the relays. Clicks
 * start requests through LoginManager with this fragment as the receiver, and share() gets each
 * result back, forwards it to LoginManager.loginCallback and then updates the UI. The UI responses
 * are a code input, a dialog to choose between two accounts, a countdown or the success callback.
 * Google sign-in results reach loginHelper through onActivityResult.
 */
package com.braviro.mobile.score.fragment.account

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import gggd.rpd.topped.stdgge.util.KeyboardChangeListener as KeyboardListener
import gggd.rpd.topped.stdgge.util.KeyboardUtils
import com.base.android.ktx.util.KeyboardWatcher
import base.common.library.core.extension.view.onTextChange
import base.common.library.core.extension.view.setViewVisible
import app.state.operators.toLatestFlowable as toFlowable
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.account.EditPwdActivity
import com.braviro.mobile.score.activity.account.ForgetPwdActivity
import com.braviro.mobile.score.activity.account.RegistActivity
import com.braviro.mobile.score.activity.main.WebViewActivity
import com.braviro.mobile.score.common.AppConfig
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.gggptg.ImageLoader
import gggd.rpd.topped.stdgge.util.ColorHelper
import com.braviro.mobile.score.common.deotdr.CallbackClickSpan
import com.braviro.mobile.score.common.deotdr.SpanClickListener
import com.braviro.mobile.score.common.deotdr.SpanTextBinder as TextSpanBinder
import com.braviro.mobile.score.rrorg.GoogleLogin
import com.braviro.mobile.score.interfaces.EditListener
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.network.ErrorCodes
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Flowable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fragment_login.*

class LoginFragment : BaseFragment(), View.OnClickListener, SpanClickListener {
    // Created in initViews and released either once a keyboard height has been saved or in
    // onDestroyView.
    private var keyboardWatcher: KeyboardWatcher? = null
    // Set through setLoginCallBack; its onEdit is called after a successful account or mobile
    // login, including after either button of the changed-environment dialog.
    private var loginCallBack: EditListener? = null
    // Holds whether the password is shown in plain text; the icon follows it in bindRxStreams and
    // the click in initViews toggles it.
    private val showPwdRelay = BehaviorRelay.createDefault(false)
    // Request code for ForgetPwdActivity, checked in onActivityResult to tell its results apart
    // from Google sign-in results.
    private val forgetPwdRequestCode = 805
    // BehaviorRelay keeps its latest value for new subscribers, so values that initViews accepts
    // before bindRxStreams runs still reach those subscribers.
    private val accountRelay = BehaviorRelay.createDefault("")
    private val passwordRelay = BehaviorRelay.createDefault("")
    private val agreePrivacyRelay = BehaviorRelay.createDefault(false)

    // Stays null when Google Play is unavailable, which turns the Google sign-in click and result
    // forwarding into no-ops.
    var loginHelper: GoogleLogin? = null // google登录

    /**
     * bind rx subscribe
     */
    private fun bindRxStreams() {
        showPwdRelay.toFlowable() // 密码显示开关
            .subscribe({
            imgShowPwd.setImageResource(if (it) R.drawable.icon_visual else R.drawable.icon_invisible)
        }, {}).addTo(cd)

        // Emits true only when all three inputs allow it, e.g. account "abc", password "" and
        // agreed true gives false, so the submit button stays disabled.
        val combinedFlowable = Flowable.combineLatest(
            accountRelay.toFlowable(),
            passwordRelay.toFlowable(),
            agreePrivacyRelay.toFlowable(),
            LoginCombiner()
        )
        combinedFlowable.subscribe({
            btn_submit.isEnabled = it
        }, {}).addTo(cd)

        accountRelay.toFlowable().subscribe({
            imgClearAccount.setViewVisible(it.isNotEmpty())
        }, {}).addTo(cd)

        passwordRelay.toFlowable().subscribe({
            imgClearPwd.setViewVisible(it.isNotEmpty())
        }, {}).addTo(cd)

        // The selected state of the agreement text mirrors the relay, and each change is persisted
        // under the same key that initViews reads back.
        agreePrivacyRelay.toFlowable().subscribe({
            tv_agree.isSelected = it
            SystemSettings.putBoolean("2020070402", it)
        }, {}).addTo(cd)
    }

    // Combines account, password and agreement into the submit-enabled flag; the empty checks do
    // not trim, so whitespace-only input counts as filled.
    private class LoginCombiner : Function3<String, String, Boolean, Boolean> {
        override fun apply(account: String, pwd: String, policed: Boolean): Boolean {
            return account.isNotEmpty() && pwd.isNotEmpty() && policed
        }
    }

    private fun initViews() {
        // Exactly one of the two rows is shown, depending on whether Google Play is available.
        line_other_login.setViewVisible(!CommonUtils.isGooglePlayAvailable())
        clGoogleSignIn.setViewVisible(CommonUtils.isGooglePlayAvailable())
        tv_findpwd.setOnClickListener(this)
        tv_regist.setOnClickListener(this)
        tv_qq.setOnClickListener(this)
        tv_weixin.setOnClickListener(this)
        tv_sina.setOnClickListener(this)
        btn_submit.setOnClickListener(this)
        btn_getcode.setOnClickListener(this)
        clGoogleSignIn.setOnClickListener(this)
        tv_unregist.setOnClickListener(this)
        imgClearAccount.setOnClickListener {
            editAccount.setText("")
        }
        imgClearPwd.setOnClickListener {
            editPassword.setText("")
        }
        imgShowPwd.setOnClickListener {
            // The relay value is treated as false when null, so the first tap switches to showing
            // the password.
            val showPwd = !(showPwdRelay.value ?: false)
            showPwdRelay.accept(showPwd)
            editPassword.transformationMethod = if (showPwd)
                HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            // Moves the cursor back to the end of the text after the transformation method is
            // swapped.
            editPassword.setSelection(editPassword.text.length)
        }
        editAccount.onTextChange {
            accountRelay.accept(it)
        }
        editPassword.onTextChange {
            passwordRelay.accept(it)
        }

        keyboardWatcher = KeyboardWatcher(requireActivity()).apply {
            addListener(object : KeyboardListener {
                // The keyboard height is saved only when the keyboard opens while the account
                // field has focus, and the watcher is then released, so this happens at most once
                // per view.
                override fun onKeyboardChange(isShow: Boolean, keyboardHeight: Int) {
                    if (isShow) {
                        val view = editAccount
                        if (view != null && view.isFocused) {
                            KeyboardUtils.saveKeyboardHeight(keyboardHeight)
                            keyboardWatcher?.release()
                        }
                    }
                }
            })
        }
        // The account and password fields are filled from stored settings passed through
        // CommonUtils.decrypt; setting the text also feeds the relays through onTextChange.
        editAccount.setText(CommonUtils.decrypt(SystemSettings.getString("20160403", "")))
        editPassword.setText(CommonUtils.decrypt(SystemSettings.getString("20160404", "")))
        agreePrivacyRelay.accept(SystemSettings.getBoolean("2020070402", false))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is offered to the Google helper first, whatever its request code.
        if (loginHelper != null) loginHelper!!.onActivityResult(requestCode, resultCode, data)
        if (requestCode == forgetPwdRequestCode) {
            when (resultCode) {
                // Result code 1 shows the returned alertMsg and reveals the code input; result
                // code 2 closes the host activity; other codes are ignored.
                1 -> { // 显示提示并展示验证码框
                    showToast(data?.getStringExtra("alertMsg"))
                    ll_code.visibility = View.VISIBLE
                }
                2 -> { // 退出当前页面
                    activity?.finish()
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_getcode -> { // 登录
                val userName = editAccount.text.toString()
                val pwd = editPassword.text.toString()
                // Only exactly empty strings are rejected; a verify-code request goes out with the
                // typed credentials, and its result arrives in share() tagged "GetVerifyCode".
                if (userName == "" || pwd == "") {
                    showToast("请输入用户名和密码")
                } else {
                    showLoading()
                    LoginManager.getVerifyCode(this, userName, pwd)
                }
            }
            R.id.tv_findpwd -> { // 忘记密码
                startActivityForResult(Intent(context, ForgetPwdActivity::class.java), forgetPwdRequestCode)
            }
            R.id.tv_regist -> { // 注册
                startActivity(Intent(context, RegistActivity::class.java))
            }
            R.id.clGoogleSignIn -> {
                if (loginHelper != null) {
                    loginHelper!!.startSignIn()
                }
            }
            R.id.btn_submit -> {
                // The submit button sends the account text as the mobile number to
                // loginWithMobile.
                val moblieNum = editAccount.text.toString()
                loginWithMobile(moblieNum)
            }
            R.id.tv_agree -> {
                agreePrivacyRelay.accept(!tv_agree.isSelected)
            }
            R.id.tv_unregist -> {
                //注销账户
                val inflater = LayoutInflater.from(context)
                // The dialog only shows information and has a single button with a null handler.
                val messageView = inflater.inflate(R.layout.simple_dialog_confirm_cancel_account, null, false)
                messageView.findViewById<TextView>(R.id.tv_sub_title).text =
                    getStringRes(R.string.please_login_in_to_cancel_account)
                messageView.findViewById<TextView>(R.id.tv_info).text = getStringRes(R.string.page_cancel_account_path)
                val messageDialog = SimpleDialogBuilder(context)
                    .setContentView(messageView)
                    .addButton(getStringRes(R.string.ok), true, null)
                    .create()
                messageDialog.show()
            }
        }
    }

    private fun loginWithMobile(mobileNum: String) {
        val palsms = editPassword.text.toString()
        // The code may be an empty string when the code input was never revealed; it is still sent
        // to loginByAccount.
        val code = tv_mobilecode.text.toString()
        if (mobileNum == "" || palsms == "") {
            showToast("请输入用户名和密码")
        } else {
            showLoading()
            LoginManager.loginByAccount(this, mobileNum, palsms, code)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Google helper is created only when an activity is attached and Google Play is
        // available.
        if (activity != null && CommonUtils.isGooglePlayAvailable()) {
            loginHelper = GoogleLogin.FACTORY.create(requireActivity())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        keyboardWatcher?.apply {
            // The field is cleared after release so later callbacks see no watcher.
            release()
            keyboardWatcher = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs first so the views exist and the relays hold restored values before
        // bindRxStreams subscribes and bindAgreementSpans sets the agreement text.
        initViews()
        bindRxStreams()
        bindAgreementSpans()
    }


    override fun share(
        statusCode: String, alertMsg: String, resultData: String, requestType: Int, requestTag: String,
        extendData: String
    ) {
        // Every request result is first passed on unchanged to LoginManager.loginCallback, and
        // this fragment then updates its own UI.
        dismissLoading()
        LoginManager.loginCallback.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData)
        // Status "128" puts the returned account from extendData into the field, then reveals and
        // focuses the code input.
        if (statusCode == "128") { // 需要验证码，显示验证码框
            showToast(alertMsg)
            editAccount.setText(extendData)
            ll_code.visibility = View.VISIBLE
            tv_mobilecode.isFocusable = true
            tv_mobilecode.isFocusableInTouchMode = true
            tv_mobilecode.requestFocus()
        } else if (statusCode == "114" || statusCode == "129") {
            // 弹出账号列表，选择其中一个账号登录
            val info = "!".toRegex().split(resultData, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (info.size < 2) {
                showToast(if (TextUtils.isEmpty(alertMsg)) "验证码登录异常，请用密码登录" else alertMsg)
                return
            }
            val inflater = LayoutInflater.from(context)
            val mulitUserLayout = inflater.inflate(R.layout.popwin_select_login_user, null)
            val messageDialog = SimpleDialogBuilder(context)
                .setContentView(mulitUserLayout)
                .setShowTitle(false)
                .setDismissByBackOrOut(true)
                .create()

            val lyUsers = arrayOf<LinearLayout>(
                mulitUserLayout.findViewById(R.id.line_user_1),
                mulitUserLayout.findViewById(R.id.line_user_2)
            )
            val imgUsers = arrayOf<ImageView>(
                mulitUserLayout.findViewById(R.id.img_user_1),
                mulitUserLayout.findViewById(R.id.img_user_2)
            )
            val tvUsers = arrayOf<TextView>(
                mulitUserLayout.findViewById(R.id.tv_user_1),
                mulitUserLayout.findViewById(R.id.tv_user_2)
            )
            // At most two rows are filled, matching the two fixed row, image and text views in the
            // layout.
            for (i in 0 until Math.min(info.size, 2)) {
                // Splits one entry on "^", e.g. "alice^a.png" gives the name "alice" and the
                // avatar "a.png"; getOrElse supplies "" when no avatar part is present.
                val userFields = "\\^".toRegex().split(info[i], 0).dropLastWhile { it.isEmpty() }.toTypedArray()
                tvUsers[i].text = userFields[0]
                ImageLoader.loadAvatar(imgUsers[i], userFields.getOrElse(1) { "" })
                lyUsers[i].setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        messageDialog.dismiss()
                        val userName = userFields[0]
                        val pwd = editPassword.text.toString()
                        showLoading()
                        // Picking a row logs in with that account name, the current password and
                        // an empty code.
                        LoginManager.loginByAccount(this@LoginFragment, userName, pwd, "")
                    }
                })
            }
            messageDialog.show()
        } else if (ErrorCodes.isSuccessCode(statusCode)) { // 请求成功
            showToast(alertMsg)
            // After an account or mobile login, a user flagged by isLoginDif is asked whether to
            // change the password before the callback runs; otherwise the callback runs at once.
            if ("DoAccountLogin" == requestTag || "DoMobileLogin" == requestTag) {
                val userInfo = LoginManager.getCurrentUser()
                if (userInfo != null && userInfo.isLoginDif()) {
                    CommonUtils.showConfirmDialogNoTitle(
                        context,
                        if (TextUtils.isEmpty(alertMsg)) "登录环境与上次不同，建议修改密码" else alertMsg,
                        { dialog, which ->
                            startActivityTo(EditPwdActivity::class.java)
                            if (loginCallBack != null) loginCallBack!!.onEdit()
                        },
                        { dialog, which ->
                            if (loginCallBack != null) loginCallBack!!.onEdit()
                        })
                } else {
                    if (loginCallBack != null) loginCallBack!!.onEdit()
                }
            } else if ("GetVerifyCode" == requestTag) {
                // A successful verify-code request starts the countdown on the get-code button.
                btn_getcode?.startCountdown()
            }
        } else {
            // Any other status goes to showError with its message.
            showError(statusCode, alertMsg)
        }
    }

    private fun bindAgreementSpans() {
        // Builds the agreement sentence from four spans; only the service and privacy spans are
        // coloured and report clicks back to this fragment.
        val spans = listOf(
            CallbackClickSpan("我同意"),
            CallbackClickSpan(getStringRes(R.string.user_service), ColorHelper.getInstance().getColorInt(R.color.color_yellow), this),
            CallbackClickSpan("&"),
            CallbackClickSpan(getStringRes(R.string.privacy_policy), ColorHelper.getInstance().getColorInt(R.color.color_yellow), this)
        )
        TextSpanBinder(tv_agree, this).bindSpans(spans)

    }

    override fun onSpanClick(spanTag: String) {
        // spanTag is compared with the same string resources used as span text in
        // bindAgreementSpans; any other tag does nothing.
        if (spanTag == getStringRes(R.string.user_service)) { //用户许可协议
            WebViewActivity.start(context, AppConfig.getUserAgreementUrl())
        } else if (spanTag == getStringRes(R.string.privacy_policy)) { //隐私政策
            WebViewActivity.start(context, AppConfig.getPrivacyPolicyUrl())
        }
    }

    // Returns this fragment so the call can be chained when the fragment is created.
    fun setLoginCallBack(loginCallBack: EditListener?): LoginFragment {
        this.loginCallBack = loginCallBack
        return this
    }
}
