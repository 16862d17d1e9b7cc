/*
 * Implements the group actions by turning each one into a Route passed to the inherited navigate,
 * or into a tip through the injected PromptTipsHandler when a check fails. It keeps no state of
 * its own: every decision reads the login, chat-storage, app-state and review-feature singletons
 * at call time.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.extension.map
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.main.tabs.BallKindRouteViewModel
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.network.ApiUrls as ScoreNetworkRequest
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import android.win007.com.webchat.ChatDao as ChatRealmHelper

class GroupViewModel(route: Navigator, private val apiTips: PromptTipsHandler) : BallKindRouteViewModel(route),
    GroupActions{

    override fun tryTransferMaster() {
        if (LoginManager.getGroupArray() == null) {
            return
        }
        // Nothing happens when the login manager has no group array; a user the chat store reports
        // as topped gets a tip, and anyone else gets the Close(1, 0) route.
        if (ChatRealmHelper.getInstance().isTopped(LoginManager.getUserId3())) {
            apiTips.showTips(ResUtils.getString(R.string.onlyToBeOneGroupMaster))
        } else {
            navigate(Route.Close(1, 0))
        }
    }

    override fun openFirstPage() {
        navigate(Route.Open(1, 0))
    }

    /**
     * True only when match data is present and the review feature is enabled; the getter calls map
     * again on every access, so observers should keep the LiveData they receive.
     */
    override val canManage: LiveData<Boolean>
        get() = AppState.matchData.map { it != null && ReviewFeatures.isEnabled() }

    override fun showRules() {
        navigate(Route.Rules)
    }

    override fun openRulePage() {
        val ruleUrl: String = ScoreNetworkRequest.getFansRuleUrl()
        navigate(Route.WebView(ruleUrl))
    }


}
