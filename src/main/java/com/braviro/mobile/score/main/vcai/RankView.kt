/*
 * Gathers the prompt, list-state, navigation, progress and Disposable contracts with a ranking
 * screen's own members. Rank items and an empty flag are observed as LiveData, and showEmpty,
 * hideEmpty and refreshList are calls that return nothing.
 */
package com.braviro.mobile.score.main.vcai

import androidx.lifecycle.LiveData
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.android.viewmodel.IViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.ProgressHandler
import com.braviro.mobile.score.model.match.ViewpointModel
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

interface RankView : IViewModel,
    PromptTipsHandler,
    ListStateController,
    Navigator,
    ProgressHandler,
    Disposable {

  fun getEmptyState(): LiveData<Boolean>

  /**
   * Given one row's ViewpointModel, returns the ViewpointItemActions for that row.
   */
  fun getItemViewModel(itemModel: ViewpointModel): ViewpointItemActions

  fun getRankItems(): LiveData<List<BaseRecyclerItem>>

  fun hideEmpty()

  fun refreshList()

  fun showEmpty()

}
