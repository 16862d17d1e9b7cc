package com.braviro.mobile.score.more.settings

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

/**
 * Combines navigation, dialogs, messages, prompt tips and Disposable, so whoever creates it must
 * also dispose it.
 */
interface LoginScreenViewModel : BaseViewModel, Navigator, DialogController, MessageSource, Disposable, PromptTipsHandler  {
    val isVisible: LiveData<Boolean>
    val isCodeButtonEnabled: LiveData<Boolean>
    val isPasswordVisible: LiveData<Boolean>
    val isAgreementChecked: LiveData<Boolean>
    val selectedTab: LiveData<Int>
    val isTimerRunning: LiveData<Boolean>
    val isSmsEnabled: LiveData<Boolean>
    val isLoginButtonEnabled: LiveData<Boolean>
    val isQuickLogin: LiveData<Boolean>
    val isLoading: LiveData<Boolean>
    /**
     * Some state is a val and some a getter function. Both return LiveData, so observe them rather
     * than reading them once.
     */
    fun isCodeVisible(): LiveData<Boolean>
    fun isAccountEditable(): LiveData<Boolean>
    fun isErrorShown(): LiveData<Boolean>
    fun isBindPhone(): LiveData<Boolean>
    fun getErrorMessage(): LiveData<String>
    fun isRemember(): LiveData<Boolean>
    fun getLanguage(): LiveData<Int>
    fun isLoginMode(): LiveData<Boolean>
    fun isCheckingUpdate(): LiveData<Boolean>
    fun isWeChatAvailable(): LiveData<Boolean>
    fun isQqAvailable(): LiveData<Boolean>
    fun isSinaAvailable(): LiveData<Boolean>
    fun isCaptchaShown(): LiveData<Boolean>
    fun getEmailVerified(): LiveData<Boolean>
    fun isPhoneVerified(): LiveData<Boolean>
    /**
     * countdown, maxLength and pageCount return plain Ints. They give a snapshot and do not notify
     * when changed.
     */
    fun countdown() : Int
    fun isBindEnabled(): LiveData<Boolean>
    val isPrivacyChecked: LiveData<Boolean>
    val isSending: LiveData<Boolean>
    val isInputEmpty: LiveData<Boolean>
    val isAccountValid: LiveData<Boolean>
    val isPwdValid: LiveData<Boolean>
    fun getHint(): LiveData<String>
    fun maxLength(): Int
    fun getTitle(): LiveData<String>
    fun state(): LiveData<Int>
    fun isAutoLogin(): LiveData<Boolean>
    fun isExpanded(): LiveData<Boolean>


    /**
     * Event handlers return Unit. Every outcome reaches the view only through the LiveData members
     * above or the delegated interfaces.
     */
    fun togglePasswordVisible()
    fun onHelpClick()
    fun onRegisterClick()
    fun onForgetPasswordClick()
    fun onPageSelected(position: Int)
    fun startTimer()
    fun stopTimer()
    fun onSmsSend()
    fun onQuickLoginClick()
    fun onBackClick()
    fun onCancel()
    fun onConfirm()
    fun onClose()
    fun onBind()
    fun onUnbind()
    fun onOpenRegister()
    fun onBackToLogin()
    fun onShow()
    fun refresh()
    fun onSwitchAccount()
    fun onResetPassword()
    fun onShowAgreement()
    fun onShowPrivacy()
    fun onSubmit()
    fun onTabChanged(position: Int)
    fun onAccountChanged()
    fun onPasswordChanged()
    fun onRememberToggle()
    fun onLoginModeSwitch()
    fun onErrorItem(position: Int)
    fun onItemClick(position: Int)
    fun onRetry()
    fun onHideKeyboard()
    fun onStart()
    fun onStop()
    fun pageCount(): Int
    fun setRememberPassword(newValue: Boolean)
    fun onResume()
    fun onPause()
    fun onEdit()
    fun onAccountFocus()
}
