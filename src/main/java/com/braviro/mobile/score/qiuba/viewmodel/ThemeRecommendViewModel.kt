/*
 * Adapts a RecommendItem to ThemeRecommendContract: getData wraps it in LiveData, and each open
 * method sends one Route to the Navigator without holding any state.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.qiuba.RecommendItem
import com.braviro.mobile.score.rrod.Route

/**
 * Row view model for a recommended theme. Each open method routes using ids from m.recommendInfo.
 */
class ThemeRecommendViewModel(
    val m: RecommendItem,
    val route: Navigator
) : ThemeRecommendContract {


    /**
     * A new LiveData is built on each call, so observers of an earlier instance receive no later
     * values from it.
     */
    override fun getData(): LiveData<RecommendItem> {
        val liveData = MutableLiveData<RecommendItem>()
        liveData.value = m
        return liveData
    }

    override fun openUserHome() {
        route.navigate(Route.UserProfileParams(userId = m.recommendInfo.userInfo.userId))
    }

    override fun openBa() {
        route.navigate(Route.BaGroup(baId = m.recommendInfo.baInfo.baId))
    }

    override fun openTheme() {
        route.navigate(Route.ThemeDetail(themeId = m.recommendInfo.themeId))
    }



}
