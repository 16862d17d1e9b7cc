/*
 * Presents one ranking row. It wraps a fixed ViewpointModel in LiveData for binding, and on
 * openDetail it asks the Navigator for the viewpoint detail route for that model.
 */
package com.braviro.mobile.score.main.vcai

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.match.DetailSubType
import com.braviro.mobile.score.model.match.ViewpointModel
import com.braviro.mobile.score.rrod.Route
import gggd.rpd.topped.stdgge.util.NumberUtil

open class RankItemPresenter constructor(private val model: ViewpointModel,
                                         private val route: Navigator) : MatchStateContract {

  /**
   * Each call builds a new MutableLiveData holding the same model, so an observer gets that value
   * once and no later change is pushed through it.
   */
  override fun getModel(): LiveData<ViewpointModel> {
    val liveData = MutableLiveData<ViewpointModel>()
    liveData.value = model
    return liveData
  }

  override fun openDetail() {
    // Detail opens with SubTypeOne, and the match id is passed through NumberUtil.parseInt before
    // routing.
    route.navigate(Route.ViewpointDetail(model.viewpointId, DetailSubType.SubTypeOne, NumberUtil.parseInt(model.matchId)))
  }
}
