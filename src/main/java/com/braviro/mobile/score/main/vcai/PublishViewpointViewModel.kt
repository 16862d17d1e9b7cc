/*
 * Drives the viewpoint form as a chain of choices: ball kind, then league, then match, then
 * handicap kind, then recommended outcome. Changing an earlier choice clears the later ones:
 * loadLeagues and selectTab go through clearChoice, and selectHandicap drops the outcome. The
 * chosen indices live in plain fields, where -1 means unchosen, and what the view shows goes out
 * through LiveData. Title, content, price and the rules box are only gathered here; publish checks
 * them in a fixed order, posts a form map and closes the page on success. Every subscription goes
 * into cd, which the Disposable delegation disposes.
 */
package com.braviro.mobile.score.main.vcai

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.net.converter.response.body.SegmentSeparator as Separator
import com.braviro.mobile.score.R
import com.braviro.mobile.score.chooseimage.CoinSelectionContract
import com.braviro.mobile.score.chooseimage.CoinSelectionViewModel
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.DialogControllerImpl
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.base.odds.BetLotteryKind
import com.braviro.mobile.score.model.base.odds.HandicapKind
import com.braviro.mobile.score.model.base.odds.HandicapRecommend
import com.braviro.mobile.score.model.other.OptionItem
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.protobuf.common.TodayOddsSchedule
import com.braviro.mobile.score.repository.viewpoint.OddsScheduleRepository
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import gggd.rpd.topped.stdgge.util.NumberUtil as NumberUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

/**
 * The viewpoint publishing form (VCaiPublishVMFactory's presenter). The day's odds schedule of a ball
 * kind (OddsScheduleRepository.loadSchedule) gives the leagues, a league its matches, a match the
 * handicap kinds it has odds for (handicap, over/under, lottery); the form adds the recommended
 * outcome, a title, the content, the price (coin config: "min^max^coins") and the rules box.
 * publish posts the form to ballpub/wqinfo.aspx?subversion=4. No file of the tree names the posted
 * fields: they go under the names this presenter keeps them by.
 */
class PublishViewpointViewModel(
    private val repository: OddsScheduleRepository,
    private val coins: CoinSelectionContract = CoinSelectionViewModel(true),
    private val dialogs: DialogController = DialogControllerImpl(),
    private val tips: PromptTipsHandler = PromptTipsSource(),
    private val cd: CompositeDisposable = CompositeDisposable()
) : MatchFilterView,
    PromptTipsHandler by tips,
    ListStateController by ScoreEventHub(),
    Navigator by RouteEventHub(),
    DialogController by dialogs,
    CoinSelectionContract by coins,
    Disposable by cd {

    /**
     * Index 0 is football and 1 is basketball; ballIndex indexes this list, and the ball-kind
     * picker's options follow the same order.
     */
    private val ballKinds = listOf(BallKind.BallKindFootball, BallKind.BasketballKind)
    private var ballIndex = 0
    private var leagues: List<TodayOddsSchedule.LeagueItems> = emptyList()
    /**
     * -1 means no league is chosen. Only selectTab sets it, always to a valid index of leagues,
     * and clearChoice(true) resets it.
     */
    private var leagueIndex = -1
    /**
     * Index into the chosen league's detailsList; it stays -1 until selectOutcome picks a match.
     */
    private var matchIndex = -1
    /**
     * The chosen match's kinds that have odds, always in the order Handicap, OverUnder,
     * BetLottery; kindIndex indexes this list.
     */
    private var kinds: List<HandicapKind> = emptyList()
    private var kindIndex = -1
    /**
     * Title and content are kept as typed, without LiveData; only publish reads them, and it
     * rejects blank values.
     */
    private var title = ""
    private var content = ""

    // 1 loaded, 2 failed, 3 no data, 0 loading
    private val scheduleState = MutableLiveData<Int>()
    private val ballKindText = MutableLiveData<String>()
    private val league = MutableLiveData<String>()
    private val match = MutableLiveData<String>()
    /**
     * Null while no kind is chosen; setRecommend and publish both treat null as nothing chosen.
     */
    private val handicapKind = MutableLiveData<HandicapKind?>()
    private val betLottery = MutableLiveData<BetLotteryKind>()
    private val line = MutableLiveData<String>()
    /**
     * Written only in the BetLottery case of selectHandicap.
     */
    private val handicapLine = MutableLiveData<String>()
    private val recommend = MutableLiveData<HandicapRecommend?>()
    /**
     * Unset until the box is first touched; publish accepts only exactly true.
     */
    private val ruleChecked = MutableLiveData<Boolean>()
    /**
     * Unset at first. isExpanded counts unset as typing, and resetSearch turns unset into false,
     * the emotion panel.
     */
    private val keyboardInput = MutableLiveData<Boolean>()

    /**
     * Resolves the league and match indices to a schedule row; the result is null when either
     * index is -1 or out of range.
     */
    private fun chosenMatch(): TodayOddsSchedule.ScheduleDetail? =
        leagues.getOrNull(leagueIndex)?.detailsList?.getOrNull(matchIndex)

    private fun text(res: Int) = LanguageHelper.instance.getString(res)

    /** The first load: the price options and the football schedule. */
    override fun loadMatches() {
        ballKindText.value = ballKinds[ballIndex].toString()
        // This request and loadLeagues run side by side, and neither waits for the other.
        repository.loadCoinConfig()
            .compose(RxSchedulers.ioMain())
            .subscribe({
                // The first group only, as the topic form reads the same config: min^max^coins.
                val items = it.payload.split(Separator.LIST.value)[0].split(Separator.ITEM.value)
                // With fewer than three fields, the price options are neither set nor shown.
                if (items.size > 2) {
                    setCoinString(true, items[2], NumberUtils.parseInt(items[0]), NumberUtils.parseInt(items[1]), 0)
                    setShowCoin(true)
                }
            }, { showError(it) })
            .addTo(cd)
        loadLeagues()
    }

    /** (Re)loads the chosen ball kind's schedule; the leagues, matches and kinds start unchosen. */
    override fun loadLeagues() {
        // Cleared before the request, so the old kind's league, match and outcome never show
        // against the new schedule.
        clearChoice(true)
        // 0 tells the view the schedule is loading.
        scheduleState.value = 0
        repository.loadSchedule(getBallKind())
            .compose(RxSchedulers.ioMain())
            .subscribe({
                // Leagues without matches are dropped, so every listed league has at least one
                // match; leagueIndex indexes this filtered list.
                leagues = it.payload.leaguesList.filter { l -> l.detailsCount > 0 }
                // Gives 3 when no league is left and 1 otherwise. On error the state becomes 2 and
                // leagues is not reassigned.
                scheduleState.value = if (leagues.isEmpty()) 3 else 1
            }, { scheduleState.value = 2 })
            .addTo(cd)
    }

    /**
     * false keeps the league (a new league was just chosen); true also clears it (a new schedule
     * is loading).
     */
    private fun clearChoice(alsoLeague: Boolean) {
        if (alsoLeague) {
            leagueIndex = -1
            league.value = ""
        }
        matchIndex = -1
        match.value = ""
        kinds = emptyList()
        // With kinds empty, this sets kindIndex to -1, blanks the line, drops the outcome and
        // posts a null kind.
        selectHandicap(-1)
    }

    /**
     * Options follow ballKinds' order, so a picked position goes straight to selectBallKind.
     */
    override fun getHandicapList(): List<OptionItem> = ballKinds.map { OptionItem(it.toString()) }

    override fun getBallType(): Int = ballIndex

    /**
     * The BallKind code, sent with the schedule request and posted as ballkind.
     */
    override fun getBallKind(): Int = ballKinds[ballIndex].code

    override fun getBallKindText(): LiveData<String> = ballKindText

    override fun selectBallKind(index: Int) {
        // Picking the current kind again, or an index outside ballKinds, does nothing, so no
        // reload happens.
        if (index == ballIndex || index !in ballKinds.indices) return
        ballIndex = index
        ballKindText.value = ballKinds[index].toString()
        loadLeagues()
    }

    override fun getLeagueList(): List<OptionItem> = leagues.map { OptionItem(it.name) }

    /**
     * The chosen league's index, or -1 when none is chosen.
     */
    override fun getMaxCount(): Int = leagueIndex

    override fun getLeague(): LiveData<String> = league

    override fun selectTab(index: Int) {
        // An index outside leagues is ignored and the current choice stays.
        val chosen = leagues.getOrNull(index) ?: return
        leagueIndex = index
        league.value = chosen.name
        // Keeps the new league but drops the match and kind chosen under the old one.
        clearChoice(false)
    }

    /**
     * Empty until a league is chosen; each row reads "home VS away", the same text selectOutcome
     * shows.
     */
    override fun getMatchList(): List<OptionItem> =
        leagues.getOrNull(leagueIndex)?.detailsList?.map { OptionItem("${it.homeTeam} VS ${it.awayTeam}") } ?: emptyList()

    /**
     * The chosen match's index, or -1.
     */
    override fun getSelectedCount(): Int = matchIndex

    override fun getMatch(): LiveData<String> = match

    /** The match choice: its kinds are those it has odds for; the first is chosen. */
    override fun selectOutcome(index: Int) {
        // Ignored when no league is chosen or the index is outside its matches.
        val details = leagues.getOrNull(leagueIndex)?.detailsList ?: return
        val chosen = details.getOrNull(index) ?: return
        matchIndex = index
        match.value = "${chosen.homeTeam} VS ${chosen.awayTeam}"
        // A kind is listed only when the match carries its odds, and the lottery needs just one of
        // its two plays. For example, a match with only over/under odds gives [OverUnder].
        kinds = listOfNotNull(
            HandicapKind.Handicap.takeIf { chosen.hasLetgoal() },
            HandicapKind.OverUnder.takeIf { chosen.hasOu() },
            HandicapKind.BetLottery.takeIf { chosen.hasJcType() || chosen.hasJcRqType() })
        // The first kind is chosen at once; a match with no odds leaves no kind chosen.
        selectHandicap(if (kinds.isEmpty()) -1 else 0)
    }

    private fun kindName(kind: HandicapKind): String {
        // The name depends on the current ball kind: let-point and total names for basketball,
        // let-goal and over/under names for football.
        val basketball = getBallKind() == BallKind.BasketballKind.code
        return text(when (kind) {
            HandicapKind.Handicap -> if (basketball) R.string.vcai_let_point_viewpoint else R.string.vcai_let_goal_viewpoint
            HandicapKind.OverUnder -> if (basketball) R.string.vcai_total_viewpoint else R.string.vcai_over_under_viewpoint
            else -> if (basketball) R.string.vcai_basketball_viewpoint else R.string.vcai_football_viewpoint
        })
    }

    /**
     * Same order as kinds, so a picked position is the index selectHandicap takes.
     */
    override fun getBallList(): List<OptionItem> = kinds.map { OptionItem(kindName(it)) }

    override fun getSelectedTab(): Int = kindIndex

    /**
     * The view receives null while no kind is chosen.
     */
    override fun getHandicapKindState(): LiveData<HandicapKind> = handicapKind as LiveData<HandicapKind>

    /** The kind choice: the line(s) its odds give; the recommendation starts unchosen. */
    override fun selectHandicap(index: Int) {
        val kind = kinds.getOrNull(index)
        // An index outside kinds, such as -1, leaves no kind chosen.
        kindIndex = if (kind == null) -1 else index
        val chosen = chosenMatch()
        // Every kind change drops the outcome, so the view starts the recommendation unchosen.
        recommend.value = null
        when (kind) {
            // The handicap and over/under lines come from drawOdds; goal gives "" when the match
            // or its odds are missing.
            HandicapKind.Handicap -> line.value = goal(chosen?.letgoal?.drawOdds)
            HandicapKind.OverUnder -> line.value = goal(chosen?.ou?.drawOdds)
            HandicapKind.BetLottery -> {
                line.value = goal(chosen?.jcType?.jcGoal)
                handicapLine.value = goal(chosen?.jcRqType?.jcGoal)
                // BothChoices when both plays exist, RightChoice when only the handicapped one
                // does, otherwise LeftChoice.
                betLottery.value = when {
                    chosen?.hasJcType() == true && chosen.hasJcRqType() -> BetLotteryKind.BothChoices
                    chosen?.hasJcRqType() == true -> BetLotteryKind.RightChoice
                    else -> BetLotteryKind.LeftChoice
                }
            }
            else -> line.value = ""
        }
        // Posted last, so an observer of the kind already finds line, handicapLine and betLottery
        // updated.
        handicapKind.value = kind
    }

    /**
     * Uses Float.toString, so 0.5 reads "0.5" and 2 reads "2.0"; null gives "".
     */
    private fun goal(value: Float?): String = value?.toString() ?: ""

    override fun getSearchHint(): LiveData<String> = line

    override fun getFilterLabel(): LiveData<String> = handicapLine

    override fun getBallState(): LiveData<BetLotteryKind> = betLottery

    override fun getRecommend(): LiveData<HandicapRecommend> = recommend as LiveData<HandicapRecommend>

    override fun setRecommend(handicapRecommend: HandicapRecommend) {
        // An outcome is kept only while a kind is chosen.
        if (handicapKind.value != null) recommend.value = handicapRecommend
    }

    /**
     * Emits the schedule state code 0, 1, 2 or 3 described above.
     */
    override fun getBallListSize(): LiveData<Int> = scheduleState

    override fun setFilterText(text: String) {
        title = text
    }

    override fun setSearchText(text: String) {
        content = text
    }

    override fun isConfirmEnabled(): LiveData<Boolean> = ruleChecked

    override fun setChecked(check: Boolean) {
        ruleChecked.value = check
    }

    /** The rules link: the viewpoint rules page. */
    override fun clearAll() = navigate(Route.Web(ApiUrls.getRuleUrl()))

    /** true: typing (keyboard), false: the emotion panel. */
    override fun isLoadingMatches(): LiveData<Boolean> = keyboardInput

    /** The content field was touched: typing. */
    override fun confirmSelection() {
        keyboardInput.value = true
    }

    /** The input-type icon: keyboard and emotion panel take turns. */
    override fun resetSearch() {
        // Flips between true and false; from unset, the first tap gives false.
        keyboardInput.value = keyboardInput.value == false
    }

    /**
     * true unless the emotion panel is showing; an unset value counts as the keyboard.
     */
    override fun isExpanded(): Boolean = keyboardInput.value != false

    override fun publish() {
        val chosen = chosenMatch()
        val kind = handicapKind.value
        val outcome = recommend.value
        // Only the first failing check shows its tip, in this order: match, kind and outcome,
        // title, content, price, rules.
        when {
            chosen == null -> return showTip(R.string.qiuba_no_choose_match)
            kind == null || outcome == null -> return showTip(R.string.qiuba_no_choose_tips)
            title.isBlank() -> return showTip(R.string.qiuba_no_title_tips)
            content.isBlank() -> return showTip(R.string.qiuba_no_pay_content_tips)
            getChosenCoin().value == null -> return showTip(R.string.qiuba_no_choose_coin_tips)
            ruleChecked.value != true -> return showTip(R.string.qy_article_rule_tips)
        }
        // The !! are covered by the checks above. goal takes handicapLine for outcomes above
        // GuestWin (3), which are the handicapped lottery row, and line otherwise: Draw2 (5) takes
        // handicapLine, Draw (2) takes line.
        val form = mapOf(
            "ballkind" to getBallKind().toString(),
            "scheduleid" to chosen!!.scheduleId.toString(),
            "handicapkind" to kind!!.value.toString(),
            "recommend" to outcome!!.value.toString(),
            "goal" to (if (outcome.value > HandicapRecommend.GuestWin.value) handicapLine.value else line.value).orEmpty(),
            "title" to title,
            "content" to content,
            "coin" to (getChosenCoin().value ?: 0).toString())
        // The progress dialog opens before the request, and both success and error dismiss it.
        showDialog(PromptInfo(1, text(R.string.publishing)))
        repository.publishViewpoint(form)
            .compose(RxSchedulers.ioMain())
            .subscribe({
                dismiss()
                // Shows the server's message, or the payload when the message is null or empty.
                showMessage(it.message?.takeIf { m -> m.isNotEmpty() } ?: it.payload)
                // Only a success closes the page; after an error the form keeps its input.
                navigate(Route.Finish)
            }, {
                dismiss()
                showError(it)
            })
            .addTo(cd)
    }
}
