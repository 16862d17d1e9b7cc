/*
 * Backs a guess screen with three sections: guesses from followed users loaded page by page, a
 * ranked user list and a list of recommended guesses, all parsed from delimited text payloads into
 * list item models. Paging starts in loadFollowUsers, with page 1 from clearBetslip and the next
 * page from refreshBetslip. Its response sets myListLoaded and followLoaded, which decide whether
 * loadFollowListStatic also fetches the rank and recommendation lists before buildListItems
 * assembles the sections into listLiveData. Follow changes go out as FollowUserEvent on EventBus,
 * and this object receives them itself in onFollowUserEvent. Every Rx subscription is added to cd,
 * so dispose must be called to end them and unregister from EventBus.
 */
package com.braviro.mobile.score.league.guess.rank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.app.ScoreApplication
import gggd.rpd.topped.stdgge.util.NumberUtil as NumberUtils
import com.braviro.mobile.score.rrod.Route as RouteEvent
import com.braviro.mobile.score.core.RxSchedulers as Transformers
import com.braviro.mobile.score.guess.remote.UserFollowApi as GuessCommonRepository
import com.braviro.mobile.score.remote.guess.userlist.RouterApi as FollowGuessRepository
import com.braviro.mobile.score.repository.user.PromptSource as MyCommonRepository
import com.braviro.mobile.score.fragment.guess.GuessIndexFragment
import com.braviro.mobile.score.interfaces.MessageSource as AlertHost
import com.braviro.mobile.score.interfaces.MessageSourceImpl as AlertViewModel
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.DialogController as LoadingDialogHost
import com.braviro.mobile.score.interfaces.DialogControllerImpl as LoadingDialogImpl
import com.braviro.mobile.score.interfaces.PromptInfo as LoadingMessage
import com.braviro.mobile.score.interfaces.ListStateController as RefreshHost
import com.braviro.mobile.score.interfaces.ScoreEventHub as RefreshViewModel
import com.braviro.mobile.score.interfaces.RouteNavigator
import com.braviro.mobile.score.interfaces.RouteNavigatorImpl
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.model.base.FollowType as FollowFrom
import com.braviro.mobile.score.model.base.MatchInfo2
import com.braviro.mobile.score.model.base.TipItem
import com.braviro.mobile.score.model.base.TitleDescItem
import com.braviro.mobile.score.model.event.RefreshEvent as TagUnreadEvent
import com.braviro.mobile.score.model.event.user.FollowUserEvent
import com.braviro.mobile.score.model.dpotepro.rrorg.BaseUserGuessModel as GuessInfoModel
import com.braviro.mobile.score.model.dpotepro.rrorg.RankInfo
import com.braviro.mobile.score.model.dpotepro.rrorg.WinLoseRecord
import com.braviro.mobile.score.model.dpotepro.rrorg.WinLoseWrap
import com.braviro.mobile.score.model.dpotepro.rrorg.WrapUserGuessModel
import com.braviro.mobile.score.model.dpotepro.gteetrpgt.TitleTypeItem
import com.braviro.mobile.score.model.dpotepro.gteetrpgt.UserRankItem
import com.braviro.mobile.score.model.dpotepro.gteetrpgt.WrapGuessRankItem
import com.braviro.mobile.score.model.dpotepro.gteetrpgt.MatchRankItem as WrapUserGuess
import com.braviro.mobile.score.network.model.ApiResponse as Resource
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.view.holder.my.PageState as UserHomeTab
import com.braviro.mobile.score.league.topped.ModelProvider as HeaderItemViewModel

import gggd.rpd.topped.stdgge.util.NumberUtil

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Followed users' guesses, the guess rank and the recommended guesses.
 */
class GuessViewModel(
    private val mGuessKind: Int,
    private val repository: FollowGuessRepository,
    private val myCommonRepository: MyCommonRepository,
    private val guessCommonRepository: GuessCommonRepository,
    private val alertViewModel: AlertViewModel = AlertViewModel(),
    private val refreshViewModel: RefreshViewModel = RefreshViewModel(),
    private val cd: CompositeDisposable = CompositeDisposable()
) : MatchBetslipView, RouteNavigator by RouteNavigatorImpl(), LoadingDialogHost by LoadingDialogImpl(),
    AlertHost by alertViewModel, RefreshHost by refreshViewModel, Disposable {

    /**
     * Holds the message of the latest follow-page response or failure. buildListItems uses it as
     * the empty-follow text, and loadFollowListStatic shows it as an alert once the extra lists
     * arrive.
     */
    private var errorMessage: String? = ""

    // load status
    private var isRefreshing = true
    /**
     * Set in loadFollowUsers when currentPage >= pageSize, that is when the last follow page has
     * arrived. Only then does loadFollowListStatic fetch the rank list instead of using its
     * placeholder.
     */
    private var myListLoaded = false
    /**
     * True only when page 1 returns no follow items. In that case loadFollowListStatic fetches the
     * recommendation list.
     */
    private var followLoaded = false
    /**
     * Total page count from the page-info field of the follow response, read by NumberUtils.toInt.
     */
    private var pageSize = 0
    /**
     * The page number the server reported. refreshBetslip requests currentPage + 1, so this must
     * come from the latest successful response.
     */
    private var currentPage = 0

    // follow
    private var followItems = ArrayList<WrapUserGuess>()
    // guess and recommend
    private val guessItems = ArrayList<UserRankItem>()
    /**
     * Filled only by parseRecommendItems. Each loader clears it before parsing, because the parser
     * appends.
     */
    private val recommendItems = ArrayList<WrapGuessRankItem>()

    /**
     * Carries the whole section list built by buildListItems. postValue is used throughout, so
     * updates made from any thread are delivered on the main thread.
     */
    private val listLiveData = MutableLiveData<ArrayList<BaseRecyclerItem>>()
    /**
     * Receives the guessItems ArrayList instance itself rather than a copy, so observers see later
     * in-place changes such as follow flag updates.
     */
    private val guessLiveData = MutableLiveData<ArrayList<UserRankItem>>()
    /**
     * Exposed as loading. buyGuess flips it on each successful purchase (null or false becomes
     * true, true becomes false), so every purchase is a value change observers can react to.
     */
    private val refreshLiveData = MutableLiveData<Boolean>()

    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Splits the payload into records on "!" and each record into fields on "^". Records with
     * fewer than 6 fields are skipped. Field 0 is the user id, fields 1 and 2 are the user
     * strings, and fields 3 to 5 are passed on as they are. The parser appends without clearing,
     * so callers clear guessItems first; a payload of "7^a^b^c^d^e!x" adds one item and drops "x".
     */
    private fun parseGuessItems(it: Resource<String>) {
        it.payload.split("!".toRegex()).toTypedArray().forEach { line ->
            val a = line.split("\\^".toRegex()).toTypedArray()
            // Keeps short or empty records, such as the piece after a trailing "!", from causing
            // an index error on a[5].
            if (a.size >= 6) {
                guessItems.add(UserRankItem(104, BaseUserInfo(
                        NumberUtils.toInt(a[0]), a[1], a[2]
                ), a[3], a[4], a[5])
                )
            }
        }
    }

    /**
     * Uses the same "!" and "^" layout as the rank list but needs at least 20 fields. Fields 0, 1,
     * 7 and 14 go through Kotlin String.toInt, so a non-numeric value there throws
     * NumberFormatException out of the parse instead of skipping the record. Fields 16, 18 and 17
     * become booleans only when they equal "1". The ball kind comes from mGuessKind: 3 gives
     * basketball and any other value gives football.
     */
    private fun parseRecommendItems(it: Resource<String>) {
        it.payload.split("!".toRegex()).toTypedArray().forEach { line ->
            val a = line.split("\\^".toRegex()).toTypedArray()
            // With fewer than 20 fields the record is dropped silently, so a partial record never
            // reaches a[19].
            if (a.size >= 20) {
                recommendItems.add(
                        WrapGuessRankItem(105, WrapUserGuessModel(
                                GuessInfoModel(// stake item
                                        a[0].toInt(),
                                        BaseUserInfo(a[7].toInt(), a[8], a[9]),
                                        MatchInfo2(
                                                (if (mGuessKind == 3) BallKind.BasketballKind else BallKind.BallKindFootball).value, a[1].toInt(),
                                                a[2], a[4], a[5], a[6], a[3]
                                        ),
                                        a[14].toInt(), a[15]
                                ), a[10],
                                a[16] == "1", a[18] == "1", a[17] == "1",
                                a[19]
                        ),// end stake
                                a[11], a[12],
                                WinLoseRecord(a[13])
                        ))
            }
        }
    }

    /**
     * Needs a logged-in user; otherwise it navigates to login and sends no request. On success it
     * posts FollowUserEvent with isFollow false. onFollowUserEvent in this same object handles
     * that event, removes the user's guesses from followItems and clears the follow flags in
     * guessItems.
     */
    private fun unfollowUser(userId: Int) {
        if (!LoginManager.isLoggedIn()) {
            this.navigate(RouteEvent.Login)
            return
        }
        // The false argument makes this an unfollow request. Transformers.ioMainSingle is a
        // project helper whose name indicates that the callbacks below run on the main thread.
        myCommonRepository.followUser(userId, false, FollowFrom.FollowTypeFour.value)
                .compose(Transformers.ioMainSingle())
                .subscribe(object : SingleObserver<PromptOuterClass.Prompt> {
                    override fun onError(e: Throwable) {
                        this@GuessViewModel.showMessage(e.message)
                    }

                    override fun onSuccess(t: PromptOuterClass.Prompt) {
                        this@GuessViewModel.showMessage(t.toast)
                        // 更新user follow status
                        EventBus.getDefault().post(FollowUserEvent(userId, false, FollowFrom.FollowTypeFour.value))
                    }

                    override fun onSubscribe(d: Disposable) {
                        cd.add(d)
                    }
                })
    }

    /**
     * Zips two sources so the follow list, rank list and recommendations are posted together in a
     * single buildListItems call. A real request is made only for the lists that loadFollowUsers
     * flagged. Otherwise a source emits the "loaded" placeholder, which the zip function
     * recognises and skips, so only the fetched lists are replaced. Observable.zip emits once per
     * pair, so neither source may complete empty, and both placeholders emit exactly one value.
     */
    private fun loadFollowListStatic() {
        // a "loaded" placeholder stands for a list that need not be loaded
        val observable1 = if (myListLoaded) repository.getBanners()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) else Observable.create<Resource<String>> {
            // A one-value source is needed here, because an empty source would complete the zip
            // without ever calling onNext.
            it.onNext(Resource("loaded", ""))
            it.onComplete()
        }
        val observable2 = if (followLoaded) repository.getBannerTitles()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) else Observable.create<Resource<String>> {
            it.onNext(Resource("loaded", ""))
            it.onComplete()
        }
        // Parses into the shared lists as a side effect and returns an empty list that onNext
        // ignores. Any exception thrown while parsing ends the zip in onError, which reports a
        // load failure.
        Observable.zip(observable1, observable2, BiFunction<Resource<String>, Resource<String>, List<BaseRecyclerItem>> { t1, t2 ->
            if (t1.payload.isNotEmpty() && t1.payload != "loaded") {
                guessItems.clear()
                parseGuessItems(t1)
            }
            if (t2.payload.isNotEmpty() && t2.payload != "loaded") {
                recommendItems.clear()
                parseRecommendItems(t2)
            }
            return@BiFunction ArrayList<BaseRecyclerItem>()
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<BaseRecyclerItem>> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                        cd.add(d)
                    }

                    override fun onNext(baseModelItems: List<BaseRecyclerItem>) {
                        // Rebuilds from the shared lists, not from the empty zip result.
                        listLiveData.postValue(buildListItems())
                        alertViewModel.showMessage(errorMessage)
                        // isRefreshing decides whether the UI receives a refresh result or a
                        // load-more result.
                        refreshViewModel.setLoadState(if (isRefreshing) LoadState.LoadSuccess else LoadState.LoadMoreSuccess)
                        // Load more stays enabled only while neither flag is set. After the last
                        // page, or after an empty first page, paging stops.
                        refreshViewModel.setLoadMoreEnabled(!(myListLoaded || followLoaded))
                    }

                    override fun onError(e: Throwable) {
                        alertViewModel.showMessage(errorMessage)
                        refreshViewModel.setLoadState(if (isRefreshing) LoadState.LoadFail else LoadState.LoadMoreFail)
                        refreshViewModel.setLoadMoreEnabled(!(myListLoaded || followLoaded))
                    }
                })
    }

    /**
     * Reloads only the rank list when its section header is tapped. If the new list is empty, the
     * whole list is rebuilt so the rank header and tip disappear. Otherwise only guessLiveData is
     * updated and the section list stays as it is.
     */
    private fun loadGuessListStatic() {
        cd.add(
                repository.getBanners()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer<Resource<String>> {
                            guessItems.clear()
                            parseGuessItems(it)

                            if (guessItems.isEmpty()) {
                                listLiveData.postValue(buildListItems())
                            } else {
                                guessLiveData.postValue(guessItems)
                            }
                        }, Consumer<Throwable> {
                            alertViewModel.showMessage(it.message)
                        })
        )
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so the shared lists are touched on the
     * same thread as the Rx callbacks that observe on the main thread. It handles events from
     * unfollowUser and ActionViewModel.refresh, as well as any other poster.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserEvent(event: FollowUserEvent) {
        // 更新following
        if (event.isFollow) {
            // do nothing
        } else {
            val userId = event.userId
            // The list is rebuilt only when the unfollowed user actually has entries, which avoids
            // posting an unchanged list. followItems is replaced by a filtered copy rather than
            // edited in place.
            if (!followItems.none { it.wrapUserGuess.baseUserGuess.baseUser.id == userId }) {
                // 当前包含未关注用户，需要更新
                followItems = ArrayList(this.followItems.filter { it.wrapUserGuess.baseUserGuess.baseUser.id != userId })
                listLiveData.postValue(buildListItems())
            }
        }

        // 更新guess list follow status
        if (guessItems.none { it.baseUser.id == event.userId && it.follow != event.isFollow }) {
            return
        }
        guessItems.forEach {
            if (it.baseUser.id == event.userId) {
                it.follow = event.isFollow
            }
        }
        // The items are changed in place, and the same ArrayList is posted again to notify
        // observers.
        guessLiveData.postValue(guessItems)
    }

    /**
     * Requires login, then shows the loading dialog. Every path after that calls dismiss, in the
     * success consumer and in the error consumer alike. The reply is split on "^" and needs at
     * least 3 fields: field 1 is passed through parseDoubleOrZero to the current user's setQiubi,
     * and field 0 becomes guessInfo on the given model. With fewer than 3 fields only the message
     * is shown.
     */
    fun buyGuess(m: WrapUserGuessModel) {
        if (!LoginManager.isLoggedIn()) {
            this.navigate(RouteEvent.Login)
            return
        }
        this.showLoading(LoadingMessage())
        cd.add(
                guessCommonRepository.fetchGuessDetail(guessKind, m.baseUserGuess.guessId, ScoreApplication.langType)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<Resource<String>> {
                            alertViewModel.showMessage(it.message)
                            it.payload.split("\\^".toRegex()).toTypedArray().takeIf { it.size >= 3 }?.let {
                                val user = LoginManager.getCurrentUser()
                                user?.setQiubi(NumberUtil.parseDoubleOrZero(it[1]))
                                // m is the same object held inside followItems or recommendItems,
                                // so changing it here is what makes the rebuilt list show the
                                // bought guess.
                                m.baseUserGuess.guessInfo = it[0]
                                listLiveData.postValue(buildListItems())
                                val status = refreshLiveData.value
                                refreshLiveData.postValue(status == null || !status)
                            }
                            dismiss()
                        }, Consumer<Throwable> {
                            alertViewModel.showMessage(it.message)
                            dismiss()
                        })
        )
    }

    /**
     * Reloads only the recommendation section. The whole section list is always rebuilt, including
     * when the parse leaves the list empty, so an empty result removes the section header.
     */
    private fun loadRecommendList() {
        cd.add(
                repository.getBannerTitles()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer<Resource<String>> {
                            recommendItems.clear()
                            parseRecommendItems(it)
                            listLiveData.postValue(buildListItems())
                        }, Consumer<Throwable> {
                            alertViewModel.showMessage(it.message)
                        })
        )
    }

    /**
     * page 1 clears all three lists and posts a TagUnreadEvent; later pages add to followItems.
     * The payload has the form users $$ page info $$ avatar host. Both flags are reset first and
     * then set from this response. For page info "3^1", currentPage 1 < pageSize 3, so load more
     * is enabled and myListLoaded stays false. For "3^3", myListLoaded becomes true and load more
     * is disabled. loadFollowListStatic then runs on every successful response, including when the
     * payload has fewer than 3 sections.
     */
    private fun loadFollowUsers(page: Int) {
        cd.add(repository.getPagedItems(
                ScoreApplication.langType, page, 0
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Resource<String>> {
                    // The clearing happens only on a fresh load, so load-more pages add to the
                    // existing follow items.
                    if (page == 1) {
                        followItems.clear()
                        guessItems.clear()
                        recommendItems.clear()
                        EventBus.getDefault().post(TagUnreadEvent(
                                GuessIndexFragment::class.java.simpleName + "tagBtnUnread",
                                "",
                                guessKind
                        ))
                    }
                    // Resetting both flags stops a previous response's flags from triggering extra
                    // fetches when this payload is malformed.
                    myListLoaded = false
                    followLoaded = false
                    // users $$ page info $$ avatar host
                    val dataBody = it.payload.split("\\$\\$".toRegex()).toTypedArray()
                    if (dataBody.size >= 3) {
                        val pageInfo = dataBody[1].split("\\^".toRegex()).toTypedArray()
                        if (pageInfo.size >= 2) {
                            // page count & current page
                            pageSize = NumberUtils.toInt(pageInfo[0])
                            currentPage = NumberUtils.toInt(pageInfo[1])
                            // A reply whose current page equals or passes the page count counts as
                            // the last page.
                            myListLoaded = currentPage >= pageSize// completed
                            if (currentPage < pageSize) {// more pages
                                refreshViewModel.setLoadMoreEnabled(true)
                            } else {
                                refreshViewModel.setLoadMoreEnabled(false)
                            }
                        }
                        val list = parseFollowItems(dataBody[0], dataBody[2])
                        // followLoaded is set only for an empty first page. An empty later page
                        // leaves it false.
                        if (page == 1 && list.isEmpty()) {
                            followLoaded = true
                        }
                        followItems.addAll(list)
                    }
                    // errorMessage is replaced by this response's message even on success, and
                    // that message is later shown and used as the empty-follow text.
                    errorMessage = it.message
                    loadFollowListStatic()
                }, Consumer<Throwable> {
                    errorMessage = it.message
                    alertViewModel.showMessage(errorMessage)
                    // A failed follow request ends loading directly, without calling
                    // loadFollowListStatic, and turns load more off.
                    refreshViewModel.setLoadState(if (isRefreshing) LoadState.LoadFail else LoadState.LoadMoreFail)
                    refreshViewModel.setLoadMoreEnabled(false)
                }))
    }

    /**
     * Each record is split on "^", and the required field count depends on guessKind: 27 for 3,
     * otherwise 29. Inside each branch the ball-kind check on mGuessKind always matches the
     * branch, because guessKind returns mGuessKind. The avatar host from the third payload section
     * is prefixed to field 2. The match is given id 0 and empty strings for two of its fields.
     * Records that are too short are skipped.
     */
    private fun parseFollowItems(result: String, avatarHost: String): ArrayList<WrapUserGuess> {
        val list = ArrayList<WrapUserGuess>()
        // With kind 3, the two booleans after field 16 are fixed to false and field 19 is the
        // trailing string, so the later fields sit two places earlier than in the other layout.
        if (guessKind == 3) {
            result.split("!".toRegex()).toTypedArray().forEach { line ->
                val a = line.split("\\^".toRegex()).toTypedArray()
                if (a.size >= 27) {
                    list.add(
                            WrapUserGuess(102,
                            WrapUserGuessModel(// guess item
                                    GuessInfoModel(// stake item
                                            NumberUtils.toInt(a[8]),
                                            BaseUserInfo(NumberUtils.toInt(a[0]), a[1], avatarHost + a[2]),
                                            MatchInfo2(
                                                    (if (mGuessKind == 3) BallKind.BasketballKind else BallKind.BallKindFootball).value,
                                                    0, "", a[10], a[11], a[12], ""),
                                            NumberUtils.toInt(a[9]),
                                            a[13],
                                            a[14],
                                            a[15]
                                    ),// end stake
                                    a[7],
                                    a[16] == "1",
                                    false,
                                    false,
                                    a[19]
                            ), a[17], a[18], a[23], a[20], a[21], a[22],
                            RankInfo(
                                    NumberUtils.toInt(a[3]), NumberUtils.toInt(a[4]),
                                    NumberUtils.toInt(a[5]), NumberUtils.toInt(a[6])
                            ),
                            WinLoseWrap(WinLoseRecord(a[24]), WinLoseRecord(a[25]), WinLoseRecord(a[26]))
                    ))
                }
            }
        } else {
            // In this layout fields 20 and 19 supply the two flags and field 21 the string. The
            // remaining strings come from fields 17, 18, 25, 22, 23 and 24, and the three win/lose
            // records from fields 26 to 28.
            result.split("!".toRegex()).toTypedArray().forEach { line ->
                val a = line.split("\\^".toRegex()).toTypedArray()
                if (a.size >= 29) {
                    list.add(
                            WrapUserGuess(102,
                            WrapUserGuessModel(// guess item
                                    GuessInfoModel(// stake item
                                            NumberUtils.toInt(a[8]),
                                            BaseUserInfo(NumberUtils.toInt(a[0]), a[1], avatarHost + a[2]),
                                            MatchInfo2(
                                                    (if (mGuessKind == 3) BallKind.BasketballKind else BallKind.BallKindFootball).value,
                                                    0, "", a[10], a[11], a[12], ""),
                                            NumberUtils.toInt(a[9]),
                                            a[13],
                                            a[14],
                                            a[15]
                                    ),// end stake
                                    a[7],
                                    a[16] == "1",
                                    a[20] == "1",
                                    a[19] == "1",
                                    a[21]
                            ), a[17], a[18], a[25], a[22], a[23], a[24],
                            RankInfo(
                                    NumberUtils.toInt(a[3]), NumberUtils.toInt(a[4]),
                                    NumberUtils.toInt(a[5]), NumberUtils.toInt(a[6])
                            ),
                            WinLoseWrap(WinLoseRecord(a[26]), WinLoseRecord(a[27]), WinLoseRecord(a[28]))
                    ))
                }
            }
        }
        // An empty or fully malformed result gives an empty list, which loadFollowUsers treats as
        // "no follows" on page 1.
        return list
    }

    /**
     * Builds the sections in a fixed order: follow items, or one text item when there are none;
     * then the rank header and a tip; then the recommendation header and its items. The rank
     * entries themselves are not added here, because they travel through guessLiveData. Example:
     * no follows, errorMessage null, two rank entries and no recommendations give
     * [TitleDescItem(fixed fallback text), TitleTypeItem(101, 0), TipItem(104)].
     */
    private fun buildListItems(): ArrayList<BaseRecyclerItem> {
        val models = ArrayList<BaseRecyclerItem>()
        if (followItems.isEmpty()) {
            // errorMessage has a value whenever the second branch is taken, so the ?: "" there
            // only satisfies the nullable type.
            val msg = if (errorMessage.isNullOrEmpty()) "今天暂未参与" else errorMessage ?: ""
            models.add(TitleDescItem(103, msg))
        } else {
            models.addAll(followItems)
        }
        if (guessItems.isNotEmpty()) {
            // The second argument, 0 for this header and 1 for the recommendation header, is the
            // titleType that MatchItemViewModel.showDetail uses to pick which list to reload.
            models.add(TitleTypeItem(101, 0))
            models.add(TipItem(104))
        }
        if (recommendItems.isNotEmpty()) {
            models.add(TitleTypeItem(101, 1))
            models.addAll(recommendItems)
        }
        return models
    }

    override val recordView: RecordView get() {
        // Each read creates a new wrapper around the live guessItems list.
        return GuessListWrapper(guessItems)
    }

    override val records: LiveData<ArrayList<UserRankItem>> get() {
        return guessLiveData
    }

    override fun createBetslipView(model: WrapUserGuess): BetslipView {
        return StakeView_Impl(model)
    }

    override fun createModelProvider(model: TitleDescItem): HeaderItemViewModel {
        return HeaderViewModel(model)
    }

    /**
     * A full refresh: the refresh load states are used and paging restarts from page 1, which
     * clears every list.
     */
    override fun clearBetslip() {
        isRefreshing = true
        loadFollowUsers(1)
    }

    override val guessKind: Int get() {
        return mGuessKind
    }

    override val list: LiveData<ArrayList<BaseRecyclerItem>> get() {
        return listLiveData
    }

    override fun createItemDetailView(model: UserRankItem): ItemDetailView {
        return ActionViewModel(model)
    }

    /**
     * After cd is disposed, RxJava disposes any later additions straight away, so requests started
     * after this are cancelled. Unregistering stops event delivery.
     */
    override fun dispose() {
        cd.dispose()
        EventBus.getDefault().unregister(this)
    }

    override fun isDisposed(): Boolean {
        return cd.isDisposed
    }

    /**
     * Load-more path. It relies on currentPage from the last successful response, and a failure
     * leaves it unchanged, so the same page is requested again next time.
     */
    override fun refreshBetslip() {
        isRefreshing = false
        loadFollowUsers(currentPage + 1)
    }

    override val loading: LiveData<Boolean> get() {
        return refreshLiveData
    }

    override fun createStakeView(model: TitleTypeItem): StakeView {
        return MatchItemViewModel(model)
    }

    override fun createListItemView(model: WrapGuessRankItem): ListItemView {
        return GuessItemViewModel(model)
    }

    // header
    private inner class HeaderViewModel(val model: TitleDescItem) : HeaderItemViewModel {

        /**
         * Each call returns a new LiveData that already holds the item. Its value is set with the
         * value setter, so this must be called on the main thread. The other item wrappers below
         * behave the same way.
         */
        override fun observeModel(): LiveData<TitleDescItem> {
            val data = MutableLiveData<TitleDescItem>()
            data.value = model
            return data
        }
    }

    // followed user's guess
    private inner class StakeView_Impl(val model: WrapUserGuess) : BetslipView {

        /**
         * Tapping here always unfollows, because every entry in this section is a followed user.
         */
        override fun showStake() {
            unfollowUser(model.wrapUserGuess.baseUserGuess.baseUser.id)
        }

        override fun showError() {
            // Opens the user's profile with the current guess kind, so the profile matches this
            // screen's sport.
            this@GuessViewModel.navigate(RouteEvent.UserProfileParams(model.wrapUserGuess.baseUserGuess.baseUser.id,
                    UserHomeTab.LoadingState.value, this@GuessViewModel.guessKind))
        }

        override fun refreshData() {
            this@GuessViewModel.buyGuess(model.wrapUserGuess)
        }

        override fun getData(): LiveData<WrapUserGuess> {
            val data = MutableLiveData<WrapUserGuess>()
            data.value = model
            return data
        }
    }

    private inner class GuessListWrapper(val model: ArrayList<UserRankItem>?) : RecordView {

        override fun getRecordItems(): LiveData<ArrayList<UserRankItem>> {
            val data = MutableLiveData<ArrayList<UserRankItem>>()
            data.value = model
            return data
        }
    }

    // recommended guess
    private inner class GuessItemViewModel(val model: WrapGuessRankItem) : ListItemView {

        override fun showError() {
            this@GuessViewModel.navigate(RouteEvent.UserProfileParams(model.wrapUserGuess.baseUserGuess.baseUser.id,
                    UserHomeTab.LoadingState.value, this@GuessViewModel.guessKind))
        }

        /**
         * Kind 3 opens a basketball match detail and any other kind opens a football one. Each
         * gets the match id as a string and the home and guest names.
         */
        override fun load() {
            if (this@GuessViewModel.guessKind == 3) {
                val match = Lq_Match(model.wrapUserGuess.baseUserGuess.matchModel.matchId.toString())
                match.homeTeam = model.wrapUserGuess.baseUserGuess.matchModel.homeName
                match.guestTeam = model.wrapUserGuess.baseUserGuess.matchModel.guestName
                this@GuessViewModel.navigate(RouteEvent.LqMatchDetail(match))
            } else {
                val match = Zq_Match(model.wrapUserGuess.baseUserGuess.matchModel.matchId.toString())
                match.homeName = model.wrapUserGuess.baseUserGuess.matchModel.homeName
                match.awayName = model.wrapUserGuess.baseUserGuess.matchModel.guestName
                this@GuessViewModel.navigate(RouteEvent.ZqMatchDetail(match))
            }
        }

        override fun clear() {
            this@GuessViewModel.buyGuess(model.wrapUserGuess)
        }

        override fun getData(): LiveData<WrapGuessRankItem> {
            val data = MutableLiveData<WrapGuessRankItem>()
            data.value = model
            return data
        }
    }

    // guess rank user
    private inner class ActionViewModel(val model: UserRankItem) : ItemDetailView {

        override fun showError() {
            this@GuessViewModel.navigate(RouteEvent.UserProfileParams(model.baseUser.id,
                    UserHomeTab.LoadingState.value, this@GuessViewModel.guessKind))
        }

        /**
         * Chooses one of four requests from the current follow flag and the guess kind, so a
         * followed user is unfollowed and vice versa. On success the event carries the opposite of
         * model.follow. onFollowUserEvent then flips the matching entries in guessItems, including
         * this model when it is one of them.
         */
        override fun refresh() {
            if (!LoginManager.isLoggedIn()) {
                this@GuessViewModel.navigate(RouteEvent.Login)
                return
            }
            val userId = model.baseUser.id
            (if (model.follow) {
                if (this@GuessViewModel.guessKind == 3) guessCommonRepository.unfollowUsersB(userId.toString())
                else guessCommonRepository.unfollowUsersF(userId.toString())
            } else {
                if (this@GuessViewModel.guessKind == 3) guessCommonRepository.followUserBb(userId)
                else guessCommonRepository.followUserFb(userId)
            }).compose(Transformers.ioMainSingle())
                    .subscribe(object : SingleObserver<Resource<String>> {
                        override fun onSuccess(t: Resource<String>) {
                            this@GuessViewModel.showMessage(t.message)
                            // model.follow is read when the reply arrives, not when the request
                            // was sent, so the posted state depends on the flag at that moment.
                            EventBus.getDefault().post(FollowUserEvent(userId,
                                    !this@ActionViewModel.model.follow, FollowFrom.FollowTypeFour.value))
                        }

                        override fun onError(e: Throwable) {
                            this@GuessViewModel.showMessage(e.message)
                        }

                        override fun onSubscribe(d: Disposable) {
                            cd.add(d)
                        }
                    })
        }

        override fun getData(): LiveData<UserRankItem> {
            val data = MutableLiveData<UserRankItem>()
            data.value = model
            return data
        }
    }

    // section title, reloads its own list
    private inner class MatchItemViewModel(val model: TitleTypeItem) : StakeView {

        /**
         * titleType 0 reloads the rank list and 1 the recommendations. Any other value does
         * nothing.
         */
        override fun showDetail() {
            if (model.titleType == 0) {
                loadGuessListStatic()
            } else if (model.titleType == 1) {
                loadRecommendList()
            }
        }

        override fun getData(): LiveData<TitleTypeItem> {
            val data = MutableLiveData<TitleTypeItem>()
            data.value = model
            return data
        }
    }
}
