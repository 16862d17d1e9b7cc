/*
 * Turns both PostRepository calls into Route navigation through the inherited navigate.
 * PostReplyRouteViewModel delegates PostRepository to an instance built on its own Navigator.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.network.ApiUrls as ScoreNetworkRequest
import com.braviro.mobile.score.main.tabs.BallKindRouteViewModel
import com.braviro.mobile.score.rrod.Route

class PostReplyNavigation(route: Navigator) : BallKindRouteViewModel(route), PostRepository {

    override fun refreshPage() {
        navigate(Route.Refresh())
    }

    override fun openRulePage() {
        // Builds the URL on each call rather than caching it.
        val url = ScoreNetworkRequest.getRuleUrl()
        navigate(Route.Web(url))
    }
}
