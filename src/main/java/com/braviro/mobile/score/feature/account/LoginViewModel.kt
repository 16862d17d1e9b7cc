/*
 * Declares the login form contract: setters feed agreement, nickname and phone, sendCode and
 * verifyCode handle a verification code, and submit finishes. Agreement, code-sent, phone-error
 * and submitted states are observed as LiveData.
 */
package com.braviro.mobile.score.feature.account

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.IViewModel

interface LoginViewModel : IViewModel {
  fun onSubmitClick(view: View)
  val isAgreed: LiveData<Boolean>
  val isCodeSent: LiveData<Boolean>
  val phoneError: LiveData<String>
  fun setAgree(isAgree: Boolean)// 设置协议是否勾选
  fun setNickname(name: String)// 设置昵称
  fun setPhone(phone: String)// 设置手机号
  fun sendCode(number: String)
  fun verifyCode(code: String)
  fun submit(context: Context)
  val isSubmitted: LiveData<Boolean>
}
