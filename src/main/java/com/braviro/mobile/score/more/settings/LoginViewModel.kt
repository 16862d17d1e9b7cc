/*
 * Backs the settings screen: it tracks whether the user is logged in, routes taps to screens
 * through a RouteEventHub, and runs the logout and update-check server calls. Those calls run on
 * the io scheduler and report on the main thread. Each one shows a progress dialog first and
 * dismisses it on success or error, and failures surface through showMessage. Every subscription
 * goes into cd, so release cancels calls in flight. Dispose, which is delegated to cd, also
 * disposes any subscription added after it.
 */
package com.braviro.mobile.score.more.settings

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.AgentChannel
import com.braviro.mobile.score.app.rpd.ConfigManager
import com.braviro.mobile.score.app.rpd.Task
import com.braviro.mobile.score.common.ActivityStackManager as AppActivityManager
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.repository.account.UserInfoSource
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.DialogControllerImpl
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.MessageSourceImpl
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.manager.app.AppUpdateManager
import com.braviro.mobile.score.remote.setting.ConfigApi as SettingRepository
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.topped.LoginManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class LoginViewModel(
    val app : Application,
    val repository: SettingRepository,
    val loginRepository: UserInfoSource,
    private val cd: CompositeDisposable = CompositeDisposable()) :
        LoginContract,
        Navigator by RouteEventHub(),
        DialogController by DialogControllerImpl(),
        MessageSource by MessageSourceImpl(),
        Disposable by cd {

    /**
     * Seeded from LoginManager at construction. onLogoutClick never sets it, so the screen shows a
     * logout only after refresh or updateLoginState runs.
     */
    private val loginState = MutableLiveData<Boolean>().apply {
        value = LoginManager.isLoggedIn()
    }

    override val isLoggedIn: LiveData<Boolean>
        get() = loginState

    override fun updateLoginState(login: Boolean) {
        // Assigns value directly, so this must be called on the main thread.
        loginState.value = login
    }

    override fun openRegister() {
        navigate(Route.Register)
    }

    override fun openForgetPassword() {
        navigate(Route.ForgetPassword)
    }

    override fun onPrivacyClick() {
        navigate(Route.Privacy)
    }

    override fun refresh() {
        updateLoginState(LoginManager.isLoggedIn())
    }

    override fun onFeedbackClick() {
        navigate(Route.FeedbackRoute)
    }

    override fun onShareClick() {
        navigate(Route.ShareRoute)
    }

    override fun onAboutClick() {
        navigate(Route.About)
    }

    override fun release() {
        // clear, unlike dispose, leaves cd usable, so later logout or update calls are still kept
        // and can be cancelled.
        cd.clear()
    }

    override fun openAgreement() {
        navigate(Route.Agreement)
    }

    override fun onLogoutClick() {
        // The dialog stays open until one of the two subscription branches dismisses it.
        showDialog(PromptInfo(1, "正在退出登录…"))
        val d = loginRepository.logout()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(Consumer {t ->
                dismiss()
                // The login state is dropped first; clearing the stored login data needs an
                // Activity, so that step is skipped when no activity is on top.
                LoginManager.logout()
                AppActivityManager.getInstance().topActivity?.let {
                    LoginManager.clearLoginData(it)
                }
            }, Consumer {t ->
                dismiss()
                showMessage(t.message)
            }
            )
        cd.add(d)
    }

    override fun onCheckUpdateClick() {
        // Nothing happens, not even a dialog, when no activity is on top. If the server-config
        // task is not done yet, the config is fetched with the channel name and UpdateCallback
        // applies it before the check. Otherwise the check starts at once.
        AppActivityManager.getInstance().topActivity?.let {activity ->
            if (!ConfigManager.getInstance().isTaskDone(Task.TaskKey.服务器配置)) {
                val s = LanguageHelper.instance.getString(R.string.alertCheck)
                showDialog(PromptInfo(1, s))
                val channel = AgentChannel.channelName()
                val d = repository.checkUpdate(channel)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        LoginViewModel.UpdateCallback(activity, this@LoginViewModel), Consumer {t ->
                            dismiss()
                            showMessage(t.message)
                        }
                    )
                cd.add(d)
            } else {
                // The config task is already done, so the update check runs without fetching the
                // config first.
                AppUpdateManager.getInstance().checkUpdate(activity, false)
            }
        }
    }

    /**
     * Success handler for the config fetch: it dismisses the progress dialog, passes the raw bytes
     * to ConfigManager, and then checks for updates with the captured activity.
     */
    class UpdateCallback(
        private val activity: Activity,
        private val viewModel: LoginViewModel
    )
        : Consumer<ByteArray> {

        override fun accept(bs: ByteArray) {
            viewModel.dismiss()
            ConfigManager.handleAndroidConfig(bs)
            AppUpdateManager.getInstance().checkUpdate(activity, false)
        }
    }

}
