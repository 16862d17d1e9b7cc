/*
 * Drives a viewpoint detail screen. It loads one viewpoint's detail by the page id at
 * currentIndex, then fetches one batch of further videos (by match for subtype six, otherwise by
 * the viewpoint's author) and publishes the built recycler items through rankItems. The signed-in
 * user from AppState and the loaded viewpoint are combined into three boolean LiveData flags.
 * onClose moves currentIndex forward and posts position, while showDetail moves it back and either
 * posts status or reloads. EventBus delivers follow and check events between registration in init
 * and unregistration in dispose, and dispose also clears cd, which is handed to the child
 * presenters built here.
 */
package com.braviro.mobile.score.presenter.viewpoint

import com.braviro.mobile.score.league.filter.ViewpointItem
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.android.extension.map
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.datasource.comment.CommentList
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.DialogControllerImpl
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.model.UserInfo
import com.braviro.mobile.score.model.base.FollowType
import com.braviro.mobile.score.model.event.user.FollowUserEvent
import com.braviro.mobile.score.model.event.viewpoint.VCaiCheckEvent as VCaiEvent
import com.braviro.mobile.score.model.match.DetailSubType
import com.braviro.mobile.score.model.match.ViewpointModel
import com.braviro.mobile.score.model.match.isSubTypeSix
import com.braviro.mobile.score.repository.user.PromptSource as PromptApi
import com.braviro.mobile.score.main.vcai.*
import com.braviro.mobile.score.repository.viewpoint.ViewpointActionRepositoryImpl
import com.braviro.mobile.score.repository.viewpoint.ViewpointRepository
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.rrod.combineLatest2
import com.braviro.mobile.score.view.itemholder.vcai.loginSuccessReturnPaymentPop
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

/**
 * The list, navigation, dialog and tips roles come from delegate objects. dispose is overridden
 * instead of being left to the cd delegate, so that EventBus is also unregistered.
 */
internal class VCaiDetailPresenter(
    private val detailSubType: DetailSubType,
    private val matchId: Int,
    private val repository: ViewpointRepository,
    private val myCommonRepository: PromptApi,
    private val cd: CompositeDisposable = CompositeDisposable()
) : VCaiDetailContract, PromptTipsHandler by PromptTipsSource(),
    ListStateController by ScoreEventHub(),
    Navigator by RouteEventHub(),
    DialogController by DialogControllerImpl(),
    Disposable by cd {


    /**
     * Set only by a successful loadDetail call that has a context and enable set to true. Until
     * then, each later user change reloads the detail.
     */
    var isDetailLoaded = false
    // 当前在列表中的位置
    private var currentIndex = 0
    //是否已加载更多列表
    private var isLoadMore = false
    /**
     * Held here so item holders can reach it through getResultLauncher. It may be null.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null
    /**
     * Shared state behind every list operation: page ids, pageIndex, the current viewpoint and the
     * built items. It is also handed to child presenters.
     */
    private val commentList: CommentList by lazy {
        CommentList()
    }
    /**
     * Created on first use and shared with SpreadDetailPresenter and the payment pop shown after
     * loadDetail.
     */
    private val viewpointActionRepo: ViewpointActionRepositoryImpl by lazy {
        ViewpointActionRepositoryImpl()
    }
    // 用户数据
    private val userLiveData: LiveData<UserInfo> by lazy {
        AppState.matchData.map {
            // The first emission only sets isRequested. Each later one reloads the detail while
            // isDetailLoaded is still false.
            if (isRequested && !isDetailLoaded) {
                loadDetail()
            }
            isRequested = true
            // A missing user maps to userId 0, which the three flags read as signed out.
            it ?: UserInfo().apply { userId = 0 }
        }
    }

    // 讨论详情数据
    private val viewpointLiveData = MutableLiveData<ViewpointModel>()

    init {
        commentList.setup(detailSubType)
        // Paired with the unregister in dispose. Until then EventBus keeps a reference to this
        // presenter.
        EventBus.getDefault().register(this)
    }

    /**
     * True when a viewpoint is loaded and the user is signed out or is not its author. For
     * example, user 0 viewing author 42's viewpoint gives true.
     */
    override val loading: LiveData<Boolean> by lazy {
        combineLatest2(userLiveData, viewpointLiveData) { userInfo, viewpoint ->
            viewpoint != null && (userInfo.userId == 0 || userInfo.userId != viewpoint.baseUserInfo.id)
        }
    }

    /**
     * True only for a signed-in user when the loaded viewpoint's follow flag is set.
     */
    override val paymentEnabled: LiveData<Boolean> by lazy {
        combineLatest2(userLiveData, viewpointLiveData) { userInfo, viewpoint ->
            userInfo.userId != 0 && viewpoint != null && viewpoint.follow
        }
    }

    /**
     * True only when the signed-in user is the viewpoint's author.
     */
    override val visible: LiveData<Boolean> by lazy {
        combineLatest2(userLiveData, viewpointLiveData) { userInfo, viewpoint ->
            userInfo.userId != 0 && viewpoint != null && userInfo.userId == viewpoint.baseUserInfo.id
        }
    }

    /**
     * Declared after userLiveData, but userLiveData is lazy, so this is already false when the map
     * first runs.
     */
    private var isRequested = false


    /**
     * Read on each access, so it reflects the last applyDetail or updateFollow.
     */
    override val itemModel get() = commentList.viewpoint


    /**
     * Holds the adapter items built for currentIndex and is posted by refreshRankItems.
     */
    override val rankItems = MutableLiveData<ArrayList<BaseRecyclerItem>>()

    /**
     * Receives currentIndex when showDetail steps back without reloading.
     */
    override val status = MutableLiveData<Int>()
    /**
     * Receives currentIndex after onClose steps forward.
     */
    override val position = MutableLiveData<Int>()


    /**
     * Collapses the list first. Only subtype six with an already loaded batch can step back
     * without a network call.
     */
    override fun showDetail() {
        commentList.setExpanded(isExpanded = false)
        if (isSubTypeSix(detailSubType)) {
            if (isLoadMore) {
                // For example, index 2 becomes 1 and 1 is posted to status. Index 0 becomes -1,
                // which is reset to 0 and reloaded below.
                currentIndex--
                if (currentIndex < 0) {
                    currentIndex = 0
                    loadDetail()
                } else {
                    setLoadState(LoadState.LoadSuccess)
                    status.postValue(currentIndex)
                }
            } else {
                // No batch is loaded yet, so the detail restarts from the first page id.
                currentIndex = 0
                loadDetail()
            }
        } else {
            loadDetail()
        }

    }

    /**
     * Returns 0 when currentIndex falls outside the page id list, for example right after a clear.
     */
    override fun getCurrentId(): Int = commentList.getPageId().getOrNull(currentIndex) ?: 0

    /**
     * Makes id the only page id, so getCurrentId at index 0 returns it.
     */
    override fun selectItem(id: Int) {
        commentList.pageIndex = id
        commentList.getPageId().clear()
        commentList.getPageId().add(id)
    }

    /**
     * Index 0 counts as selected, whatever the list holds.
     */
    override fun isSelected(): Boolean {
        return currentIndex == 0
    }

    /**
     * postValue lets this run from any thread.
     */
    fun refreshRankItems() {
        rankItems.postValue(commentList.getAdapterItems())
    }

    /**
     * Signed-out users are routed to login. Otherwise the author's follow state is toggled.
     */
    override fun onDetailClick() {
        if (!LoginManager.isLoggedIn()) {
            navigate(Route.LOGIN)
        } else {
            val item = commentList.viewpoint
            val userId = item.baseUserInfo.id
            val follow = !item.follow
            // Sends the inverse of the current follow flag, so each click flips it.
            val subscribe = myCommonRepository.followUser(userId, follow, FollowType.FollowTypeTwo.value)
                .compose(RxSchedulers.ioMainObservable())
                .subscribe({
                    showPrompt(it)
                    // This presenter is registered too, so it gets this event in onFollowUserEvent
                    // and updates its own list.
                    EventBus.getDefault().post(FollowUserEvent(userId, follow, FollowType.FollowTypeTwo.value))
                }) {
                    showError(it)
                }
            subscribe.addTo(cd)
        }
    }

    /**
     * Shares this presenter's comment list, repositories and cd, and is fixed to SubTypeOne.
     */
    override fun getRatingPresenter(itemModel: ViewpointModel): RatingContract = SpreadDetailPresenter(
        itemModel,
        this,
        commentList,
        this,
        this,
        this,
        viewpointActionRepo,
        repository,
        null,
        DetailSubType.SubTypeOne,
        cd
    )

    /**
     * 加载详情
     * @see openContext
     */
    override fun loadDetail(context: Context?, enable: Boolean) {
        // Uses the id at currentIndex, or 0 when the index is out of range.
        val subscribe = repository.loadDetail(getCurrentId())
            .compose(RxSchedulers.ioMainObservable())
            .subscribe({ response ->
                dismiss()
                val payLoad = response.payload
                commentList.applyDetail(payLoad)
                viewpointLiveData.postValue(commentList.viewpoint)
                onRefreshItems()
                // Only openContext's call passes a context with enable set to true, so only that
                // path marks the detail loaded and shows the pop.
                if (enable && context != null) {
                    isDetailLoaded = true
                    commentList.viewpoint.loginSuccessReturnPaymentPop(
                        context,
                        DetailSubType.SubTypeOne,
                        viewpointActionRepo,
                        this@VCaiDetailPresenter,
                        this@VCaiDetailPresenter,
                        this@VCaiDetailPresenter,
                        cd
                    )
                }
            }) {
                // dismiss runs on both outcomes, closing the dialog that openContext shows.
                dismiss()
                setLoadState(LoadState.LoadFail)
                showError(it)
            }
        subscribe.addTo(cd)
    }

    /**
     * Builds a per-item presenter bound to this one.
     */
    override fun getItemPresenter(itemModel: ViewpointModel): FollowUserRepository = ViewpointItem(itemModel, this)

    /**
     * Builds a per-item presenter bound to this one.
     */
    override fun getBetPresenter(itemModel: ViewpointModel): MatchStateContract = RankItemPresenter(itemModel, this)

    /**
     * Shows a dialog before loading. loadDetail dismisses it whether the request succeeds or
     * fails.
     */
    override fun openContext(context: Context) {
        showDialog(PromptInfo(1))
        loadDetail(context, true)
    }

    /**
     * Fetches at most one batch. isLoadMore is never reset here, so later calls only rebuild items
     * from the cached list.
     */
    override fun onRefreshItems() {
        if (isSubTypeSix(detailSubType)) {
            if (isLoadMore) {
                commentList.buildItems(currentIndex)
                refreshRankItems()
                setLoadState(LoadState.LoadSuccess)
                // Load-more stays on until the last viewpoint. With 3 viewpoints, index 1 gives
                // true and index 2 gives false.
                setLoadMoreEnabled(currentIndex < commentList.getViewpointList().size - 1)
            } else {
                // Subtype six pages by match, using the current viewpoint's ball kind.
                val subscribe = repository.getMatchMoreVideos(commentList.pageIndex, commentList.viewpoint.ballKind, matchId)
                    .compose(RxSchedulers.ioMainObservable())
                    .subscribe({
                        commentList.parseComments(it.payload)
                        commentList.buildItems(currentIndex)
                        refreshRankItems()
                        isLoadMore = true
                        setLoadState(LoadState.LoadSuccess)
                        setLoadMoreEnabled(currentIndex < commentList.getViewpointList().size - 1)
                    }) {
                        // On failure the items are still built from what the list already holds,
                        // so the screen is not left empty.
                        commentList.buildItems(currentIndex)
                        refreshRankItems()
                        setLoadState(LoadState.LoadSuccess)
                        showError(it)
                    }
                subscribe.addTo(cd)
            }
        } else if (isLoadMore) {
            // Other subtypes never re-enable load-more here.
            commentList.buildItems(currentIndex)
            refreshRankItems()
            setLoadState(LoadState.LoadSuccess)
        } else {
            // Pages by the current viewpoint's author.
            val subscribe = repository.getUserMoreVideos(commentList.pageIndex, commentList.viewpoint.baseUserInfo.id)
                .compose(RxSchedulers.ioMainObservable())
                .subscribe({
                    commentList.parseComments(it.payload)
                    commentList.buildItems(currentIndex)
                    refreshRankItems()
                    isLoadMore = true
                    setLoadState(LoadState.LoadSuccess)
                }) {
                    // On failure, unlike the subtype six path, the items are not rebuilt.
                    setLoadState(LoadState.LoadSuccess)
                    showError(it)
                }
            subscribe.addTo(cd)
        }
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onFollowUserEvent(event: FollowUserEvent) {
        // Returns -1 when no listed item belongs to the user.
        val baseItem = commentList.updateFollow(event.userId, event.isFollow)
        // Posted whatever the result, so the derived flags pick up the new follow state.
        viewpointLiveData.postValue(commentList.viewpoint)
        // The list is rebuilt only when a listed item matched.
        if (baseItem != -1) {
            refreshRankItems()
        }
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onVCaiEvent(event: VCaiEvent) {
        // Only the shown viewpoint reloads.
        if (event.viewpointId == getCurrentId()) {
            loadDetail()
        }
    }

    /**
     * Ends every request added to cd, including those added by the child presenters that share it.
     */
    override fun dispose() {
        // After dispose, RxJava's CompositeDisposable disposes any later additions right away.
        cd.dispose()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Replaces any launcher stored earlier.
     */
    override fun setResultLauncher(launcher: ActivityResultLauncher<Intent>?) {
        this.launcher = launcher
    }

    override fun getResultLauncher(): ActivityResultLauncher<Intent>? = launcher

    /**
     * Collapses the list and reports load-more success before deciding whether to advance.
     */
    override fun onClose() {
        commentList.setExpanded(isExpanded = false)
        // Set before the branch, so it is reported even when load-more ends up disabled.
        setLoadState(LoadState.LoadMoreSuccess)
        if (isLoadMore) {
            //设置viewpage显示
            if (currentIndex < commentList.getPageId().size - 1) {
                // Bounded by the page id count. With 3 ids, index 1 moves to 2 and 2 is posted,
                // while index 2 stays put.
                currentIndex++
                position.postValue(currentIndex)
            } else {
                // The last page id is shown, so nothing is left to page to.
                setLoadMoreEnabled(false)
            }
        } else {
            // No batch has been fetched yet, so there is nothing to page through.
            setLoadMoreEnabled(false)
        }
    }


}
