package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.guess.NoticeSource
import com.braviro.mobile.score.guess.remote.UserFollowApi
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.DialogControllerImpl
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.MessageSourceImpl
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.league.topped.ModelProvider
import com.braviro.mobile.score.main.vcai.FollowItemActions
import com.braviro.mobile.score.main.vcai.FollowUserItemModel
import com.braviro.mobile.score.manager.qiuba.MatchLinkModel
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.base.GuessKind
import com.braviro.mobile.score.model.base.TitleDescItem
import com.braviro.mobile.score.model.dpotepro.GuessUserItem
import com.braviro.mobile.score.model.match.DetailSubType
import com.braviro.mobile.score.model.match.ViewpointModel
import com.braviro.mobile.score.model.qiuba.QiubaTopicItem
import com.braviro.mobile.score.repository.viewpoint.ViewpointActionRepositoryImpl
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.topic.MatchLinkApi
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

/**
 * The topics, expert tips and expert guesses that the server links to one match
 * (ballPub/linkMatch2.aspx), for one page type (2 pay, 1 free): QiubaMatchTopicFragment's list.
 * The first page comes on the list's first pull, the next ones on load-more (showLoading).
 */
class MatchTopicViewModel(
    private val matchId: Int,
    private val ballKind: Int,
    private val pageType: Int,
    private val language: Int,
    private val repository: MatchLinkApi,
    private val followApi: UserFollowApi,
    messages: MessageSource = MessageSourceImpl(),
    state: ListStateController = ScoreEventHub(),
    private val navigator: Navigator = RouteEventHub(),
    private val dialogs: DialogController = DialogControllerImpl(),
    private val cd: CompositeDisposable = CompositeDisposable()
) : ListViewModel, MessageSource by messages, ListStateController by state, Navigator by navigator,
    DialogController by dialogs, Disposable by cd {

    private val model = MatchLinkModel()
    private val rows = MutableLiveData<List<BaseRecyclerItem>>()
    private val title = MutableLiveData<String>()
    private val loading = MutableLiveData<Boolean>()
    // No file of the tree says when the match topics ask the user to act first; nothing sets it.
    private val signInNeeded = MutableLiveData<Boolean>()

    // The guess rows' kind: basketball guesses are LP (3), all others YP (1).
    private val guessKind =
        if (ballKind == BallKind.BasketballKind.value) GuessKind.GuessKindThree.value else GuessKind.GuessKindOne.value

    override val items: LiveData<List<BaseRecyclerItem>> get() = rows
    override val matchTitle: LiveData<String> get() = title
    override val isLoading: LiveData<Boolean> get() = loading
    override val actionRequired: LiveData<Boolean> get() = signInNeeded

    override fun reloadData() = load(1, true)

    override fun showLoading() = load(model.currentPage + 1, false)

    private fun load(page: Int, refresh: Boolean) {
        loading.value = true
        repository.getMatchLinks(matchId, ballKind, pageType, page)
            .compose(RxSchedulers.ioMainSingle())
            .subscribe({ response ->
                loading.value = false
                model.update(response.payload, refresh, guessKind)
                title.value = model.matchTitle
                rows.value = ArrayList(model.items)
                setEmptyVisible(model.currentPage < model.totalPages)
                setLoadState(if (refresh) LoadState.LoadSuccess else LoadState.LoadMoreSuccess)
            }, { e ->
                loading.value = false
                showMessage(e.message)
                setLoadState(if (refresh) LoadState.LoadFail else LoadState.LoadMoreFail)
            })
            .addTo(cd)
    }

    override fun createModelViewModel(model: TitleDescItem): ModelProvider = object : ModelProvider {
        override fun observeModel(): LiveData<TitleDescItem> = MutableLiveData(model)
    }

    override fun createTopicViewModel(topic: QiubaTopicItem): RecordListViewModel = object : RecordListViewModel {
        override val topic: LiveData<QiubaTopicItem> = MutableLiveData(topic)

        // The avatar and the name open the author's page.
        override fun isSearch() = navigate(Route.UserProfileParams(topic.topic.userId))

        // The row opens the topic.
        override fun load() = navigate(Route.TopicDetail(topic.topic.themeId))
    }

    override fun createViewpointViewModel(viewpoint: ViewpointModel): FollowItemActions =
        FollowUserItemModel(
            viewpoint, navigator, PromptTipsSource(), dialogs, ViewpointActionRepositoryImpl(),
            listType = DetailSubType.SubTypeOne, cd = cd
        )

    override fun createGuessViewModel(guessItem: GuessUserItem): NoticeSource = object : NoticeSource {
        private val user = MutableLiveData(guessItem)

        override fun getUserItem(): LiveData<GuessUserItem> = user

        // The row opens the expert's page on the guess kind.
        override fun loadUser() = navigate(Route.UserProfileParams(
            guessItem.wrapUserGuess.baseUserGuess.baseUser.id, subPageType = guessItem.guessKind))

        // Confirmed in the check dialog (it signs the user in and checks the coins first): the server
        // opens the guess, and the list is loaded again to show it.
        override fun reloadUser() {
            followApi.fetchGuessDetail(guessItem.guessKind, guessItem.wrapUserGuess.baseUserGuess.guessId, language)
                .compose(RxSchedulers.ioMainSingle())
                .subscribe({ response ->
                    showMessage(response.message)
                    reloadData()
                }, { e -> showMessage(e.message) })
                .addTo(cd)
        }
    }
}
