/*
 * Loads a paged follow list and exposes the list currently shown as LiveData. The list is either
 * the signed-in user's own follows, another user's follows by id, or a search by username. Results
 * go into a FollowStateStore, which keeps the plain list as primary and search results as
 * secondary, and searchName picks which one is posted. Each row gets an inner item view model that
 * follows, unfollows or saves push settings through the prompt repository, sharing the store, the
 * LiveData and the CompositeDisposable with the outer class. Follow changes come back through
 * EventBus, so the instance registers on creation and must be disposed to unregister.
 */
package com.braviro.mobile.score.article.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.R
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.repository.FollowListApi as FollowRepository
import com.braviro.mobile.score.repository.user.PromptSource as PromptApi
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.model.event.user.FollowUserEvent as FollowEvent
import com.braviro.mobile.score.model.mine.FollowItem
import com.braviro.mobile.score.model.mine.genMyFollowData
import com.braviro.mobile.score.rrod.ioMainObservable
import com.braviro.mobile.score.model.mine.GuessInfoHolder
import com.braviro.mobile.score.model.mine.ParamsHolder
import com.braviro.mobile.score.store.mine.FollowStateStore
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FollowListViewModel(
        private val repository: FollowRepository,
        private val commonRepository: PromptApi,
        private val cd: CompositeDisposable = CompositeDisposable()
) : UserSearchViewModel,
        PromptTipsHandler by PromptTipsSource(),
        ListStateController by ScoreEventHub(),
        Navigator by RouteEventHub(),
        Disposable by cd,
        ParamsHolder by GuessInfoHolder() {

    // Empty while the plain follow list is shown, otherwise the active search term.
    private var searchName = ""
    /**
     * Every post to it is either the store's primary list or its secondary list, chosen by
     * searchName.
     */
    private val items = MutableLiveData<List<FollowItem>>()
    /**
     * Created on first use; holds the list and next-page state for both the plain list (primary)
     * and search results (secondary).
     */
    private val viewModel: FollowStateStore by lazy { FollowStateStore() }

    init {
        // Needed so onFollowUserEvent receives follow changes; balanced by the unregister in
        // dispose.
        EventBus.getDefault().register(this)
    }

    /**
     * A null or empty pageKey means a first page: the store gets true as its second argument, and
     * the load state is LoadSuccess or LoadFail instead of the load-more variants. The searchName
     * parameter shadows the field and is captured by the callbacks, so a response is filed under
     * the mode it was requested in even if the search changes meanwhile.
     */
    private fun loadFollowList(pageKey: String?, searchName: String) {
        val listObservable = if (searchName.isEmpty()) {
            // The own list needs no id; another user's list is fetched by params.userId.
            if (params.isMine) repository.getFollows(pageKey) else repository.getFollowsByUserId(params.userId, pageKey)

        } else {
            repository.getFollowsByUsername(searchName, pageKey)
        }

        listObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { followList ->
                    val followInfoList = followList.genMyFollowData()
                    if (searchName.isEmpty()) {
                        viewModel.updatePrimary(followInfoList,pageKey.isNullOrEmpty())
                        items.postValue(viewModel.primary.list)
                        // Load more stays enabled only while the store holds a non-empty next-page
                        // marker.
                        setLoadMoreEnabled(!viewModel.primary.nextPage.isEmpty())
                    } else {
                        viewModel.updateSecondary(followInfoList,pageKey.isNullOrEmpty())
                        items.postValue(viewModel.secondary.list)
                        setLoadMoreEnabled(!viewModel.secondary.nextPage.isEmpty())
                    }
                    setLoadState(if (pageKey.isNullOrEmpty()) LoadState.LoadSuccess else LoadState.LoadMoreSuccess)
                }, Consumer {
                    // The store is not touched on failure, so load more is restored from the old
                    // next-page state and a later loadNextPage asks for the same page again.
                    postError(it)
                    if (searchName.isEmpty()){
                        setLoadMoreEnabled(!viewModel.primary.nextPage.isEmpty())
                    }else{
                        setLoadMoreEnabled(!viewModel.secondary.nextPage.isEmpty())
                    }
                    setLoadState(if (pageKey.isNullOrEmpty()) LoadState.LoadFail else LoadState.LoadMoreFail)
                })
                .addTo(cd)
    }

    override fun loadFirstPage() {
        loadFollowList(null, searchName)
    }

    override val users: LiveData<List<FollowItem>>
        get() = items

    /**
     * Leaves search mode without a network call, reposting the cached plain list and its load-more
     * state.
     */
    override fun onSearch() {
        searchName = ""
        items.postValue(viewModel.primary.list)
        setLoadMoreEnabled(!viewModel.primary.nextPage.isEmpty())
    }

    override fun createUserViewModel(itemModel: FollowItem): FollowItemActions {
        // Each row copies params.isMine, which decides whether toggleFollow may unfollow.
        return FollowItemViewModel(itemModel, params.isMine)
    }

    override fun loadNextPage() {
        // Continues whichever list is shown, using the next-page flag stored for it.
        loadFollowList(if (searchName.isEmpty()) viewModel.primary.nextPage.nextPageFlag else viewModel.secondary.nextPage.nextPageFlag, searchName)
    }

    override fun searchUser(username: String) {
        // An empty term ends the search instead of querying.
        if (username.isEmpty()) {
            onSearch()
            return
        }
        searchName = username
        loadFollowList(null, username)
    }

    /**
     * Inner so that rows can reach navigate, the prompt methods, params, the store, items and cd
     * of the outer view model.
     */
    private inner class FollowItemViewModel(private val itemModel: FollowItem,
                                            private val isMine: Boolean) : FollowItemActions {
        fun getItemModel() = itemModel

        override fun isMine(): Boolean = isMine

        override fun openProfile() {
            navigate(Route.UserProfileParams(itemModel.user.id, fromModule = params.fromModule))
        }

        /**
         * A new LiveData is built on each call and holds the item given at construction; later
         * store changes do not reach it.
         */
        override fun getItemLiveData(): LiveData<FollowItem> = MutableLiveData<FollowItem>().apply {
            value = itemModel
        }

        private fun followUser(userId: Int, isFollow: Boolean, followFrom: Int) {
            commonRepository.followUser(userId, isFollow, followFrom)
                    .compose(ioMainObservable())
                    .subscribe(Consumer {
                        showPrompt(it)
                        // onFollowUserEvent receives this event and updates the store; the row's
                        // own itemModel is left as it was.
                        EventBus.getDefault().post(FollowEvent(userId, isFollow))
                    }, Consumer {
                        postError(it)
                    }).addTo(cd)
        }

        override fun toggleFollow() {

            if (!LoginManager.isLoggedIn()) {
                navigate(Route.Login)
                return
            }
            // Worked cases: in one's own list (isMine true), a followed user gets isFollow false
            // and an unfollowed one gets true. In another user's list, an unfollowed user gets
            // true, while a followed user only gets the already-followed message, so unfollowing
            // is possible only from one's own list.
            if (isMine() || !itemModel.isFollow) {
                followUser(itemModel.user.id, !isMine() || !itemModel.isFollow, itemModel.followFrom)
            } else {
                postStringRes(R.string.you_followed_this_user)
            }
        }

        override fun sendPush(pushJsonString: String) {
            if (!LoginManager.isLoggedIn()) {
                navigate(Route.Login)
                return
            }
            pushUsePrompt(itemModel.user.id, pushJsonString)
        }

        private fun pushUsePrompt(userId: Int, pushJsonString: String) {
            commonRepository.updatePushSettingAll(pushJsonString)
                    .compose(ioMainObservable())
                    .subscribe(Consumer {
                        // Runs after the server accepts the setting. The list is reposted for the
                        // mode current at response time, read from the searchName field.
                        viewModel.setRemark(userId, pushJsonString)
                        if (searchName.isEmpty()){
                            items.postValue(viewModel.primary.list)
                        }else{
                            items.postValue(viewModel.secondary.list)
                        }
                        showPrompt(it)
                    }, Consumer {
                        postError(it)
                    }).addTo(cd)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserEvent(event: FollowEvent) {
        // The list is reposted only when applyFollow returns true.
        if (viewModel.applyFollow(event.userId, event.isFollow)){
            if (searchName.isEmpty()){
                items.postValue(viewModel.primary.list)
            }else{
                items.postValue(viewModel.secondary.list)
            }
        }

    }

    /**
     * Overrides the delegation to cd so that the EventBus registration made in init is released as
     * well.
     */
    override fun dispose() {
        cd.dispose()
        EventBus.getDefault().unregister(this)

    }
}
