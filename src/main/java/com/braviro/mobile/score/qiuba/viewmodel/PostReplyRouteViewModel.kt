package com.braviro.mobile.score.qiuba.viewmodel

import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.viewmodel.SingleLiveEvent

/**
 * PostRepository navigation and this class's own navigation both go through the same route.
 */
class PostReplyRouteViewModel(private val route: Navigator = RouteEventHub()) : IndexContract, PostRepository by PostReplyNavigation(route), Navigator by route {
    /**
     * Created on first getNotifyEvent call; later calls return the same instance.
     */
    private val routeEvents: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }

    override fun getNotifyEvent(): SingleLiveEvent<Boolean> = routeEvents

    /** The title bar's add button: write a topic. */
    override fun onAddClick() {
        navigate(Route.CreatePost())
    }

    /** The title bar's "mine" entry, beside the message count: the user's messages. */
    override fun onMineClick() {
        navigate(Route.Message)
    }
}
