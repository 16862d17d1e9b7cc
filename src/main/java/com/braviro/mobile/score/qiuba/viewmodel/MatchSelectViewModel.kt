/*
 * Drives a cascading picker where the ball-kind tab, then the esports game, league, match and
 * recommendation type each narrow the next level, all built from the schedule loaded for the
 * current ballKind. reloadSchedule and the select methods rebuild the game, league and match lists
 * from leagueItems and then pick an entry in them. So a list must be refreshed before the lookup
 * that reads it. The view reads those mutable lists and the indices through the getters, while the
 * labels and odds reach it through LiveData. Choosing a match calls buildRecommendItems, which
 * auto-selects the first recommendation and posts its odds text.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.HandicapFormatter
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.interfaces.DialogController as DialogViewModel
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.base.odds.HandicapKind
import com.braviro.mobile.score.model.base.odds.Outcome
import com.braviro.mobile.score.model.base.odds.SortType
import com.braviro.mobile.score.model.base.odds.handicapKindOf
import com.braviro.mobile.score.model.other.DropDownListItem as DownListItem
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.protobuf.common.TodayOddsSchedule
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.rrod.combineLatest2
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import gggd.rpd.topped.stdgge.util.NumberUtil

/**
 * Members of OddsScheduleViewModel that are not overridden here are forwarded to loadScheduleVMS,
 * and cd owns the match-prompt subscription so it can be disposed together with the others.
 */
class MatchSelectViewModel(private val chooseMatchManageVMS: ItemListView,
                           private val loadScheduleVMS: OddsScheduleViewModel,
                           private val apiTipsVMS: PromptTipsHandler,
                           private val dialogViewModel: DialogViewModel,
                           private val cd: CompositeDisposable
) : RecommendViewModel, OddsScheduleViewModel by loadScheduleVMS {
    // 当前选中的tab标签页
    private var selectedTab = 0
    /**
     * The getters expose these indices under other names: getVersion returns gameIndex, getTotal
     * returns leagueIndex, getPageCount returns recommendIndex, and getMatchIndex returns
     * matchIndex.
     */
    private var gameIndex = 0
    /**
     * Schedule entry of the chosen match, taken from the clicked list item; it is null when no
     * match is chosen, and then no recommendation items are built.
     */
    private var scheduleDetail: TodayOddsSchedule.ScheduleDetail? = null
    private var matchIndex = 0
    private var recommendIndex = 0
    private var leagueIndex = 0
    /**
     * Position and count passed in through setLeagueCount, read by refreshRecommend to decide
     * between removing one item and clearing all.
     */
    private var leaguePosition = 0
    private var selectedItem: DownListItem? = null
    /**
     * Starts as the football code and changes only in selectTab, even though init posts the name
     * of tab 0.
     */
    private var ballKind = BallKind.BallKindFootball.code

    // 当前推荐项的盘口值
    private var currentOdds: String = ""

    // 让球盘口值
    private var currentValue: String = ""
    // 保存赛程列表中联赛的原始数据
    private var leagueItems: List<TodayOddsSchedule.LeagueItems> = mutableListOf()
    // 用于显示选择电竞游戏的菜单
    private var gameList = mutableListOf<DownListItem>()
    private var leagueList = mutableListOf<DownListItem>()
    private var matchList = mutableListOf<DownListItem>()
    private var recommendList: MutableList<DownListItem> = ArrayList()

    /**
     * Defaults to 1, so refreshRecommend clears everything until setLeagueCount reports more than
     * one league.
     */
    private var leagueCount = 1

    private val loadState = MutableLiveData<Int>()
    private val ballKindText = MutableLiveData<String>()
    /**
     * Exposed as isLoadingOdds; it is true only when the tab name equals
     * BallKindEsports.toString() and loadState is 1.
     */
    private val enableFlag = combineLatest2(ballKindText, loadState) { ballKindName: String, state:Int ->
        ballKindName == BallKind.BallKindEsports.toString() && state == 1 }

    private val tip = MutableLiveData<String>()
    private val leagueText = MutableLiveData<String>()
    private val matchText = MutableLiveData<String>()
    private val singleLeagueFlag = MutableLiveData<Boolean>()
    /**
     * Starts null so isRecommendReady stays false until a recommendation item is selected.
     */
    private val handicapKind = MutableLiveData<HandicapKind?>().apply { value = null }
    private val sortType = MutableLiveData<SortType>()
    private val winInfo = MutableLiveData<String>() // 盘口值
    private val rqValue = MutableLiveData<String>() // 让分,让球
    private val recommend = MutableLiveData<Outcome?>()

    init {
        // Tab 0 is the initial selectedTab; if the tab list is empty the label becomes an empty
        // string.
        val ballKindName = loadScheduleVMS.getItems().getOrNull(selectedTab)?.name ?: ""
        ballKindText.postValue(ballKindName)
        reloadSchedule()
    }

    /**
     * Does nothing if the same item is chosen again. Otherwise it clears the odds text, the
     * let-ball text and the chosen outcome before posting values for the new type, so stale odds
     * never remain. Each item's value holds a HandicapKind value as text, written by
     * buildRecommendItems, and it selects the branch below.
     */
    private fun selectItem(downListItem: DownListItem?) {
        if (selectedItem == downListItem) return
        selectedItem = downListItem
        winInfo.postValue("")
        rqValue.postValue("")
        recommend.postValue(null)

        val recommendItem = selectedItem
        if (recommendItem == null) {
            handicapKind.postValue(null)
            return
        }
        handicapKind.postValue(handicapKindOf(recommendItem.value.toInt()))
        when (recommendItem.value.toInt()) {
            // For football the line goes through HandicapFormatter, new or legacy form depending
            // on ScoreApplication.newBuild; basketball and esports show the plain number.
            HandicapKind.Handicap.value -> { // 让分盘
                currentOdds = scheduleDetail?.letgoal?.drawOdds?.toString() ?: ""
                winInfo.postValue(when (ballKind){
                    BallKind.BasketballKind.code -> NumberUtil.removeTrailingZeros(currentOdds)
                    BallKind.BallKindEsports.code -> NumberUtil.removeTrailingZeros(currentOdds)
                    else -> if (ScoreApplication.newBuild) HandicapFormatter.formatNew(currentOdds)
                            else HandicapFormatter.formatLegacy(currentOdds)
                })
            }
            HandicapKind.OverUnder.value -> {
                // 获取大小盘的总进球数
                currentOdds = scheduleDetail?.ou?.drawOdds?.toString() ?: ""
                winInfo.postValue(NumberUtil.removeTrailingZeros(currentOdds))
            }
            // Posts both texts when the match has both entries: the outright line in winInfo and
            // the let-ball line in rqValue.
            HandicapKind.BetLottery.value -> { // 篮球独赢和篮球让分单独处理
                if (scheduleDetail?.hasJcType() == true) {
                    // 独赢盘的盘口直接显示
                    currentOdds = scheduleDetail?.jcType?.jcGoal?.toInt()?.toString() ?: ""
                    winInfo.postValue(currentOdds)
                }
                if (scheduleDetail?.hasJcRqType() == true) {
                    // A + sign is added only when the value parses above zero, so 8.5 is shown as
                    // +8.5, while negative or zero values keep their own text.
                    currentValue = scheduleDetail?.jcRqType?.jcGoal?.toString() ?: ""
                    // 让球需要格式为+8.5的格式
                    rqValue.postValue(NumberUtil.removeTrailingZeros(
                            if (NumberUtil.parseDoubleOrZero(currentValue) > 0)
                                "+$currentValue"
                            else currentValue))
                }
            }
            // The win/lose type posts nothing, so winInfo stays at the empty string set above.
            HandicapKind.WinLose.value -> {
                currentOdds = "0"
            }
        }
    }

    /**
     * Selects the game that owns the league; an unknown id leaves the game selection unchanged.
     */
    private fun selectGameForLeague(leagueId: String) {
        if (leagueId == "") return
        leagueItems.find { it.leagueId.toString() == leagueId}?.let {
            selectGameByName(it.gameName.value)
        }
    }

    /**
     * Selects a match from an id alone by first finding the league whose details contain that
     * schedule. For esports it syncs the game and league lists first. It then selects the league
     * and rebuilds the match list for that game and league before selecting the match. If no
     * league contains the id, nothing changes.
     */
    private fun selectMatchById(matchId: String) {
        // An empty id falls back to the first match without touching the game or league selection.
        if (matchId == "") {
            selectMatch("")
            return
        }
        leagueItems.find { league -> league.detailsList.any { detail -> detail.scheduleId.toString() == matchId}
        }?.let { league ->
            if (ballKind == BallKind.BallKindEsports.code) {
                selectGameForLeague(league.leagueId.toString())
                leagueList.refreshLeagueList(leagueItems, ballKind, league.gameName.value)
            }
            selectLeagueById(league.leagueId.toString())
            matchList.refreshMatchList(leagueItems, ballKind, league.gameName.value, league.leagueId.toString())
            selectMatch(matchId)
        }
    }

    /**
     * With an id that is not in matchList, the previous scheduleDetail is kept and recommendations
     * are rebuilt from it. An empty id shows the first match's name but leaves scheduleDetail
     * null, so the recommendation list stays empty.
     */
    private fun selectMatch(matchId: String) {
        if (matchId != "") {
            matchList.find { it.value == matchId }?.let {
                matchIndex = matchList.indexOf(it)
                matchText.postValue(it.name)
                it.clickItem?.let { clickItem -> scheduleDetail = clickItem as TodayOddsSchedule.ScheduleDetail }
            }
        } else {
            matchIndex = 0
            matchText.postValue(matchList.getOrNull(0)?.name ?: "")
            scheduleDetail = null
        }
        buildRecommendItems(scheduleDetail)
    }

    /**
     * Adds entries in a fixed order: handicap, over/under, lottery, then win/lose. recommendIndex
     * and selectRecommendItem index into this order.
     */
    private fun buildRecommendItems(match: TodayOddsSchedule.ScheduleDetail?) {
        recommendList.clear()
        if (match == null) {
            selectItem(null)
            return
        }
        if (match.hasLetgoal()) recommendList.add(DownListItem(HandicapKind.Handicap.value.toString(),
                LanguageHelper.instance.getString(when(ballKind) {
                    BallKind.BasketballKind.code, BallKind.BallKindEsports.code -> R.string.qiuba_let_point_commend
                    else -> R.string.qiuba_let_goal_commend }), match.letgoal))
        if (match.hasOu()) recommendList.add(DownListItem(HandicapKind.OverUnder.value.toString(),
                LanguageHelper.instance.getString(when(ballKind) {
                    BallKind.BasketballKind.code -> R.string.qiuba_total_commend
                    BallKind.BallKindEsports.code -> R.string.qiuba_innings_commend
                    else -> R.string.qiuba_over_under_commend
                }), match.ou))
        // The lottery entry carries no click item. Its odds come from scheduleDetail in
        // selectItem, and sortType records which of the two lottery parts exist.
        if (match.hasJcType() || match.hasJcRqType()) {
            recommendList.add(DownListItem(HandicapKind.BetLottery.value.toString(),
                    LanguageHelper.instance.getString(when(ballKind) {
                        BallKind.BasketballKind.code -> R.string.qiuba_basketball_commend
                        else -> R.string.qiuba_football_commend
                    }),
                    null))
            // sortType is posted only when a lottery entry exists; otherwise it keeps the value
            // from an earlier match.
            if (match.hasJcType() && match.hasJcRqType()) {
                sortType.postValue(SortType.Both)
            } else if (match.hasJcType()) {
                sortType.postValue(SortType.Jc)
            } else if (match.hasJcRqType()){
                sortType.postValue(SortType.JcRq)
            }
        }
        if(match.hasWinLose()) recommendList.add(DownListItem(HandicapKind.WinLose.value.toString(),
                LanguageHelper.instance.getString(R.string.qiuba_win_lose_commend),
                match.winLose))
        // The first entry is always auto-selected, or null when the match has no odds types, which
        // clears handicapKind.
        recommendIndex = 0
        selectItem(recommendList.firstOrNull())
    }

    /**
     * As with matches, an id not in leagueList leaves the index and label unchanged, and an empty
     * id picks the first league.
     */
    private fun selectLeagueById(leagueId: String) {
        if (leagueId != "") {
            leagueList.find { it.value == leagueId }?.let {
                leagueIndex = leagueList.indexOf(it)
                leagueText.postValue(it.name)
            }
        } else {
            leagueIndex = 0
            leagueText.postValue(leagueList.getOrNull(0)?.name ?: "")
        }
    }

    private fun selectGameByName(gameName: String) {
        if (gameName != "") {
            gameList.find { it.value == gameName }?.let {
                gameIndex = gameList.indexOf(it)
                tip.postValue(it.name)
            }
        } else {
            gameIndex = 0
            tip.postValue(gameList.getOrNull(0)?.name ?: "")
        }
    }


    override fun isLoadingOdds(): LiveData<Boolean> {
        return enableFlag
    }

    override fun getScheduleDetail(): TodayOddsSchedule.ScheduleDetail? {
        return scheduleDetail
    }

    override fun isOddsVisible(): LiveData<Boolean> {
        return singleLeagueFlag
    }

    /**
     * Called when the chosen-match list changes; the odds panel is shown only when exactly one
     * league remains.
     */
    override fun setLeagueCount(sum: Int, position: Int) {
        leagueCount = sum
        leaguePosition = position
        singleLeagueFlag.postValue(sum == 1)
    }

    /**
     * Acts as a toggle: choosing the outcome that is already chosen clears it.
     */
    override fun setHandicapRecommend(handicapRecommend: Outcome) {
        if (recommend.value == handicapRecommend) {
            recommend.postValue(null)
        } else {
            recommend.postValue(handicapRecommend)
        }
    }

    override fun getSelectedIndex(): Int {
        return selectedTab
    }

    override fun getLeagueList(): MutableList<DownListItem> {
        return leagueList
    }

    /**
     * index must be within recommendList, which has at most four entries.
     */
    override fun selectRecommendItem(index: Int) {
        recommendIndex = index
        selectItem(recommendList[index])
    }

    /**
     * Each load keeps its results for the current ballKind and loadState tracks its progress.
     */
    override fun reloadSchedule() {
        loadScheduleVMS.loadSchedule(ballKind, loadState, object : OddsScheduleViewModelImpl.LoadInterface {
            override fun onLoaded(schedule: TodayOddsSchedule) {
                // On success the cascade is rebuilt from scratch in order: game, then league, then
                // match, each reset to its first entry.
                leagueItems = schedule.leaguesList

                gameList.refreshGameList(leagueItems, ballKind)
                selectGameByName("")

                leagueList.refreshLeagueList(leagueItems, ballKind, "")
                selectLeagueById("")

                matchList.refreshMatchList(leagueItems, ballKind, "", "")
                selectMatch("")
            }
        })
    }

    override fun getHandicapKind(): LiveData<HandicapKind?> {
        return handicapKind
    }

    override fun getBallKindText(): LiveData<String> {
        return ballKindText
    }

    override fun getLeague(): LiveData<String> {
        return leagueText
    }

    override fun getMatch(): LiveData<String> {
        return matchText
    }

    override fun getMatchList(): MutableList<DownListItem> {
        return matchList
    }

    override fun getRecommend(): LiveData<Outcome?> {
        return recommend
    }

    /**
     * With one league left, the whole chosen list is cleared and the odds panel hidden; otherwise
     * only the entry at leaguePosition is removed.
     */
    override fun refreshRecommend() {
        if (leagueCount == 1) { // 如果只有一个联赛，就清空所有数据
            chooseMatchManageVMS.clearItems()
            singleLeagueFlag.postValue(false)
        } else { // 多个联赛，移除当前联赛
            chooseMatchManageVMS.removeItem(leaguePosition)
        }
    }

    override fun getWinInfo(): LiveData<String> {
        return winInfo
    }

    override fun getPageCount(): Int {
        return recommendIndex
    }

    /**
     * Despite its name it picks the league at index and then resets to that league's first match.
     * For esports it first switches the game to the league's game and refilters leagues by it.
     */
    override fun selectMatch(index: Int) {
        val leagueId = leagueList[index].value
        if (ballKind == BallKind.BallKindEsports.code) {
            selectGameForLeague(leagueId)
            val gameName = gameList.getOrNull(gameIndex)?.value ?: ""
            leagueList.refreshLeagueList(leagueItems, ballKind, gameName)
        }
        selectLeagueById(leagueId)
        val gameName = gameList.getOrNull(gameIndex)?.value ?: ""
        matchList.refreshMatchList(leagueItems, ballKind, gameName, leagueId)
        selectMatch("")
    }

    override fun getOddsText(): LiveData<String> {
        return rqValue
    }

    override fun getPlayers(): MutableList<DownListItem> {
        return gameList
    }

    /**
     * Non-empty ids show a dialog and request the match prompt, selecting the match only after the
     * call returns. On error the tip is shown and selection falls back to the first match of the
     * current list. An empty id goes straight to that fallback.
     */
    override fun loadMatchPrompt(index: Int) {
        val matchId = matchList[index].value
        if (matchId.isNotEmpty()) {
            dialogViewModel.showDialog(PromptInfo(1))
            loadScheduleVMS.getRepository().requestMatchPrompt(NumberUtil.parseInt(matchId))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(Consumer<PromptOuterClass.Prompt> {
                        dialogViewModel.dismiss()
                        selectMatchById(matchId)
                    }, Consumer<Throwable> {
                        dialogViewModel.dismiss()
                        apiTipsVMS.showError(it)
                        selectMatchById("")
                    }).addTo(cd)
        } else {
            selectMatchById(matchId)
        }
    }

    override fun getMatchIndex(): Int {
        return matchIndex
    }

    override fun getLoadState(): LiveData<Int> {
        return loadState
    }

    override fun getSortType(): LiveData<SortType> {
        return sortType
    }

    /**
     * Games exist only for esports, so other ball kinds ignore this. The league resets to the
     * first one for the game, and the match to the first one for that league.
     */
    override fun selectGame(index: Int) {
        if (ballKind != BallKind.BallKindEsports.code) return
        val gameName = gameList[index].value
        selectGameByName(gameName)
        leagueList.refreshLeagueList(leagueItems, ballKind, gameName)
        selectLeagueById("")
        matchList.refreshMatchList(leagueItems, ballKind, gameName, "")
        selectMatch("")
    }

    /**
     * Re-selecting the current tab is ignored. ballKind is parsed from the tab's value and falls
     * back to football when it is missing or not a number.
     */
    override fun selectTab(index: Int) {
        if (selectedTab == index) return
        selectedTab = index
        val ballKindName = getItems().getOrNull(selectedTab)?.name ?: ""
        ballKindText.postValue(ballKindName)
        ballKind = NumberUtil.parseIntOrDefault(getItems().getOrNull(selectedTab)?.value,
                BallKind.BallKindFootball.code)
        reloadSchedule()
    }

    /**
     * Reads the LiveData's current values, so values posted but not yet dispatched are not
     * counted.
     */
    override fun isRecommendReady():Boolean {
        return scheduleDetail != null && handicapKind.value != null && recommend.value != null
    }

    override fun getTip(): LiveData<String> {
        return tip
    }

    override fun getTeams(): MutableList<DownListItem> {
        return recommendList
    }

    override fun getTotal(): Int {
        return leagueIndex
    }

    override fun getVersion(): Int {
        return gameIndex
    }

    override fun getBallKind(): Int {
        return ballKind
    }
}
