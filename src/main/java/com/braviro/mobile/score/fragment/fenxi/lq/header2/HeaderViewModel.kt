/*
 * Fetches one match header when constructed and publishes it as two LiveData streams: fixed match
 * info and changeable score and follow state. The changeable stream is combined with the selected
 * tab, so its air-live flag tracks tab changes. Score pushes and follow changes patch the latest
 * change model through copy, and they are ignored until the first header has arrived. The request
 * subscription lives in a CompositeDisposable that dispose() cancels, and navigation is delegated
 * to a RouteEventHub.
 */
package com.braviro.mobile.score.fragment.fenxi.lq.header2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.CommonUtils as Tools
import com.braviro.mobile.score.common2.NavTarget
import com.braviro.mobile.score.fragment.matchdetail.api.AnalysisHeaderApi as HeaderService
import com.braviro.mobile.score.fragment.fenxi.lq.model.HeaderModel
import com.braviro.mobile.score.fragment.fenxi.lq.model.HeaderModelChange
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.manager.app.FollowHelper
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.other.ScoreUpdate
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.protobuf.matchdetail.basketball.header.AnalysisHeader
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.rrod.combineLatest2
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

class HeaderViewModel(val matchId: String,
                      private val canFollow: Boolean
) : HeaderViewModelContract, Disposable,
        Navigator by RouteEventHub() {

    private val tabTag = MutableLiveData<String>()

    /**
     * postValue allows calls from any thread, but the new tag is delivered later, so applyHeader
     * may still read the previous tag.
     */
    override fun selectTab(tabTag: String) {
        this.tabTag.postValue(tabTag)
    }

    private val headerChangeData = MutableLiveData<HeaderModelChange>()

    /**
     * The flag is recomputed on each combination. A tag equal to
     * NavTarget.FenXiToLqAirLive.toString() gives true, and any other tag gives false.
     */
    private val header: LiveData<HeaderModelChange> =
            combineLatest2(tabTag, headerChangeData) { t: String, headerData: HeaderModelChange ->
                headerData.copy(isAirLiveTab = t == NavTarget.FenXiToLqAirLive.toString())
            }

    override fun getHeader(): LiveData<HeaderModelChange> {
        return header
    }

    /**
     * toggleFollow dereferences this value with !!, so it depends on this posted false having been
     * delivered first.
     */
    private val followedLive = MutableLiveData<Boolean>().apply {
        postValue(false)
    }

    /**
     * The disposable container is built on first access, so calling isDisposed or dispose creates
     * it if it does not exist yet.
     */
    private val apiClientLazy: Lazy<CompositeDisposable> = lazy { CompositeDisposable() }
    private val apiClient: CompositeDisposable get() = apiClientLazy.value

    override fun isDisposed(): Boolean {
        return apiClient.isDisposed
    }

    override fun dispose() {
        apiClient.dispose()
    }

    override fun observeHeaderModel(): LiveData<HeaderModel> {
        return headerModel
    }

    override fun observeFollowed(): LiveData<Boolean> {
        return followedLive
    }

    override fun toggleFollow() {
        followedLive.value = followedLive.value!!.not()
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so this must stay above
     * init to exist before the request starts.
     */
    private val headerModel = MutableLiveData<HeaderModel>()

    init {
        RetrofitProvider.txtService
                .create(HeaderService::class.java).run {
                    val url = Tools.buildIdPath(matchId)
                    getLqAnalysisHeader(url)
                }.compose(RxSchedulers.ioMainObservable())
                .subscribe({ applyHeader(it) }, {})
                .addTo(apiClient)
    }

    private fun applyHeader(it: AnalysisHeader?) {
        // A null header leaves both streams unchanged.
        it ?: return
        val detail = it.detail
        val leagueId = detail.leagueID.toString()

        val leagueKind = detail.leagueKind
        val matchStatus = detail.matchState
        val matchTime = detail.matchTime
        // Scores are shown only while the status counts as active; otherwise both sides get empty
        // strings.
        val (homeScore, guestScore) = if (Lq_Match.isStatusActive(detail.matchState)) {
            detail.homeScore.toString() to detail.awayScore.toString()
        } else {
            "" to ""
        }
        // In late statuses the half score is the sum of the first two quarters; home quarters of
        // 25 and 30 give "55".
        val (homeHalfScore, guestHalfScoreScore) = if (Lq_Match.isLateStatus(matchStatus)) {
            (detail.homeScore1 + detail.homeScore2).toString() to (detail.awayScore1 + detail.awayScore2).toString()
        } else {
            "" to ""
        }
        // 标记
        val controller = it.controller
        val isHavePoint = controller.isHavePoint
        val isHaveAnimation = controller.isHaveAnimation
        // 语言
        val language = it.language
        val languageID = ScoreApplication.langType
        // Team, round and league names are looked up by id in the header's language maps for the
        // app's current language type.
        val homeName = Tools.getFullName(languageID, language.teamMap[detail.homeTeamID])
        // 客队名字
        val guestName = Tools.getFullName(ScoreApplication.langType, language.teamMap[detail.awayTeamID])
        // 轮次
        val round = Tools.getFullName(ScoreApplication.langType, language.qualifyMap[detail.scheduleID])
        // 排名
        val homeRank = detail.homeOrder
        val guestRank = detail.awayOrder
        // 关注
        val followSet = FollowHelper.getLqFollowIds()
        // 是否关注
        val isFollowed: Boolean = Tools.containsId(matchId, followSet)
        // 比赛名字
        val leagueName = Tools.getShortName(ScoreApplication.langType, language.leagueMap[detail.leagueID])
        // 标记
        val isHaveLanPanWang = controller.isHaveLanPanWang
        val isHaveVgame = controller.isHaveVgame
        val isHaveQiuba = controller.isHaveQiuba
        val isHaveMember = controller.isHaveMember
        // 语音直播
        val airTab = tabTag.value == NavTarget.FenXiToLqAirLive.toString()
        val isHaveQiuquanLive = controller.isHaveQiuquanLive
        // 赋值
        headerModel.value = HeaderModel(
                matchId, homeName, homeRank, guestName, guestRank,
                leagueId, leagueKind, leagueName, isHaveVgame, isHaveLanPanWang,
                isHavePoint, isHaveQiuba, canFollow, isHaveAnimation, matchStatus,
                isHaveMember,isHaveQiuquanLive,round )
        // Update type and flag start at 0, the same values clearScores restores.
        headerChangeData.value = HeaderModelChange(isFollowed, airTab, matchTime.toString(), leagueId
                , matchStatus, homeScore, homeHalfScore, guestScore, guestHalfScoreScore,
                0, 0,
                detail.homeScore1, detail.homeScore2, detail.homeScore3, detail.homeScore4, detail.homeScoreOT,
                detail.awayScore1, detail.awayScore2, detail.awayScore3, detail.awayScore4, detail.awayScoreOT)
    }

    /**
     * When isFollowed is non-null, only the follow flag changes and update is ignored, even if it
     * is also given.
     */
    override fun applyScoreUpdate(isFollowed: Boolean?, update: ScoreUpdate?) {
        headerChangeData.value?.let {
            when {
                isFollowed != null -> {
                    headerChangeData.value = it.copy(isFollowed = isFollowed)
                }
                update != null -> {
                    headerChangeData.value = it.copy(
                            status = update.eventCode,
                            homeScore = update.homeScore,
                            homeHalf = Lq_Match.sumScoresByStatus(update.eventCode, update.homeQ1, update.homeQ2),
                            guestScore = update.awayScore,
                            guestHalf = Lq_Match.sumScoresByStatus(update.eventCode, update.guestQ1, update.guestQ2),
                            updateType = update.eventType,
                            updateFlag = update.teamSide)
                }
            }
        }
    }

    /**
     * Only the update type and flag are reset to 0; the scores and follow state are kept.
     */
    override fun clearScores() {
        headerChangeData.value?.let {
            headerChangeData.value = it.copy(updateType = 0, updateFlag = 0)
        }
    }

}
