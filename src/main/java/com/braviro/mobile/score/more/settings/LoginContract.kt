package com.braviro.mobile.score.more.settings

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.Navigator
import io.reactivex.disposables.Disposable

/**
 * Also a Disposable, so its owner must dispose it. isLoggedIn changes only through
 * updateLoginState or refreshLoginState.
 */
interface LoginContract : BaseViewModel, Navigator, DialogController, MessageSource, Disposable {
    val isLoggedIn: LiveData<Boolean>
    fun updateLoginState(login: Boolean)
    fun openRegister()
    fun openForgetPassword()
    fun openPrivacy()
    fun logout()
    fun refreshLoginState()
    fun openAgreement()
    fun checkUpdate()
}
