/*
 * Defines the view-model contract for a list screen of GroupJoinItem entries. It exposes them as
 * LiveData, with refresh and a factory that makes a GroupJoinViewModel per item, and adds message,
 * list-state, navigation and disposal roles.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData

import com.braviro.android.viewmodel.ViewModelContract
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.qiuyou.GroupJoinItem
import io.reactivex.disposables.Disposable

interface RewardPayListContract : ViewModelContract, MessageSource, ListStateController, Navigator, Disposable {
    fun createItemViewModel(item: GroupJoinItem): GroupJoinViewModel
    fun refresh()

    val items: LiveData<List<GroupJoinItem>>
}
