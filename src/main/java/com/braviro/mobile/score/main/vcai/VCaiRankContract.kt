package com.braviro.mobile.score.main.vcai

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.ViewModelSource
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.match.ViewpointItem
import io.reactivex.disposables.Disposable

/**
 * One expert ranking page (VCaiRankFragment), as RankListViewModel implements it. Its callers name
 * it FollowListViewModel, the name the followed-viewpoints presenter class holds: they import it
 * under that name.
 */
interface VCaiRankContract : ViewModelSource, MessageSource, ListStateController, Navigator, Disposable {
    fun refresh()
    fun loadMore()
    fun setFollow(userId: Int, isFollow: Boolean)
    fun getRankList(): LiveData<ArrayList<ViewpointItem>>
    fun openUserProfile(userId: Int)
}
