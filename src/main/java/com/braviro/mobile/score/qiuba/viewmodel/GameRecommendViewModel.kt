/*
 * Wraps one QiubaMoreBar as an item view model: getData hands it out in LiveData, and
 * toggleSelected routes to its group.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.qiuba.QiubaMoreBar
import com.braviro.mobile.score.rrod.Route

open class GameRecommendViewModel(
    private val m: QiubaMoreBar,
    private val route: Navigator
) : SyncItem {

    override fun getData(): LiveData<QiubaMoreBar> {
        val liveData = MutableLiveData<QiubaMoreBar>()
        liveData.value = m
        return liveData
    }

    /**
     * No selection state is kept; each call only navigates using m.bar.qiuBaId.
     */
    override fun toggleSelected() {
        route.navigate(Route.BaGroup(baId = m.bar.qiuBaId))
    }

}
