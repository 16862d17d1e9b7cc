/*
 * Combines navigation and prompt tips by delegating to route and apiTipsVMS. Most group actions
 * and state are forwarded to an inner GroupViewModel, which is built from those same two
 * instances. Reload, group home, QR scan and user rank navigate directly. refreshPage posts true
 * to a single-shot event, which is exposed as toggleEvent.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.viewmodel.SingleLiveEvent
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource

class GuessTipsViewModel(
        private val route: Navigator = RouteEventHub(),
        private val apiTipsVMS: PromptTipsHandler = PromptTipsSource()
) : GroupView,
        GroupActions,
        Navigator by route,
        PromptTipsHandler by apiTipsVMS {

    /**
     * Created on first use by refreshPage or toggleEvent; the same instance is kept afterwards, so
     * observers and posters share one event.
     */
    private val booleanEvent by lazy {
        SingleLiveEvent<Boolean>()
    }

    /**
     * Receives the same navigator and tips handler this class delegates to, so routes it emits go
     * through the same route object.
     */
    private val groupViewModel = GroupViewModel(route, apiTipsVMS)

    override fun openFirstPage() {
        groupViewModel.openFirstPage()
    }

    override fun onReload() {
        navigate(Route.Reload)
    }

    override fun openGroupHome() {
        navigate(Route.GroupHome)
    }

    override val canManage: LiveData<Boolean>
        get() = groupViewModel.canManage

    override fun showRules() {
        groupViewModel.showRules()
    }

    override fun selectBallKind(ballKind: Int) {
        groupViewModel.selectBallKind(ballKind)
    }

    override fun tryTransferMaster() {
        groupViewModel.tryTransferMaster()
    }

    override fun openRulePage() = groupViewModel.openRulePage()

    override fun scanQrCode() = navigate(Route.ScanRoute)

    override fun openUserRank() = navigate(Route.RankRoute)

    /** Refreshes the page the circles index shows (its content holder observes toggleEvent). */
    override fun refreshPage() = booleanEvent.postValue(true)


    override val ballKind: LiveData<Int>
        get() = groupViewModel.ballKind

    /**
     * Always returns booleanEvent, so observers of toggleEvent receive the true posted by
     * refreshPage.
     */
    override val toggleEvent: SingleLiveEvent<Boolean>
        get() = booleanEvent
}
