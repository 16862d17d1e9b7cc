package com.braviro.mobile.score.more.settings

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.Navigator

/**
 * Profile fields are all Strings, coin included. updateLoginState takes the flag from its caller,
 * while refresh takes no argument.
 */
interface UserCenterContract: BaseViewModel, Navigator {
    val isLoggedIn: LiveData<Boolean>
    fun onAvatarClick()
    val avatar: LiveData<String>
    val coin: LiveData<String>
    val name: LiveData<String>
    fun openSettings()
    fun openProfile()
    fun updateLoginState(login: Boolean)
    /** Reads the login state and the user again. */
    fun refresh()
    fun onLoginClick()
    fun onRechargeClick()
    fun openHelp()
}
