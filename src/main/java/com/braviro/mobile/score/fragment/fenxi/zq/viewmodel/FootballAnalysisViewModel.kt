/*
 * Loads a match's analysis header as one '^'-separated text record and splits it into a
 * HeaderState for viewState and a HeaderModel for the header stream. It also fetches the match's
 * video links into a list of AirLiveItem. The header model is merged with the selected tab tag, so
 * combinedHeader marks whether the air-live tab is showing, and updateHeader later patches it with
 * follow or score changes. Every network subscription goes into one CompositeDisposable, which
 * dispose cancels, and the init block starts the header request as soon as the view model is
 * built.
 */
package com.braviro.mobile.score.fragment.fenxi.zq.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.AppConfig
import com.braviro.mobile.score.common.langCodeOf
import com.braviro.mobile.score.common.CommonUtils as Tools
import com.braviro.mobile.score.common2.NavTarget
import com.braviro.mobile.score.common2.live.LiveType
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.rrod.combineLatest2
import com.braviro.mobile.score.fragment.fenxi.zq.header.HeaderModel
import com.braviro.mobile.score.fragment.fenxi.zq.header.HeaderState
import com.braviro.mobile.score.fragment.matchdetail.api.MatchDetailApi
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.manager.app.FollowHelper
import com.braviro.mobile.score.model.fenxi.AirLiveItem
import com.braviro.mobile.score.model.other.ScoreUpdate
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import gggd.rpd.topped.stdgge.util.DateUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Navigator and PromptTipsHandler calls are forwarded to a new RouteEventHub and PromptTipsSource
 * created for each view model.
 */
class FootballAnalysisViewModel(
    val matchId: String,
    private val canFollow: Boolean
) : FootballAnalysisContract, Navigator by RouteEventHub(), PromptTipsHandler by PromptTipsSource() {

    private val countData = MutableLiveData<Int>()

    private val videoLinksData = MutableLiveData<List<AirLiveItem>>()

    override fun openLiveUrl(url: String) {
        navigate(Route.OpenLive(url, LiveType.Live))
    }

    override fun incrementCount() {
        // A value that is not set yet counts as 0, so the first call stores 1.
        countData.value = (countData.value ?: 0) + 1
    }

    override fun fetchVideoLinks() {
        // Errors pass through SingleErrorHandler via onErrorResumeNext, and anything still failing
        // reaches postError. The subscription joins api, so dispose cancels it.
        RetrofitProvider.pcfJsonCategoryService.create(MatchDetailApi::class.java)
            .getVideoLinks(matchId)
            .compose(RxSchedulers.ioMainObservable())
            .onErrorResumeNext(SingleErrorHandler())
            .subscribe({
                // Each entry becomes an AirLiveItem of its order number, name and url, kept in the
                // order received. postValue allows this to run off the main thread.
                videoLinksData.postValue(it.videoLinkListList.map { AirLiveItem(it.orderNum, it.name, it.url) })
            }, {
                postError(it)
            })
            .addTo(api)
    }

    override fun selectTab(tabTag: String) {
        selectedTab.postValue(tabTag)
    }

    private val selectedTab = MutableLiveData<String>()
    private val headerState = MutableLiveData<HeaderModel>()
    /**
     * Re-derives the header whenever the tab or the header model changes. isAirLiveTab is true
     * only when the selected tag equals the FenXiToZqAirLive target's string.
     */
    override val combinedHeader = combineLatest2(selectedTab, headerState) { selected, state ->
        state.copy(isAirLiveTab = selected == NavTarget.FenXiToZqAirLive.toString())
    }
    override val videoLinks: LiveData<List<AirLiveItem>>
        get() = videoLinksData
    override val count: LiveData<Int>
        get() = countData

    private val toggledData = MutableLiveData<Boolean>()

    override val viewState = MutableLiveData<HeaderState>()
    override val toggled: LiveData<Boolean>
        get() {
            return toggledData
        }

    override fun toggle() {
        // An unset value counts as false, so the first toggle stores true even before the false
        // posted in init has landed.
        toggledData.value = !(toggledData.value ?: false)
    }

    /**
     * Has no effect until a header has been parsed, because it only patches an existing
     * headerState value.
     */
    override fun updateHeader(isFollowed: Boolean?, update: ScoreUpdate?) {
        headerState.value?.apply {
            isFollowed?.let {
                // copy works on the value read at entry. The score branch below re-reads
                // headerState.value, so a call with both arguments keeps the new follow flag as
                // well as the scores.
                headerState.value = copy(isFollowed = isFollowed)
            }
            update?.let {
                headerState.value = (headerState.value ?: this).copy(startTime = update.startTime,
                    status = update.eventCode,
                    homeScore = update.homeScore,
                    guestScore = update.awayScore,
                    homeHalf = update.homeHalfScore,
                    guestHalf = update.infoText)
            }
        }
    }

    // Holds every subscription started by this view model
    private val api: CompositeDisposable by lazy { CompositeDisposable() }

    init {
        // postValue applies these defaults on the main thread later, so a direct read right after
        // construction can still see null.
        videoLinksData.postValue(emptyList())

        toggledData.postValue(false)
        loadData()
    }

    override fun loadData() {
        // The language code selects the header's language. The match id is passed through
        // Tools.buildIdPath.
        val langCode = langCodeOf(ScoreApplication.langType)
        // The response text goes to parseResult, failures go to postError, and the subscription
        // joins api so dispose cancels it.
        RetrofitProvider.txtService.create(MatchDetailApi::class.java)
            .getAnalysisHeader(langCode, Tools.buildIdPath(matchId))
            .compose(RxSchedulers.ioMainObservable())
            .subscribe({ response ->
                parseResult(response)
            }, {
                postError(it)
            })
            .addTo(api)
    }

    // The header arrives as a single '^'-separated record
    private fun parseResult(resultData: String) {
        // An empty response leaves viewState and headerState unchanged.
        if (TextUtils.isEmpty(resultData)) {
            return
        }
        val results: List<String> = resultData.split("^")
        // Indices up to 21 are read directly, so only records with at least 23 fields are used.
        // Fields from 23 on are read with getOrNull, so a missing one becomes an empty string and
        // its flag false. For example, a 30-field record gives hasFormation false because index 33
        // is absent.
        if (results.size > 22) {
            val status = Tools.parseIntOrZero(results[4])
            val homeScore = Tools.parseIntOrZero(results[13])
            val guestScore = Tools.parseIntOrZero(results[14])
            // When client type 1 is enabled, the logos come from fields 2 and 3 instead of 0 and
            // 1.
            val mainTeamLogo = if (AppConfig.isClientTypeEnabled(1)) results[2] else results[0]
            val guestTeamLogo = if (AppConfig.isClientTypeEnabled(1)) results[3] else results[1]
            val homeTeamRank = results[6]
            val guestTeamRank = results[7]
            val attentionMatchIds = FollowHelper.getZqFollowIds()
            val isFollowed = Tools.containsId(matchId, attentionMatchIds)
            // Derived only from the two scores: 1-0 gives true, 0-0 gives false.
            val isMatchStarted = homeScore != 0 || guestScore != 0
            val isHasChartStat = results.getOrNull(29).orEmpty() == "1"
            val hasFormation = results.getOrNull(33).orEmpty() == "1"
            val hasLineup = results.getOrNull(34).orEmpty() == "1"
            val hasNews = results.getOrNull(28).orEmpty() == "1"
            val hasVideo = results[21] == "1"
            val notHasPredictPlease = results.getOrNull(23).orEmpty() == "1"
            val hasSimpleData = results.getOrNull(30).orEmpty() == "1"
            val hasStartTimeForSelector = results.getOrNull(36).orEmpty() == "1"
            // Taken from the tab selected at parse time; combinedHeader recomputes this flag
            // whenever the tab changes.
            val hasLotteryInfo = selectedTab.value == NavTarget.FenXiToZqAirLive.toString()
            val isOpenPrediction = results.getOrNull(37).orEmpty() == "1"
            val logo1 = results.getOrNull(38).orEmpty()
            val logo2 = results.getOrNull(39).orEmpty()
            // Assigning value, unlike postValue, has to happen on the main thread. Date field 20
            // and time field 19 are joined with a space before reformatting.
            viewState.value = HeaderState(
                status = status,
                matchId = matchId,
                leagueName = results[17],
                homeTeam = results[8],
                homeIcon = mainTeamLogo,
                homeRank = homeTeamRank,
                league = results[17],
                guestTeam = results[9],
                guestIcon = guestTeamLogo,
                guestRank = guestTeamRank,
                leagueId = results[15],
                addTime = results[5],
                matchTime = DateUtil.reformatDate(results[20] + " " + results[19], "yyyy-MM-dd HH:mm", "yyyyMMddHHmmss"),
                leagueKind = Tools.parseIntOrZero(results[18]),
                weather = results[16],
                seasonList = results.getOrNull(31).orEmpty(),
                roundGrouping = results.getOrNull(32).orEmpty(),
                guestID = logo2,
                hasYP = notHasPredictPlease,
                hasHDLive = hasVideo,
                hasAnimate = isMatchStarted,
                hasDB = isHasChartStat,
                canFollow = canFollow,
                hasQY = hasSimpleData,
                hasScout = hasStartTimeForSelector,
                hasVCai = hasNews,
                hasMember = hasFormation,
                hasAirLive = hasLineup,
                hasQB = isOpenPrediction,
                homeID = logo1
            )
            // This model feeds combinedHeader and is the base that updateHeader patches. Its
            // scores are the raw strings of fields 10 and 11, not the parsed ints from fields 13
            // and 14.
            headerState.value = HeaderModel(
                isFollowed = isFollowed,
                isAirLiveTab = hasLotteryInfo,
                matchTime = results[5],
                startTime = results.getOrNull(25).orEmpty(),
                status = status,
                homeScore = results[10],
                homeHalf = results.getOrNull(26).orEmpty(),
                guestScore = results[11],
                guestHalf = results.getOrNull(27).orEmpty()
            )
        }
    }

    // Disposes all subscriptions
    override fun dispose() {
        // A disposed CompositeDisposable also disposes anything added afterwards, so a later
        // loadData or fetchVideoLinks call is cancelled at once.
        api.dispose()
    }

    // Whether the subscriptions have been disposed
    override fun isDisposed(): Boolean {
        return api.isDisposed()
    }
}
