package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.viewmodel.SingleLiveEvent
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource

/**
 * Navigation and tips handling are delegated, and the same route and apiTipsVMS instances go to
 * groupViewModel, so both share them.
 */
class GuessTipsViewModel(
        private val route: Navigator = RouteEventHub(),
        private val apiTipsVMS: PromptTipsHandler = PromptTipsSource()
) : GroupView,
        GroupActions,
        Navigator by route,
        PromptTipsHandler by apiTipsVMS {

    /**
     * Created on first access, and the same event instance is returned on every call.
     */
    private val booleanEvent by lazy {
        SingleLiveEvent<Boolean>()
    }

    private val groupViewModel = GroupViewModel(route, apiTipsVMS)

    override fun onBack() {
        groupViewModel.openFirstPage()
    }

    override fun onReload() {
        navigate(Route.Reload)
    }

    override fun openGroupHome() {
        navigate(Route.GroupHome)
    }

    /**
     * Loading state is read straight from groupViewModel.canManage.
     */
    override fun getLoadingState(): LiveData<Boolean> {
        return groupViewModel.canManage
    }

    override fun onStart() {
        groupViewModel.showRules()
    }

    override fun selectBallKind(ballKind: Int) {
        groupViewModel.selectBallKind(ballKind)
    }

    override fun onDestroy() {
        groupViewModel.tryTransferMaster()
    }

    override fun refresh() = groupViewModel.refresh()

    override fun loadMore() = groupViewModel.loadMore()


    override fun getBallKind() = groupViewModel.ballKind

    override fun getToggleEvent(): SingleLiveEvent<Boolean> {
        return booleanEvent
    }
}
