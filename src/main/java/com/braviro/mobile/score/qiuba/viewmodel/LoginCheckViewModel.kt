/*
 * Item view model for a TitleDescItem. On resume it either broadcasts a login event or opens the
 * login screen, and it exposes its item as LiveData.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.base.TitleDescItem
import com.braviro.mobile.score.model.event.login.LoginEvent
import com.braviro.mobile.score.rrod.Route
import org.greenrobot.eventbus.EventBus

open class LoginCheckViewModel(
        private val m: TitleDescItem,
        private val route: Navigator
) : BarViewModel {

    /**
     * The event path is taken only when newBuild is true and enableLogs is false; every other
     * combination, such as both true, goes to Route.Login.
     */
    override fun onResume() {
        if (ScoreApplication.newBuild && !ScoreApplication.enableLogs) {
            EventBus.getDefault().post(LoginEvent)
        } else {
            route.navigate(Route.Login)
        }
    }

    /**
     * Each call builds a new LiveData already set to m; setting value directly means this must run
     * on the main thread.
     */
    override fun getData(): LiveData<TitleDescItem> {
        val liveData = MutableLiveData<TitleDescItem>()
        liveData.value = m
        return liveData
    }



}
