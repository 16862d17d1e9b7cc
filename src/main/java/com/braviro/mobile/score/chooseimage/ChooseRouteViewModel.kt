/*
 * Adapts a model to the empty-state contract: showEmpty turns the model's description into a
 * detail route, and getEmptyInfo wraps the model so it can be observed.
 */
package com.braviro.mobile.score.chooseimage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.base.BaseModelInfoImpl as BaseModel

import gggd.rpd.topped.stdgge.util.NumberUtil

class ChooseRouteViewModel(val model: BaseModel, val route: Navigator) : EmptyStateContract {
    override fun showEmpty() {
        // An empty description or "0" means there is no target, so nothing navigates; "42" leads
        // to Route.Detail with NumberUtil.parseInt("42").
        if (model.getDesc().isNotEmpty() && "0" != model.getDesc()) {
            route.navigate(Route.Detail(NumberUtil.parseInt(model.getDesc())))
        }
    }

    override fun getEmptyInfo(): LiveData<BaseModel> {
        // A new LiveData is built on every call, so later model changes are not pushed; setting
        // value must happen on the main thread.
        val liveData = MutableLiveData<BaseModel>()
        liveData.value = model
        return liveData
    }
}
