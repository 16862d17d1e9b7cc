/*
 * Holds the user center's login flag and profile fields and routes taps through a RouteEventHub.
 * The fields are filled from LoginManager's current user at construction and again on every login
 * state change. All of them are set through value, so updates must come from the main thread.
 */
package com.braviro.mobile.score.more.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.topped.LoginManager

class UserCenterViewModel : UserCenterContract, Navigator by RouteEventHub() {

    private val loginState = MutableLiveData<Boolean>().apply {
        value = LoginManager.isLoggedIn()
    }

    private val avatarData = MutableLiveData<String>()
    private val nameData = MutableLiveData<String>()
    private val coinData = MutableLiveData<String>()

    override val isLoggedIn: LiveData<Boolean>
        get() = loginState

    override fun onAvatarClick() {
        navigate(Route.Avatar)
    }

    /**
     * Runs after the property initializers above it, so avatarData, nameData and coinData already
     * exist. Moved above them, this call would find those fields still null.
     */
    init {
        loadUserInfo()
    }

    /**
     * With no current user, avatar and name reset to empty strings and coin to "0.0", so after a
     * logout the previous profile is no longer shown.
     */
    private fun loadUserInfo() {
        val user = LoginManager.getCurrentUser()
        if (user != null) {
            avatarData.value = user.imgUrl
            nameData.value = user.nickname
            coinData.value = user.formatQiubi()
        } else {
            avatarData.value = ""
            nameData.value = ""
            coinData.value = "0.0"
        }
    }

    override val avatar: LiveData<String>
        get() = avatarData

    override val coin: LiveData<String>
        get() = coinData

    override val name: LiveData<String>
        get() = nameData

    override fun openSettings() {
        navigate(Route.Settings)
    }

    override fun openProfile() {
        navigate(Route.Profile)
    }

    override fun updateLoginState(login: Boolean) {
        loginState.value = login
        // The profile is reloaded whatever the flag says, because it is read from LoginManager and
        // not derived from login.
        loadUserInfo()
    }

    override fun refresh() {
        updateLoginState(LoginManager.isLoggedIn())
    }

    override fun onLoginClick() {
        navigate(Route.Login)
    }

    override fun onRechargeClick() {
        navigate(Route.Recharge)
    }

    override fun openHelp() {
        navigate(Route.Help)
    }

}
