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
import com.braviro.android.common.recycleview.BaseItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.AppActivityManager
import com.braviro.mobile.score.common.AppStrings
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.UiUtils
import com.braviro.mobile.score.common.text.html.HtmlText
import com.braviro.mobile.score.core.RouteEvent
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.entity.FloatPostEntity
import com.braviro.mobile.score.interfaces.LoadStateSource
import com.braviro.mobile.score.interfaces.LoadStateSourceImpl
import com.braviro.mobile.score.interfaces.LoadStatus
import com.braviro.mobile.score.interfaces.LoadingMessage
import com.braviro.mobile.score.interfaces.LoadingSource
import com.braviro.mobile.score.interfaces.LoadingSourceImpl
import com.braviro.mobile.score.interfaces.RouteSource
import com.braviro.mobile.score.interfaces.RouteSourceImpl
import com.braviro.mobile.score.manager.qiuba.FloatPostManager
import com.braviro.mobile.score.manager.qiuba.TopicDetailManager
import com.braviro.mobile.score.model.event.user.FollowUserEvent
import com.braviro.mobile.score.model.other.CheckMenuItem
import com.braviro.mobile.score.model.other.FloatPostConfig
import com.braviro.mobile.score.model.other.ScoreUpdate
import com.braviro.mobile.score.model.qiuba.CommentFilter
import com.braviro.mobile.score.model.qiuba.CommentHeaderItem
import com.braviro.mobile.score.model.qiuba.CommentItem
import com.braviro.mobile.score.model.qiuba.CommentSort
import com.braviro.mobile.score.model.qiuba.CommentType
import com.braviro.mobile.score.model.qiuba.MemberRole
import com.braviro.mobile.score.model.qiuba.TopicContentItem
import com.braviro.mobile.score.model.qiuba.TopicDetail
import com.braviro.mobile.score.protobuf.qiuba.ThemeCommentList
import com.braviro.mobile.score.protobuf.qiuba.ThemeDetailInfo
import com.braviro.mobile.score.repository.mine.MyCommonRepository
import com.braviro.mobile.score.topic.TopicApi as QiubaRepository
import com.braviro.mobile.score.share.link.ShareLinks
import com.braviro.mobile.score.user.UserContext
import com.braviro.mobile.score.view.itemholder.qiuba.PaidPostHelper
import com.braviro.mobile.score.viewmodelsource.common.tips.TipsSource
import com.braviro.mobile.score.viewmodelsource.common.tips.TipsSourceImpl
import com.braviro.mobile.score.widget.ListDialog
import com.braviro.mobile.score.widget.ListDialogs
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

class TopicDetailViewModelSource(
    private val topicId: Int,
    private val repository: QiubaRepository,
    private val myCommonRepository: MyCommonRepository,
    private val cd: CompositeDisposable = CompositeDisposable()
) : TopicDetailSource,
    TipsSource by TipsSourceImpl(),
    LoadStateSource by LoadStateSourceImpl(),
    RouteSource by RouteSourceImpl(),
    LoadingSource by LoadingSourceImpl(),
    Disposable,
    ListDialogs.OnItemClickListener,
    OnPermissionResult {

    val manager by lazy { TopicDetailManager() }

    /**
     * The order here is the position contract used by showSettingDialog and onItemClick: 0 is top,
     * 1 is light, 2 is closed.
     */
    private val settingMenuItems by lazy {
        arrayListOf(
            CheckMenuItem(2, "", ResUtils.getString(R.string.menu_settop)),
            CheckMenuItem(2, "", ResUtils.getString(R.string.menu_setlight)),
            CheckMenuItem(2, "", ResUtils.getString(R.string.menu_close))
        )
    }

    private val baPicData = MutableLiveData<String>()

    private val baNameData = MutableLiveData<String>()

    private val floatPostData = MutableLiveData<Boolean>(false)

    private val authorData = MutableLiveData<Boolean>()

    private val canManageData = MutableLiveData<Boolean>()

    private val commentedData = MutableLiveData<Boolean>().apply { postValue(false) }

    private val praiseCountData = MutableLiveData<Int>()

    private val commentCountData = MutableLiveData<Int>()

    private val shareCountData = MutableLiveData<Int>()

    private val itemsData = MutableLiveData<ArrayList<BaseItem>>()

    private val updatedIndexData = MutableLiveData<Int>()

    private var contentItemSource: TopicContentItemSource ?= null

    private var isTop = false

    private var isLight = false

    private var isClosed = false

    private var resultLauncher: ActivityResultLauncher<Intent> ?= null


    init {
        // The instance stays registered on the event bus until dispose() runs, so dispose() must
        // be called when the screen ends.
        EventBus.getDefault().register(this)
    }

    private fun increaseShareCount(){
        // A missing count is treated as 0, so the first recorded share shows 1.
        val num = shareCountData.value
        shareCountData.postValue((num ?: 0) + 1)
    }

    private fun checkFloatPost() {
        val disposable = repository.loadFloatPost(topicId)
            .compose(RxSchedulers.ioToMain())
            .subscribe({
                // Any emitted value means this topic is already a float post. Errors are ignored
                // and leave the previous state in place.
                floatPostData.postValue(it !=null)
            }, {
            })
        disposable.addTo(cd)
    }

    private fun loadDetail(context: Context? = null, train: Boolean = false) {
        val detailObservable = repository.loadTopicDetail(topicId).subscribeOn(Schedulers.io())
        val commentObservable = repository.getTopicComments(
            topicId,
            manager.getCommentOptions().getSort().value?.code ?: CommentSort.Default.code,
            manager.getCommentOptions().getFilter().value?.code ?: CommentFilter.All.code,
            ""
        ).subscribeOn(Schedulers.io())
        // Detail and the first page of comments are fetched in parallel and stored together
        // through setData, so the screen is never filled from only one of them. If either request
        // fails, the whole load goes to the error branch.
        val disposable = Single.zip(
            detailObservable,
            commentObservable,
            BiFunction<ThemeDetailInfo, ThemeCommentList, Boolean> {
                    t1, t2 ->
                manager.setData(t1, t2)
                true
            }
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // This dismisses the loading shown by load(). It is called on both success and
                // failure so the indicator always closes.
                dismiss()

                manager.getDetail()?.let {
                    // The ba picture is posted only in the full version; the lite version leaves
                    // it unset.
                    if (ScoreApplication.isFullVersion) {
                        baPicData.postValue(it.getInfo().basicInfo.baInfo.baPic.value)
                    }
                    baNameData.postValue(it.getInfo().basicInfo.baInfo.baName)
                    authorData.postValue(it.getInfo().basicInfo.userInfo.userId == UserContext.getUserId())
                    // Only owners and admins get management rights; ordinary members and authors
                    // do not.
                    canManageData.postValue(it.getInfo().memberRole == MemberRole.Owner.code || it.getInfo().memberRole == MemberRole.Admin.code)
                    updatePraiseCount()
                    commentCountData.postValue(it.getInfo().commentNum)
                    shareCountData.postValue(it.getInfo().shareNum)
                    commentedData.postValue(it.getInfo().isComment)
                }
                updateItems()
                // Load more stays enabled until the page reports that there are no more comments.
                setLoadMoreEnabled(!manager.getPage().isNoMore())
                setLoadStatus(LoadStatus.LoadSuccess)

                // 收费帖子且内容为空时交给 PaidPostHelper 处理
                manager.getDetail()?.let {
                    // The pay dialog is offered only on the first load, because load() passes a
                    // context and true; refresh() passes neither, so reloading a paid post never
                    // reopens the dialog.
                    if (context != null && train) {
                        // A positive price with empty content means the paid body was withheld; a
                        // free post with empty content does not trigger the dialog.
                        if (it.getInfo().basicInfo.amount.value > 0 && it.getInfo().content.value.isEmpty()) {
                            PaidPostHelper.showPayDialog(it, context, repository, this, cd)
                        }
                    }
                }
            }, {
                dismiss()
                showError(it)
                setLoadMoreEnabled(false)
                setLoadStatus(LoadStatus.LoadFail)
            })
        disposable.addTo(cd)
        // The float state is checked alongside the zip, not after it, so it may arrive before or
        // after the detail.
        checkFloatPost()
    }

    /**
     * This mirrors the local update in praise() without sending a request.
     */
    override fun onPraiseSuccess() {
        manager.getDetail()?.let {
            it.addPraise(UserContext.getUserId(), UserContext.getCurrentUser().imgurl)
            updateItems()
            updatePraiseCount()
        }
    }

    private fun updatePraiseCount() {
        manager.getDetail()?.let {
            praiseCountData.postValue(it.getPraiseNum())
        }
    }

    override fun loadMore() {
        loadComments(false)
    }

    override fun isDisposed(): Boolean {
        return cd.isDisposed
    }

    override fun load(context: Context) {
        showLoading(LoadingMessage(1))
        loadDetail(context, true)
    }

    override fun recordShare() {
        val disposable = repository
            .recordShareCount(topicId)
            .compose(RxSchedulers.ioToMain())
            .subscribe({
                increaseShareCount()
            }, {
            })
        disposable.addTo(cd)
    }

    override fun comment(context: Context) {
        // Commenting requires login. The comment screen opens only after checkForComment succeeds
        // and the detail is present.
        if (!UserContext.isLogin()) {
            navigate(RouteEvent.Login)
            return
        }

        showLoading(LoadingMessage(1))
        val disposable = repository
            .checkForComment(topicId)
            .compose(RxSchedulers.ioToMain())
            .subscribe({
                dismiss()
                manager.getDetail()?.let {
                    navigate(
                        RouteEvent.Comment(
                            it.getInfo().basicInfo.themeId,
                            CommentType.Topic.code,
                            0,
                            it.getInfo().isShowPic
                        )
                    )
                }
            }, {
                dismiss()
                showError(it)
            })
        disposable.addTo(cd)
    }

    override fun setResultLauncher(launcher: ActivityResultLauncher<Intent>?) {
        this.resultLauncher = launcher
    }

    override fun getResultLauncher(): ActivityResultLauncher<Intent>? {
        return  resultLauncher
    }

    override fun share(context: Context) {
        manager.getDetail()?.let {
            if (ScoreApplication.isFullVersion) {
                // In the full version, a free topic uses the simple share. Paid topics, and all
                // topics in the lite version, build their own text and link.
                if (it.getInfo().basicInfo.amount.value <=0) {
                    navigate(RouteEvent.SimpleShare)
                    return
                }
            }

            val content = when {
                it.getInfo().basicInfo.amount.value > 0 -> {
                    if (it.getInfo().basicInfo.viewedNum > 0) {
                        "支付 ${it.getInfo().basicInfo.amount.value} 球币浏览完整内容，已有 ${it.getInfo().basicInfo.viewedNum} 人查看"
                    } else {
                        "支付 ${it.getInfo().basicInfo.amount.value} 球币浏览完整内容"
                    }
                }
                else -> {
                    HtmlText
                        .toPlainText(it.getInfo().content.value)
                        .run {
                            // Plain text is capped at 50 characters; for example, an 80-character
                            // body is shared as its first 50.
                            if (length > 50) {
                                substring(0, 50)
                            } else {
                                this
                            }
                        }
                }
            }
            val link = ShareLinks.topicUrl(
                topicId.toString(),
                UserContext.getUserId() == it.getInfo().basicInfo.userInfo.userId
            )
            navigate(RouteEvent.Share(it.getInfo().basicInfo.title, content, link))

        }
    }

    override fun createHeaderItemSource(itemModel: TopicDetail): TopicHeaderItemSource {
        return TopicHeaderItemSourceImpl(itemModel, this, manager, this, this, this, repository, myCommonRepository, cd)
    }

    override fun createContentItemSource(itemModel: TopicContentItem): TopicContentItemSource {
        contentItemSource = TopicContentItemSourceImpl(itemModel, this)
        // Only the most recently created content source is kept, so pause, resume and release
        // reach that one alone.
        return contentItemSource!!
    }

    override fun pause() {
        contentItemSource?.pause()
    }

    override fun resume(context: Context) {
        contentItemSource?.resume(context)
    }

    override fun release() {
        contentItemSource?.release()
    }

    override fun createCommentHeaderItemSource(itemModel: CommentHeaderItem): CommentHeaderItemSource {
        return CommentHeaderItemSourceImpl(itemModel, this)
    }

    override fun createCommentItemSource(itemModel: CommentItem): CommentItemSource {
        return CommentItemSourceImpl(
            itemModel,
            manager.getDetail()?.getInfo()?.basicInfo?.userInfo?.userId ?: 0,
            this,
            repository,
            this,
            this,
            this,
            cd
        )
    }

    override fun refresh() {
        loadDetail()
    }

    override fun openBa() {
        manager.getDetail()?.let {
            navigate(RouteEvent.OpenBa(it.getInfo().basicInfo.baInfo.baId))
        }
    }

    /**
     * With train true, the list is reloaded from the first page using an empty last id, and no
     * load-more status is set. With false, the next page starts after the page's last id and
     * reports LoadMoreSuccess or LoadMoreFail.
     */
    fun loadComments(train: Boolean) {
        val disposable = repository
            .getTopicComments(
                topicId,
                manager.getCommentOptions().getSort().value?.code ?: CommentSort.Default.code,
                manager.getCommentOptions().getFilter().value?.code ?: CommentFilter.All.code,
                if (train) "" else manager.getPage().getLastId()
            ).compose(RxSchedulers.ioToMain())
            .subscribe({
                manager.updateComments(train, it)
                updateItems()
                setLoadMoreEnabled(!manager.getPage().isNoMore())
                if (!train) {
                    setLoadStatus(LoadStatus.LoadMoreSuccess)
                }
            }, {
                showError(it)
                if (!train) {
                    setLoadStatus(LoadStatus.LoadMoreFail)
                }
            })
        disposable.addTo(cd)
    }

    /**
     * Each call returns a new LiveData whose value is posted asynchronously, so an observer
     * receives it on a later main-thread pass.
     */
    override fun isLiteVersion(): LiveData<Boolean> {
        val bool = MutableLiveData<Boolean>()
        bool.postValue(!ScoreApplication.isFullVersion)
        return bool
    }

    override fun getBaPic(): LiveData<String> {
        return baPicData
    }

    override fun getBaName(): LiveData<String> {
        return baNameData
    }

    override fun getCommentCount(): LiveData<Int> {
        return commentCountData
    }

    override fun getShareCount(): LiveData<Int> {
        return shareCountData
    }

    override fun getPraiseCount(): LiveData<Int> {
        return praiseCountData
    }

    override fun getFloatPostState(): LiveData<Boolean> {
        return floatPostData
    }

    override fun getCommentSort(): LiveData<CommentSort> {
        return manager.getCommentOptions().getSort()
    }

    override fun getCommentFilter(): LiveData<CommentFilter> {
        return manager.getCommentOptions().getFilter()
    }

    override fun isTopicManager(): LiveData<Boolean> {
        return canManageData
    }

    override fun isTopicAuthor(): LiveData<Boolean> {
        return authorData
    }

    override fun hasCommented(): LiveData<Boolean> {
        return commentedData
    }

    override fun isExtraEnabled(): LiveData<Boolean> {
        val bool = MutableLiveData<Boolean>()
        bool.postValue(!UiUtils.isFeatureHidden() && ScoreApplication.isFullVersion)
        return bool
    }

    override fun getUpdatedIndex(): LiveData<Int>{
        return updatedIndexData
    }

    override fun getItems(): LiveData<ArrayList<BaseItem>> {
        return itemsData
    }

    override fun onScoreUpdate(changes: List<ScoreUpdate>?) {
        val updateIndex = manager.updateScores(changes)
        // -1 means no score changed, so nothing is posted.
        if (updateIndex!=-1) {
            updatedIndexData.postValue(updateIndex)
        }
    }

    override fun getCommentIndex(): Int {
        return manager.getCommentIndex()
    }

    fun updateItems() {
        itemsData.postValue(manager.getItems())
    }

    override fun praise() {
        if (!UserContext.isLogin()) {
            navigate(RouteEvent.Login)
            return
        }
        manager.getDetail()?.let { detail ->
            showLoading(LoadingMessage(1, AppStrings.getString(R.string.dealing)))

            repository.praiseTopic(detail.getInfo().basicInfo.themeId)
                .compose(RxSchedulers.ioToMain())
                .subscribe({
                    // The praise is added locally only after the server accepts it, and the
                    // counter is then recomputed from the detail.
                    showToast(it.message)
                    detail.addPraise(UserContext.getUserId(), UserContext.getCurrentUser().imgurl)
                    updateItems()
                    updatePraiseCount()
                    dismiss()
                }, {
                    showError(it)
                    dismiss()
                }).addTo(cd)
        }
    }

    /**
     * The current flags are copied into isTop, isLight and isClosed, and the dialog edits only
     * these copies. The topic itself changes only after saveSettings succeeds.
     */
    override fun showSettingDialog(context: Context) {
        manager.getDetail()?.let {
            isTop = it.isTop()
            isLight = it.isLight()
            isClosed = it.isClosed()
            // The indexes added here must match the positions in settingMenuItems.
            val selected: ArrayList<Int> = ArrayList()
            if (it.isTop()) {
                selected.add(0)
            }
            if (it.isLight()) {
                selected.add(1)
            }
            if (it.isClosed()) {
                selected.add(2)
            }
            UiUtils.showChoiceDialog(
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

    override fun onItemClick(
        dialog: ListDialog?,
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        if (dialog != null && dialog.getDialogTag() == SETTING_DIALOG_TAG) {
            val item = settingMenuItems.getOrNull(position)
            item?.let {
                // An item of type 3 ends editing. Other items toggle a flag by position.
                if (item.itemType == 3) {
                    dialog.dismiss()
                    manager.getDetail()?.let {
                        // If no flag differs from the topic, the dialog closes without sending a
                        // request.
                        if (it.isTop() == isTop &&
                            it.isLight() == isLight &&
                            it.isClosed() == isClosed
                        ) {
                        } else {
                            saveSettings()
                        }
                    }
                } else {
                    // After the click, the row's checked state is the new value for that flag.
                    val selected = (view as CheckedTextView).isChecked
                    when (position) {
                        0 -> this.isTop = selected
                        1 -> this.isLight = selected
                        2 -> this.isClosed = selected
                    }
                }
            }
        }
    }

    override fun toggleFloatPost(act: Activity) {
        // A null state counts as not floating, so the toggle tries to add the post.
        if (getFloatPostState().value == true) {
            removeFloatPost()
        } else if (PermissionUtils.checkPermission(act)) {
            addFloatPost(act)
        } else {
            UiUtils.showConfirmDialog(
                act,
                AppStrings.getString(R.string.no_float_permission_plz_try_again_after_grant_float_permission),
                AppStrings.getString(R.string.do_not_open_for_the_moment),
                false,
                null,
                AppStrings.getString(R.string.go_to_open),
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

    override fun permissionResult(isOpen: Boolean) {
        if (isOpen) {
            // The permission callback carries no activity, so the float post is added against
            // whichever activity is currently on top.
            addFloatPost(AppActivityManager.getInstance().topActivity)
        }
    }

    private fun removeFloatPost() {
        repository.deleteFloatPost(topicId)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                {
                    floatPostData.postValue(false)
                    FloatPostManager.updateFloatWindow()
                },
                {}
            )?.addTo(cd)
    }

    private fun addFloatPost(context: Context) {
        // The limit is read once so the check and the tip show the same number.
        val maxPostNum = FloatPostConfig.maxCount()
        val disposable = repository.countFolatPost()
            .flatMap {
                // A new float post is inserted only while the stored count is below the limit.
                // Otherwise false is emitted.
                if (it < maxPostNum) {
                    manager.getDetail()?.getInfo()?.let { item ->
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
            }.compose(RxSchedulers.ioToMain())
            .subscribe({
                it?.let {
                    // False shows the limit tip with maxPostNum; true marks this topic as floating
                    // and refreshes the float window.
                    if (it) {
                        floatPostData.postValue(true)
                        FloatPostManager.updateFloatWindow()
                    } else {
                        UiUtils.showTip(
                            context,
                            AppStrings.format(R.string.reach_float_post_limit_plz_clean_up_first, maxPostNum),
                            null
                        )
                    }
                }
            }, {})
        disposable.addTo(cd)
    }

    private fun saveSettings() {
        manager.getDetail()?.let { detail ->
            showLoading(LoadingMessage(1))
            // -1 表示该项未修改，1 开启，0 关闭
            repository.settingTopic(
                topicId,
                if (detail.isTop() == isTop) -1 else if (isTop) 1 else 0,
                if (detail.isLight() == isLight) -1 else if (isLight) 1 else 0,
                if (detail.isClosed() == isClosed) -1 else if (isClosed) 1 else 0
            ).compose(RxSchedulers.ioToMain())
                .subscribe({
                    dismiss()
                    showToast(it.message)
                    // The local flags are written only on success. On failure, the topic keeps its
                    // old flags, and the next showSettingDialog copies them again.
                    detail.setTop(isTop)
                    detail.setLight(isLight)
                    detail.setClosed(isClosed)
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
    fun onFollowUserEvent(event: FollowUserEvent) {
        val itemIndex = manager.updateFollow(event.getUserId(), event.isFollow())
        // -1 means no item belongs to this user. Otherwise, the whole item list is posted again.
        if (itemIndex!=-1) {
            updateItems()
        }
    }

    /**
     * Clearing cd stops every pending request started here, including those of the item sources
     * that were handed cd.
     */
    override fun dispose() {
        cd.dispose()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        const val SETTING_DIALOG_TAG = "settingDialog"
    }
}
