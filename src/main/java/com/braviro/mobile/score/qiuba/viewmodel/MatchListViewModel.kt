package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.qiuba.UserRankFollow
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

/**
 * A Disposable, so its owner must dispose it. createItemModel builds a RecommendUserContract from
 * one UserRankFollow in items.
 */
interface MatchListViewModel :
    BaseViewModel, PromptTipsHandler, ListStateController, Navigator,
    Disposable {
    val items: LiveData<List<UserRankFollow>>
    fun  refresh()
    fun createItemModel(itemModel: UserRankFollow): RecommendUserContract
}
