/*
 * Backs a fans list that can be filtered by username, fetching pages from the repository on the IO
 * scheduler and posting them to one LiveData on the main thread. A ListManager holds two lists
 * with page tokens: the top one for the unfiltered list and the bottom one for search results, and
 * searchName decides which one is shown and paged. Row models send stick and follow requests, and
 * a successful follow is broadcast on EventBus and comes back through onFollowUserEvent. Every
 * subscription is added to cd, and dispose both clears it and unregisters from EventBus.
 */
package com.braviro.mobile.score.article.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.common.list.ListItem
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.repository.FansListApi as FollowRepository
import com.braviro.mobile.score.repository.user.PromptSource as PromptApi
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.store.mine.ListManager
import com.braviro.mobile.score.model.base.FollowType
import com.braviro.mobile.score.model.event.user.FollowUserEvent as FollowEvent
import com.braviro.mobile.score.model.mine.FansItem as FollowItem
import com.braviro.mobile.score.article.viewmodel.UserDetailViewModel as FollowItemViewModel
import com.braviro.mobile.score.article.viewmodel.UserListContract as FollowListBase
import com.braviro.mobile.score.model.mine.genMyFansList
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.rrod.ioMainObservable
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

class FollowListViewModel2(
    private val repository: FollowRepository,
    private val commonRepository: PromptApi,
    private val cd: CompositeDisposable = CompositeDisposable()) : FollowListBase,
        PromptTipsHandler by PromptTipsSource(),
        ListStateController by ScoreEventHub(),
        Navigator by RouteEventHub(),
        Disposable by cd {

    private val items = MutableLiveData<List<ListItem>>()

    /**
     * Empty means the unfiltered list is active; any other value is the current search term and
     * selects the bottom list everywhere.
     */
    private var searchName = ""

    private val viewModel by lazy { ListManager() }

    init {
        // Registration stays active until dispose unregisters it, so dispose must run when this
        // model is done.
        EventBus.getDefault().register(this)
    }

    override fun createItemViewModel(itemModel: FollowItem): FollowItemViewModel {
        return ItemViewModelImpl(itemModel)
    }

    override fun refresh() {
        // A null page flag marks a first-page load, so LoadSuccess or LoadFail is reported for it.
        loadData(null, searchName)
    }

    override fun getList(): LiveData<List<ListItem>> {
        return items
    }

    override fun reload() {
        // Leaves search mode without a request: the cached top list is shown again and load-more
        // follows its token.
        searchName = ""
        items.postValue(viewModel.topItems)
        setLoadMoreEnabled(!viewModel.topToken.isEmpty())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserEvent(event: FollowEvent) {
        // Only applyTop's result gates the repost; during a search the bottom list is reposted, as
        // the visible one.
        if (viewModel.applyTop(event.userId, event.isFollow)) {
            if (searchName.isEmpty()) {
                items.postValue(viewModel.topItems)
            } else {
                items.postValue(viewModel.bottomItems)

            }
        }
    }

    override fun dispose() {
        cd.dispose()
        EventBus.getDefault().unregister(this)
    }

    override fun loadMore() {
        // Pages on the token of whichever list is visible, e.g. with searchName empty the top
        // token's nextPageFlag is passed.
        loadData(if (searchName.isEmpty()) viewModel.topToken.nextPageFlag else viewModel.bottomToken.nextPageFlag, searchName)
    }

    /**
     * The searchName parameter shadows the field, so the callbacks route the result by the term
     * that was current when the request started, even if the search changes meanwhile.
     */
    private fun loadData(nextPage: String?, searchName: String) {
        repository.run { if (searchName.isEmpty()) getFans(nextPage) else getFansByUsername(searchName, nextPage) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({

                    if (searchName.isEmpty()) {
                        val page = it.genMyFansList()
                        // The second argument tells the manager whether this is a first page: null
                        // from refresh and "" from searchUser both give true, a flag from loadMore
                        // gives false.
                        viewModel.updateTop(page, nextPage.isNullOrEmpty())
                        items.postValue(viewModel.topItems)
                        setLoadMoreEnabled(!viewModel.topToken.isEmpty())
                    } else {
                        val page = it.genMyFansList()
                        viewModel.updateBottom(page, nextPage.isNullOrEmpty())
                        items.postValue(viewModel.bottomItems)
                        setLoadMoreEnabled(!viewModel.bottomToken.isEmpty())
                    }

                    setLoadState(if (nextPage.isNullOrEmpty()) LoadState.LoadSuccess else LoadState.LoadMoreSuccess)
                }, {
                    postError(it)
                    // On failure the lists are left as they were, and load-more is recomputed from
                    // the unchanged token so paging stays available while a token remains.
                    if (searchName.isEmpty()) {
                        setLoadMoreEnabled(!viewModel.topToken.isEmpty())
                    } else {
                        setLoadMoreEnabled(!viewModel.bottomToken.isEmpty())
                    }
                    setLoadState(if (nextPage.isNullOrEmpty()) LoadState.LoadFail else LoadState.LoadMoreFail)
                })
                .addTo(cd)
    }

    override fun searchUser(username: String) {
        if (username.isEmpty()) {
            reload()
        } else {
            searchName = username
            // Passing "" rather than null still counts as a first page in loadData.
            loadData("", username)
        }
    }

    /**
     * Inner so each row uses the outer model's navigate, items, viewModel and cd.
     */
    private inner class ItemViewModelImpl(val itemModel: FollowItem) : FollowItemViewModel {

        override fun onDetailClick() {
            navigate(Route.UserProfileParams(itemModel.user.id))
        }

        override fun onActionClick() {
            // Logged-out users are sent to login instead of making the request.
            if (LoginManager.isLoggedIn().not()) {
                navigate(Route.Login)
            } else {
                stickUser(itemModel.user.id, !itemModel.isStick)
            }
        }

        override fun refresh() {
            if (LoginManager.isLoggedIn().not()) {
                navigate(Route.Login)
            } else {
                // Requests the opposite of the row's current follow state.
                followUser(itemModel.user.id, !itemModel.isFollow, FollowType.FollowTypeZero.value)
            }
        }

        override fun itemData(): LiveData<FollowItem> {
            // A new LiveData holding the row's item is made on each call, and nothing here posts
            // to it later.
            val data = MutableLiveData<FollowItem>()
            data.value = itemModel
            return data
        }

        private fun stickUser(userId: Int, isStick: Boolean) {
            commonRepository.stickUser(userId, if (isStick) 1 else 0)
                    .compose(ioMainObservable())
                    .subscribe({
                        // The local list changes only after the server accepts the request, then
                        // the visible list is reposted.
                        viewModel.applyStick(userId, isStick)
                        if (searchName.isEmpty()) {
                            items.postValue(viewModel.topItems)
                        } else {
                            items.postValue(viewModel.bottomItems)
                        }
                        showPrompt(it)

                    }, {
                        postError(it)
                    })
                    .addTo(cd)
        }

        private fun followUser(userId: Int, isFollow: Boolean, followFrom: Int) {
            commonRepository.followUser(userId, isFollow, followFrom)
                    .compose(ioMainObservable())
                    .subscribe({
                        // The list is not changed here; the posted event reaches onFollowUserEvent
                        // of this model and of any other registered subscriber, which applies it.
                        showPrompt(it)
                        //发送通知
                        EventBus.getDefault().post(FollowEvent(userId, isFollow))
                    }, {
                        postError(it)
                    })
                    .addTo(cd)
        }

    }

}
