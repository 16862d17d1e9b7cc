/*
 * Rebinds the user's mobile number. Text typed into the two fields is pushed into relays, and
 * their combined latest values enable btn_submit only while both fields are non-empty. btn_getcode
 * posts an encrypted number with operation "1", and btn_submit posts the encrypted number and code
 * with operation "2"; both go to the same URL. The responses return to share(), where requestTag
 * separates a code request ("getcode") from a bind ("bind"). A successful bind updates the login
 * user's mobile.
 */
package com.braviro.mobile.score.activity.account

import android.os.Bundle
import android.view.View
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.rrorg.detail.GuessRequester
import com.braviro.mobile.score.interfaces.CheckLogin
import com.braviro.mobile.score.network.ApiUrls as ApiHelper
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.network.ErrorCodes
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.guess_edit_mobile.*
import gggd.rpd.topped.stdgge.util.RsaUtils
import base.common.library.core.extension.view.onTextChange
import app.state.operators.toLatestFlowable as toFlowable
import java.util.regex.Pattern

@CheckLogin
class EditMobileActivity : BaseActivity(), View.OnClickListener {
  var presenter: GuessRequester? = null
  /**
   * Both relays start at "", so combineLatest emits at once and submit starts disabled; for
   * example, mobile "13800000000" with code "" gives false.
   */
  private val mobileRelay = BehaviorRelay.createDefault("")
  private val codeRelay = BehaviorRelay.createDefault("")
  private val disposables = CompositeDisposable()
  private val submitEnable: io.reactivex.Flowable<Boolean> by lazy {
    io.reactivex.Flowable.combineLatest(mobileRelay.toFlowable(), codeRelay.toFlowable(), BiFunction<String, String, Boolean> { mobile, code ->
      mobile.isNotEmpty() && code.isNotEmpty()
    })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.guess_edit_mobile)

    this.presenter = GuessRequester()
    bindInputs()
    subscribeSubmitEnable()
  }

  private fun subscribeSubmitEnable() {
    submitEnable.subscribe({
        btn_submit.isEnabled = it
    }, {}).addTo(disposables)
  }


  private fun bindInputs() {
      btn_submit?.setOnClickListener(this)
      btn_getcode?.setOnClickListener(this)
      editMobile?.let { et ->
          et.onTextChange {
              mobileRelay.accept(it)
          }
      }
      editMobileCode?.let { et ->
          et.onTextChange {
              codeRelay.accept(it)
          }
      }
  }

  /**
   * Only exactly eleven digits match: "1380000000" (ten digits) fails, and so does
   * "+8613800000000" because of the plus sign.
   */
  private fun isMobileValid(): Boolean {
      val mobile = editMobile.text.toString()
      val pattern = Pattern.compile("^(\\d{11})$")
      val matcher = pattern.matcher(mobile)
      return matcher.matches()
  }

  override

  fun share(statusCode: String, alertMsg: String, resultData: String, requestType: Int, requestTag: String, extendData: String) {
    super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData)
    // Drops responses that arrive after the screen is destroyed, so they never touch views or
    // dialogs.
    if (isDestroyed) return

    if (ErrorCodes.isSuccessCode(statusCode)) {
      // The tag given to NetRequest in onClick identifies which request this reply belongs to;
      // other tags are ignored on success.
      when (requestTag) {
        "getcode" -> {
          btn_getcode?.startCountdown()
          showToast(alertMsg)
        }

        "bind" -> {
          // An empty resultData leaves the stored mobile unchanged while the finish dialog is
          // still shown.
          if (resultData != "") getLoginUser().mobile = resultData
          showFinishDialog(alertMsg, true)
        }
      }
    } else {
      showStatusMessage(statusCode, alertMsg)
    }
  }

  override fun onClick(v: View) {
    when (v.id) {
      com.deesport.R.id.btn_getcode -> {
        // Only the number is validated when requesting a code; the code field is not read.
        if (!isMobileValid()) {
          showToast("手机号码不正确")
        } else {
          showLoading()
          val mobile = RsaUtils.encryptWithAppKey(editMobile.text.toString())
          // The code request sends an empty verification code, and operation "1" instead of "2" is
          // its other difference from the submit request.
          val verifyCode = ""
          val url = ApiHelper.getUserDoneKind31Url()
          val params = ApiHelper.buildVerifyParams("1", mobile, verifyCode)
          NetRequest(Roles.ContentType.guess, this, 0, "getcode", "", url, NetRequest.toMap(params)).post()
        }
      }

      com.deesport.R.id.btn_submit -> {
        // Making the button focusable and requesting focus moves focus off the text fields before
        // the values are read.
        btn_submit.isFocusable = true
        btn_submit.isFocusableInTouchMode = true
        btn_submit.requestFocus()

        if (!isMobileValid()) {
          showToast("手机号码不正确")
        } else {
          showLoading()
          val mobile = RsaUtils.encryptWithAppKey(editMobile.text.toString())
          // Both the number and the code are encrypted with the app key before they are put into
          // the parameters.
          val verifyCode = RsaUtils.encryptWithAppKey(editMobileCode.text.toString())
          val url = ApiHelper.getUserDoneKind31Url()
          val params = ApiHelper.buildVerifyParams("2", mobile, verifyCode)
          NetRequest(Roles.ContentType.guess, this, 0, "bind", "", url, NetRequest.toMap(params)).post()
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
      // If there is no login user when the screen resumes, it closes instead of showing the form.
      loginUser ?: run {
        finish()
      }
  }
}
