/*
 * Combines parameter holding, prompts, list load state, navigation and disposal into one contract
 * for searching users and paging through the matches. users carries the current FollowItem list,
 * and loadFirstPage and loadNextPage page through it. createUserViewModel wraps each row in a
 * FollowItemActions object, which is imported here as UserItemViewModel.
 */
package com.braviro.mobile.score.article.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.mine.FollowItem
import com.braviro.mobile.score.article.viewmodel.FollowItemActions as UserItemViewModel
import com.braviro.mobile.score.model.mine.ParamsHolder
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

interface UserSearchViewModel : BaseViewModel,
        ParamsHolder,
        PromptTipsHandler,
        ListStateController,
        Navigator,
        Disposable {
    fun createUserViewModel(itemModel: FollowItem): UserItemViewModel

    val users: LiveData<List<FollowItem>>

    fun loadFirstPage()

    fun loadNextPage()

    fun searchUser(username: String)

    fun onSearch()

}
