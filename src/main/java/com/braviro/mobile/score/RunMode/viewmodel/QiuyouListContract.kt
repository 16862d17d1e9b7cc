/*
 * Declares a list view-model contract that combines message, list-state, navigation and disposal
 * roles with a LiveData list of GroupFollowState items. Implementers build one ItemListViewModel
 * per item, and refresh reloads the list.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.qiuyou.GroupFollowState
import io.reactivex.disposables.Disposable

interface QiuyouListContract : BaseViewModel,
    MessageSource,
    ListStateController,
    Navigator,
    Disposable {

    fun getItems(): LiveData<List<GroupFollowState>>

    fun createItemViewModel(itemModel: GroupFollowState): ItemListViewModel

    fun refresh()
}
