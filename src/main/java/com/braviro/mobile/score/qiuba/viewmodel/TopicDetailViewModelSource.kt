/*
 * Drives a topic's detail screen. It loads the topic and its first comment page together, keeps
 * them in a ThemeDetailManager, and publishes derived values and the row list through LiveData.
 * Each user action (praise, reply, share, moderation settings, floating the post) runs a
 * repository call, then updates the manager's cached theme and re-posts the items. Prompts, list
 * state, navigation and dialogs are delegated to helper objects, and this instance is passed to
 * the row view models it creates so they reach the same helpers. Every subscription goes into cd,
 * and construction registers with EventBus, so dispose() must be called to cancel work and
 * unregister.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.CheckedTextView
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.ActivityStackManager as AppActivityManager
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.entity.FloatPostEntity
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.DialogControllerImpl
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.manager.qiuba.FloatPostManager
import com.braviro.mobile.score.manager.qiuba.ThemeDetailManager
import com.braviro.mobile.score.model.event.user.FollowUserEvent
import com.braviro.mobile.score.model.other.OptionItem as CheckMenuItem
import com.braviro.mobile.score.model.other.ScoreSettings
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.model.other.ScoreUpdate
import com.braviro.mobile.score.model.qiuba.Phase
import com.braviro.mobile.score.model.qiuba.RecommendItem
import com.braviro.mobile.score.model.qiuba.ShowSortItem
import com.braviro.mobile.score.model.qiuba.StatusType
import com.braviro.mobile.score.model.qiuba.ThemeCommentItem
import com.braviro.mobile.score.model.qiuba.ThemeDetailItem
import com.braviro.mobile.score.model.qiuba.ValueType
import com.braviro.mobile.score.model.qiuba.ViewMode
import com.braviro.mobile.score.protobuf.qiuba.ThemeCommentList
import com.braviro.mobile.score.protobuf.qiuba.ThemeDetailInfo
import com.braviro.mobile.score.repository.user.PromptSource as PromptApi
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.helper.util.ShareHelper
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import com.braviro.mobile.score.view.itemholder.qiuba.renderPaymentPop
import com.braviro.mobile.score.topic.TopicApi as QiubaRepository
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import com.braviro.mobile.score.widget.TaggedDialog
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

/**
 * The four delegated interfaces come from fresh helper instances, so this object is both the
 * screen's view model and its prompt, list-state, navigation and dialog controller. It is also the
 * multi-choice dialog's item listener and the float-permission callback.
 */
class TopicDetailViewModelSource(
    val topicId: Int,
    private val repository: QiubaRepository,
    private val myCommonRepository: PromptApi,
    private val cd: CompositeDisposable = CompositeDisposable()
) : TopicDetailViewModel,
    PromptTipsHandler by PromptTipsSource(),
    ListStateController by ScoreEventHub(),
    Navigator by RouteEventHub(),
    DialogController by DialogControllerImpl(),
    Disposable,
    SimpleDialogBuilder.ItemClickListener,
    OnPermissionResult {

    /**
     * Holds the loaded theme, the comment paging info, the sort item and the row list. Every load
     * and action here reads or updates it, and it is created on first access.
     */
    val manager by lazy { ThemeDetailManager() }

    /** The list's manager, as the row view models name it. */
    val topicManager: ThemeDetailManager
        get() = manager

    /**
     * The order here must match the indices used in openLogin and onItemSelected: 0 set top, 1
     * highlight, 2 close comments.
     */
    private val settingMenuItems by lazy {
        arrayListOf(
            CheckMenuItem(2, "", ResUtils.getString(R.string.menu_settop)),
            CheckMenuItem(2, "", ResUtils.getString(R.string.menu_setlight)),
            CheckMenuItem(2, "", ResUtils.getString(R.string.menu_close))
        )
    }

    /**
     * Filled only in non-legacy builds by loadDetail and exposed through title.
     */
    private val baPicData = MutableLiveData<String>()

    private val baNameData = MutableLiveData<String>()

    /**
     * Starts as false synchronously, so onFloatButtonClick treats the post as not floating until
     * checkFloatPost answers.
     */
    private val floatPostData = MutableLiveData<Boolean>(false)

    /**
     * True when the topic's author id equals LoginManager.getUserId3(); exposed as prizeVisible.
     */
    private val authorData = MutableLiveData<Boolean>()

    /**
     * Exposed as isFavorite and set from the topic's memberRole.
     */
    private val canManageData = MutableLiveData<Boolean>()

    /**
     * Set through postValue, so its value stays null until the main thread runs the posted task.
     */
    private val commentedData = MutableLiveData<Boolean>().apply { postValue(false) }

    private val praiseCountData = MutableLiveData<Int>()

    private val commentCountData = MutableLiveData<Int>()

    private val shareCountData = MutableLiveData<Int>()

    private val itemsData = MutableLiveData<ArrayList<BaseRecyclerItem>>()

    /**
     * Receives the row index returned by manager.updateMatchScores and is exposed as likeCount.
     */
    private val updatedIndexData = MutableLiveData<Int>()

    /**
     * Pending copy of the set-top flag edited in the settings dialog; compared with the theme's
     * flag to decide what saveSettings sends.
     */
    private var isTop = false

    private var isLight = false

    private var isClosed = false

    override var resultLauncher: ActivityResultLauncher<Intent>? = null

    /** The launcher the row view models hand a login or payment screen to. */
    fun loginLauncher(): ActivityResultLauncher<Intent>? = resultLauncher

    /** The sort header's actions; the sticky bar above the list offers the same ones. */
    private val sortActions by lazy { SortActionViewModel(manager.sortItem, this) }

    /**
     * Forwards to the shared SortActionViewModel's onAction, the same instance the sticky bar
     * uses.
     */
    override fun selectDefaultSort() = sortActions.onAction()

    /**
     * Forwards to the shared SortActionViewModel's onDismiss.
     */
    override fun selectOrderByPraise() = sortActions.onDismiss()

    override fun showSortDialog(context: Context) = sortActions.showPopup(context)


    /**
     * Paired with the unregister call in dispose(); without it onFollowUserEvent never fires.
     */
    init {
        EventBus.getDefault().register(this)
    }

    /**
     * A missing value counts as 0, so the first recorded share on a null count posts 1.
     */
    private fun increaseShareCount(){
        val num = shareCountData.value
        shareCountData.postValue((num ?: 0) + 1)
    }

    /**
     * Any non-null emission counts as floating; errors are ignored, which leaves the flag at its
     * previous value.
     */
    private fun checkFloatPost() {
        val disposable = repository.loadFloatPost(topicId)
            .compose(RxSchedulers.ioMainObservable())
            .subscribe({
                floatPostData.postValue(it !=null)
            }, {
            })
        disposable.addTo(cd)
    }

    /**
     * Requests the detail and the comments in parallel on io threads. Single.zip waits for both,
     * and manager.setThemeDetail runs in the zipper, off the main thread. Only a call with a
     * non-null context and train set to true can open the payment popup.
     */
    private fun loadDetail(context: Context? = null, train: Boolean = false) {
        val detailObservable = repository.loadTopicDetail(topicId).subscribeOn(Schedulers.io())
        // The sort and show types fall back to PhaseZero and ValueTypeZero when the sort item has
        // no value yet. The empty last argument is passed instead of
        // manager.pageInfo.nextPageFlag.
        val commentObservable = repository.getTopicComments(
            topicId,
            manager.sortItem.sortType.value?.value ?: Phase.PhaseZero.value,
            manager.sortItem.showType.value?.value ?: ValueType.ValueTypeZero.value,
            ""
        ).subscribeOn(Schedulers.io())
        val disposable = Single.zip(
            detailObservable,
            commentObservable,
            BiFunction<ThemeDetailInfo, ThemeCommentList, Boolean> {
                    t1, t2 ->
                manager.setThemeDetail(t1, t2)
                true
            }
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Closes any prompt opened by showLoginTip before the data is published.
                dismiss()

                manager.currentTheme?.let {
                    if (!ScoreApplication.legacyBuild) {
                        baPicData.postValue(it.detail.basicInfo.baInfo.baPic.value)
                    }
                    baNameData.postValue(it.detail.basicInfo.baInfo.baName)
                    authorData.postValue(it.detail.basicInfo.userInfo.userId == LoginManager.getUserId3())
                    // Manage rights hold for either StatusTypeOne or StatusTypeTwo as the member
                    // role.
                    canManageData.postValue(it.detail.memberRole == StatusType.StatusTypeOne.value || it.detail.memberRole == StatusType.StatusTypeTwo.value)
                    updatePraiseCount()
                    commentCountData.postValue(it.detail.commentNum)
                    shareCountData.postValue(it.detail.shareNum)
                    commentedData.postValue(it.detail.isComment)
                }
                notifyDataChanged()
                // Load-more stays enabled only while the manager's page info is not empty.
                setLoadMoreEnabled(!manager.pageInfo.isEmpty())
                setLoadState(LoadState.LoadSuccess)

                // 收费帖子且内容为空时交给 PaidPostHelper 处理
                manager.currentTheme?.let {
                    if (context != null && train) {
                        // Example: amount 5 with empty content opens the payment popup, while
                        // amount 0, or any content text, skips it.
                        if (it.detail.basicInfo.amount.value > 0 && it.detail.content.value.isEmpty()) {
                            it.renderPaymentPop(context, repository, this, cd)
                        }
                    }
                }
            }, {
                // On failure, load-more is disabled so the list cannot page past a failed first
                // load.
                dismiss()
                showError(it)
                setLoadMoreEnabled(false)
                setLoadState(LoadState.LoadFail)
            })
        disposable.addTo(cd)
        // Runs alongside the zipped load, not after it, so the float state can arrive before or
        // after the detail.
        checkFloatPost()
    }

    /**
     * Applies the same local praise update as togglePraise's success path, without a request, for
     * callers that already praised.
     */
    fun onPraiseSuccess() {
        manager.currentTheme?.let {
            it.addPraise(LoginManager.getUserId3(), LoginManager.getCurrentUser()?.imgUrl ?: "")
            notifyDataChanged()
            updatePraiseCount()
        }
    }

    private fun updatePraiseCount() {
        manager.currentTheme?.let {
            praiseCountData.postValue(it.praiseCount)
        }
    }

    /**
     * Fetches the next comment page using the stored next-page flag and reports load-more state.
     */
    override fun onResume() {
        loadComments(false)
    }

    override fun isDisposed(): Boolean {
        return cd.isDisposed
    }

    /**
     * Opens PromptInfo(1) and reloads with the context and train set, which lets loadDetail show
     * the payment popup once the data arrives.
     */
    override fun showLoginTip(context: Context) {
        showDialog(PromptInfo(1))
        loadDetail(context, true)
    }

    fun recordShare() {
        val disposable = repository
            .recordShareCount(topicId)
            .compose(RxSchedulers.ioMainObservable())
            .subscribe({
                increaseShareCount()
            }, {
            })
        disposable.addTo(cd)
    }

    /**
     * Users who are not logged in go to the login route. Otherwise the server check must succeed
     * before the reply screen opens, and an error only shows a message.
     */
    override fun openReply(context: Context) {
        if (!LoginManager.isLoggedIn()) {
            navigate(Route.Login)
            return
        }

        showDialog(PromptInfo(1))
        val disposable = repository
            .checkForComment(topicId)
            .compose(RxSchedulers.ioMainObservable())
            .subscribe({
                dismiss()
                manager.currentTheme?.let {
                    // Nothing opens if no theme has been loaded yet, though the prompt has already
                    // been dismissed.
                    navigate(
                        Route.ThemeReply(
                            it.detail.basicInfo.themeId,
                            ViewMode.ViewModeOne.value,
                            0,
                            it.detail.isShowPic
                        )
                    )
                }
            }, {
                dismiss()
                showError(it)
            })
        disposable.addTo(cd)
    }

    /**
     * In non-legacy builds a free post (amount 0 or less) opens the plain share route and returns.
     * Only paid posts there, and every post in legacy builds, reach the text built below.
     */
    override fun openShare(context: Context) {
        manager.currentTheme?.let {
            if (!ScoreApplication.legacyBuild) {
                if (it.detail.basicInfo.amount.value <=0) {
                    navigate(Route.ShareRoute)
                    return
                }
            }

            val content = when {
                it.detail.basicInfo.amount.value > 0 -> {
                    if (it.detail.basicInfo.viewedNum > 0) {
                        "支付 ${it.detail.basicInfo.amount.value} 球币浏览完整内容，已有 ${it.detail.basicInfo.viewedNum} 人查看"
                    } else {
                        "支付 ${it.detail.basicInfo.amount.value} 球币浏览完整内容"
                    }
                }
                else -> {
                    // Free posts share their HTML content as plain text cut to 50 characters. A
                    // 120-character body keeps characters 0 to 49; a 30-character body is kept
                    // whole.
                    CommonUtils.fromHtmlCompat(it.detail.content.value).toString()
                        .run {
                            if (length > 50) {
                                substring(0, 50)
                            } else {
                                this
                            }
                        }
                }
            }
            // The second argument tells the URL helper whether the current user wrote the topic.
            val link = ShareHelper.themeUrl(
                topicId.toString(),
                LoginManager.getUserId3() == it.detail.basicInfo.userInfo.userId
            )
            navigate(Route.ShareRoute(it.detail.basicInfo.title, content, link))

        }
    }

    /**
     * Passes this view model for several of its delegated roles and shares cd, so the row's
     * subscriptions end when this one is disposed.
     */
    override fun createOddsViewModel(itemModel: ThemeDetailItem): MatchViewModel {
        return RNoticeMessageInterface(itemModel, this, manager, this, this, this, repository, myCommonRepository, cd)
    }

    override fun createTopicViewModel(itemModel: RecommendItem): ThemeRecommendContract {
        return ThemeRecommendViewModel(itemModel, this)
    }

    override fun createItemViewModel(itemModel: ShowSortItem): PageActionViewModel {
        return SortActionViewModel(itemModel, this)
    }

    /**
     * The author id is 0 when no theme has been loaded, so comment rows created before the detail
     * arrives match no author.
     */
    override fun createRecommendViewModel(itemModel: ThemeCommentItem): ThemeCommentActions {
        return ThemeCommentPresenter(
            itemModel,
            manager.currentTheme?.detail?.basicInfo?.userInfo?.userId ?: 0,
            this,
            repository,
            this,
            this,
            this,
            cd
        )
    }

    /**
     * Used by both the initial load and refreshDetail; neither passes a context, so no payment
     * popup opens from them.
     */
    override fun loadData() {
        loadDetail()
    }

    /** The row view models' reload of the topic after an action on it. */
    fun refreshDetail() {
        loadDetail()
    }

    override fun refreshComments() {
        loadComments(true)
    }

    /**
     * Opens the topic's ba group route when a theme is loaded and otherwise does nothing.
     */
    override fun clearCache() {
        manager.currentTheme?.let {
            navigate(Route.BaGroup(it.detail.basicInfo.baInfo.baId))
        }
    }

    /**
     * With train true the page flag is the empty string and no load state is set. With train false
     * the stored next-page flag is sent and LoadMoreSuccess or LoadMoreFail is reported. The
     * manager receives the flag too, so it can tell the two cases apart when merging.
     */
    fun loadComments(train: Boolean) {
        val disposable = repository
            .getTopicComments(
                topicId,
                manager.sortItem.sortType.value?.value ?: Phase.PhaseZero.value,
                manager.sortItem.showType.value?.value ?: ValueType.ValueTypeZero.value,
                if (train) "" else manager.pageInfo.nextPageFlag
            ).compose(RxSchedulers.ioMainObservable())
            .subscribe({
                manager.onCommentsLoaded(train, it)
                notifyDataChanged()
                setLoadMoreEnabled(!manager.pageInfo.isEmpty())
                if (!train) {
                    setLoadState(LoadState.LoadMoreSuccess)
                }
            }, {
                showError(it)
                if (!train) {
                    setLoadState(LoadState.LoadMoreFail)
                }
            })
        disposable.addTo(cd)
    }

    /**
     * Each access creates a new LiveData holding ScoreApplication.legacyBuild, delivered later by
     * postValue.
     */
    override val isFollowed: LiveData<Boolean>
        get() {
        val bool = MutableLiveData<Boolean>()
        bool.postValue(!!ScoreApplication.legacyBuild)
        return bool
    }

    /**
     * Exposes the ba picture posted by loadDetail.
     */
    override val title: LiveData<String>
        get() = baPicData

    override val subtitle: LiveData<String>
        get() = baNameData

    override val commentCount: LiveData<Int>
        get() = commentCountData

    /**
     * Exposes the share count, which loadDetail sets and recordShare increments.
     */
    override val viewCount: LiveData<Int>
        get() = shareCountData

    /**
     * Exposes the praise count kept in step by updatePraiseCount.
     */
    override val pageIndex: LiveData<Int>
        get() = praiseCountData

    /**
     * Exposes the floating-post flag from checkFloatPost, addFloatPost and removeFloatPost.
     */
    override val isCommentLoading: LiveData<Boolean>
        get() = floatPostData

    override val sortModel: LiveData<Phase>
        get() = manager.sortItem.sortType

    override val filterType: LiveData<ValueType>
        get() = manager.sortItem.showType

    override val isFavorite: LiveData<Boolean>
        get() = canManageData

    override val prizeVisible: LiveData<Boolean>
        get() = authorData

    fun hasCommented(): LiveData<Boolean> {
        return commentedData
    }

    /**
     * A new LiveData on each access: true only outside review mode and outside legacy builds.
     * bottomVisible returns another instance of the same value.
     */
    override val isSortEnabled: LiveData<Boolean>
        get() {
        val bool = MutableLiveData<Boolean>()
        bool.postValue(!ReviewFeatures.isReviewMode() && !ScoreApplication.legacyBuild)
        return bool
    }

    override val likeCount: LiveData<Int>
        get() = updatedIndexData

    override val bottomVisible: LiveData<Boolean>
        get() = isSortEnabled

    override val items: LiveData<ArrayList<BaseRecyclerItem>>
        get() = itemsData

    /**
     * The manager returns -1 when no row changed, and then nothing is posted; any other index is
     * pushed so the view can refresh that row.
     */
    override fun updateScores(changes: List<ScoreUpdate>?) {
        val updateIndex = manager.updateMatchScores(changes)
        if (updateIndex!=-1) {
            updatedIndexData.postValue(updateIndex)
        }
    }

    override val sortIndex: Int
        get() = manager.getSortItemIndex()

    /**
     * Posts the manager's current row list; every action that changes the theme or comments calls
     * this afterwards.
     */
    fun notifyDataChanged() {
        itemsData.postValue(manager.items)
    }

    /**
     * Requires login, then uses the loaded theme's id. On success it adds the current user (an
     * empty image URL when none) to the local praises before refreshing rows and counts.
     */
    override fun togglePraise() {
        if (!LoginManager.isLoggedIn()) {
            navigate(Route.Login)
            return
        }
        manager.currentTheme?.let { detail ->
            showDialog(PromptInfo(1, LanguageHelper.getString(R.string.dealing)))

            repository.praiseTopic(detail.detail.basicInfo.themeId)
                .compose(RxSchedulers.ioMainObservable())
                .subscribe({
                    showMessage(it.message)
                    detail.addPraise(LoginManager.getUserId3(), LoginManager.getCurrentUser()?.imgUrl ?: "")
                    notifyDataChanged()
                    updatePraiseCount()
                    dismiss()
                }, {
                    showError(it)
                    dismiss()
                }).addTo(cd)
        }
    }

    /**
     * Snapshots the theme's three flags into the pending fields, then preselects their indices.
     * Example: set top and closed gives selection [0, 2].
     */
    override fun openLogin(context: Context) {
        manager.currentTheme?.let {
            isTop = it.isSetTop
            isLight = it.isHighLight
            isClosed = it.isCloseComment
            val selected: ArrayList<Int> = ArrayList()
            if (it.isSetTop) {
                selected.add(0)
            }
            if (it.isHighLight) {
                selected.add(1)
            }
            if (it.isCloseComment) {
                selected.add(2)
            }
            CommonUtils.showMultiChoiceDialog(
                this,
                context,
                "",
                settingMenuItems,
                selected,
                SETTING_DIALOG_TAG,
                null
            )
        }
    }

    /**
     * Only the dialog tagged SETTING_DIALOG_TAG is handled. An item of type 3 closes it and saves
     * only when a pending flag differs from the theme's. Any other item copies its checked state
     * into the pending flag at the same position.
     */
    override fun onItemSelected(
        dialog: TaggedDialog?,
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        if (dialog != null && dialog.tag == SETTING_DIALOG_TAG) {
            val item = settingMenuItems.getOrNull(position)
            item?.let {
                if (item.itemType == 3) {
                    dialog.dismiss()
                    manager.currentTheme?.let {
                        if (it.isSetTop == isTop &&
                            it.isHighLight == isLight &&
                            it.isCloseComment == isClosed
                        ) {
                        } else {
                            saveSettings()
                        }
                    }
                } else {
                    // The view is assumed to be a CheckedTextView; its checked state at click time
                    // becomes the pending value.
                    val selected = (view as CheckedTextView).isChecked
                    when (position) {
                        0 -> this.isTop = selected
                        1 -> this.isLight = selected
                        2 -> this.isClosed = selected
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Removes the post when it is floating, adds it when overlay permission is granted, and
     * otherwise offers a dialog whose confirm button requests permission with this object as the
     * callback.
     */
    override fun onFloatButtonClick(act: Activity) {
        if (floatPostData.value == true) {
            removeFloatPost()
        } else if (PermissionUtils.checkPermission(act)) {
            addFloatPost(act)
        } else {
            CommonUtils.showDialogWithIssure(
                act,
                ResUtils.getString(R.string.no_float_permission_plz_try_again_after_grant_float_permission),
                ResUtils.getString(R.string.do_not_open_for_the_moment),
                false,
                null,
                ResUtils.getString(R.string.go_to_open),
                true,
                DialogInterface.OnClickListener { dialogInterface, _ ->
                    PermissionUtils.requestPermission(act, this)
                    dialogInterface.dismiss()
                },
                false,
                true
            )
        }
    }

    /**
     * Called after the permission request; the post is added through the activity on top of the
     * stack, because the original act is not kept.
     */
    override fun permissionResult(isOpen: Boolean) {
        if (isOpen) {
            addFloatPost(AppActivityManager.getInstance().topActivity)
        }
    }

    /**
     * deleteFloatPost may return null, and then nothing runs. On success the flag clears and
     * FloatPostManager reloads its posts.
     */
    private fun removeFloatPost() {
        repository.deleteFloatPost(topicId)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                {
                    floatPostData.postValue(false)
                    FloatPostManager.loadPosts()
                },
                {}
            )?.addTo(cd)
    }

    /**
     * Reads the stored float-post count and inserts only while it is below
     * ScoreSettings.getFloatPostLimit(). Example: with a limit of 5, a count of 4 inserts and a
     * count of 5 yields false. A false result shows the limit dialog formatted with that number.
     */
    private fun addFloatPost(context: Context) {
        val maxPostNum = ScoreSettings.getFloatPostLimit()
        val disposable = repository.countFolatPost()
            .flatMap {
                if (it < maxPostNum) {
                    manager.currentTheme?.detail?.let { item ->
                        repository.insertFloatPost(
                            FloatPostEntity(
                                item.basicInfo.themeId,
                                item.basicInfo.title,
                                item.basicInfo.userInfo.userName,
                                item.basicInfo.userInfo.headerPic.value,
                                item.basicInfo.baInfo.baId,
                                item.basicInfo.baInfo.baName,
                                item.basicInfo.baInfo.baPic.value,
                                System.currentTimeMillis()
                            )
                        )?.toSingle { true } ?: Single.just(false)
                    }
                } else {
                    Single.just(false)
                }
            }.compose(RxSchedulers.ioMainObservable())
            .subscribe({
                it?.let {
                    if (it) {
                        floatPostData.postValue(true)
                        FloatPostManager.loadPosts()
                    } else {
                        CommonUtils.showConfirmDialog(
                            context,
                            ResUtils.getFormattedString(R.string.reach_float_post_limit_plz_clean_up_first, maxPostNum),
                            null
                        )
                    }
                }
            }, {})
        disposable.addTo(cd)
    }

    /**
     * Each argument compares the pending flag with the theme's flag. Example: the theme is on top
     * and isTop is now false, which sends 0, while an unchanged highlight sends -1.
     */
    private fun saveSettings() {
        manager.currentTheme?.let { detail ->
            showDialog(PromptInfo(1))
            // -1 表示该项未修改，1 开启，0 关闭
            repository.settingTopic(
                topicId,
                if (detail.isSetTop == isTop) -1 else if (isTop) 1 else 0,
                if (detail.isHighLight == isLight) -1 else if (isLight) 1 else 0,
                if (detail.isCloseComment == isClosed) -1 else if (isClosed) 1 else 0
            ).compose(RxSchedulers.ioMainObservable())
                .subscribe({
                    dismiss()
                    showMessage(it.message)
                    // Writing the pending flags back keeps the next openLogin snapshot and the
                    // no-change check in step with the server.
                    detail.isSetTop = isTop
                    detail.isHighLight = isLight
                    detail.isCloseComment = isClosed
                }, {
                    dismiss()
                    showError(it)
                }).addTo(cd)
        }
    }

    fun currentTopicId(): Int {
        return topicId
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    /**
     * Delivered on the main thread. The manager returns -1 when no row belongs to that user, and
     * then the list is not re-posted.
     */
    fun onFollowUserEvent(event: FollowUserEvent) {
        val itemIndex = manager.updateFollow(event.userId, event.isFollow)
        if (itemIndex!=-1) {
            notifyDataChanged()
        }
    }

    /**
     * Cancels every subscription in cd, including those handed to row view models, and undoes the
     * init registration. isDisposed reports only cd's state.
     */
    override fun dispose() {
        cd.dispose()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        const val SETTING_DIALOG_TAG = "settingDialog"
    }
}
