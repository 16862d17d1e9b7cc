package com.braviro.mobile.score.league.guess.rank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.common.GuessTypeHelper
import gggd.rpd.topped.stdgge.util.NumberUtil as NumberUtils
import com.braviro.mobile.score.core.RouteEvent
import com.braviro.mobile.score.core.Transformers
import com.braviro.mobile.score.data.guess.GuessCommonRepository
import com.braviro.mobile.score.data.guess.follow.FollowGuessRepository
import com.braviro.mobile.score.data.my.MyCommonRepository
import com.braviro.mobile.score.fragment.guess.GuessIndexFragment
import com.braviro.mobile.score.interfaces.AlertHost
import com.braviro.mobile.score.interfaces.AlertViewModel
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.LoadingDialogHost
import com.braviro.mobile.score.interfaces.LoadingDialogImpl
import com.braviro.mobile.score.interfaces.LoadingMessage
import com.braviro.mobile.score.interfaces.RefreshHost
import com.braviro.mobile.score.interfaces.RefreshViewModel
import com.braviro.mobile.score.interfaces.RouteNavigator
import com.braviro.mobile.score.interfaces.RouteNavigatorImpl
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.model.base.FollowFrom
import com.braviro.mobile.score.model.base.MatchInfo2
import com.braviro.mobile.score.model.base.TipItem
import com.braviro.mobile.score.model.event.TagUnreadEvent
import com.braviro.mobile.score.model.event.follow.FollowUserEvent
import com.braviro.mobile.score.model.guess.bean.GuessInfoModel
import com.braviro.mobile.score.model.dpotepro.rrorg.RankInfo
import com.braviro.mobile.score.model.dpotepro.rrorg.WinLoseRecord
import com.braviro.mobile.score.model.dpotepro.rrorg.WinLoseWrap
import com.braviro.mobile.score.model.dpotepro.rrorg.WrapUserGuessModel
import com.braviro.mobile.score.model.dpotepro.gteetrpgt.TitleTypeItem
import com.braviro.mobile.score.model.dpotepro.gteetrpgt.UserRankItem
import com.braviro.mobile.score.model.dpotepro.gteetrpgt.WrapGuessRankItem
import com.braviro.mobile.score.model.guess.item.WrapUserGuess
import com.braviro.mobile.score.net.result.Resource
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.view.holder.my.UserHomeTab
import com.braviro.mobile.score.vm.common.HeaderItemViewModel

import gggd.rpd.topped.stdgge.util.NumberUtil as egstgtg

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
) : FollowGuessContract, RouteNavigator by RouteNavigatorImpl(), LoadingDialogHost by LoadingDialogImpl(),
    AlertHost by alertViewModel, RefreshHost by refreshViewModel, Disposable {

    private var errorMessage: String? = ""

    // load status
    private var isRefreshing = true
    private var myListLoaded = false
    private var followLoaded = false
    private var pageSize = 0
    private var currentPage = 0

    // follow
    private var followItems = ArrayList<WrapUserGuess>()
    // guess and recommend
    private val guessItems = ArrayList<UserRankItem>()
    private val recommendItems = ArrayList<WrapGuessRankItem>()

    private val listLiveData = MutableLiveData<ArrayList<BaseRecyclerItem>>()
    private val guessLiveData = MutableLiveData<ArrayList<UserRankItem>>()
    private val refreshLiveData = MutableLiveData<Boolean>()

    init {
        EventBus.getDefault().register(this)
    }

    private fun parseGuessItems(it: Resource<String>) {
        it.data.split("!".toRegex()).toTypedArray().forEach { line ->
            val a = line.split("\\^".toRegex()).toTypedArray()
            if (a.size >= 6) {
                guessItems.add(UserRankItem(104, BaseUserInfo(
                        NumberUtils.toInt(a[0]), a[1], a[2]
                ), a[3], a[4], a[5])
                )
            }
        }
    }

    private fun parseRecommendItems(it: Resource<String>) {
        it.data.split("!".toRegex()).toTypedArray().forEach { line ->
            val a = line.split("\\^".toRegex()).toTypedArray()
            if (a.size >= 20) {
                recommendItems.add(
                        WrapGuessRankItem(105, WrapUserGuessModel(
                                GuessInfoModel(// stake item
                                        a[0].toInt(),
                                        BaseUserInfo(a[7].toInt(), a[8], a[9]),
                                        MatchInfo2(
                                                (if (mGuessKind == 3) BallKind.Basketball else BallKind.Football).value, a[1].toInt(),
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

    private fun unfollowUser(userId: Int) {
        if (!LoginManager.isLogin()) {
            this.navigate(RouteEvent.Login)
            return
        }
        myCommonRepository.setFollow(userId, false, FollowFrom.Guess.value)
                .compose(Transformers.singleIoMain())
                .subscribe(object : SingleObserver<PromptOuterClass.Prompt> {
                    override fun onError(e: Throwable) {
                        this@GuessViewModel.showToast(e.message)
                    }

                    override fun onSuccess(t: PromptOuterClass.Prompt) {
                        this@GuessViewModel.showToast(t.toast)
                        // 更新user follow status
                        EventBus.getDefault().post(FollowUserEvent(userId, false, FollowFrom.Guess.value))
                    }

                    override fun onSubscribe(d: Disposable) {
                        cd.add(d)
                    }
                })
    }

    private fun loadFollowListStatic() {
        // a "loaded" placeholder stands for a list that need not be loaded
        val observable1 = if (myListLoaded) repository.getGuessRank()
                .subscribeOn(Schedulers.io()) else Observable.create<Resource<String>> {
            it.onNext(Resource("loaded", ""))
            it.onComplete()
        }
        val observable2 = if (followLoaded) repository.getRecommendList()
                .subscribeOn(Schedulers.io()) else Observable.create<Resource<String>> {
            it.onNext(Resource("loaded", ""))
            it.onComplete()
        }
        Observable.zip(observable1, observable2, BiFunction<Resource<String>, Resource<String>, List<BaseRecyclerItem>> { t1, t2 ->
            if (t1.data.isNotEmpty() && t1.data != "loaded") {
                guessItems.clear()
                parseGuessItems(t1)
            }
            if (t2.data.isNotEmpty() && t2.data != "loaded") {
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
                        listLiveData.postValue(buildListItems())
                        alertViewModel.showToast(errorMessage)
                        refreshViewModel.setLoadStatus(if (isRefreshing) LoadState.LoadSuccess else LoadState.LoadMoreSuccess)
                        refreshViewModel.setRefreshing(false)
                        refreshViewModel.setLoadMoreEnabled(!(myListLoaded || followLoaded))
                    }

                    override fun onError(e: Throwable) {
                        alertViewModel.showToast(errorMessage)
                        refreshViewModel.setLoadStatus(if (isRefreshing) LoadState.LoadFail else LoadState.LoadMoreFail)
                        refreshViewModel.setRefreshing(false)
                        refreshViewModel.setLoadMoreEnabled(!(myListLoaded || followLoaded))
                    }
                })
    }

    private fun loadGuessListStatic() {
        cd.add(
                repository.getGuessRank()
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
                            alertViewModel.showToast(it.message)
                        })
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserEvent(event: FollowUserEvent) {
        // 更新following
        if (event.isFollow) {
            // do nothing
        } else {
            val userId = event.userId
            if (!followItems.none { it.guess.stakeItem.user.userId == userId }) {
                // 当前包含未关注用户，需要更新
                followItems = ArrayList(this.followItems.filter { it.guess.stakeItem.user.userId != userId })
                listLiveData.postValue(buildListItems())
            }
        }

        // 更新guess list follow status
        if (guessItems.none { it.user.userId == event.userId && it.isFollowed != event.isFollow }) {
            return
        }
        guessItems.forEach {
            if (it.user.userId == event.userId) {
                it.isFollowed = event.isFollow
            }
        }
        guessLiveData.postValue(guessItems)
    }

    fun buyGuess(m: WrapUserGuessModel) {
        if (!LoginManager.isLogin()) {
            this.navigate(RouteEvent.Login)
            return
        }
        this.showLoading(LoadingMessage())
        cd.add(
                guessCommonRepository.chargeGuess(getGuessKind(), m.stakeItem.id, GuessTypeHelper.getGameType(getGuessKind()))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<Resource<String>> {
                            alertViewModel.showToast(it.message)
                            it.data.split("\\^".toRegex()).toTypedArray().takeIf { it.size >= 3 }?.let {
                                val user = LoginManager.getUser()
                                user?.updateCoin(egstgtg.parseDoubleOrZero(it[1]))
                                m.stakeItem.content = it[0]
                                listLiveData.postValue(buildListItems())
                                val status = refreshLiveData.value
                                refreshLiveData.postValue(status == null || !status)
                            }
                            dismiss()
                        }, Consumer<Throwable> {
                            alertViewModel.showToast(it.message)
                            dismiss()
                        })
        )
    }

    private fun loadRecommendList() {
        cd.add(
                repository.getRecommendList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer<Resource<String>> {
                            recommendItems.clear()
                            parseRecommendItems(it)
                            listLiveData.postValue(buildListItems())
                        }, Consumer<Throwable> {
                            alertViewModel.showToast(it.message)
                        })
        )
    }

    private fun loadFollowUsers(page: Int) {
        cd.add(repository.getFollowUser(
                GuessTypeHelper.getGameType(mGuessKind), page, 0
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Resource<String>> {
                    if (page == 1) {
                        followItems.clear()
                        guessItems.clear()
                        recommendItems.clear()
                        EventBus.getDefault().post(TagUnreadEvent(
                                GuessIndexFragment::class.java.simpleName + "tagBtnUnread",
                                "",
                                getGuessKind()
                        ))
                    }
                    myListLoaded = false
                    followLoaded = false
                    // users $$ page info $$ avatar host
                    val dataBody = it.data.split("\\$\\$".toRegex()).toTypedArray()
                    if (dataBody.size >= 3) {
                        val pageInfo = dataBody[1].split("\\^".toRegex()).toTypedArray()
                        if (pageInfo.size >= 2) {
                            // page count & current page
                            pageSize = NumberUtils.toInt(pageInfo[0])
                            currentPage = NumberUtils.toInt(pageInfo[1])
                            myListLoaded = currentPage >= pageSize// completed
                            if (currentPage < pageSize) {// more pages
                                refreshViewModel.setLoadMoreEnabled(true)
                            } else {
                                refreshViewModel.setLoadMoreEnabled(false)
                            }
                        }
                        val list = parseFollowItems(dataBody[0], dataBody[2])
                        if (page == 1 && list.isEmpty()) {
                            followLoaded = true
                        }
                        followItems.addAll(list)
                    }
                    errorMessage = it.message
                    loadFollowListStatic()
                }, Consumer<Throwable> {
                    errorMessage = it.message
                    alertViewModel.showToast(errorMessage)
                    refreshViewModel.setLoadStatus(if (isRefreshing) LoadState.LoadFail else LoadState.LoadMoreFail)
                    refreshViewModel.setLoadMoreEnabled(false)
                }))
    }

    private fun parseFollowItems(result: String, avatarHost: String): ArrayList<WrapUserGuess> {
        val list = ArrayList<WrapUserGuess>()
        if (getGuessKind() == 3) {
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
                                                    (if (mGuessKind == 3) BallKind.Basketball else BallKind.Football).value,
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
                                                    (if (mGuessKind == 3) BallKind.Basketball else BallKind.Football).value,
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
        return list
    }

    private fun buildListItems(): ArrayList<BaseRecyclerItem> {
        val models = ArrayList<BaseRecyclerItem>()
        if (followItems.isEmpty()) {
            val msg = if (errorMessage.isNullOrEmpty()) "今天暂未参与" else errorMessage ?: ""
            models.add(TipItem(103, msg))
        } else {
            models.addAll(followItems)
        }
        if (guessItems.isNotEmpty()) {
            models.add(TitleTypeItem(101, 0))
            models.add(TipItem(104))
        }
        if (recommendItems.isNotEmpty()) {
            models.add(TitleTypeItem(101, 1))
            models.addAll(recommendItems)
        }
        return models
    }

    override fun createGuessListItem(): GuessRankListViewModel {
        return GuessListWrapper(guessItems)
    }

    override fun getGuessList(): LiveData<ArrayList<UserRankItem>> {
        return guessLiveData
    }

    override fun createFollowItem(model: WrapUserGuess): FollowGuessItemViewModel {
        return StakeView_Impl(model)
    }

    override fun createHeaderItem(model: TipItem): HeaderItemViewModel {
        return HeaderViewModel(model)
    }

    override fun refresh() {
        isRefreshing = true
        loadFollowUsers(1)
    }

    override fun getGuessKind(): Int {
        return mGuessKind
    }

    override fun getList(): LiveData<ArrayList<BaseRecyclerItem>> {
        return listLiveData
    }

    override fun createUserRankItem(model: UserRankItem): UserRankItemViewModel {
        return ActionViewModel(model)
    }

    override fun dispose() {
        cd.dispose()
        EventBus.getDefault().unregister(this)
    }

    override fun isDisposed(): Boolean {
        return cd.isDisposed
    }

    override fun loadMore() {
        isRefreshing = false
        loadFollowUsers(currentPage + 1)
    }

    override fun getBuyEvent(): LiveData<Boolean> {
        return refreshLiveData
    }

    override fun createTitleItem(model: TitleTypeItem): TitleItemViewModel {
        return MatchItemViewModel(model)
    }

    override fun createRecommendItem(model: WrapGuessRankItem): RecommendItemViewModel {
        return GuessItemViewModel(model)
    }

    // header
    private inner class HeaderViewModel(val model: TipItem) : HeaderItemViewModel {

        override fun getData(): LiveData<TipItem> {
            val data = MutableLiveData<TipItem>()
            data.value = model
            return data
        }
    }

    // followed user's guess
    private inner class StakeView_Impl(val model: WrapUserGuess) : FollowGuessItemViewModel {

        override fun onUnfollowClick() {
            unfollowUser(model.guess.stakeItem.user.userId)
        }

        override fun onUserClick() {
            this@GuessViewModel.navigate(RouteEvent.UserHome(model.guess.stakeItem.user.userId,
                    UserHomeTab.Guess.value, this@GuessViewModel.getGuessKind()))
        }

        override fun onBuyClick() {
            this@GuessViewModel.buyGuess(model.guess)
        }

        override fun getData(): LiveData<WrapUserGuess> {
            val data = MutableLiveData<WrapUserGuess>()
            data.value = model
            return data
        }
    }

    private inner class GuessListWrapper(val model: ArrayList<UserRankItem>?) : GuessRankListViewModel {

        override fun getList(): LiveData<ArrayList<UserRankItem>> {
            val data = MutableLiveData<ArrayList<UserRankItem>>()
            data.value = model
            return data
        }
    }

    // recommended guess
    private inner class GuessItemViewModel(val model: WrapGuessRankItem) : RecommendItemViewModel {

        override fun onUserClick() {
            this@GuessViewModel.navigate(RouteEvent.UserHome(model.guess.stakeItem.user.userId,
                    UserHomeTab.Guess.value, this@GuessViewModel.getGuessKind()))
        }

        override fun onMatchClick() {
            if (this@GuessViewModel.getGuessKind() == 3) {
                val match = Lq_Match(model.guess.stakeItem.match.matchId.toString())
                match.homeTeamName = model.guess.stakeItem.match.homeTeamName
                match.guestTeamName = model.guess.stakeItem.match.guestTeamName
                this@GuessViewModel.navigate(RouteEvent.LqMatchDetail(match))
            } else {
                val match = Zq_Match(model.guess.stakeItem.match.matchId.toString())
                match.homeTeamName = model.guess.stakeItem.match.homeTeamName
                match.guestTeamName = model.guess.stakeItem.match.guestTeamName
                this@GuessViewModel.navigate(RouteEvent.ZqMatchDetail(match))
            }
        }

        override fun onBuyClick() {
            this@GuessViewModel.buyGuess(model.guess)
        }

        override fun getData(): LiveData<WrapGuessRankItem> {
            val data = MutableLiveData<WrapGuessRankItem>()
            data.value = model
            return data
        }
    }

    // guess rank user
    private inner class ActionViewModel(val model: UserRankItem) : UserRankItemViewModel {

        override fun onUserClick() {
            this@GuessViewModel.navigate(RouteEvent.UserHome(model.user.userId,
                    UserHomeTab.Guess.value, this@GuessViewModel.getGuessKind()))
        }

        override fun onFollowClick() {
            if (!LoginManager.isLogin()) {
                this@GuessViewModel.navigate(RouteEvent.Login)
                return
            }
            val userId = model.user.userId
            (if (model.isFollowed) {
                if (this@GuessViewModel.getGuessKind() == 3) guessCommonRepository.unfollowLqUser(userId.toString())
                else guessCommonRepository.unfollowZqUser(userId.toString())
            } else {
                if (this@GuessViewModel.getGuessKind() == 3) guessCommonRepository.followLqUser(userId)
                else guessCommonRepository.followZqUser(userId)
            }).compose(Transformers.singleIoMain())
                    .subscribe(object : SingleObserver<Resource<String>> {
                        override fun onSuccess(t: Resource<String>) {
                            this@GuessViewModel.showToast(t.message)
                            EventBus.getDefault().post(FollowUserEvent(userId,
                                    !this@ActionViewModel.model.isFollowed, FollowFrom.Guess.value))
                        }

                        override fun onError(e: Throwable) {
                            this@GuessViewModel.showToast(e.message)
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
    private inner class MatchItemViewModel(val model: TitleTypeItem) : TitleItemViewModel {

        override fun onRefreshClick() {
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
