package com.braviro.mobile.score.guess

import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.main.tabs.TabPage

/**
 * The guess tab's page state for its notice view model: the ball kind is the app's shared one
 * (AppState), and the page remembers whether it is on screen.
 */
class MatchManager(private val route: Navigator) : TabPage {

    var isShown = false
        private set

    override fun changeBallKind(ballKind: Int) {
        AppState.ballKindSource.postValue(ballKind)
    }

    override fun getBallKind(): Int = AppState.ballKindValue

    override fun onPageShown() {
        isShown = true
    }

    override fun onPageHidden() {
        isShown = false
    }
}
