package com.braviro.mobile.score.more.settings

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.Navigator
import io.reactivex.disposables.Disposable

/**
 * Also a Disposable, so its owner must dispose it. isLoggedIn changes only through
 * updateLoginState or refresh.
 */
interface LoginContract : BaseViewModel, Navigator, DialogController, MessageSource, Disposable {
    val isLoggedIn: LiveData<Boolean>
    fun updateLoginState(login: Boolean)
    fun openRegister()
    fun openForgetPassword()
    fun onPrivacyClick()
    fun onLogoutClick()
    /** Reads the login state again. */
    fun refresh()
    fun openAgreement()
    fun onCheckUpdateClick()
    fun onFeedbackClick()
    fun onShareClick()
    fun onAboutClick()
    /** Stops the server calls in flight. */
    fun release()
}
