/*
 * Runs an article detail screen. It loads the article through the repository into a lazily created
 * model and pushes the model's info and row items to the view through LiveData. A Realm query on
 * the group's members tracks the current user's role in `state` and decides which actions are
 * allowed: menu entries, pinning, deleting and publishing live updates. Network calls are
 * collected in `cd` and report back through loading, message and error helpers supplied by the
 * delegated interfaces. The constructor registers with EventBus, so `dispose` must run to
 * unregister, remove the Realm listeners and save the live draft.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.win007.com.webchat.ChatDao as WebchatDAO
import android.win007.com.webchat.model.ArticlePromotionSetting as ChatProfile
import android.win007.com.webchat.model.Setting
import android.win007.com.webchat.model.Member as GroupMember
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import gggd.rpd.topped.stdgge.util.DateUtil
import gggd.rpd.topped.stdgge.util.NumberUtil
import app.net.converter.response.body.SegmentSeparator as SplitType
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.android.extension.map
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.account.LoginActivity
import com.braviro.mobile.score.app.AppState as AccountStore
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.CommonUtils as ViewHelper
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.common2.NavTarget as AnalysisSource
import com.braviro.mobile.score.common2.AppConstants as ReportType
import com.braviro.mobile.score.rrod.Route as ArticleRoute
import com.braviro.mobile.score.rrod.showPromotionDialog
import com.braviro.mobile.score.core.RxSchedulers as RxTransformers
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.DialogControllerImpl
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.PromptInfo as LoadingMessage
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.OnTagClickListener as OnDialogConfirmListener
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.rrorg.egggg.ArticleDetail as ArticleDetailModel
import com.braviro.mobile.score.rrorg.egggg.PublishDraft as LiveDraftStore
import com.braviro.mobile.score.model.qiuyou.QyGroupMemberModel as QyBanHelper
import com.braviro.mobile.score.rrorg.egggg.MessageBuilder as QySendMessageManager
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.base.FollowType as FollowSource
import com.braviro.mobile.score.model.base.GuessResult as UserGuessKind
import com.braviro.mobile.score.model.event.ArticlePublishEvent as ArticleLivePublishedEvent
import com.braviro.mobile.score.model.event.user.FollowUserEvent
import com.braviro.mobile.score.model.event.article.QyArticleGroupStickEvent as GroupArticleChangedEvent
import com.braviro.mobile.score.model.other.OptionItem as MenuItem
import com.braviro.mobile.score.model.qiuyou.ArticleBasicItem as BasicInfoItemModel
import com.braviro.mobile.score.model.qiuyou.ChooseImageModel
import com.braviro.mobile.score.model.qiuyou.MoreNewsItem as GroupItemModel
import com.braviro.mobile.score.model.qiuyou.ArticleLiveItem as LiveItemModel
import com.braviro.mobile.score.model.qiuyou.PraiseItem as PraiseItemModel
import com.braviro.mobile.score.model.qiuyou.SpreadArticleInfo as QyArticle
import com.braviro.mobile.score.model.qiuyou.ArticlePurchaseItem as TopicItemModel
import com.braviro.mobile.score.protobuf.qiuyou.QyPublishLiveResult
import com.braviro.mobile.score.TaskManager.community.GroupMessageApi as ArticleCommonRepository
import com.braviro.mobile.score.TaskManager.community.ArticleApi as ArticleRepository
import com.braviro.mobile.score.repository.user.PromptSource as MyCommonRepository
import com.braviro.mobile.score.topped.LoginManager as UserManager
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import com.braviro.mobile.score.widget.TaggedDialog as ChoiceDialog
import com.braviro.mobile.score.widget.SimpleDialogBuilder.ItemClickListener
import com.braviro.mobile.score.RunMode.viewmodel.ArticleListView as ArticleDetailView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmResults
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Most view-facing behaviour comes from interface delegation. `routeViewModel` serves as the
 * `Navigator` and is also passed to `MatchGuessViewModel`, so both send routes to one hub.
 * `groupId` is a var because `loadArticle` replaces it with the group of the loaded article.
 */
class ArticleDetailPresenter(
    private val articleId: Int,
    private var groupId: Int,
    private val repository: ArticleRepository,
    private val commonRepository: ArticleCommonRepository,
    private val myCommonRepository: MyCommonRepository,
    routeViewModel: RouteEventHub = RouteEventHub(),
    private val cd: CompositeDisposable = CompositeDisposable()
) : ArticleDetailView,
    PromptTipsHandler by PromptTipsSource(),
    ListStateController by ScoreEventHub(),
    DialogController by DialogControllerImpl(),
    Navigator by routeViewModel,
    GuessMatchView by MatchGuessViewModel(routeViewModel),
    ItemClickListener {

    /**
     * Set by the member listener when the current user appears in the group, and cleared when no
     * member query can be built; `loadArticle` saves the latest time only while it is true.
     */
    private var hasFollowed = false
    // role of the current user in the article's group, 0 when not a member
    private var state = 0
    /**
     * Latches to true once `saveLatestTime` gets past its empty check, so the load path and the
     * member listener save at most once between them; nothing in this class sets it back to false.
     */
    private var hasUpdated = false

    /**
     * Async Realm query of the group's members. Its change listener keeps `hasFollowed` and
     * `state` current; `clearWebchatResults` detaches it before a new query replaces it and on
     * dispose.
     */
    private var webchatResults: RealmResults<GroupMember>? = null

    /**
     * Supplied by the view; `showLogin` starts `LoginActivity` through it, and nothing is launched
     * while it is null.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    /**
     * The mapping lambda has side effects beyond its result: it rebuilds the member query, and
     * when the Qy feature is on it posts the chat user's name as the subtitle. It emits true
     * whenever the account value is non-null.
     */
    private val loginStateLiveData: LiveData<Boolean> = AccountStore.matchData.map { accounts ->
        checkWebchat()
        if (ReviewFeatures.isQyEnabled) {
            val account = WebchatDAO.getInstance().getUserInfo(WebchatDAO.getInstance().userId)
            if (account != null) {
                subtitleLiveData.postValue(account.name)
            }
        }
        accounts != null
    }

    /**
     * All LiveData here is updated with postValue, so updates made in Rx or Realm callbacks reach
     * observers on the main thread.
     */
    private val itemsLiveData = MutableLiveData<List<BaseRecyclerItem>>()
    private val articleLiveData = MutableLiveData<QyArticle>()
    /**
     * Gets an empty string after a successful live publish and when `initContext` finds the member
     * barred from publishing.
     */
    private val titleLiveData = MutableLiveData<String>()
    private val subtitleLiveData = MutableLiveData<String>()
    private val hasNextLiveData = MutableLiveData<Boolean>()
    /**
     * Carries the list index returned by `addLiveInfo` for a newly published live entry, exposed
     * through `pageNumber`.
     */
    private val liveStateLiveData = MutableLiveData<Int>()

    /**
     * Single source for the article info, the row items and the author, live and lock flags; every
     * LiveData above reads from it.
     */
    private val article by lazy { ArticleDetailModel(articleId) }
    /**
     * Live update text set through `setTitle`; `dispose` copies it into `LiveDraftStore.content`.
     */
    private var liveContent: String = ""

    /**
     * Rebuilt by `openPage` each time the menu opens. `onItemSelected` reads it by position, so it
     * must match the list the dialog showed.
     */
    private val menuItems = ArrayList<MenuItem>()
    /**
     * Each menu item's string value is the tag that `onItemSelected` switches on, not its display
     * text.
     */
    private val deleteMenuItem by lazy { MenuItem(0, "tagBtnDelete", ResUtils.getString(R.string.delete)) }
    private val groupMenuItem by lazy { MenuItem(0, "tagBtnGroup", ResUtils.getString(R.string.qy_group)) }
    private val menuSetTopItem by lazy { MenuItem(0, "tagBtnSetTop", ResUtils.getString(R.string.qy_set_top)) }
    private val menuCancelTopItem by lazy { MenuItem(0, "tagBtnCancelTop", ResUtils.getString(R.string.qy_cancel_top)) }
    private val reportMenuItem by lazy { MenuItem(0, "tagBtnReport", ResUtils.getString(R.string.report)) }
    private val cancelMenuItem by lazy { MenuItem(0, "tagBtnCancel", ResUtils.getString(R.string.cancel)) }
    /**
     * Position 0 is normal order and position 1 is reverse; `onItemSelected` resolves the picked
     * position against this list.
     */
    private val sortMenuItems by lazy {
        arrayListOf(
            MenuItem(0, "tagBtnOrder", ResUtils.getString(R.string.qy_sort_order)),
            MenuItem(0, "tagBtnReverse", ResUtils.getString(R.string.qy_sort_reverse))
        )
    }

    init {
        // Needed for the `@Subscribe` handler to receive follow events; the default bus keeps a
        // reference to this presenter until `dispose` unregisters it.
        EventBus.getDefault().register(this)
    }

    /**
     * Binds a praise row. `onLoadMore` sends the praise request, `onRefresh` opens the article
     * route and `getPraiseInfos` exposes the model.
     */
    private inner class PraiseItemHolder(val m: PraiseItemModel) :
        GroupListViewModel {

        override fun onLoadMore() {

            // A guest is sent to login before any request is made.
            if (!UserManager.isLoggedIn()) {
                navigate(ArticleRoute.Login)
                return
            }

            showLoading(LoadingMessage(1, ResUtils.getString(R.string.dealing)))

            commonRepository.clearArticle(articleId)
                .compose(RxTransformers.ioToMain())
                .subscribe(
                    { response ->
                        showMessage(response.payload)
                        // The current user's id and avatar (empty when missing) are added to the
                        // local model, so the row refreshes without reloading the article.
                        article.addReward(UserManager.getUserId3(), UserManager.getCurrentUser()?.imgUrl ?: "")
                        itemsLiveData.postValue(article.items)
                        dismiss()
                    },
                    { error ->
                        showError(error)
                        dismiss()
                    }
                )
                .addTo(cd)
        }

        override fun onRefresh() {
            navigate(ArticleRoute.ArticleIdRoute(articleId))
        }

        /**
         * Each call builds a new LiveData already holding `m`; no state is shared between calls.
         */
        override fun getPraiseInfos() = MutableLiveData<PraiseItemModel>().apply {
            value = m
        }

    }

    /**
     * Row for another article; `submit` opens that article's detail with its own article and group
     * ids.
     */
    private inner class GroupItemHolder(val m: GroupItemModel) :
        ChoiceView {

        override fun submit() {
            navigate(ArticleRoute.ArticleDetail(m.articleInfo.id, m.articleInfo.groupInfo.id))
        }

        override val liveItem = MutableLiveData<GroupItemModel>().apply {
            value = m
        }

    }

    /**
     * Header row; `attach` starts the same login or unlock flow used elsewhere through
     * `showLogin`.
     */
    private inner class TopicItemHolder(val m: TopicItemModel) :
        ContextViewModel {

        override fun getItem() = MutableLiveData<TopicItemModel>().apply {
            value = m
        }

        override fun attach(context: Context) {
            showLogin(context)
        }

    }

    /**
     * Basic info row: it unlocks, opens the linked match, opens the sort menu, or opens the images
     * at a tapped index.
     */
    private inner class ArticleBasicItemHolder(val m: BasicInfoItemModel) :
        DialogView {

        override fun getLiveItem() = MutableLiveData<BasicInfoItemModel?>().apply {
            value = m
        }

        override fun showDialog(context: Context) {
            showLogin(context)
        }

        override fun dismissDialog() {
            // Rows without a match do nothing; `bindMatchEvent` also ignores a zero kind or id.
            val match = m.basicInfo.match
            if (match != null) {
                bindMatchEvent(match.ballKind, match.scheduleId, match.isStart)
            }
        }

        override fun showToast(context: Context) {
            showMoreMenu(context)
        }

        override fun selectIndex(index: Int) {

            // A negative count stops here; otherwise every image URL is wrapped with type 1 and
            // the viewer opens at `index`.
            if (m.basicInfo.imagesCount < 0) {
                return
            }

            val list = ArrayList<ChooseImageModel>()
            for (image in m.basicInfo.imagesList) {
                list.add(ChooseImageModel(1, image))
            }

            navigate(ArticleRoute.ImageListRoute(list, true, index, false, 0, false))
        }

    }

    /**
     * Live update row with the same unlock, match and sort-menu actions as the basic info row.
     */
    private inner class LiveItemHolder(val m: LiveItemModel) :
        PublishViewModel {

        override fun getContentItems() = MutableLiveData<LiveItemModel>().apply {
            value = m
        }

        override fun openPublish(context: Context) {
            showLogin(context)
        }

        override fun reload() {
            val match = m.liveInfo.match
            if (match != null) {
                bindMatchEvent(match.ballKind, match.scheduleId, match.isStart)
            }
        }

        override fun showDetail(context: Context) {
            showMoreMenu(context)
        }

    }

    // true when the current member is not allowed to publish in the group
    private fun canShowReward(): Boolean {

        // Local copy so the null and size checks apply to one stable reference.
        val webchatResults = this.webchatResults

        if (webchatResults != null && webchatResults.size > 0) {
            // Finds the current user's membership among the cached group members.
            val member = this.webchatResults?.where()
                ?.equalTo("user.userId", UserManager.getUserId3())
                ?.findFirst()

            if (member?.user != null) {
                // A status of 1, or a forbid end time that `QyBanHelper` reports as active, counts
                // as barred. A user with no membership row is not barred.
                return member.status == 1 || QyBanHelper.isForbidden(member.end_time_of_forbid)
            }
        }

        return false
    }

    private fun isStateOne(): Boolean {
        return state == 1
    }

    private fun isStateOneOrTwo(): Boolean {
        return state == 1 || state == 2
    }

    /**
     * Fetches the detail, binds it into `article` and posts info and items. Then, for a logged-in
     * user, it saves the latest time if needed and marks the article read. With a context and
     * `isSuccessAction` set (only from `bindContext`), it also starts the unlock flow. Both
     * outcomes dismiss the loading dialog.
     */
    private fun loadArticle(context: Context? = null, isSuccessAction: Boolean = false) {

        repository.getArticleDetail(articleId)
            .compose(RxTransformers.ioToMain())
            .subscribe(
                {
                    article.bindDetail(it)
                    val model = article.info
                    if (model != null) {
                        // Later group calls use the server's group: menu navigation, pin events,
                        // chat sends and the latest-time key. The member query built in
                        // `checkWebchat` keeps the id it was built with.
                        groupId = model.group.id
                    }
                    articleLiveData.postValue(article.info)
                    itemsLiveData.postValue(article.items)
                    setLoadState(LoadState.LoadSuccess)
                    dismiss()

                    if (UserManager.isLoggedIn()) {
                        // Covers a membership the listener detected before the article info
                        // arrived, since `saveLatestTime` needs loaded data.
                        if (hasFollowed && !hasUpdated) {
                            saveLatestTime()
                        }
                        WebchatDAO.getInstance().markArticleRead(articleId)
                    }

                    if (article.info != null) {
                        // Runs after the data is posted, so the pay dialogs read the fresh lock
                        // state, price and follow flag.
                        if (context != null && isSuccessAction) {
                            showLogin(context)
                        }
                    }
                },
                {
                    setLoadState(LoadState.LoadFail)
                    showError(it)
                    dismiss()
                }
            )
            .addTo(cd)
    }

    /**
     * Drops the old query, then either binds an async member query or falls back to non-member
     * state. Both branches reach `refresh`, which reloads only once the article has loaded, so an
     * early call triggers no fetch.
     */
    private fun checkWebchat() {
        clearWebchatResults()
        if (ReviewFeatures.isQyEnabled) {
            if (WebchatDAO.getInstance().getRealm() != null) {
                val results = WebchatDAO.getInstance().queryMembers(groupId).where().findAllAsync()
                webchatResults = results
                results?.addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<GroupMember>> change@{ members, _ ->

                    if (isDisposed()) {
                        return@change
                    }

                    val model = members.where()
                        .equalTo("user.userId", UserManager.getUserId3())
                        .findFirst()

                    hasFollowed = model != null

                    // `groupId` 0 means no known group, so no latest time is recorded for it.
                    if (model != null && groupId != 0 && !hasUpdated) {
                        saveLatestTime()
                    }
                    val oldState = this.state
                    this.state = model?.role ?: 0
                    // Reloads only when the role actually changes. For example, 0 to 1 reloads so
                    // role-based flags such as `isAuthor` checks and menus work on fresh data,
                    // while a repeated role 2 does not.
                    if (oldState != this.state) {
                        refresh()
                    }
                })
                return
            }
        }
        // With the feature off or Realm closed, the user is treated as a non-member.
        hasFollowed = false
        this.state = 0
        refresh()
    }

    /**
     * Promotes the article for the chosen number of hours. On success the coin balance is replaced
     * with the returned money. `spreadStatus` becomes 3, which stops `startWith` from offering
     * promotion again.
     */
    private fun spreadArticle(hours: Int) {
        showLoading(LoadingMessage(1))
        repository.spreadArticle(articleId, hours)
            .compose(RxTransformers.ioToMain())
            .subscribe(
                { result ->
                    dismiss()
                    showPrompt(result.prompt)
                    UserManager.getCurrentUser()?.qiubi = result.money.toDouble()
                    val model = article.info
                    if (model != null) {
                        model.spreadStatus = 3
                        articleLiveData.postValue(model)
                    }
                },
                { error ->
                    showError(error)
                    dismiss()
                }
            )
            .addTo(cd)
    }

    /**
     * Unlocks the article by payment. `isFollow` and `userId` come only from the pay-and-follow
     * dialog, which posts a follow event for the author after paying.
     */
    private fun payArticle(isFollow: Boolean = false, userId: Int = 0) {
        showLoading(LoadingMessage(1))
        repository.payArticle(articleId)
            .compose(RxTransformers.ioToMain())
            .subscribe(
                { response ->
                    showMessage(response.payload)
                    // The new coin balance is read from the response's message field.
                    UserManager.getCurrentUser()?.qiubi = NumberUtil.parseDoubleOrZero(response.message)
                    if (isFollow) {
                        EventBus.getDefault().post(
                            FollowUserEvent(userId, true, FollowSource.FollowTypeThree.value)
                        )
                    }
                    // Reload shows the unlocked content; `loadArticle` dismisses the loading
                    // dialog shown above on either outcome.
                    loadArticle()
                },
                { error ->
                    showError(error)
                    dismiss()
                }
            )
            .addTo(cd)
    }

    /**
     * Sends the live text together with the guess chosen through the `MatchGuessViewModel`
     * delegate. A missing match title is sent as an empty string and a missing recommendation as
     * the `VoidResult` code.
     */
    private fun publishLive() {
        if (article.info != null) {
            repository.publishLive(
                articleId,
                liveContent,
                getBallKind(),
                getStake(),
                matchTitle.value ?: "",
                getOdds(),
                (recommend.value ?: UserGuessKind.VoidResult).code,
                getHomeScore(),
                getGuestScore()
            )
                .compose(RxTransformers.ioToMain())
                .subscribe(
                    {
                        when (it.resultCase) {
                            QyPublishLiveResult.ResultCase.SUCRESULT -> {
                                // `addLiveInfo` returns -1 when no list position applies, and then
                                // no index is posted.
                                val index = article.addLiveInfo(it.sucResult.live)
                                // Called after `addLiveInfo`, so it reads the model with the new
                                // live entry already added.
                                saveLatestTime()
                                if (index != -1) {
                                    liveStateLiveData.postValue(index)
                                }
                                EventBus.getDefault().post(ArticleLivePublishedEvent())
                                // Announces the update in the group chat with the returned article
                                // fields and both timestamps formatted by `DateUtil`.
                                sendPublish(
                                    it.sucResult.id,
                                    it.sucResult.title,
                                    DateUtil.formatTime(it.sucResult.updateTime.seconds, DateUtil.DATE_FORMAT),
                                    DateUtil.formatTime(it.sucResult.live.createTime.seconds, DateUtil.DATE_FORMAT),
                                    it.sucResult.publishNum
                                )
                                showMessage(
                                    ScoreApplication.getAppContext().getString(
                                        R.string.qy_publish_living_remain_times,
                                        it.sucResult.remainPublishLiveNum
                                    )
                                )
                                titleLiveData.postValue("")
                            }
                            // The server asks for a refreshed guess. Example: goal 2, host 1,
                            // guest 0 becomes "2", "1", "0" joined by SplitType.ITEM.value.
                            QyPublishLiveResult.ResultCase.REFRESHRESULT -> {
                                showPrompt(it.refreshResult.prompt)
                                // Falls back to `VoidResult` when no recommendation has been
                                // chosen.
                                val recommend = recommend.value ?: UserGuessKind.VoidResult
                                showGuess(
                                    recommend,
                                    it.refreshResult.goal.toString() + SplitType.ITEM.value +
                                            it.refreshResult.hostScore.toString() + SplitType.ITEM.value +
                                            it.refreshResult.guestScore.toString()
                                )
                            }
                            else -> {
                            }
                        }
                    },
                    { error ->
                        showError(error)
                    }
                )
                .addTo(cd)
        }
    }

    /**
     * Opens the match page for football or basketball. Zero values and other kinds are ignored. A
     * started match opens the live source and any other match opens the analysis source; for
     * example, football id 123 and started gives `ZqMatchPage` for "123" from `FenXiToZqAirLive`.
     */
    private fun bindMatchEvent(
        ballKindValue: Int,
        matchId: Int,
        isMatchStart: Boolean
    ) {

        if (ballKindValue == 0 || matchId == 0) {
            return
        }

        when (ballKindValue) {
            BallKind.BallKindFootball.value -> {
                when {
                    isMatchStart -> {
                        navigate(ArticleRoute.ZqMatchPage(Zq_Match(matchId.toString()), AnalysisSource.FenXiToZqAirLive))
                    }
                    else -> {
                        navigate(ArticleRoute.ZqMatchPage(Zq_Match(matchId.toString()), AnalysisSource.FenXiToZqAnalysis))
                    }
                }
            }
            BallKind.BasketballKind.value -> {
                when {
                    isMatchStart -> {
                        navigate(ArticleRoute.LqMatchPage(Lq_Match(matchId.toString()), AnalysisSource.FenXiToLqAirLive))
                    }
                    else -> {
                        navigate(ArticleRoute.LqMatchPage(Lq_Match(matchId.toString()), AnalysisSource.FenXiToLqAnalysis))
                    }
                }
            }
        }
    }

    /**
     * Reloads only after a first successful load has filled `article.info`, so role changes never
     * trigger the first fetch.
     */
    private fun refresh() {
        if (article.info != null) {
            loadArticle()
        }
    }

    /**
     * Posts an article message to the group chat only while the Realm is open; the two empty
     * strings fill message fields that this screen has no values for.
     */
    private fun sendPublish(
        articleId: Int,
        title: String,
        publishTime: String,
        updateTime: String,
        updateCount: Int
    ) {
        if (WebchatDAO.getInstance().getRealm() == null) {
            return
        }

        val message = QySendMessageManager(
            UserManager.getUserId3(),
            groupId, true
        ).buildArticleMessage(
            WebchatDAO.getInstance().getRealm(),
            articleId, title, "", "",
            publishTime, updateTime, updateCount
        )

        WebchatDAO.getInstance().sendChatMessage(message, true, groupId)
    }

    /**
     * `top` 1 pins the article in the group and 0 unpins it. The local flag is updated and a group
     * event is posted, so other group lists can refresh.
     */
    private fun setArticleTopState(top: Int) {
        showLoading(LoadingMessage(1))
        commonRepository.stickArticle(articleId, top)
            .compose(RxTransformers.ioToMain())
            .subscribe(
                { response ->
                    showMessage(response.payload)
                    val model = article.info
                    if (model != null) {
                        model.stickInGroup = top == 1
                    }
                    EventBus.getDefault().post(GroupArticleChangedEvent(groupId))
                    articleLiveData.postValue(article.info)
                    dismiss()
                },
                { error ->
                    showError(error)
                    dismiss()
                }
            )
            .addTo(cd)
    }

    /**
     * Deletion needs loaded info and an explicit confirmation.
     */
    private fun showDeleteConfirm(context: Context) {
        if (article.info != null) {
            ViewHelper.showConfirmDialog(
                context,
                context.getString(R.string.areYouSureToDelete)
            ) { di, _ ->
                di.dismiss()
                deleteArticle()
            }
        }
    }

    private fun showMoreMenu(context: Context) {
        // The "tagBtnMenu" tag routes the picked position to the sort branch of `onItemSelected`.
        ViewHelper.showSingleChoice(this, context, "", sortMenuItems, -1, "tagBtnMenu", null)
    }

    /**
     * A guest is sent to login, and an unlocked article needs nothing. A locked article gets one
     * of three dialogs: a finished article whose author is followed asks for a reward, a finished
     * one not followed asks to pay and follow, and an unfinished one asks to pay. Each
     * confirmation calls `payArticle`.
     */
    private fun showLogin(context: Context) {
        if (UserManager.getCurrentUser() == null) {
            getLauncher()?.launch(Intent(context, LoginActivity::class.java))
            return
        }

        if (!article.isLocked) {
            return
        }

        val model = article.info
        if (model != null) {
            if (model.isFinish) {
                if (model.follow) {
                    ViewHelper.showConfirmDialog(
                        context,
                        context.getString(
                            R.string.qy_reward_to_check,
                            model.payCoin.toString()
                        )
                    ) { di, _ ->
                        di.dismiss()
                        payArticle()
                    }
                } else {
                    ViewHelper.showPayAndFollowDialog(
                        context,
                        context.getString(
                            R.string.qy_fans_reward_to_check,
                            model.payCoin.toString()
                        )
                    ) { di, _ ->
                        di.dismiss()
                        payArticle(true, model.author.id)
                    }
                }
            } else {
                ViewHelper.showPayDialog(
                    context,
                    context.getString(
                        R.string.qy_pay_to_check,
                        model.payCoin.toString()
                    )
                ) { di, _ ->
                    di.dismiss()
                    payArticle()
                }
            }
        }
    }

    private fun QyArticle.showRewardDialog(context: Context) {
        // Without a promotion config, price and both hour limits fall back to 0.
        val price = spreadConfig?.price ?: 0
        val minHours = spreadConfig?.minHours ?: 0
        context.showPromotionDialog(
            null,
            price, minHours, spreadConfig?.maxHours ?: 0, spreadWaitTime, this@ArticleDetailPresenter,
            object : OnDialogConfirmListener {
                override fun dispatchTag(source: Any?, text: String?, extra: String?, view: View?) {
                    // The confirmed text is converted with `NumberUtil.toInt` and used as the
                    // promotion length in hours.
                    spreadArticle(NumberUtil.toInt(text))
                }
            }
        )
    }

    /**
     * Listeners are removed only while the results are still valid; the reference is cleared
     * either way.
     */
    private fun clearWebchatResults() {
        val results = webchatResults
        if (results != null && results.isValid) {
            webchatResults?.removeAllChangeListeners()
        }
        webchatResults = null
    }

    /**
     * Keeps the newest article time per group under `article_latest_time_<groupId>`. The
     * comparison is a string `compareTo`, so a value is stored only when nothing is saved yet or
     * it sorts after the saved value. `hasUpdated` is set before the comparison, so an older value
     * still ends further attempts.
     */
    private fun saveLatestTime() {

        if (article.formatLatestTime().isEmpty()) {
            return
        }

        hasUpdated = true
        val time = WebchatDAO.getInstance().getSetting("article_latest_time_$groupId")
        if (time.isNullOrEmpty() || article.formatLatestTime().compareTo(time) > 0) {
            WebchatDAO.getInstance().putSetting(
                "article_latest_time_$groupId",
                article.formatLatestTime(),
                false
            )
        }
    }

    private fun deleteArticle() {
        repository.deleteArticle(articleId)
            .compose(RxTransformers.ioToMain())
            .subscribe(
                { response ->
                    showMessage(response.payload)
                    // After a successful delete the screen closes through the Finish route.
                    navigate(ArticleRoute.Finish)
                },
                { error ->
                    showError(error)
                }
            )
            .addTo(cd)
    }

    /**
     * True when the user is the author and holds role 1, 2 or 3; `openPage` uses it to offer
     * delete.
     */
    override fun hasError(): Boolean {
        return (isStateOneOrTwo() || state == 3) && article.isAuthor
    }

    override fun itemHolderFor(itemModel: PraiseItemModel): GroupListViewModel {
        return PraiseItemHolder(itemModel)
    }

    /**
     * The dialog tag tells which list a position refers to: "tagItem" for the action menu built in
     * `openPage`, "tagBtnMenu" for the sort menu.
     */
    override fun onItemSelected(
        dialog: ChoiceDialog?,
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        if (dialog == null) return

        if ("tagItem" == dialog.tag) {
            dialog.dismiss()

            // `getOrNull` makes an out-of-range position do nothing instead of throwing.
            when (menuItems.getOrNull(position)?.value) {
                "tagBtnDelete" -> showDeleteConfirm(dialog.context)
                "tagBtnReport" -> requestData()
                "tagBtnSetTop" -> setArticleTopState(1)
                "tagBtnGroup" -> openGroup()
                "tagBtnCancelTop" -> setArticleTopState(0)
            }

        } else if ("tagBtnMenu" == dialog.tag) {
            dialog.dismiss()
            when (sortMenuItems.getOrNull(position)?.value) {
                "tagBtnReverse" -> {
                    // Reverse maps to order 0 and normal to 1; the list is reposted right after.
                    article.changeOrder(0)
                    itemsLiveData.postValue(article.items)
                }
                "tagBtnOrder" -> {
                    article.changeOrder(1)
                    itemsLiveData.postValue(article.items)
                }
            }
        }
    }

    override fun detailFor(itemModel: LiveItemModel): PublishViewModel {
        return LiveItemHolder(itemModel)
    }

    override fun loadingState(): LiveData<Boolean> {
        return loginStateLiveData
    }

    override fun currentMatch(): LiveData<QyArticle> {
        return articleLiveData
    }

    override fun onRefresh() {
        // Same local praise update as the praise row, without a network call.
        article.addReward(UserManager.getUserId3(), UserManager.getCurrentUser()?.imgUrl ?: "")
        itemsLiveData.postValue(article.items)
    }

    override fun rowFor(itemModel: BasicInfoItemModel): DialogView {
        return ArticleBasicItemHolder(itemModel)
    }

    override fun headerFor(itemModel: TopicItemModel): ContextViewModel {
        return TopicItemHolder(itemModel)
    }

    override fun titleState(): LiveData<String> {
        return titleLiveData
    }

    override fun footerFor(itemModel: GroupItemModel): ChoiceView {
        return GroupItemHolder(itemModel)
    }

    /**
     * Opens the report page for the loaded article; before loading it does nothing.
     */
    override fun requestData() {
        val model = article.info
        if (model != null) {
            navigate(ArticleRoute.PageIdRoute(ReportType.REPORT_BALL, model.articleId))
        }
    }

    /**
     * Toggles following of the author. `model.follow` is not changed here: the posted
     * `FollowUserEvent` reaches `onFollowUserEvent`, which updates it.
     */
    override fun clearList() {

        val model = article.info ?: return

        if (!UserManager.isLoggedIn()) {
            navigate(ArticleRoute.Login)
            return
        }

        myCommonRepository.followUser(
            model.author.id,
            !model.follow, FollowSource.FollowTypeThree.value
        )
            .compose(RxTransformers.ioToMain())
            .subscribe(
                { response ->
                    showPrompt(response)
                    EventBus.getDefault().post(
                        FollowUserEvent(model.author.id, !model.follow, FollowSource.FollowTypeThree.value)
                    )
                },
                { error ->
                    showError(error)
                }
            )
            .addTo(cd)
    }

    /**
     * True only for a live article viewed by its author or a live editor.
     */
    override fun isEmpty(): Boolean {
        return article.isLiveArticle
                && (article.isAuthor || article.isLiveEditor)
    }

    override fun getPromotionSetting(): ChatProfile? {
        // Returns the `article_promotion_setting` of the first `Setting` row, or null when the
        // feature is off, the Realm is closed or no row exists.
        if (ReviewFeatures.isQyEnabled) {
            if (WebchatDAO.getInstance().getRealm() != null) {
                return WebchatDAO.getInstance().getRealm().where(Setting::class.java).findFirst()?.article_promotion_setting
            }
        }
        return null
    }

    override fun setTitle(text: String) {
        // Only stores the text; it is sent by `publishLive` and saved as a draft on dispose.
        this.liveContent = text
    }

    override fun showLoading() {
        // Reloads without showing a loading dialog, though `loadArticle` still calls dismiss.
        loadArticle()
    }

    override fun openGroup() {
        if (article.info != null) {
            navigate(ArticleRoute.GroupDetail(groupId))
        }
    }

    /**
     * Checks a live publish in order: a barred member is stopped first, then a match is required,
     * then a real recommendation with non-empty text leads to a confirm dialog before
     * `publishLive`. Without a recommendation a hint toast is shown.
     */
    override fun initContext(context: Context) {

        if (canShowReward()) {
            titleLiveData.postValue("")
            hasNextLiveData.postValue(true)
            return
        }

        if (matchTitle.value.isNullOrEmpty()) {
            showToastRes(R.string.qy_match_cannot_null)
            return
        }

        val recommend = recommend.value
        if (recommend != null && recommend != UserGuessKind.VoidResult) {

            if (liveContent.isEmpty()) {
                showToastRes(R.string.qy_living_content_cannot_null)
                return
            }

            ViewHelper.showConfirmDialog(
                context,
                context.getString(R.string.article_are_you_sure_to_publish_living)
            ) { di, _ ->
                di.dismiss()
                publishLive()
            }
            return
        }

        showToastRes(R.string.qy_no_choose_tips)
    }

    override fun items(): LiveData<List<BaseRecyclerItem>> {
        return itemsLiveData
    }

    override fun bindContext(context: Context) {
        // Initial load with the loading dialog; passing the context lets the unlock prompt follow
        // a successful load.
        showLoading(LoadingMessage(1))
        loadArticle(context, true)
    }

    override fun hasNext(): LiveData<Boolean> {
        return hasNextLiveData
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserEvent(event: FollowUserEvent) {

        val model = article.info ?: return

        model.follow = event.isFollow

        articleLiveData.postValue(model)
    }

    /**
     * Offers promotion only for a loaded article whose `spreadStatus` is neither 1 nor 3 and that
     * has a promotion config.
     */
    override fun startWith(context: Context) {

        val model = article.info

        if (model != null && model.spreadStatus != 1 && model.spreadStatus != 3) {
            if (model.spreadConfig == null) {
                return
            }
            model.showRewardDialog(context)
        }
    }

    override fun dispose() {
        // Realm listeners are removed before `cd` is disposed; the member listener also checks
        // `isDisposed`.
        clearWebchatResults()
        cd.dispose()
        EventBus.getDefault().unregister(this)
        // Keeps unsent live text in the shared draft store after the screen goes away.
        LiveDraftStore.content = liveContent
        reset()
    }

    /**
     * Same teardown as `dispose`.
     */
    override fun release() = dispose()

    override fun isRefreshing(): Boolean {
        return article.isAuthor
    }

    /**
     * Rebuilds the action menu. It starts with group; roles 1 and 2 get pin or unpin; delete
     * appears for a non-live article when `hasError` or role 1 holds; report appears for
     * non-authors when Google Play is available; cancel comes last. For example, an author with
     * role 2 on a pinned non-live article sees group, cancel top, delete, cancel.
     */
    override fun openPage(context: Context) {

        if (article.info == null) {
            return
        }

        menuItems.clear()
        menuItems.add(groupMenuItem)

        if (isStateOneOrTwo()) {
            val model = article.info
            if (model != null && model.stickInGroup) {
                menuItems.add(menuCancelTopItem)
            } else {
                menuItems.add(menuSetTopItem)
            }
        }

        if ((hasError() || isStateOne()) && !article.isLiveArticle) {
            menuItems.add(deleteMenuItem)
        }

        if (!article.isAuthor && ViewHelper.isGooglePlayAvailable()) {
            menuItems.add(reportMenuItem)
        }

        menuItems.add(cancelMenuItem)
        ViewHelper.showSingleChoice(this, context, "", menuItems, -1, "tagItem", null)
    }

    override fun pageNumber(): LiveData<Int> {
        return this.liveStateLiveData
    }

    override fun setLauncher(launcher: ActivityResultLauncher<Intent>?) {
        this.launcher = launcher
    }

    override fun getLauncher(): ActivityResultLauncher<Intent>? {
        return this.launcher
    }

    /**
     * Opens the author's user page once info is loaded.
     */
    override fun hideLoading() {
        val model = article.info
        if (model != null) {
            navigate(ArticleRoute.UserPage(model.author.id))
        }
    }

    override fun subtitleState(): LiveData<String> {
        return subtitleLiveData
    }

    override fun isEnabled(): Boolean {
        val state = this.state
        var canPublish = false
        // `&&` binds tighter than `||`, so role 1 qualifies alone while roles 2 and 3 also need
        // authorship. Either way the article must be a live article; for example, a role 2
        // non-author gets false.
        if (state == 1 || (state == 2 || state == 3) && article.isAuthor) {
            if (article.isLiveArticle) {
                canPublish = true
            }
        }
        return canPublish
    }

    /**
     * Reflects whether `cd` has been disposed by `dispose`.
     */
    override fun isDisposed() = cd.isDisposed

}
