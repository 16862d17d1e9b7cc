/*
 * Backs a paged list of followed-user themes, turning repository pages into recycler items through
 * a ThemeFeed and publishing them in followList. refresh and loadMore both go through
 * loadFollowList: refresh passes null, and loadMore passes the feed's next-page token. Follow and
 * unfollow events from EventBus change the same feed in place. One CompositeDisposable owns this
 * model's subscriptions and those of the item view models it creates. dispose clears it and
 * unregisters from the bus.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.DialogControllerImpl
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.manager.qiuba.ThemeFeed
import com.braviro.mobile.score.model.base.TitleDescItem
import com.braviro.mobile.score.model.qiuba.ThemeItem
import com.braviro.mobile.score.model.event.user.FollowUserEvent
import com.braviro.mobile.score.repository.user.PromptSource as PromptApi
import com.braviro.mobile.score.repository.user.PromptRepository as UserApi
import com.braviro.mobile.score.topic.ThemeListApi
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

/**
 * Item view models get this same cd, so disposing this model also ends their subscriptions.
 * Disposable is delegated to cd, and dispose is overridden below to add the EventBus unregister.
 */
class FollowListViewModel(private val repository: ThemeListApi, private val cd: CompositeDisposable = CompositeDisposable())
    : ItemListView2, PromptTipsHandler by PromptTipsSource(), ListStateController by ScoreEventHub(), Navigator by RouteEventHub(),
        DialogController by DialogControllerImpl(), Disposable by cd {

    private val followList = MutableLiveData<List<BaseRecyclerItem>>()
    private val emptyFlag = MutableLiveData<Boolean>()

    private val topState: PromptApi by lazy { UserApi() }
    /**
     * Holds the accumulated themes, built items and next-page token across refresh and loadMore
     * calls.
     */
    private val followManager = ThemeFeed()


    init {
        // Registration is matched by the unregister in dispose.
        EventBus.getDefault().register(this)
    }

    /**
     * A null or empty keyword means a first-page load: the feed is told to start over, and the
     * state reported is LoadSuccess/LoadFail. Any other value is treated as a next-page token, and
     * the state is LoadMoreSuccess/LoadMoreFail.
     */
    private fun loadFollowList(keyword: String?) {
        repository
                .getThemeList(keyword)
                .compose(RxSchedulers.ioMainObservable())
                .subscribe({
                    followManager.loadThemes(it, keyword.isNullOrEmpty())
                    followList.postValue(followManager.items)
                    // Load-more stays enabled only while the feed still has a non-empty next-page
                    // token. This check also runs on failure, so a failed page can be retried.
                    setLoadMoreEnabled(!followManager.nextPageFlag.isEmpty())
                    setLoadState(if (keyword.isNullOrEmpty()) LoadState.LoadSuccess else LoadState.LoadMoreSuccess)
                    // dismiss runs on both outcomes, so a dialog shown before the load is closed
                    // either way.
                    dismiss()
                }, {
                    showError(it)
                    setLoadMoreEnabled(!followManager.nextPageFlag.isEmpty())
                    setLoadState(if (keyword.isNullOrEmpty()) LoadState.LoadFail else LoadState.LoadMoreFail)
                    dismiss()
                }).addTo(cd)
    }

    override fun createThemeItemModel(itemModel: ThemeItem): ThemeActionViewModel {
        return ThemeActionViewModelImpl(itemModel, this, this, this, topState, cd)
    }

    override fun refresh() {
        loadFollowList(null)
    }

    /**
     * The dialog is shown only when ScoreApplication.newBuild is false. The refresh itself always
     * fires one second later, and any timer error is ignored.
     */
    override fun startRefreshTimer() {
        if (!ScoreApplication.newBuild) {
            showDialog(PromptInfo(1))
        }
        Observable.timer(1, TimeUnit.SECONDS)
                .compose(RxSchedulers.ioMainObservable())
                .subscribe({ refresh() }, {})
                .addTo(cd)
    }

    override fun loadMore() {
        // Passing the stored token makes loadFollowList append a page rather than restart.
        loadFollowList(followManager.nextPageFlag.nextPageFlag)
    }

    override fun createTitleItemModel(itemModel: TitleDescItem): BarViewModel = LoginCheckViewModel(itemModel, this)

    override val items: LiveData<List<BaseRecyclerItem>>
        get() = followList

    override val emptyState: MutableLiveData<Boolean>
        get() = emptyFlag

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserEvent(event: FollowUserEvent) {
        // A follow event only raises the empty flag and leaves the feed unchanged.
        if (event.isFollow) {
            emptyFlag.postValue(true)
        } else {
            // On unfollow, that user's themes are dropped and the items rebuilt before posting, so
            // the list matches the remaining themes.
            followManager.removeUserThemes(event.userId)
            followManager.buildItems()
            followList.postValue(followManager.items)
            // The empty flag is only ever set to true here, never cleared.
            if (followManager.themeList.isEmpty()) {
                emptyFlag.postValue(true)
            }
        }
    }

    /**
     * Disposing cd cancels pending loads, the refresh timer and the item models' work.
     * Unregistering stops the bus from holding and calling this model.
     */
    override fun dispose() {
        cd.dispose()
        EventBus.getDefault().unregister(this)
    }


}
