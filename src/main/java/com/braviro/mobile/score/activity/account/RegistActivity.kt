/*
 * Drives the registration form. Taps open the area-code picker, request an SMS code, or submit the
 * form. Both network answers come back through share, which tells them apart by the tag each
 * request was posted with. areaCode is shared state: the picker's result sets it, and both
 * requests read it.
 */
package com.braviro.mobile.score.activity.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.network.ErrorCodes
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.widget.CustomTopTitle
import gggd.rpd.topped.stdgge.util.RsaUtils
import kotlinx.android.synthetic.main.activity_regist.*

/**
 * Registration: the SMS code goes to the mobile number (register step 2); the form is sent with
 * ApiUrls.buildRegisterMap to register step 3, whose answer is a login answer: the new user is
 * logged in and the screen closes. Values are sent encrypted as on the other account forms.
 */
class RegistActivity : BaseActivity(), View.OnClickListener {
    // The area code is shown with a leading plus. Both requests send it unencrypted, while the
    // other values are encrypted.
    private var areaCode = "86"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_regist)
        findViewById<CustomTopTitle>(R.id.ctt_title).setTitleRes(R.string.regist_title)
        tv_area.text = "+$areaCode"
        tv_area.setOnClickListener(this)
        btn_getcode.setOnClickListener(this)
        btn_submit.setOnClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the area picker's request code is handled, and only when data came back. If the
        // extra is missing, the previous code is kept.
        if (requestCode == REQUEST_AREA && data != null) {
            areaCode = data.getStringExtra(SelectAreaCodeActivity.TAG_AREA_CODE) ?: areaCode
            tv_area.text = "+$areaCode"
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_area -> startActivityForResult(Intent(this, SelectAreaCodeActivity::class.java), REQUEST_AREA)
            R.id.btn_getcode -> {
                val mobile = editMobile.text.toString()
                // Only an empty number is rejected here. No format is checked before the request
                // is sent.
                if (mobile.isEmpty()) {
                    showToast(getString(R.string.regist_mobile_hint))
                    return
                }
                // TAG_CODE is the token that share uses to recognise this answer and start the
                // countdown.
                NetRequest(Roles.ContentType.guess, this, 0, TAG_CODE, "", ApiUrls.getRegisterStep2Url(),
                    ApiUrls.buildPhoneAreaMap(RsaUtils.encryptWithAppKey(mobile), areaCode)).post()
            }
            R.id.btn_submit -> {
                val user = editUser.text.toString()
                val pwd = editPassword.text.toString()
                val mobile = editMobile.text.toString()
                val code = editMobileCode.text.toString()
                // All four fields must be non-empty. Otherwise a toast is shown and nothing is
                // sent.
                if (user.isEmpty() || pwd.isEmpty() || mobile.isEmpty() || code.isEmpty()) {
                    showToast(getString(R.string.regist_input_empty))
                    return
                }
                // The device id is sent along with the encrypted values.
                val params = ApiUrls.buildRegisterMap(RsaUtils.encryptWithAppKey(user),
                    RsaUtils.encryptWithAppKey(pwd), RsaUtils.encryptWithAppKey(mobile), areaCode,
                    RsaUtils.encryptWithAppKey(code), ScoreApplication.deviceId)
                NetRequest(Roles.ContentType.guess, this, 0, TAG_REGISTER, "", ApiUrls.getRegisterStep3Url(), params).post()
            }
        }
    }

    override fun share(rspCode: String, rspMsg: String, data: String, iRequestType: Int, sToken: String, sExtendData: String) {
        // A failed answer to either request only shows the server's message. The countdown does
        // not start and the screen stays open.
        if (!ErrorCodes.isSuccessCode(rspCode)) {
            showToast(rspMsg)
            return
        }
        if (TAG_CODE == sToken) {
            // The resend countdown starts only after the code request succeeds.
            btn_getcode.startCountdown()
            showToast(rspMsg)
        } else if (TAG_REGISTER == sToken) {
            // The login answer is parsed first so the new user is logged in before RESULT_OK
            // reaches the caller.
            LoginManager.parseLoginResult(data)
            showToast(rspMsg)
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object {
        /**
         * This request code is only compared in onActivityResult.
         */
        private const val REQUEST_AREA = 86
        /**
         * Each tag must match the one passed to NetRequest, because share compares sToken against
         * it.
         */
        private const val TAG_CODE = "GetRegisterCode"
        private const val TAG_REGISTER = "Register"
    }
}
