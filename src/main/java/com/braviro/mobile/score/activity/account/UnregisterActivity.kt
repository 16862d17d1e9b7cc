/*
 * Lets a logged-in user close their account. onCreate fills read-only fields with the current
 * user's username, qiubi and mobile, and shows either the phone and verification-code rows or the
 * password row, depending on whether a mobile number is present. Typing in the password or code
 * field re-runs updateSubmitState, which decides whether submit is enabled. Both network calls go
 * through NetRequest with this activity as listener, and their replies arrive in share, where the
 * request tag tells the verification-code reply from the unregister reply. Unregistering runs only
 * after the user confirms a dialog, and a successful reply logs the user out.
 */
package com.braviro.mobile.score.activity.account

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import base.common.library.core.extension.view.onTextChange
import gggd.rpd.topped.stdgge.util.RsaUtils
import gggd.rpd.topped.stdgge.util.ToastUtil as ToastUtils
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common2.Roles.ContentType as ApiHost
import com.braviro.mobile.score.interfaces.CheckLogin
import com.braviro.mobile.score.model.UserInfo
import com.braviro.mobile.score.model.other.ScoreSettings
import com.braviro.mobile.score.network.ApiUrls as ApiEndpoints
import com.braviro.mobile.score.network.ErrorCodes
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.widget.common.CountDownButton

@CheckLogin
class UnregisterActivity : BaseActivity(), View.OnClickListener {

    /**
     * With a mobile number shown, the verification code must be non-blank; otherwise a null or
     * unverified user only needs to be logged in, while a verified user needs a password. Example:
     * a verified user with no mobile and an empty password field sees submit disabled until one
     * non-space character is typed.
     */
    private fun updateSubmitState() {
        val currentUser = LoginManager.getCurrentUser()

        val edittext = findViewById<EditText>(R.id.tv_bind_phone)

        val enable = if (edittext.hasInput()) {
            findViewById<EditText>(R.id.tv_mobilecode).hasInput()
        } else {
            if (currentUser == null || !currentUser.isVerifyFlag) {
                LoginManager.isLoggedIn()
            } else {
                findViewById<EditText>(R.id.tv_password).hasInput()
            }
        }

        findViewById<Button>(R.id.btn_submit).isEnabled = enable
    }

    /**
     * Blank means empty or whitespace only, so a field holding just spaces counts as no input.
     */
    private fun TextView.hasInput(): Boolean {
        return text.toString().isNotBlank()
    }

    /**
     * Passes the error icon as the third drawable argument, or 0 to clear it, with the other three
     * arguments left at 0.
     */
    private fun TextView.setErrorIcon(isError: Boolean) {
        CommonUtils.setCompoundDrawables(this@UnregisterActivity, this, 0, 0, if (isError) R.drawable.icon_error else 0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unregister)

        // Both phone rows start hidden and are shown only for a user with a non-empty mobile, in
        // which case the password row is hidden instead.
        findViewById<LinearLayout>(R.id.line_bind_phone).visibility = View.GONE
        findViewById<LinearLayout>(R.id.line_phone_code).visibility = View.GONE
        val userInfo: UserInfo? = LoginManager.getCurrentUser();
        if (userInfo != null) {
            findViewById<EditText>(R.id.tv_username).setText(userInfo.username)
            findViewById<EditText>(R.id.tv_qiubi).setText("${userInfo?.qiubi}")
            findViewById<EditText>(R.id.tv_bind_phone).setText(userInfo?.mobile)
            if (!TextUtils.isEmpty(userInfo.mobile)) {
                findViewById<LinearLayout>(R.id.line_bind_phone).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.line_phone_code).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.line_pw).visibility = View.GONE
            }
        }

        // The account fields are display only; the user types just the password or the
        // verification code.
        findViewById<EditText>(R.id.tv_username).isEnabled = false
        findViewById<EditText>(R.id.tv_qiubi).isEnabled = false
        findViewById<EditText>(R.id.tv_bind_phone).isEnabled = false

        findViewById<TextView>(R.id.tvTipCancelAccount).text= ScoreSettings.getTipCancelAccount()
        findViewById<EditText>(R.id.tv_password).onTextChange { updateSubmitState() }
        findViewById<EditText>(R.id.tv_mobilecode).onTextChange { updateSubmitState() }
        findViewById<CountDownButton>(R.id.btn_getcode).setOnClickListener(this)
        findViewById<Button>(R.id.btn_submit).setOnClickListener(this)
        // Sets the starting submit state after the fields are filled, since the text listeners
        // fire only on later edits.
        updateSubmitState()
    }

    override fun share(
        statusCode: String,
        alertMsg: String,
        resultData: String,
        requestType: Int,
        requestTag: String,
        extendData: String
    ) {
        super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData)

        // A reply can arrive after the activity is destroyed; returning here keeps it from
        // touching dead views or opening dialogs.
        if (isDestroyed) return
        if (ErrorCodes.isSuccessCode(statusCode)) {
            if (requestTag == REQUEST_TAG_GET_VERIFY_CODE) {
                val btnGetCode = findViewById<CountDownButton>(R.id.btn_getcode)
                // The countdown starts only after the server accepts the request, so a failed
                // request does not start it.
                btnGetCode?.startCountdown();
                showToast(alertMsg)
            } else if (requestTag == REQUEST_TAG_DO_UNREGISTER) {
                // The local login is cleared as soon as the server confirms, before the finish
                // dialog is shown.
                LoginManager.logout()
                showFinishDialog(alertMsg, true)
            }
        } else {
            // Any non-success status, from either request, only shows the server's message.
            showToast(alertMsg)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_getcode -> {
                // Uses the same URL builder as the unregister call, with 1 in place of
                // URL_DO_UNREGISTER, and sends no parameters.
                val url = ApiEndpoints.getUserDoneKind48Url(1)
                NetRequest(ApiHost.guess, this, 0, REQUEST_TAG_GET_VERIFY_CODE, "", url, emptyMap()).post()
            }
            R.id.btn_submit -> {
                // Moving focus onto the button takes it off the text fields before their values
                // are read.
                findViewById<Button>(R.id.btn_submit).setFocusable(true)
                findViewById<Button>(R.id.btn_submit).setFocusableInTouchMode(true)
                findViewById<Button>(R.id.btn_submit).requestFocus()
                val currentUser = LoginManager.getCurrentUser()
                // A verified user with no mobile number must have typed a password, or gets a hint
                // toast and nothing is sent; other users go straight to the confirmation dialog.
                if (findViewById<EditText>(R.id.tv_bind_phone).hasInput()) {
                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.tv_bind_phone).text.toString())) {
                        return
                    }
                } else if (currentUser != null && currentUser.isVerifyFlag) {
                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.tv_password).text.toString())) {
                        ToastUtils.showShortText(view.context, getResString(R.string.login_input_password_hint))
                        return
                    }
                }
                CommonUtils.showDialogWithIssure(
                        view.context,
                        getResString(R.string.cancel_account_tip2),
                        getResString(R.string.cancl),
                        false,
                        null,
                        "确认注销",
                        true, DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    // Values are read only when the user confirms, and each goes through
                    // RsaUtils.encryptWithAppKey before sending; the verification code travels in
                    // bankcard, and a hidden, empty password field is still sent this way.
                    val userName = RsaUtils.encryptWithAppKey(findViewById<EditText>(R.id.tv_username).text.toString())
                    val password = RsaUtils.encryptWithAppKey(findViewById<EditText>(R.id.tv_password).text.toString())
                    val bankcard = RsaUtils.encryptWithAppKey(findViewById<EditText>(R.id.tv_mobilecode).text.toString())
                    // The loading indicator is shown before posting, and the reply reaches share
                    // under the DoUnRegister tag.
                    showLoading()
                    val url = ApiEndpoints.getUserDoneKind48Url(URL_DO_UNREGISTER)
                    val params = ApiEndpoints.buildRegisterCodeMap(userName, password, bankcard)
                    NetRequest(ApiHost.guess, this@UnregisterActivity, 0, REQUEST_TAG_DO_UNREGISTER, "", url, params).post()
                }, false, true
                )
            }
        }
    }

    companion object {
        /**
         * Selector passed to the URL builder for the unregister call, plus the tags that share
         * uses to tell the two replies apart.
         */
        private const val URL_DO_UNREGISTER = 2
        private const val REQUEST_TAG_GET_VERIFY_CODE = "GetVerifyCode"
        private const val REQUEST_TAG_DO_UNREGISTER = "DoUnRegister"
    }
}
