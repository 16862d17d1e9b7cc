package com.braviro.mobile.score.contract.account

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.android.viewmodel.ViewModelMarker

/**
 * What the identity-binding screen asks of its view model: the four inputs, the agreement tick,
 * the SMS code request and the submit.
 */
interface BindIdentifyContract : BaseViewModel, ViewModelMarker {
    fun onRealNameChanged(name: String)
    fun onIdentifyNumberChanged(number: String)
    fun onPhoneChanged(phone: String)
    fun onVerifyCodeChanged(code: String)
    fun setAgree(isAgree: Boolean)
    fun agreed(): LiveData<Boolean>
    /** The bound mobile of the user, shown in the phone field. */
    fun mobile(): LiveData<String>
    /** True while the user has no bound mobile (the phone field is then typed in). */
    fun isMobileEmpty(): LiveData<Boolean>
    fun canSubmit(): LiveData<Boolean>
    fun sendVerifyCode(view: View)
    fun submit(context: Context)
}
