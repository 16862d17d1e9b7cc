/*
 * Loads the user ranking list into a FollowRankManager and publishes it as LiveData. It keeps each
 * entry's follow state in step with FollowUserEvents received over EventBus. Rank loads and the
 * item view models it creates share one CompositeDisposable, so dispose cancels all of them and
 * also unregisters from the bus.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.DialogControllerImpl
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.manager.qiuba.FollowRankManager
import com.braviro.mobile.score.model.qiuba.UserRankFollow
import com.braviro.mobile.score.model.event.user.FollowUserEvent
import com.braviro.mobile.score.repository.user.PromptSource as PromptApi
import com.braviro.mobile.score.topic.UserRankSource
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The cd passed to each RecommendUserViewModel is this model's own, so their subscriptions end
 * when this one is disposed.
 */
class UserRankViewModel(private val repository: UserRankSource, private val myCommonRepository: PromptApi, private val cd: CompositeDisposable = CompositeDisposable())
    : MatchListViewModel, PromptTipsHandler by PromptTipsSource(), ListStateController by ScoreEventHub(), Navigator by RouteEventHub(),
        DialogController by DialogControllerImpl(), Disposable by cd {

    private val userRanks = MutableLiveData<List<UserRankFollow>>()

    /**
     * Holds the current rank entries. Both loads and follow events change it in place.
     */
    private val manager: FollowRankManager by lazy { FollowRankManager() }

    init {
        // Matched by the unregister in dispose.
        EventBus.getDefault().register(this)
    }

    private fun loadUserRanks() {
        val d = repository
                .getUserRankList()
                .compose(RxSchedulers.ioMainObservable())
                .subscribe({
                    manager.updateRankList(it)
                    // toList posts a fresh copy, so observers never hold the manager's live list
                    // while it is later changed.
                    userRanks.postValue(manager.items.toList())
                    setLoadState(LoadState.LoadSuccess)
                }, {
                    // On failure only the error message is shown and LoadFail is set. Previously
                    // posted ranks stay in userRanks.
                    showMessage(it.message)
                    setLoadState(LoadState.LoadFail)
                })
        d.addTo(cd)
    }

    override fun refresh() {
        loadUserRanks()
    }

    override val items: LiveData<List<UserRankFollow>>
        get() = userRanks

    override fun createItemModel(itemModel: UserRankFollow): RecommendUserContract = RecommendUserViewModel(itemModel, this, this, myCommonRepository, cd)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserEvent(event: FollowUserEvent) {
        // Only repost when the manager reports a change for this user id. An event for a user not
        // in the ranking causes no update.
        if (manager.setFollowByUserId(event.userId, event.isFollow)) {
            userRanks.postValue(manager.items.toList())
        }
    }

    /**
     * Cancels rank loads and item-model work, then stops EventBus from delivering events to this
     * model.
     */
    override fun dispose() {
        cd.dispose()
        EventBus.getDefault().unregister(this)
    }

}
