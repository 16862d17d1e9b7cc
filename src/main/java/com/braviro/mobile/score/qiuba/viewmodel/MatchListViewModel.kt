package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.qiuba.FollowUser
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

/**
 * A Disposable, so its owner must dispose it. createItemModel builds a RecommendUserContract from
 * one FollowUser in items.
 */
interface MatchListViewModel :
    BaseViewModel, PromptTipsHandler, ListStateController, Navigator,
    Disposable {
    val items: LiveData<List<FollowUser>>
    fun  refresh()
    fun createItemModel(itemModel: FollowUser): RecommendUserContract
}
