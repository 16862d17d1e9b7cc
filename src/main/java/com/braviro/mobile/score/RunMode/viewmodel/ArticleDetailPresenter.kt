package com.braviro.mobile.score.RunMode.viewmodel

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.win007.com.webchat.WebchatDAO
import android.win007.com.webchat.model.ChatProfile
import android.win007.com.webchat.model.GroupMember
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import gggd.rpd.topped.stdgge.util.DateUtil
import gggd.rpd.topped.stdgge.util.NumberUtil
import base.lib.view.core.text.SplitType
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.android.extension.map
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.account.LoginActivity
import com.braviro.mobile.score.app.AccountStore
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.ResourceText
import com.braviro.mobile.score.common.ViewHelper
import com.braviro.mobile.score.constant.AnalysisSource
import com.braviro.mobile.score.constant.ReportType
import com.braviro.mobile.score.helper.ArticleRoute
import com.braviro.mobile.score.helper.PromotionDialogs
import com.braviro.mobile.score.helper.RxTransformers
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.DialogControllerImpl
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.LoadingMessage
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.OnDialogConfirmListener
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.manager.qiuyou.ArticleDetailModel
import com.braviro.mobile.score.manager.qiuyou.LiveDraftStore
import com.braviro.mobile.score.manager.qiuyou.QyBanHelper
import com.braviro.mobile.score.manager.qiuyou.QySendMessageManager
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.base.BallKinds
import com.braviro.mobile.score.model.base.FollowSource
import com.braviro.mobile.score.model.base.UserGuessKind
import com.braviro.mobile.score.model.event.ArticleLivePublishedEvent
import com.braviro.mobile.score.model.event.user.FollowUserEvent
import com.braviro.mobile.score.model.event.group.GroupArticleChangedEvent
import com.braviro.mobile.score.model.other.MenuItem
import com.braviro.mobile.score.model.qiuyou.BasicInfoItemModel
import com.braviro.mobile.score.model.qiuyou.ChooseImageModel
import com.braviro.mobile.score.model.qiuyou.GroupItemModel
import com.braviro.mobile.score.model.qiuyou.LiveItemModel
import com.braviro.mobile.score.model.qiuyou.PraiseItemModel
import com.braviro.mobile.score.model.qiuyou.QyArticle
import com.braviro.mobile.score.model.qiuyou.TopicItemModel
import com.braviro.mobile.score.protobuf.qiuyou.QyPublishLiveResult
import com.braviro.mobile.score.repository.article.ArticleCommonRepository
import com.braviro.mobile.score.repository.article.ArticleRepository
import com.braviro.mobile.score.repository.my.MyCommonRepository
import com.braviro.mobile.score.user.UserManager
import com.braviro.mobile.score.view.holder.my.UserPageTab
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import com.braviro.mobile.score.widget.ChoiceDialog
import com.braviro.mobile.score.adapter.guess.ItemClickListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmResults
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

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
    Disposable,
    GuessMatchView by MatchGuessViewModel(routeViewModel),
    ItemClickListener {

    /**
     * True when the current user appears in the group member results.
     */
    private var hasFollowed = false
    // role of the current user in the article's group, 0 when not a member
    private var state = 0
    /**
     * Becomes true once saveLatestTime has found a non-empty latest time; it guards the
     * membership-triggered saves.
     */
    private var hasUpdated = false

    private var webchatResults: RealmResults<GroupMember>? = null

    private var launcher: ActivityResultLauncher<Intent>? = null

    /**
     * Each accounts value re-queries group membership through checkWebchat and posts the chat
     * nickname when one exists. It emits true only when accounts is non-null.
     */
    private val loginStateLiveData: LiveData<Boolean> = AccountStore.accounts().map { accounts ->
        checkWebchat()
        if (UserManager.chatEnabled) {
            val account = WebchatDAO.getInstance().chatAccount()
            if (account != null) {
                subtitleLiveData.postValue(account.nickName)
            }
        }
        accounts != null
    }

    private val itemsLiveData = MutableLiveData<List<BaseRecyclerItem>>()
    private val articleLiveData = MutableLiveData<QyArticle>()
    private val titleLiveData = MutableLiveData<String>()
    private val subtitleLiveData = MutableLiveData<String>()
    private val hasNextLiveData = MutableLiveData<Boolean>()
    private val liveStateLiveData = MutableLiveData<Int>()

    /**
     * Created on first use; loaded data and sort order live here for the presenter's lifetime.
     */
    private val article by lazy { ArticleDetailModel(articleId) }
    private var liveContent: String = ""

    private val menuItems = ArrayList<MenuItem>()
    private val deleteMenuItem by lazy { MenuItem(ResUtils.getString(R.string.delete), "tagBtnDelete") }
    private val groupMenuItem by lazy { MenuItem(ResUtils.getString(R.string.qy_group), "tagBtnGroup") }
    private val menuSetTopItem by lazy { MenuItem(ResUtils.getString(R.string.qy_set_top), "tagBtnSetTop") }
    private val menuCancelTopItem by lazy { MenuItem(ResUtils.getString(R.string.qy_cancel_top), "tagBtnCancelTop") }
    private val reportMenuItem by lazy { MenuItem(ResUtils.getString(R.string.report), "tagBtnReport") }
    private val cancelMenuItem by lazy { MenuItem(ResUtils.getString(R.string.cancel), "tagBtnCancel") }
    private val sortMenuItems by lazy {
        arrayListOf(
            MenuItem(ResUtils.getString(R.string.qy_sort_order), "tagBtnOrder"),
            MenuItem(ResUtils.getString(R.string.qy_sort_reverse), "tagBtnReverse")
        )
    }

    /**
     * Registration lasts until dispose unregisters it; a presenter that is never disposed keeps
     * receiving follow events.
     */
    init {
        EventBus.getDefault().register(this)
    }

    private inner class PraiseItemHolder(val m: PraiseItemModel) :
        GroupListViewModel {

        override fun onPraiseClick() {

            if (!UserManager.isLoggedIn()) {
                navigate(ArticleRoute.Login)
                return
            }

            showLoading(LoadingMessage(1, ResourceText.of(R.string.dealing)))

            commonRepository.praiseArticle(articleId)
                .compose(RxTransformers.ioToMain())
                .subscribe(
                    { response ->
                        showMessage(response.payload)
                        // The praise is added locally and the list re-posted instead of reloading
                        // the article.
                        article.addPraise(UserManager.userId(), UserManager.currentUser()?.nickName ?: "")
                        itemsLiveData.postValue(article.items)
                        dismiss()
                    },
                    { error ->
                        onError(error)
                        dismiss()
                    }
                )
                .addTo(cd)
        }

        override fun onPraiseListClick() {
            navigate(ArticleRoute.PraiseList(articleId))
        }

        override fun data() = MutableLiveData<PraiseItemModel>().apply {
            value = m
        }

    }

    private inner class GroupItemHolder(val m: GroupItemModel) :
        ChoiceView {

        override fun onArticleClick() {
            navigate(ArticleRoute.ArticleDetail(m.articleInfo.id, m.articleInfo.groupInfo.id))
        }

        override fun data() = MutableLiveData<GroupItemModel>().apply {
            value = m
        }

    }

    private inner class TopicItemHolder(val m: TopicItemModel) :
        ContextViewModel {

        override fun data() = MutableLiveData<TopicItemModel>().apply {
            value = m
        }

        override fun onUnlockClick(context: Context) {
            showLogin(context)
        }

    }

    private inner class ArticleBasicItemHolder(val m: BasicInfoItemModel) :
        DialogView {

        override fun data() = MutableLiveData<BasicInfoItemModel>().apply {
            value = m
        }

        override fun onUnlockClick(context: Context) {
            showLogin(context)
        }

        override fun onMatchClick() {
            val match = m.basicInfo.match
            if (match != null) {
                bindMatchEvent(match.ballKind, match.scheduleId, match.isStart)
            }
        }

        override fun onSortClick(context: Context) {
            showMoreMenu(context)
        }

        override fun onImageClick(index: Int) {

            if (m.basicInfo.imagesCount < 0) {
                return
            }

            val list = ArrayList<ChooseImageModel>()
            for (image in m.basicInfo.imagesList) {
                list.add(ChooseImageModel(1, image))
            }

            navigate(ArticleRoute.ImagePreview(list, true, index, false, 0, false))
        }

    }

    private inner class LiveItemHolder(val m: LiveItemModel) :
        PublishViewModel {

        override fun data() = MutableLiveData<LiveItemModel>().apply {
            value = m
        }

        override fun onUnlockClick(context: Context) {
            showLogin(context)
        }

        override fun onMatchClick() {
            val match = m.articleInfo.match
            if (match != null) {
                bindMatchEvent(match.ballKind, match.scheduleId, match.isStart)
            }
        }

        override fun onSortClick(context: Context) {
            showMoreMenu(context)
        }

    }

    // true when the current member is not allowed to publish in the group
    private fun canShowReward(): Boolean {

        val webchatResults = this.webchatResults

        if (webchatResults != null && webchatResults.size > 0) {
            val member = this.webchatResults?.where()
                ?.equalTo("user.user_id", UserManager.userId())
                ?.findFirst()

            if (member?.user != null) {
                val context = ScoreApplication.getContext()
                return QyBanHelper.isBanned(context, member.role, member.user.banTime, member.banState)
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
     * context and isSuccessAction are used only by unlockArticle to continue into the payment
     * prompt.
     */
    private fun loadArticle(context: Context? = null, isSuccessAction: Boolean = false) {

        repository.getArticleDetail(articleId)
            .compose(RxTransformers.ioToMain())
            .subscribe(
                {
                    article.setDetail(it)
                    val model = article.info
                    if (model != null) {
                        // The server's group id replaces the constructor value. Later group work
                        // (latest-time key, chat message, group page) then uses the article's
                        // actual group.
                        groupId = model.groupInfo.id
                    }
                    articleLiveData.postValue(article.info)
                    itemsLiveData.postValue(article.items)
                    showRefreshEnd(LoadState.LoadSuccess)
                    dismiss()

                    if (UserManager.isLoggedIn()) {
                        // Saves the latest time only for group members and only once per
                        // presenter.
                        if (hasFollowed && !hasUpdated) {
                            saveLatestTime()
                        }
                        WebchatDAO.getInstance().markArticleRead(articleId)
                    }

                    // Unlock flow: after a successful load from unlockArticle, showLogin decides
                    // between login, nothing (already unlocked) or a payment dialog.
                    if (article.info != null) {
                        if (context != null && isSuccessAction) {
                            showLogin(context)
                        }
                    }
                },
                {
                    showRefreshEnd(LoadState.LoadFail)
                    onError(it)
                    dismiss()
                }
            )
            .addTo(cd)
    }

    private fun checkWebchat() {
        clearWebchatResults()
        if (UserManager.chatEnabled) {
            if (WebchatDAO.getInstance().realm() != null) {
                val results = WebchatDAO.getInstance().queryGroupMembers(groupId)
                webchatResults = results
                // Only one listener is ever attached because clearWebchatResults runs first. Each
                // change recomputes membership and role from the live member list.
                results?.addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<GroupMember>> change@{ members, _ ->

                    if (isDisposed()) {
                        return@change
                    }

                    val model = members.where()
                        .equalTo("user.user_id", UserManager.userId())
                        .findFirst()

                    hasFollowed = model != null

                    if (model != null && groupId != 0 && !hasUpdated) {
                        saveLatestTime()
                    }
                    val oldState = this.state
                    this.state = model?.role ?: 0
                    // Reloads only when the role actually changes, so ordinary member updates do
                    // not trigger repeated article loads.
                    if (oldState != this.state) {
                        refresh()
                    }
                })
                return
            }
        }
        // Without chat or an open realm the user is treated as a non-member with role 0. refresh
        // still does nothing until an article has been loaded.
        hasFollowed = false
        this.state = 0
        refresh()
    }

    private fun spreadArticle(hours: Int) {
        showLoading(LoadingMessage(1))
        repository.spreadArticle(articleId, hours)
            .compose(RxTransformers.ioToMain())
            .subscribe(
                { result ->
                    dismiss()
                    showPrompt(result.prompt)
                    UserManager.currentUser()?.money = result.money
                    val model = article.info
                    if (model != null) {
                        // showTopping skips articles with status 1 or 3. Setting 3 here stops the
                        // spread dialog from being offered again until a reload returns another
                        // status.
                        model.status = 3
                        articleLiveData.postValue(model)
                    }
                },
                { error ->
                    onError(error)
                    dismiss()
                }
            )
            .addTo(cd)
    }

    private fun payArticle(isFollow: Boolean = false, userId: Int = 0) {
        showLoading(LoadingMessage(1))
        repository.payArticle(articleId)
            .compose(RxTransformers.ioToMain())
            .subscribe(
                { response ->
                    showMessage(response.payload)
                    UserManager.currentUser()?.money = NumberUtil.toMoney(response.messageValue)
                    if (isFollow) {
                        EventBus.getDefault().post(
                            FollowUserEvent(userId, true, FollowSource.Article.value)
                        )
                    }
                    // The loading shown by payArticle is dismissed by loadArticle on success or
                    // failure, not here.
                    loadArticle()
                },
                { error ->
                    onError(error)
                    dismiss()
                }
            )
            .addTo(cd)
    }

    private fun publishLive() {
        if (article.info != null) {
            // A null match title is sent as "" and a null recommendation as None.
            repository.publishLiving(
                articleId,
                liveContent,
                getBallKind(),
                getScheduleId(),
                getMatchTitle().value ?: "",
                getHandicap(),
                (getRecommend().value ?: UserGuessKind.None).value,
                getHomeScore(),
                getGuestScore()
            )
                .compose(RxTransformers.ioToMain())
                .subscribe(
                    {
                        when (it.resultCase) {
                            QyPublishLiveResult.ResultCase.SUCRESULT -> {
                                // An index of -1 means there is nothing to scroll to, so no
                                // position is posted.
                                val index = article.addLive(it.sucResult.live)
                                // Called without the hasUpdated check, so every successful publish
                                // re-evaluates the stored latest time.
                                saveLatestTime()
                                if (index != -1) {
                                    liveStateLiveData.postValue(index)
                                }
                                EventBus.getDefault().post(ArticleLivePublishedEvent())
                                sendPublish(
                                    it.sucResult.id,
                                    it.sucResult.title,
                                    DateUtil.formatTime(it.sucResult.updateTime.seconds, DateUtil.DATE_FORMAT),
                                    DateUtil.formatTime(it.sucResult.live.createTime.seconds, DateUtil.DATE_FORMAT),
                                    it.sucResult.publishNum
                                )
                                showMessage(
                                    ResUtils.getString(
                                        R.string.qy_publish_living_remain_times,
                                        it.sucResult.remainPublishLiveNum
                                    )
                                )
                                // Clears the input after a successful publish.
                                titleLiveData.postValue("")
                            }
                            // The server asks for a refreshed guess. Example: goal 2, host 1,
                            // guest 0 becomes "2", "1", "0" joined by SplitType.ITEM.symbol.
                            QyPublishLiveResult.ResultCase.REFRESHRESULT -> {
                                showPrompt(it.refreshResult.prompt)
                                val recommend = getRecommend().value ?: UserGuessKind.None
                                setGuessResult(
                                    recommend,
                                    it.refreshResult.goal.toString() + SplitType.ITEM.symbol +
                                            it.refreshResult.hostScore.toString() + SplitType.ITEM.symbol +
                                            it.refreshResult.guestScore.toString()
                                )
                            }
                            else -> {
                            }
                        }
                    },
                    { error ->
                        onError(error)
                    }
                )
                .addTo(cd)
        }
    }

    private fun bindMatchEvent(
        ballKindValue: Int,
        matchId: Int,
        isMatchStart: Boolean
    ) {

        // Zero for either value means the item has no match. Ball kinds other than football and
        // basketball are ignored.
        if (ballKindValue == 0 || matchId == 0) {
            return
        }

        val ballKind = BallKinds.from(ballKindValue)

        when {
            ballKind == BallKind.Football -> {
                when {
                    // Started matches open the live page, others the analysis page.
                    isMatchStart -> {
                        navigate(ArticleRoute.FootballMatch(Zq_Match(matchId.toString()), AnalysisSource.FenXiToZqAirLive))
                    }
                    else -> {
                        navigate(ArticleRoute.FootballMatch(Zq_Match(matchId.toString()), AnalysisSource.FenXiToZqAnalysis))
                    }
                }
            }
            ballKind == BallKind.Basketball -> {
                when {
                    isMatchStart -> {
                        navigate(ArticleRoute.BasketballMatch(Lq_Match(matchId.toString()), AnalysisSource.FenXiToLqAirLive))
                    }
                    else -> {
                        navigate(ArticleRoute.BasketballMatch(Lq_Match(matchId.toString()), AnalysisSource.FenXiToLqAnalysis))
                    }
                }
            }
        }
    }

    /**
     * Does nothing until the first load has produced article info, so state changes before that do
     * not start a load.
     */
    private fun refresh() {
        if (article.info != null) {
            loadArticle()
        }
    }

    private fun sendPublish(
        articleId: Int,
        title: String,
        publishTime: String,
        updateTime: String,
        updateCount: Int
    ) {
        // Without an open realm no chat notice is sent; the live post itself has already
        // succeeded.
        if (WebchatDAO.getInstance().realm() == null) {
            return
        }

        val message = QySendMessageManager(
            UserManager.userId(),
            groupId, true
        ).createArticleMessage(
            WebchatDAO.getInstance().realm(),
            articleId, title, "", "",
            publishTime, updateTime, updateCount
        )

        WebchatDAO.getInstance().sendMessage(message, true, groupId)
    }

    private fun setArticleTopState(top: Int) {
        showLoading(LoadingMessage(1))
        commonRepository.setArticleTop(articleId, top)
            .compose(RxTransformers.ioToMain())
            .subscribe(
                { response ->
                    showMessage(response.payload)
                    val model = article.info
                    if (model != null) {
                        model.isTop = top == 1
                    }
                    EventBus.getDefault().post(GroupArticleChangedEvent(groupId))
                    articleLiveData.postValue(article.info)
                    dismiss()
                },
                { error ->
                    onError(error)
                    dismiss()
                }
            )
            .addTo(cd)
    }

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
        // The "tagBtnMenu" tag sends the selection to the sort branch of onItemSelected.
        ViewHelper.showChoiceDialog(this, context, "", sortMenuItems, -1, "tagBtnMenu", null)
    }

    /**
     * A logged-out user is sent to login; a null launcher means nothing is launched. Unlocked
     * articles need no payment. Reward articles ask followers to confirm. Non-followers get a
     * two-button dialog that also follows the author after payment; other locked articles get the
     * pay dialog.
     */
    private fun showLogin(context: Context) {
        if (UserManager.currentUser() == null) {
            loginLauncher()?.launch(Intent(context, LoginActivity::class.java))
            return
        }

        if (!article.isLocked) {
            return
        }

        val model = article.info
        if (model != null) {
            if (model.isReward) {
                if (model.isFollowed) {
                    ViewHelper.showConfirmDialog(
                        context,
                        context.getString(
                            R.string.qy_reward_to_check,
                            model.price.toString()
                        )
                    ) { di, _ ->
                        di.dismiss()
                        payArticle()
                    }
                } else {
                    ViewHelper.showTwoButtonDialog(
                        context,
                        context.getString(
                            R.string.qy_fans_reward_to_check,
                            model.price.toString()
                        )
                    ) { di, _ ->
                        di.dismiss()
                        // Passing the author id makes payArticle post a follow event, so the local
                        // follow flag updates without a reload.
                        payArticle(true, model.author.id)
                    }
                }
            } else {
                ViewHelper.showPayDialog(
                    context,
                    context.getString(
                        R.string.qy_pay_to_check,
                        model.price.toString()
                    )
                ) { di, _ ->
                    di.dismiss()
                    payArticle()
                }
            }
        }
    }

    private fun QyArticle.showRewardDialog(context: Context) {
        // Missing topping values fall back to 0; showTopping already returns when topping is null.
        val price = topping?.price ?: 0
        val minHours = topping?.minHours ?: 0
        PromotionDialogs.showSpreadDialog(
            context, null,
            price, minHours, topping?.maxHours ?: 0, toppingDesc, this@ArticleDetailPresenter,
            object : OnDialogConfirmListener {
                override fun onConfirm(source: Any?, text: String?, extra: String?, view: View?) {
                    spreadArticle(NumberUtil.toInt(text))
                }
            }
        )
    }

    private fun clearWebchatResults() {
        val results = webchatResults
        // Listeners are removed only while the results are still valid; the reference is dropped
        // either way.
        if (results != null && results.isValid) {
            webchatResults?.removeAllChangeListeners()
        }
        webchatResults = null
    }

    /**
     * Keeps the newest latest time per group under "article_latest_time_<groupId>". Values are
     * compared as strings, so the stored one is replaced only when the article's value sorts after
     * it.
     */
    private fun saveLatestTime() {

        if (article.latestTime.isEmpty()) {
            return
        }

        // Set before the comparison, so a value that is not newer still counts as done. An empty
        // latestTime returns above without setting it, so a later call can try again.
        hasUpdated = true
        val time = WebchatDAO.getInstance().readValue("article_latest_time_$groupId")
        if (time.isNullOrEmpty() || article.latestTime.compareTo(time) > 0) {
            WebchatDAO.getInstance().saveValue(
                "article_latest_time_$groupId",
                article.latestTime,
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
                    navigate(ArticleRoute.Finish)
                },
                { error ->
                    onError(error)
                }
            )
            .addTo(cd)
    }

    /**
     * Roles 1, 2 and 3 count only for the article author.
     */
    override fun isTop(): Boolean {
        return (isStateOneOrTwo() || state == 3) && article.isAuthor
    }

    override fun createPraiseItem(itemModel: PraiseItemModel): GroupListViewModel {
        return PraiseItemHolder(itemModel)
    }

    override fun onItemSelected(
        dialog: ChoiceDialog?,
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        if (dialog == null) return

        // "tagItem" comes from showArticleMenu and "tagBtnMenu" from showMoreMenu. Positions index
        // into the matching list, and getOrNull turns an out-of-range position into no action.
        if ("tagItem" == dialog.dialogTag) {
            dialog.dismiss()

            when (menuItems.getOrNull(position)?.tag) {
                "tagBtnDelete" -> showDeleteConfirm(dialog.context)
                "tagBtnReport" -> report()
                "tagBtnSetTop" -> setArticleTopState(1)
                "tagBtnGroup" -> openGroup()
                "tagBtnCancelTop" -> setArticleTopState(0)
            }

        } else if ("tagBtnMenu" == dialog.dialogTag) {
            dialog.dismiss()
            when (sortMenuItems.getOrNull(position)?.tag) {
                "tagBtnReverse" -> {
                    // Reverse maps to order 0 and normal order to 1. The items are re-posted so
                    // the list re-sorts without a reload.
                    article.order = 0
                    itemsLiveData.postValue(article.items)
                }
                "tagBtnOrder" -> {
                    article.order = 1
                    itemsLiveData.postValue(article.items)
                }
            }
        }
    }

    override fun createLiveItem(itemModel: LiveItemModel): PublishViewModel {
        return LiveItemHolder(itemModel)
    }

    override fun loginState(): LiveData<Boolean> {
        return loginStateLiveData
    }

    override fun articleInfo(): LiveData<QyArticle> {
        return articleLiveData
    }

    override fun onPraised() {
        article.addPraise(UserManager.userId(), UserManager.currentUser()?.nickName ?: "")
        itemsLiveData.postValue(article.items)
    }

    override fun createBasicInfoItem(itemModel: BasicInfoItemModel): DialogView {
        return ArticleBasicItemHolder(itemModel)
    }

    override fun createTopicItem(itemModel: TopicItemModel): ContextViewModel {
        return TopicItemHolder(itemModel)
    }

    override fun inputText(): LiveData<String> {
        return titleLiveData
    }

    override fun createGroupItem(itemModel: GroupItemModel): ChoiceView {
        return GroupItemHolder(itemModel)
    }

    override fun report() {
        val model = article.info
        if (model != null) {
            navigate(ArticleRoute.Report(ReportType.QY_ARTICLE, model.id))
        }
    }

    override fun followAuthor() {

        val model = article.info ?: return

        if (!UserManager.isLoggedIn()) {
            navigate(ArticleRoute.Login)
            return
        }

        myCommonRepository.followUser(
            model.author.id,
            !model.isFollowed, FollowSource.Article.value
        )
            .compose(RxTransformers.ioToMain())
            .subscribe(
                { response ->
                    showMessage(response.payload)
                    // model.isFollowed still holds the old value here, so !model.isFollowed is the
                    // new state. onFollowUserEvent then writes it into the model.
                    EventBus.getDefault().post(
                        FollowUserEvent(model.author.id, !model.isFollowed, FollowSource.Article.value)
                    )
                },
                { error ->
                    onError(error)
                }
            )
            .addTo(cd)
    }

    override fun isLivePublisher(): Boolean {
        return article.isLiveArticle
                && (article.isAuthor || article.isLiveEditor)
    }

    override fun currentChatUser(): ChatProfile? {
        if (UserManager.chatEnabled) {
            if (WebchatDAO.getInstance().realm() != null) {
                return WebchatDAO.getInstance().currentProfile()
            }
        }
        return null
    }

    override fun setLiveContent(text: String) {
        this.liveContent = text
    }

    override fun reload() {
        loadArticle()
    }

    override fun openGroup() {
        if (article.info != null) {
            navigate(ArticleRoute.GroupDetail(groupId))
        }
    }

    override fun publishLiving(context: Context) {

        // Banned members cannot publish. The input is cleared and the banned event fires instead.
        if (canShowReward()) {
            titleLiveData.postValue("")
            hasNextLiveData.postValue(true)
            return
        }

        if (getMatchTitle().value.isNullOrEmpty()) {
            showToast(R.string.qy_match_cannot_null)
            return
        }

        val recommend = getRecommend().value
        // Publishing needs a match title, a recommendation other than None and non-empty content.
        // Otherwise a toast names the missing piece.
        if (recommend != null && recommend != UserGuessKind.None) {

            if (liveContent.isEmpty()) {
                showToast(R.string.qy_living_content_cannot_null)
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

        showToast(R.string.qy_no_choose_tips)
    }

    override fun items(): LiveData<List<BaseRecyclerItem>> {
        return itemsLiveData
    }

    override fun unlockArticle(context: Context) {
        // loadArticle dismisses this loading in both outcomes and then runs the unlock prompt.
        showLoading(LoadingMessage(1))
        loadArticle(context, true)
    }

    override fun bannedEvent(): LiveData<Boolean> {
        return hasNextLiveData
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserEvent(event: FollowUserEvent) {

        val model = article.info ?: return

        model.isFollowed = event.isFollow

        articleLiveData.postValue(model)
    }

    override fun showTopping(context: Context) {

        val model = article.info

        // Status 1 or 3, or a missing topping, means no spread dialog.
        if (model != null && model.status != 1 && model.status != 3) {
            if (model.topping == null) {
                return
            }
            model.showRewardDialog(context)
        }
    }

    /**
     * Dispose removes the Realm listener and disposes the subscriptions before unregistering from
     * EventBus. The live draft is saved so typed content is kept.
     */
    override fun dispose() {
        clearWebchatResults()
        cd.dispose()
        EventBus.getDefault().unregister(this)
        LiveDraftStore.save(liveContent)
        clearGuess()
    }

    override fun isArticleAuthor(): Boolean {
        return article.isAuthor
    }

    override fun showArticleMenu(context: Context) {

        if (article.info == null) {
            return
        }

        // Rebuilt on every open, so positions line up with onItemSelected and items from an
        // earlier role do not linger.
        menuItems.clear()
        menuItems.add(groupMenuItem)

        // Only roles 1 and 2 may change the top state; the item shown toggles with the current
        // isTop.
        if (isStateOneOrTwo()) {
            val model = article.info
            if (model != null && model.isTop) {
                menuItems.add(menuCancelTopItem)
            } else {
                menuItems.add(menuSetTopItem)
            }
        }

        // Delete needs an author with role 1, 2 or 3, or role 1 alone, and is never offered for
        // live articles.
        if ((isTop() || isStateOne()) && !article.isLiveArticle) {
            menuItems.add(deleteMenuItem)
        }

        // Authors cannot report their own article.
        if (!article.isAuthor && !ViewHelper.isReportHidden()) {
            menuItems.add(reportMenuItem)
        }

        menuItems.add(cancelMenuItem)
        ViewHelper.showChoiceDialog(this, context, "", menuItems, -1, "tagItem", null)
    }

    override fun scrollPosition(): LiveData<Int> {
        return this.liveStateLiveData
    }

    override fun setLoginLauncher(launcher: ActivityResultLauncher<Intent>?) {
        this.launcher = launcher
    }

    override fun loginLauncher(): ActivityResultLauncher<Intent>? {
        return this.launcher
    }

    override fun openAuthorPage() {
        val model = article.info
        if (model != null) {
            navigate(ArticleRoute.UserPage(model.author.id, UserPageTab.Article.value, 0))
        }
    }

    override fun chatNickname(): LiveData<String> {
        return subtitleLiveData
    }

    override fun canPublishLive(): Boolean {
        val state = this.state
        var canPublish = false
        // && binds tighter than ||, so role 1 qualifies on its own while roles 2 and 3 qualify
        // only for the author; either way the article must also be living.
        if (state == 1 || (state == 2 || state == 3) && article.isAuthor) {
            if (article.info?.isLiving ?: false) {
                canPublish = true
            }
        }
        return canPublish
    }

    /**
     * Follows the composite, which the Realm listener checks before acting.
     */
    override fun isDisposed() = cd.isDisposed

}
