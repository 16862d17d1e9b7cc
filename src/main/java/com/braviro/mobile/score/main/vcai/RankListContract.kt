package com.braviro.mobile.score.main.vcai

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.match.ViewpointModel
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

/** The viewpoints of the experts one follows (VCaiFollowFragment), as FollowListViewModel implements it. */
interface RankListContract : PromptTipsHandler, ListStateController, Navigator, DialogController, Disposable {
    /** The first page, after a short delay, with the progress dialog. */
    fun startLoading()
    /** The first page again (pull to refresh). */
    fun hideEmpty()
    /** The next page. */
    fun refreshList()
    fun getRankItems(): LiveData<List<BaseRecyclerItem>>
    fun getItemViewModel(itemModel: ViewpointModel): FollowItemActions
    /** Someone was followed or unfollowed: the list is out of date. */
    fun followChangedEvent(): MutableLiveData<Boolean>
}
