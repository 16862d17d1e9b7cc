/*
 * Fetches member statistics for one pubId and days window and publishes the member list as
 * LiveData, with no paging. Each member is wrapped in an inner MemberItem that exposes it as
 * LiveData and opens that member's user profile through the outer view model's delegated
 * navigator. Request subscriptions join cd, so dispose() cancels them.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.protobuf.qiuba.MemberStatistics
import com.braviro.mobile.score.topic.MemberStatisticsApi
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

class MemberStatisticsViewModel(private val pubId: Int, private val days: Int, private val repository: MemberStatisticsApi,
                                private val cd: CompositeDisposable = CompositeDisposable()
) : MemberStatisticsViewModel2, PromptTipsHandler by PromptTipsSource(),
        ListStateController by ScoreEventHub(), Navigator by RouteEventHub(), Disposable by cd {

    private val members = MutableLiveData<List<MemberStatistics.MemberInfo>>()

    override fun refresh() {
        // Each call starts a new request that stays in cd until dispose; a later response replaces
        // the whole list rather than appending to it.
        val disposable = repository.getMemberStatistics(pubId, days)
                .compose(RxSchedulers.ioMainObservable())
                .subscribe(Consumer { statistics: MemberStatistics ->
                    members.postValue(statistics.listList)
                    setLoadState(LoadState.LoadSuccess)
                }, Consumer {
                    showError(it)
                    setLoadState(LoadState.LoadFail)
                }
                )
        disposable.addTo(cd)
    }

    override fun getList(): LiveData<List<MemberStatistics.MemberInfo>> = members

    override fun createMemberItem(itemModel: MemberStatistics.MemberInfo): TopicMemberViewModel = MemberItem(itemModel)


    /**
     * Declared inner so onMoreClick can reach the outer navigate, which the outer class delegates
     * to RouteEventHub.
     */
    inner class MemberItem(val m: MemberStatistics.MemberInfo) : TopicMemberViewModel {
        override fun getMember(): LiveData<MemberStatistics.MemberInfo> {
            // A new LiveData is built on every call; setting value directly must happen on the
            // main thread, unlike the postValue used in refresh.
            val data = MutableLiveData<MemberStatistics.MemberInfo>()
            data.value = m
            return data
        }

        override fun onMoreClick() {
            navigate(Route.UserProfileParams(m.userInfo.userId))
        }
    }
}
