/*
 * Declares the contract for a refreshable list view model that combines the base view-model,
 * parameter, tip, list-state, navigation and disposal roles, and publishes its rows as LiveData of
 * ListItem.
 */
package com.braviro.mobile.score.article.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.common.list.ListItem
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.mine.GroupBarItem
import com.braviro.mobile.score.model.mine.ParamsHolder
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

interface ItemListContract:BaseViewModel, ParamsHolder,
    PromptTipsHandler, ListStateController, Navigator, Disposable {
    fun refresh()
    fun getItemList(): LiveData<List<ListItem>>
    /**
     * Turns one GroupBarItem into a PraiseDetailViewModel; the contract itself holds no per-item
     * state.
     */
    fun createItemViewModel(itemModel: GroupBarItem): PraiseDetailViewModel
}
