/*
 * Combines base view model, prompt-tip, list-state, navigation and disposal behaviour into one
 * interface, so a single object drives loading, paging and searching of a user list and exposes
 * the resulting rows as LiveData.
 */
package com.braviro.mobile.score.article.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.common.list.ListItem
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.mine.FansItem as UserListItem
import com.braviro.mobile.score.article.viewmodel.UserDetailViewModel as UserItemViewModel
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

interface UserListContract : BaseViewModel,
    PromptTipsHandler,
    ListStateController,
    Navigator,
    Disposable {

    fun refresh()
    fun reload()
    fun loadMore()
    /**
     * Builds the per-row view model for one UserListItem, both names being import aliases.
     */
    fun createItemViewModel(itemModel: UserListItem): UserItemViewModel
    fun searchUser(username: String)
    fun getList(): LiveData<List<ListItem>>
}
