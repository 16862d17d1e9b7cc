/*
 * Runs a search screen: typed keywords and a chosen search type become requests that are
 * debounced, sent to the repository, and flattened into one list of recycler rows published
 * through LiveData. Row view models built by the create methods turn clicks into route events or
 * follow requests. A successful follow is broadcast on EventBus and received back here to update
 * the follow flags in the current list. The shared state is the current keyword, the selected
 * type, the result list and one CompositeDisposable. dispose must be called to stop the pipelines
 * and unregister from EventBus.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.arch.SingleLiveEvent
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.network.model.ApiResponse as ApiResult
import com.braviro.mobile.score.common.LanguageHelper as Lang
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers as RxTransformers
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.model.base.TitleDescItem
import com.braviro.mobile.score.model.base.FollowType
import com.braviro.mobile.score.model.event.user.FollowUserEvent as FollowEvent
import com.braviro.mobile.score.model.qiuba.QiubaNamed
import com.braviro.mobile.score.model.qiuba.MatchItem
import com.braviro.mobile.score.model.qiuba.PubList
import com.braviro.mobile.score.model.qiuba.QiubaHeader
import com.braviro.mobile.score.model.qiuba.UserInfoItem
import com.braviro.mobile.score.model.qiuba.toPubItem
import com.braviro.mobile.score.model.qiuba.fromMatchInfo
import com.braviro.mobile.score.model.qiuba.toQiubaHeader
import com.braviro.mobile.score.model.qiuba.fromSearchUser
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.protobuf.qiuba.SearchInfo
import com.braviro.mobile.score.qiuba.title.ModelSource
import com.braviro.mobile.score.qiuba.title.ModelSourceImpl
import com.braviro.mobile.score.repository.user.PromptSource as PromptApi
import com.braviro.mobile.score.topic.SearchDataSource as TopicRepository
import com.braviro.mobile.score.view.holder.my.PageState
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptResult as TipsData
import app.state.util.optional.core.Optional
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.SingleObserver
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Navigator and PromptTipsHandler are delegated to routeHub and tipsSource, and the explicit
 * overrides below forward to those same objects. Disposable is backed by cd alone.
 */
class SearchViewModel(
    private val repository: TopicRepository,
    private val myCommonRepository: PromptApi,
    private val cd: CompositeDisposable = CompositeDisposable(),
    private val tipsSource: PromptTipsHandler = PromptTipsSource(),
    private val routeHub: RouteEventHub = RouteEventHub()
) : Navigator by routeHub,
    PromptTipsHandler by tipsSource,
    Disposable,
    ThemeListViewModel {

    /**
     * A new search replaces this list; a follow event instead mutates the items inside it and
     * reposts the same list.
     */
    private val resultList = MutableLiveData<List<BaseRecyclerItem>>()
    private val searchTypeData = MutableLiveData<Int>()
    /**
     * Holds the last text from showTips, so selectType re-runs the current query under the new
     * type.
     */
    private var keyword = ""

    /**
     * Built lazily, so the pipeline is subscribed on the first emitSearch. debounce keeps only the
     * last request of a burst that has 600 ms of quiet after it, and switchMap drops the result of
     * an older search still in flight. Errors are shown and then replaced by an empty stream, so
     * one failed search does not end the subject.
     */
    private val searchSubject by lazy {
        PublishSubject.create<SearchRequest>().also { subject ->
            // 输入防抖 600ms 后再发起搜索
            val disposable = subject.debounce(600, TimeUnit.MILLISECONDS)
                .switchMap { search ->
                    repository.search(search.type, search.key, search.showTips).toObservable()
                        .compose(RxTransformers.ioMainSingle())
                        .doOnError { showError(it) }
                        .onErrorResumeNext(Observable.empty())
                }
                .subscribe({
                    // postValue is used, so this is safe whatever thread delivers the result.
                    resultList.postValue(convertResponse(it))
                    // The response's message is passed to the tips source after every successful
                    // search.
                    showMessage(it.message)
                }, {})
            // Tying the subscription to cd lets dispose stop the search pipeline.
            disposable.addTo(cd)
        }
    }

    init {
        // Registration must be paired with the unregister call in dispose. Otherwise EventBus
        // keeps delivering to this instance.
        EventBus.getDefault().register(this)
    }

    private fun emitSearch(type: Int, key: String, showTips: Int) {
        searchSubject.onNext(SearchRequest(type, key, showTips))
    }

    /**
     * `follow` is the desired new state: true follows and false unfollows.
     */
    private fun requestFollow(follow: Boolean, userId: Int) {
        // When logged out, only a login route is emitted and no request is made.
        if (!LoginManager.isLoggedIn()) {
            navigate(Route.LoginRequired.instance)
            return
        }
        myCommonRepository.followUser(userId, follow, FollowType.FollowTypeZero.value)
            .compose(RxTransformers.ioMainObservable()).subscribe(object : SingleObserver<PromptOuterClass.Prompt> {
                override fun onSuccess(t: PromptOuterClass.Prompt) {
                    showPrompt(t)
                    // Posted only after success. This class's own onFollowUserEvent also receives
                    // it, and that is what updates the rows here.
                    EventBus.getDefault().post(FollowEvent(userId, follow, FollowType.FollowTypeZero.value))
                }

                override fun onError(e: Throwable) {
                    showError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    // Adding the subscription to cd makes dispose cancel a pending follow request.
                    cd.add(d)
                }
            })
    }


    /**
     * Rows are built in a fixed order: users, then pub headers, then a titled match block, then a
     * titled block of lite pubs. Example: 2 users, 0 pubs, 3 matches and 0 lite pubs give 6 rows:
     * two user rows, one title, and matches ranked 1, 2 and 3.
     */
    private fun convertResponse(response: ApiResult<SearchInfo>): List<BaseRecyclerItem> {
        val result = arrayListOf<BaseRecyclerItem>()
        val info = response.payload
        info.searchUserList.forEach {
            result.add(fromSearchUser(103, it))
        }

        info.pubInfoList.forEach {
            result.add(toQiubaHeader(104, it))
        }

        // A title row is added only when at least one match exists, so an empty section gets no
        // header.
        if (info.matchInfoCount > 0) {
            result.add(
                TitleDescItem(
                    101,
                    Lang.getString(R.string.qiuba_search_hot_topic)
                )
            )

            // i + 1 gives each match a 1-based position in the order the server sent them.
            info.matchInfoList.forEachIndexed { i, it ->
                result.add(
                    fromMatchInfo(
                        105,
                        it,
                        i + 1
                    )
                )
            }
        }

        if (info.litePubInfoCount > 0) {
            result.add(
                TitleDescItem(
                    101,
                    Lang.getString(R.string.qiuba_search_active)
                )
            )
            // All lite pubs are packed into a single PubList row instead of one row each.
            val pubList = PubList(106)
            info.litePubInfoList.forEach {
                pubList.list.add(toPubItem(it))
            }
            result.add(pubList)
        }
        return result
    }

    /**
     * A null key searches for the empty string. When no type has been selected yet, type 7 is
     * used.
     */
    override fun showTips(key: String?, showTips: Int) {
        keyword = key ?: ""
        val type = searchType.value ?: 7
        emitSearch(type, keyword, showTips)
    }

    override fun selectType(type: Int) {
        // This is setValue, so selectType must be called on the main thread. Re-searching always
        // passes showTips as 1.
        searchTypeData.value = type
        emitSearch(type, keyword, 1)
    }

    override val items: LiveData<List<BaseRecyclerItem>>
        get() = resultList

    override fun createShareViewModel(model: UserInfoItem): ShareViewModel {
        return PostItemViewModel(model)
    }

    override fun createDetailViewModel(model: TitleDescItem): ModelSource = ModelSourceImpl(model)

    override fun createCardViewModel(model: QiubaHeader): QiubaSyncControl {
        return UserItemViewModel(model)
    }

    override fun createUserViewModel(model: MatchItem): UserViewModel {
        return UserInfoViewModel(model)
    }

    /**
     * Runs on the main thread. It only touches UserInfoItem rows whose id matches and whose flag
     * differs, so a repeated event changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserEvent(event: FollowEvent) {
        val listValue = resultList.value
        listValue?.let {
            val userItems = listValue.filterIsInstance<UserInfoItem>()
            val changedList =
                userItems.filter { it.userInfo.id == event.userId && it.isFollow != event.isFollow }
                    .also {
                        // 更新 Item 的关注状态
                        it.forEach {
                            // The items are mutated in place. Any holder of these objects sees the
                            // new flag even before the repost.
                            it.isFollow = event.isFollow
                        }
                    }
            if (changedList.isNotEmpty()) {
                // The same list instance is reposted so observers rebind. A search result posted
                // meanwhile would be overwritten by this older list.
                resultList.postValue(listValue)
            }
        }
    }

    override fun createReplyViewModel(model: PubList): ItemListViewModel {
        return TopicItemViewModel(model)
    }


    /**
     * Disposing cd first stops the search and follow subscriptions. Unregistering then stops
     * EventBus from calling into this instance.
     */
    override fun dispose() {
        cd.dispose()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reports only cd's state; it does not check the EventBus registration.
     */
    override fun isDisposed(): Boolean = cd.isDisposed()

    override fun showPromptWithPayload(prompt: PromptOuterClass.Prompt, payload: Any?) {
        tipsSource.showPromptWithPayload(prompt, payload)
    }

    override fun showPrompt(prompt: PromptOuterClass.Prompt) {
        tipsSource.showPrompt(prompt)
    }

    /**
     * Posting a null result clears any tip shown through tipsSource.
     */
    fun clearTips() {
        tipsSource.postResult(null)
    }

    override fun showError(t: Throwable) {
        tipsSource.showError(t)
    }

    override fun navigate(routeEvent: Route) {
        routeHub.navigate(routeEvent)
    }

    override fun tipsEvent(): SingleLiveEvent<Optional<TipsData>> =
        tipsSource.tipsEvent()

    override fun getRouteEvent(): com.braviro.mobile.score.viewmodel.SingleLiveEvent<Route> =
        routeHub.getRouteEvent()

    override fun showMessage(msg: String?) {
        tipsSource.showMessage(msg)
    }

    override fun postStringRes(@StringRes stringId: Int?) {
        tipsSource.postStringRes(stringId)
    }

    override fun postResult(data: TipsData?) {
        tipsSource.postResult(data)
    }

    override val searchType: LiveData<Int>
        get() = searchTypeData

    /**
     * Each call to getItems creates a new LiveData already holding the grouped list. Nothing
     * updates it later.
     */
    private inner class TopicItemViewModel(val model: PubList) :
        ItemListViewModel {

        override fun getItems(): LiveData<List<QiubaNamed>> =
            MutableLiveData<List<QiubaNamed>>().apply {
                value = model.list
            }

        override fun createItemViewModel(model: QiubaNamed): ThemeDetailViewModel {
            return TopicLineViewModel(model)
        }
    }

    private inner class TopicLineViewModel(val model: QiubaNamed) :
        ThemeDetailViewModel {
        override fun modelLiveData(): LiveData<QiubaNamed> =
            MutableLiveData<QiubaNamed>().apply {
                value = model
            }

        override fun load() {
            // Opening a lite pub row routes to its group page by the item's id.
            navigate(Route.BaGroup(baId = model.id))
        }
    }

    private inner class PostItemViewModel(val model: UserInfoItem) :
        ShareViewModel {

        override fun refresh() {
            // Tapping the row opens the user's profile in the idle page state.
            navigate(Route.UserProfileParams(model.userInfo.id, PageState.IdleState.value))
        }

        override fun share() {
            // Sends the opposite of the current flag. The row's own flag only changes when the
            // success event comes back through onFollowUserEvent.
            requestFollow(!model.isFollow, model.userInfo.id)
        }

        override fun modelLiveData(): LiveData<UserInfoItem> {
            return MutableLiveData<UserInfoItem>().apply {
                value = model
            }
        }
    }

    private inner class UserItemViewModel(val model: QiubaHeader) :
        QiubaSyncControl {
        /**
         * load and clear both route to the same group page for the header's pub id.
         */
        override fun load() {
            navigate(Route.BaGroup(baId = model.wrapQiuba.qiubaBaseModel.qiuBaId))
        }

        override fun clear() {
            navigate(Route.BaGroup(baId = model.wrapQiuba.qiubaBaseModel.qiuBaId))
        }

        override fun getHeader(): LiveData<QiubaHeader> {
            return MutableLiveData<QiubaHeader>().apply {
                value = model
            }
        }
    }

    private inner class UserInfoViewModel(val model: MatchItem) :
        UserViewModel {

        override fun modelLiveData(): LiveData<MatchItem> {
            return MutableLiveData<MatchItem>().apply {
                value = model
            }
        }

        override fun refresh() {
            // Opens match detail using the match id and ball kind carried by the row.
            navigate(Route.MatchDetail(model.matchId, model.ballKind))
        }
    }

    /**
     * 搜索请求
     */
    inner class SearchRequest(
        val type: Int,
        val key: String,
        val showTips: Int
    )

}
