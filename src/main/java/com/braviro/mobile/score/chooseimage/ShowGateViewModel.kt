/*
 * Wraps a params holder and a navigator into a dialog view model that hands params and navigation
 * to them. It keeps a visibility flag that is true only when visibility was requested and the
 * params' user id differs from the logged-in user's id.
 */
package com.braviro.mobile.score.chooseimage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.mine.ListParams as MineParams
import com.braviro.mobile.score.model.mine.ParamsHolder
import com.braviro.mobile.score.viewmodel.SingleLiveEvent

class ShowGateViewModel(private val myModel: ParamsHolder, private val routeViewModel: Navigator, show: Boolean) : DialogViewModel, ParamsHolder, Navigator {
    private val visible = MutableLiveData(false)

    /**
     * Last requested visibility, before the user check is applied.
     */
    private var visNew = show

    override fun dismiss() {
        routeViewModel.navigate(Route.Close)
    }

    override fun getVisibleState(): LiveData<Boolean> {
        return visible
    }

    override fun setVisible(visible: Boolean) {
        visNew = visible
        // The user check runs only here and in init, so changing params alone does not update
        // visibility until setVisible is called again.
        this.visible.postValue(visible && myModel.params.userId != LoginManager.getUserId3())
    }

    override var params: MineParams
        get() = myModel.params
        set(value) {
            myModel.params = value
        }

    override fun navigate(routeEvent: Route) {
        routeViewModel.navigate(routeEvent)
    }

    override fun getRouteEvent(): SingleLiveEvent<Route> {
        return routeViewModel.getRouteEvent()
    }

    init {
        visible.postValue(visNew && myModel.params.userId != LoginManager.getUserId3())
    }
}
