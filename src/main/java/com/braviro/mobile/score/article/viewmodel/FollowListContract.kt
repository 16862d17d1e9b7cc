/*
 * Declares the contract for a follow list view model: refresh and loadMore fill itemsLiveData,
 * toItemViewModel wraps each item, and the inherited interfaces add prompts, list state,
 * navigation and disposal.
 */
package com.braviro.mobile.score.article.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.mine.PraisedItem
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

interface FollowListContract : BaseViewModel,
        PromptTipsHandler,
        ListStateController,
        Navigator,
        Disposable {
    fun refresh()
    fun loadMore()
    val itemsLiveData: LiveData<List<PraisedItem>>
    fun toItemViewModel(itemModel: PraisedItem): PraiseItemViewModel
}
