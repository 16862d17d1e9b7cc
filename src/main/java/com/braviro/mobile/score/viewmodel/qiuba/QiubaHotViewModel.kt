/*
 * Builds the hot-page feed by merging six LiveData sources (announcements, themes, a field-master
 * tab, visited-bar history, per-bar latest post times and a hot-bar tab) into one list of recycler
 * items. loadHotTopics fills themes, announcements, hot users and hot bars. loadBarHistory fills
 * the bar history for a logged-in user, and startNearAccessPolling refreshes per-bar post times
 * every 30 minutes. Visibility and empty-hint flags come from login state and the bar history. Rx
 * subscriptions share one CompositeDisposable that onCleared disposes.
 */
package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.common.recycleview.BaseRecyclerItem as ListItem
import com.braviro.android.extension.map
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.topic.SearchDataSource
import com.braviro.mobile.score.topic.SearchRepository
import com.braviro.mobile.score.topic.HistoryRepositoryImpl
import com.braviro.mobile.score.topic.HistoryRepository
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.base.toApiCode
import com.braviro.mobile.score.model.qiuba.BarHistoryItem
import com.braviro.mobile.score.model.qiuba.ExhibitItems
import com.braviro.mobile.score.model.qiuba.QiubaViewBarHistoryModel
import com.braviro.mobile.score.model.qiuba.QiubaHotItem
import com.braviro.mobile.score.model.qiuba.QiubaAnnouncementModel
import com.braviro.mobile.score.model.qiuba.getExhibitItem
import com.braviro.mobile.score.protobuf.qiuba.IndexInfo
import com.braviro.mobile.score.protobuf.qiuba.NearAccessBaInfo
import com.braviro.mobile.score.topped.LoginManager as UserManager
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.router.RouteNavigator
import com.braviro.mobile.score.rrod.combineLatest3
import com.braviro.mobile.score.rrod.combineLatest6
import com.braviro.mobile.score.rrod.ioMainObservable
import com.braviro.mobile.score.view.holder.my.PageState
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Qiuba 热门页面 ViewModel，负责主题、热门酒吧以及曝光列表。
 */
class QiubaHotViewModel(
    application: Application
) : AndroidViewModel(application),
    ListStateController by ScoreEventHub(),
    PromptTipsHandler by PromptTipsSource(),
    Navigator by RouteEventHub(),
    ExhibitItems.ExhibitCallback {

    /**
     * Kept apart from disposables so polling can be stopped and restarted; null means no timer is
     * running.
     */
    private var timerDisposable: Disposable? = null

    /**
     * Plain field, not LiveData, so setting it alone does not rebuild hotItems; the combiner reads
     * it only when one of its sources emits.
     */
    private var hotUser: IndexInfo.HotUserInfo? = null

    private val disposables = CompositeDisposable()

    private val repo: HistoryRepository by lazy { HistoryRepositoryImpl() }

    /**
     * True while AppState.matchData holds a value, false when it is null.
     */
    private val loggedIn: LiveData<Boolean> = AppState.matchData.map { it != null }

    val hotItems: LiveData<List<ListItem>> by lazy {
        // Each run rebuilds the whole list from the latest value of every source, so item order is
        // decided here rather than by the adapter.
        combineLatest6(topicList, themeList, fieldMasterTabLive, barHistoryMediator, nearAccessInfoSource, hotBarTabLive) { announcementList, themes, hotUsers, barHistoryModel, nearAccessInfo, esportsHotBars ->
            val concatItems = mutableListOf<ListItem>()
            // In esports mode only the hot-bar tab is shown, and only when enabled; the bar
            // history block is skipped entirely.
            if (AppState.ballKindValue == BallKind.BallKindEsports.code) {
                if (esportsHotBars.isEnabled) {
                    concatItems.add(esportsHotBars)
                }
            } else if (barHistoryModel.barHistories.isNotEmpty()) {
                barHistoryModel.barHistories.forEach { item ->
                    // 酒吧最新发帖时间晚于上次访问时间时标记为有更新
                    item.selected.set((nearAccessInfo[item.detail.barId]?.latestPostTime?.seconds?.times(1000) ?: 0L) > item.viewTime)
                }
                // The list is still empty here, so index 0 makes the history block the first item.
                concatItems.add(0, barHistoryModel)
            }

            concatItems.addAll(announcementList)
            concatItems.addAll(themes)

            if ((hotUser?.userListCount ?: 0) > 0) {
                // 热门用户插入位置相对于公告和历史酒吧之后计算
                val index = (hotUser?.rowIndex ?: 0) + announcementList.size + (if (barHistoryModel.barHistories.isNotEmpty()) 1 else 0)
                // An index past the end appends instead of throwing IndexOutOfBoundsException.
                if (index >= concatItems.size) {
                    concatItems.add(hotUsers)
                } else {
                    concatItems.add(index, hotUsers)
                }
            }
            concatItems.toList()
        }
    }

    private val barHistory: MutableLiveData<List<BarHistoryItem>> by lazy {
        // Posting an empty list gives downstream combiners a starting value; being a post, it
        // lands on the main thread later, so value reads null until then.
        MutableLiveData<List<BarHistoryItem>>().also { it.postValue(emptyList()) }
    }

    /**
     * Keyed by bar id so hotItems can look up each history item's latest post time.
     */
    private val nearAccessInfoSource: MutableLiveData<Map<Int, NearAccessBaInfo.BaInfo>> by lazy {
        MutableLiveData<Map<Int, NearAccessBaInfo.BaInfo>>().also { it.postValue(emptyMap()) }
    }

    private val barHistoryMediator: LiveData<QiubaViewBarHistoryModel> by lazy {
        MediatorLiveData<QiubaViewBarHistoryModel>().apply {
            // Copying the previous model keeps its scrollPosition and scrollOffset and replaces
            // only the list; the first emission creates a fresh model.
            addSource(barHistory) { barHistoryList ->
                postValue(value?.copy(barHistories = barHistoryList) ?: QiubaViewBarHistoryModel(barHistoryList))
            }
        }
    }

    val barHistoryVisible: LiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(loggedIn) {
                // On logout the scroll state is reset and the history cleared, so a later login
                // starts at the top with no stale bars.
                if (!it) {
                    barHistoryMediator.value?.scrollPosition = 0
                    barHistoryMediator.value?.scrollOffset = 0
                    barHistory.value = emptyList()
                    postValue(false)
                } else {
                    postValue(!barHistoryMediator.value?.barHistories.isNullOrEmpty() && it)
                }
            }
            // Re-checks login state whenever the history changes, so either source can flip
            // visibility.
            addSource(barHistoryMediator) { model ->
                postValue(!model?.barHistories.isNullOrEmpty() && loggedIn.value == true)
            }
        }
    }

    /**
     * Starts false and becomes true after the first successful history load.
     */
    private val loadingFlag by lazy { MutableLiveData<Boolean>().also { it.value = false } }

    /**
     * The hint shows only for a logged-in user whose history is empty and whose history load has
     * not yet succeeded.
     */
    val emptyHintLive: LiveData<Boolean> = combineLatest3(barHistory, loadingFlag, loggedIn) { list, loaded, isLoggedIn ->
        list.isEmpty() && !loaded && isLoggedIn
    }

    private val themeList: MutableLiveData<List<QiubaHotItem>> by lazy {
        MutableLiveData<List<QiubaHotItem>>()
    }

    private val topicList: MutableLiveData<List<QiubaAnnouncementModel>> by lazy {
        MutableLiveData<List<QiubaAnnouncementModel>>().also { it.postValue(emptyList()) }
    }

    /**
     * exhibitType 10 marks this hot-bar tab; both click callbacks branch on that value.
     */
    private val hotBarTabDefault: ExhibitItems by lazy {
        ExhibitItems(
            getApplication<ScoreApplication>().resources?.getString(R.string.epsorts_hot_bar),
            AppCompatResources.getDrawable(getApplication<Application>(), R.drawable.ic_view_bar_history),
            callback = this,
            changeResId = R.drawable.selector_eye_show_hide,
            exhibitType = 10
        )
    }

    private val hotBarTabLive: MutableLiveData<ExhibitItems> by lazy {
        MutableLiveData<ExhibitItems>().also { it.postValue(hotBarTabDefault) }
    }

    /**
     * The icon is left null when ScoreApplication.newBuild is set.
     */
    private val fieldMasterTab: ExhibitItems by lazy {
        ExhibitItems(
            getApplication<ScoreApplication>().resources?.getString(R.string.field_master),
            if (ScoreApplication.newBuild) null else AppCompatResources.getDrawable(getApplication<Application>(), R.drawable.ic_field_master),
            callback = this
        )
    }

    private val fieldMasterTabLive: MutableLiveData<ExhibitItems> by lazy {
        MutableLiveData<ExhibitItems>().also { it.postValue(fieldMasterTab) }
    }

    /**
     * True when the selected ball kind equals the esports code.
     */
    val sportTypeFlag: LiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(AppState.ballKindSource) {
                value = it == BallKind.BallKindEsports.code
            }
        }
    }

    private val searchRepo: SearchDataSource by lazy { SearchRepository() }

    private val matchTitleLive by lazy { MutableLiveData<String>() }

    val searchHintLive: LiveData<String>
        get() = matchTitleLive

    /**
     * Failures are ignored, so the previous map stays in place.
     */
    private fun loadNearAccessInfo() {
        repo.getNearAccessBars(joinBarIds())
            .compose(ioMainObservable())
            .subscribe({
                // associateBy keeps the last entry when two items share a baId.
                nearAccessInfoSource.postValue(it.listList.associateBy { item -> item.baId })
            }, {
            }).addTo(disposables)
    }

    /**
     * 用前 5 位热门用户填充场地大师区块
     * */
    private fun updateHotUserList() {
        // A null hotUser sets null; fewer than five users are all kept.
        fieldMasterTab.exhibitItems.set(hotUser?.userListList?.filterNotNull()?.take(5)?.map { author ->
            author.getExhibitItem()
        })
    }

    /**
     * Example: bars 3, 8 and 12 give "3,8,12"; a null value gives an empty string.
     */
    private fun joinBarIds(): String {
        return barHistory.value?.let { list ->
            val stringBuilder = StringBuilder()
            list.forEachIndexed { index, item ->
                stringBuilder.append(item.detail.barId)
                if (index < list.size - 1) {
                    stringBuilder.append(",")
                }
            }
            stringBuilder.toString()
        } ?: ""
    }

    override fun onExhibitTypeClick(exhibitType: Int) {
        // Clicking a tab other than the hot-bar tab refreshes the field-master users from the
        // cached hotUser.
        if (exhibitType != 10) {
            updateHotUserList()
        }
    }

    /**
     * Does nothing when no match data is present; the result and any error are discarded.
     */
    fun loadUserProfileData() {
        AppState.matchData.value?.let {
            repo.findUser(it.userId)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({}, {})
                ?.addTo(disposables)
        }
    }

    fun loadSearchHint() {
        // Errors are ignored and the previous hint is kept.
        searchRepo.getHotMatches().compose(ioMainObservable()).subscribe({
            matchTitleLive.postValue(it.payload.matchTitle)
        }, {}).addTo(disposables)
    }

    fun loadHotTopics() {
        // Queries with the ball kind selected at call time.
        repo.getHotTopicIndex(AppState.ballKindValue.toApiCode()).compose(ioMainObservable()).subscribe({ indexinfo ->
            themeList.postValue(indexinfo.themeListList.map { QiubaHotItem(it) })
            topicList.postValue(indexinfo.announcementInfo.listList.map { detail -> QiubaAnnouncementModel(detail) })
            hotUser = indexinfo.hotUser
            // A copy of the default tab carrying this response's bars is posted, so observers get
            // a new instance each load.
            hotBarTabLive.postValue(hotBarTabDefault.copy().apply {
                exhibitItems.set(indexinfo.hotBaListList.map { bar ->
                    ExhibitItems.ExhibitItem(bar.baId, bar.baName, bar.baPic.value, true)
                })
            })
            // Runs after hotUser is assigned so the field-master tab shows this response's users.
            updateHotUserList()
            // A failure shows the error and ends loading without marking success.
            setLoadState(LoadState.LoadSuccess)
        }, {
            showError(it)
            setLoadState(LoadState.FinishLoad)
        }).addTo(disposables)
    }

    fun loadBarHistory() {
        // Logged-out users get no request, so the history keeps its current value.
        if (UserManager.isLoggedIn()) {
            // Pinned bars are fetched first, then their history is loaded from that result.
            repo.getPinnedBars(UserManager.getUserId3()).flatMap { repo.loadBarsByHistory(it) }.compose(ioMainObservable()).subscribe({
                loadingFlag.value = true
                barHistory.postValue(it)
            }, {
            }).addTo(disposables)
        }
    }

    override fun onExhibitItemClick(view: View, item: ExhibitItems.ExhibitItem, exhibitType: Int) {
        if (exhibitType == 10) {
            // Items on the hot-bar tab open Route.Publication with the item id; other items open a
            // user profile.
            navigate(Route.Publication(item.id))
        } else {
            navigate(Route.UserProfileParams(item.id, PageState.IdleState.value, 0))
        }
    }

    fun startNearAccessPolling() {
        // The guard prevents a second timer; zero initial delay makes the first load immediate.
        if (timerDisposable == null) {
            timerDisposable = Observable.interval(0, 30, TimeUnit.MINUTES).subscribe({
                loadNearAccessInfo()
            }, {
            }).addTo(disposables)
        }
    }

    fun stopNearAccessPolling() {
        // Resetting to null lets startNearAccessPolling start a fresh timer.
        timerDisposable?.dispose()
        timerDisposable = null
    }

    fun openUserProfile(view: View?, userId: Int) {
        (view?.context as? Activity)?.let {
            RouteNavigator.route(it, Route.UserProfileParams(userId, PageState.IdleState.value, 0))
        }
    }

    fun openPublication(view: View?, pubId: Int) {
        // A null view skips navigation.
        view?.let { navigate(Route.Publication(pubId)) }
    }

    fun openCreatePost() {
        navigate(Route.CreatePost())
    }

    /**
     * As with openPublication, navigation happens only when a view is supplied.
     */
    fun openTheme(view: View?, themeId: Int) {
        view?.let { navigate(Route.Theme(themeId)) }
    }

    override fun onCleared() {
        // Disposes every subscription, including the polling timer.
        disposables.dispose()
    }

}
