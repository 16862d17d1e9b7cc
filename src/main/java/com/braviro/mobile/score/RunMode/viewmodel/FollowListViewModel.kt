/*
 * Contract for a paged list of messages. Implementations expose the entries and a loading flag as
 * LiveData, and accept refresh, load-more, state and delete requests. They also build a child view
 * model for each follow entry or detail entry.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.PagingSupport
import com.braviro.mobile.score.model.qiuyou.TextMessageItem as DetailItem
import com.braviro.mobile.score.model.qiuyou.GroupNotice as FollowItem
import com.braviro.mobile.score.model.qiuyou.BaseMessageItem as ListEntry
import io.reactivex.disposables.Disposable
import com.braviro.mobile.score.RunMode.viewmodel.GroupNoticeViewModel as FollowItemViewModel

/**
 * Because it extends Disposable, owners can end an implementation through dispose, alongside its
 * message, list-state, paging and navigation support.
 */
interface FollowListViewModel : BaseViewModel,
    MessageSource, ListStateController, PagingSupport, Navigator,
    Disposable {
    fun refresh()
    fun loadMore()
    fun setState(state: Int)
    fun getFollowItem(itemModel: FollowItem): FollowItemViewModel

    fun getItems(): LiveData<List<ListEntry>>
    fun getItemDetail(itemModel: DetailItem): DetailItemViewModel

    fun getLoadingState(): LiveData<Boolean>
    fun deleteMessage(msgId: Long)
}
