/*
 * Builds the football match analysis screen. Analysis, refresh, head-to-head and recent-match
 * payloads are fetched through the repository on an IO thread and cached in nullable fields. They
 * are then turned into an ordered list of titled row groups, which is posted to resultLiveData.
 * Each successful load ends in publishResults, which rebuilds every section from whatever is
 * cached at that moment, so a partial reload refreshes one payload but re-renders the whole list.
 * Display choices such as row counts, half or full time, odds company and filters are read from
 * stored preferences on each build, and several of those keys are copied into group flags so that
 * the toggles match the rows. Every subscription goes into one CompositeDisposable, which the
 * ViewModel exposes as its own Disposable and disposes in onCleared.
 */
package com.braviro.mobile.score.fragment.fenxi.zq.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.common.recycleview.GroupRecyclerItem as RecyclerGroup
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.fragment.fenxi.zq.viewmodel.FeatureEnabledProvider
import com.braviro.mobile.score.common.PromotionHelper
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.SportType
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.prefs.SystemSettings as ScoreDB
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.base.Region
import com.braviro.mobile.score.model.fenxi.DetailItem
import com.braviro.mobile.score.model.fenxi.MatchFilterFlags
import com.braviro.mobile.score.network.model.ApiResponse as Response2
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.AnalysisPage
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.AnalysisRefreshPage
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.Constract
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.CupPoints
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.CurrentPoints
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.Future3Matches
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.Injury
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.JcOdds
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.LeaguePanLu
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.LeagueStatistics
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.MatchFeature
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.MatchStateKind
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.MediaForecast
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.NearMatches
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.PreMatchInformation
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.RefereeStatistics
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.SbPreviousOdds
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.TheSamePanKou
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.VsData
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.VsMatches
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.VsOddsData
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.XinShuiRecommend
import com.braviro.mobile.score.match.api.MatchAnalysisRepository
import com.braviro.mobile.score.common.langCodeOf
import com.braviro.mobile.score.viewmodel.PromotionViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import gggd.rpd.topped.stdgge.util.ColorHelper
import gggd.rpd.topped.stdgge.util.DateUtil
import gggd.rpd.topped.stdgge.util.NumberUtil
import gggd.rpd.topped.stdgge.util.StringUtils
import lib.core.common.util.text.safeString
import java.util.ArrayList

/**
 * Needs the CompositeDisposable, the match being analysed and the repository, which the factory
 * below passes in by reflection. Because the class delegates Disposable to disposeDelegate,
 * calling dispose() or isDisposed() on the ViewModel acts on that same container, and every
 * subscription here is added to it.
 */
class ZqAnalysisViewModel(
    private val disposeDelegate: CompositeDisposable, //dispose
    private val match :Zq_Match,
    private val repository: MatchAnalysisRepository
) : ViewModel(), Disposable by disposeDelegate {

    /**
     * Latest payloads from the repository. Each stays null until its first successful fetch and is
     * replaced wholesale by later fetches. Group content comes from analysisPage and refreshPage.
     */
    private var analysisPage: AnalysisPage? = null
    private var refreshPage: AnalysisRefreshPage? = null
    /**
     * Separately fetched head-to-head and recent-match payloads. appendVsMatchesGroup and
     * appendNearMatchRows read them only to look up per-company odds for each row; the match rows
     * themselves come from analysisPage. While these are null, each row's own letgoal and
     * over/under lists are used instead.
     */
    private var vsMatches: VsMatches? = null
    private var nearMatches: NearMatches? = null

    /**
     * Set by ZqAnalysisViewModelFactory after construction; while it is null no promotion is
     * loaded or inserted into the list.
     */
    private var promotionViewModel: PromotionViewModel? = null

    /**
     * Receives the complete group list after each rebuild, or an empty list when the combined
     * initial load fails. Values are posted from background threads with postValue, so observers
     * receive them on the main thread.
     */
    val resultLiveData = MutableLiveData<ArrayList<RecyclerGroup<DetailItem>>>()

    /**
     * Evaluated once, on first access, and then kept for the ViewModel's lifetime. It only
     * supplies the default for two stored toggles, and only when ScoreApplication.useSwitchDefault
     * is set.
     */
    private val isTheSameLiveData: Boolean by lazy {
        FeatureEnabledProvider.isFeatureEnabled()
    }

    private fun isSwitchOn(): Boolean = isTheSameLiveData

    /**
     * Computed once at construction from match.matchTime. appendVsMatchesGroup and
     * appendNearMatchRows use it to decide whether the stored league-kind filter applies; the
     * header label marker calls isAfterCutoff again on each build.
     */
    private val after: Boolean = isAfterCutoff(match.matchTime)


    /**
     * 同时加载分析页、刷新数据、交锋赔率和近期赔率
     */
    fun loadAnalysisData(lang: Int, matchId: String) {
        // lang and matchId drive three of the four requests, but the refresh request always uses
        // match.matchId.
        val analysis = repository.fetchAnalysisPage(lang, matchId)

        // Single.zip waits for all four responses and only then stores their payloads, so the four
        // fields are updated together. If any one request fails, none of them is stored, and the
        // error branch posts an empty list, which clears the screen instead of leaving stale
        // groups. Callbacks run on a computation thread because of observeOn.
        val disposable = Single.zip(
            analysis,
            //刷新
            repository.fetchAnalysisRefreshPage(match.matchId),
            //交锋
            repository.fetchVsMatches(lang, matchId),
            //近期赔率
            repository.fetchNearMatches(lang, matchId),
            Function4 { t1: Response2<AnalysisPage>, t2: Response2<AnalysisRefreshPage>,
                        t3: Response2<VsMatches>, t4: Response2<NearMatches> ->
                this.analysisPage = t1.payload
                this.refreshPage = t2.payload
                this.vsMatches = t3.payload
                this.nearMatches = t4.payload
            })
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .subscribe({
                // The zip result is ignored; publishResults starts a second background build from
                // the fields just stored.
                publishResults()
            }, { resultLiveData.postValue(ArrayList()) })
        // Registered so that dispose() in onCleared cancels a load that is still in flight.
        disposeDelegate.add(disposable)

        // Promotion loading starts at once and does not wait for the analysis data. buildFxGroups
        // only includes promotion elements that are already present when it runs.
        promotionViewModel?.loadPromotion(SportType.FOOTBALL_ANALYSIS)
    }


    /**
     * Re-fetches only the refresh page, replaces refreshPage and rebuilds every group. A failed
     * request is ignored, so the previous refreshPage and the list already shown stay in place.
     */
    fun loadRefreshData() {
        val disposable = repository.fetchAnalysisRefreshPage(match.matchId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .subscribe({
                this.refreshPage = it.payload
                publishResults()
            }, {})
        disposeDelegate.add(disposable)

    }

    /**
     * Fetches head-to-head odds only while vsMatches is null, using match.matchId. After the first
     * success, later calls only rebuild from the cache, so lang affects only the first fetch. An
     * error leaves the field null, so the next call tries again.
     */
    fun loadVsOdds(lang: Int) {

        if (vsMatches == null) {
            val disposable = repository.fetchVsMatches(lang, match.matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe({
                    vsMatches = it.payload
                    publishResults()
                }, {})
            disposeDelegate.add(disposable)
        } else {
            publishResults()
        }
    }

    /**
     * Same caching pattern as loadVsOdds, for the recent-match odds: the network is used only
     * while nearMatches is null, and a failure leaves it null for the next attempt.
     */
    fun loadNearOdds(lang: Int) {
        if (nearMatches == null) {
            val disposable = repository.fetchNearMatches(lang, match.matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe({
                    this.nearMatches = it.payload
                    publishResults()
                }, {})
            disposeDelegate.add(disposable)
        } else {
            publishResults()
        }
    }

    /**
     * Returns the odds companies offered for the home (isHome true) or away recent-match section
     * of analysisPage, passed through filterCrownAndBet365. A new list is built on each call, and
     * it is empty while analysisPage is null.
     */
    fun getHomeCompanyList(isHome: Boolean) = ArrayList<VsOddsData.OddComany>().apply {
        analysisPage?.let {
            val companys = filterCrownAndBet365(if (isHome) {
                it.nearMatches.homeMatches.companyListList
            } else {
                it.nearMatches.awayMatches.companyListList
            })
            addAll(companys)
        }
    }

    /**
     * 过滤皇冠+bet365
     */
    private fun filterCrownAndBet365(list: List<VsOddsData.OddComany>): ArrayList<VsOddsData.OddComany> {
        val result = ArrayList<VsOddsData.OddComany>()
        val tempList = ArrayList<VsOddsData.OddComany>()
        // Sorts by the company enum's number and keeps only entries whose company is one of the
        // two constants tested below, so the result is in ascending number order and duplicates
        // are kept. For example, an input of some other company followed by the two kept companies
        // in descending number order returns only those two, the lower number first.
        list.sortedWith(compareBy { it.company.number }).forEach {
            when {
                (it.company == VsOddsData.OddsCompany.CROWN || it.company == VsOddsData.OddsCompany.BET365 ) -> tempList.add(it)
                else -> { }
            }
        }
        tempList.forEach {
            result.add(it)
        }
        return result
    }

    /**
     * Head-to-head counterpart of getHomeCompanyList. It takes companies from
     * analysisPage.vsMatches, not from the separately fetched vsMatches field, and is empty while
     * analysisPage is null.
     */
    fun getVsCompanyList(): ArrayList<VsOddsData.OddComany> {
        val result = ArrayList<VsOddsData.OddComany>()
        analysisPage?.let {
            result.addAll(filterCrownAndBet365(it.vsMatches.companyListList))
        }
        return result
    }

    /**
     * 比赛时间是否晚于 2020-08-21 00:00:00
     */
    private fun isAfterCutoff(matchTime: String): Boolean {
        // The fixed cutoff string and matchTime are both parsed by DateUtil.stringToDate, and
        // their epoch milliseconds are compared with a strict greater-than, so a match starting
        // exactly at the cutoff is not "after" it. The cutoff is parsed again on every call.
        val cutoffDate = "20200821000000"
        val cutoffDateParsed = DateUtil.stringToDate(cutoffDate).time
        val formattedDate = DateUtil.stringToDate(matchTime)
        return formattedDate.time > cutoffDateParsed
    }


    /**
     * 在后台线程生成分组并发布结果
     */
    fun publishResults() {
        // Runs buildFxGroups on a computation thread and posts the result. The Observable emits a
        // single value and never completes. An exception thrown while building reaches the empty
        // error handler, so nothing is posted and the previous list stays on screen. Overlapping
        // calls build independently, and whichever posts last is what observers keep.
        val disposable =
            Observable.create<ArrayList<RecyclerGroup<DetailItem>>>{it.onNext(buildFxGroups())}
                .subscribeOn(Schedulers.computation())
                .subscribe({
                    resultLiveData.postValue(it)
                }, {})
        disposeDelegate.add(disposable)
    }

    /**
     * Assembles groups in a fixed order: sbOdds and jcOdds groups from refreshPage first, then the
     * analysis sections in the order of the calls below, and finally promotion items inserted by
     * PromotionHelper. Each helper decides for itself whether to append a group, and most of them
     * return early when ReviewFeatures.isOdds() is false.
     */
    private fun buildFxGroups(): ArrayList<RecyclerGroup<DetailItem>> {
        val temp = ArrayList<RecyclerGroup<DetailItem>>()

        // refreshPage is checked twice so that the two odds groups are independent: a page without
        // sbOdds can still produce the jcOdds group, and both come before any analysis section.
        refreshPage?.let {
            if (it.hasSbOdds()) {
                appendSbOddsGroup(temp, it)
            }
        }
        refreshPage?.let {
            if (it.hasJcOdds()) {
                appendJcOddsGroup(temp, it.jcOdds)
            }
        }

        // Nothing from the analysis page is shown until the first combined load succeeds. Until
        // then, only the refresh-page groups and promotions can appear.
        analysisPage?.let { analysisPage ->
            analysisPage.currentPoints.run {
                //积分排名
                appendCurretnPointsGroup(temp, this)
            }
            if (analysisPage.hasCupPoints()) {
                analysisPage.cupPoints.run {
                    appendCupPointsGroup(temp, this)
                }
            }
            analysisPage.vsMatches.run {
                //交战
                appendVsMatchesGroup(temp, this)
            }
            // These flags check only whether each side's payload has any recent matches at all,
            // before filtering. A side whose matches are all filtered out still counts, and it
            // then shows its no-data row inside the group.
            val hasDetailJoinGoals = analysisPage.nearMatches.homeMatches.matchesCount > 0
            val hasAgainstTeamDetailJoinGoals = analysisPage.nearMatches.awayMatches.matchesCount > 0
            //近期战绩
            val near = buildNearMatchRows(analysisPage.nearMatches)
            // listZj starts as the same list object as near. appendMatchFeatureRows appends to
            // that list and returns it, so both names keep pointing at one list.
            var listZj = near
            // The pre-match group is appended here, so it appears above the recent-record group
            // even though the recent rows were built first.
            if (analysisPage.hasPreInformation()) {
                analysisPage.preInformation.run {
                    //赛前情报
                    appendPreMatchGroup(temp, this)
                }
            }

            // hasMatchFeature needs more than one feature. With exactly one feature its rows are
            // still appended, but they cannot make the group appear on their own.
            var hasMatchFeature = false
            if (near.isNotEmpty() && analysisPage.hasMatchFeature()) {
                analysisPage.matchFeature.run {
                    hasMatchFeature = featuresCount > 1
                    listZj = appendMatchFeatureRows(near, analysisPage.matchFeature)
                }
            }
            // The group's flags read the same preference keys that buildNearMatchRows used:
            // isSelectable reads the same-venue filter key, isSelected reads the summary-line
            // switch, and isExpandable reads the half-time switch. This keeps the toggles
            // consistent with the rows they produced.
            if (hasDetailJoinGoals || hasAgainstTeamDetailJoinGoals || hasMatchFeature) {
                RecyclerGroup(getString(R.string.fenxi_jqzj), listZj).setGroupTag("3").let {
                    it.spanSize = 8
                    it.isSelectable =
                        ScoreDB.getBoolean("2017022603", false)
                    // This default matches the one in buildNearMatchRows: when useSwitchDefault is
                    // set, an unset key falls back to the feature flag, otherwise to true.
                    it.isSelected = ScoreDB.getBoolean("2019010915",
                        if (ScoreApplication.useSwitchDefault) isSwitchOn() else true)
                    it.isExpandable = ScoreDB.getBoolean("2017022606", false)
                    temp.add(it)
                }
            }
            if ( analysisPage.hasInjury()) {
                analysisPage.injury?.run {
                    //伤停
                    appendInjuryGroup(temp, this)
                }
            }
            // The odds-feature check is made here, because appendXinShuiGroup does not check it
            // itself.
            if (ReviewFeatures.isOdds() && analysisPage.hasXinShuiRecommend()) {
                analysisPage.xinShuiRecommend?.run {
                    //心水推荐
                    appendXinShuiGroup(temp, this)
                }
            }
            refreshPage?.let {
                // This group is built inline. It needs odds features on and more than two detail
                // entries in refreshPage, and it holds a DetailItem(17) row followed by one row
                // carrying the whole details list.
                if (it.betfair.detailsCount > 2 && ReviewFeatures.isOdds()) {
                    val list = arrayListOf<DetailItem>()
                    list.add(DetailItem(17))
                    list.add(DetailItem(it.betfair.detailsList))
                    temp.add(RecyclerGroup(getString(R.string.fenxi_bfodds), list).setGroupTag("8"))
                }
            }
            if (analysisPage.hasMediaForecast()) {
                analysisPage.mediaForecast.run {
                    //mediaForecast
                    appendMediaForecastGroup(temp, this)
                }
            }
            if (analysisPage.hasConstract()) {
                analysisPage.constract?.run {
                    //主客队数据对比
                    appendConstractGroup(temp, this)
                }
            }
            if (analysisPage.hasReferee()) {
                analysisPage.referee?.run {
                    appendRefereeGroup(temp, this)
                }
            }
            if (analysisPage.hasLeagueStatistics()) {
                analysisPage.leagueStatistics?.run {
                    appendLeagueStatisticsGroup(temp, this)
                }
            }

            //联赛盘路走势
            appendLeaguePanLuGroup(temp, analysisPage.leaguePanlu)

            //相同盘口历史
            appendSamePanKouGroup(temp, analysisPage.theSamePanKou)

            // 未来3场
            appendFuture3Group(temp, analysisPage.future3Matches)

        }

        // Promotion elements are merged in last, into the finished list, so PromotionHelper sees
        // every section group. Nothing is inserted when the promotion ViewModel or its current
        // value is null.
        promotionViewModel?.let { pmv ->
            pmv.elementsData?.value?.let {
                PromotionHelper.insertPromoGroupItems(it, temp)
            }
        }
        return temp
    }

    /**
     * 重置盘口类型设置
     */
    override fun onCleared() {
        // dispose() cancels every pending fetch and rebuild in the shared CompositeDisposable. The
        // three ints reset afterwards are the odds-list choices read by appendVsMatchesGroup
        // (companyType) and buildNearMatchRows (homePan, awayPan). Value 0 selects the first-odds
        // lists, so a new screen always starts there.
        super.onCleared()
        dispose()
        ScoreDB.putInt("2020102709", 0)
        ScoreDB.putInt("2020102727", 0)
        ScoreDB.putInt("2020102720", 0)
    }

    /**
     * 相同盘口历史
     */
    private fun appendSamePanKouGroup(temp: ArrayList<RecyclerGroup<DetailItem>>, theSamePanKou: TheSamePanKou) {
        // Skipped when odds features are off. Each side gets a team-name row and a column header
        // row. If no match rows follow, a no-data row is added and that side counts as empty, and
        // the group is appended only when at least one side has rows.
        if (!ReviewFeatures.isOdds()) {
            return
        }

        val list = arrayListOf<DetailItem>()
        var hasHomeMatches = false
        var hasAwayMatches = false

        list.add(DetailItem(teamName(true)))
        list.add(DetailItem(true, "赛事", "日期",
            "主队", "", "初", "客队", "", "比分", "", "让球",0,0))
        if (theSamePanKou.hasHomeMatches()) {
            appendSamePankouRows(list, theSamePanKou.homeMatches)
            hasHomeMatches = true
        }
        // A size of exactly 2 means only the home headers were added, which also covers a present
        // homeMatches with an empty list, so the flag set just above is cleared again.
        if (list.size == 2) {
            list.add(DetailItem(4,getString(R.string.tvNoData)))
            hasHomeMatches = false
        }
        // index marks where the away block starts, so the same two-row check can be applied to the
        // away side alone.
        val index = list.size
        list.add(DetailItem(teamName(false)))
        list.add(DetailItem(true, "赛事", "日期",
            "主队", "", "初", "客队", "", "比分", "", "让球",0,0))
        if (theSamePanKou.hasAwayMatches()) {
            appendSamePankouRows(list, theSamePanKou.awayMatches)
            hasAwayMatches = true
        }
        if (list.size == index + 2) {
            list.add(DetailItem(4,getString(R.string.tvNoData)))
            hasAwayMatches = false
        }

        if (hasHomeMatches || hasAwayMatches) {
            temp.add(RecyclerGroup(getString(R.string.fenxi_xtlspk), list).setGroupTag("15"))
        }
    }

    /**
     * Adds one row per letgoal match, coding the result from teamId's side. It uses 1/2/3 for a
     * win, draw or loss at home, 4/5/6 for the same away, and 0 when neither id matches. For
     * example, teamId as the away side in a 0-2 result gives 4, and as the home side in a 1-1
     * result gives 2.
     */
    private fun appendSamePankouRows(list: ArrayList<DetailItem>, matches: TheSamePanKou.TeamTheSameMatches) {
        val teamId = matches.teamId
        matches.letgoalMatchesList.forEach {
            val letgoal = it.letgoal
            val result = CommonUtils.wrapResultColorsDefault(letgoal.result)
            val homeScore = it.homeTeam.score
            val awayScore = it.awayTeam.score
            val type = if (it.homeTeam.id == teamId) {
                when {
                    homeScore > awayScore -> 1
                    homeScore < awayScore -> 3
                    else -> 2
                }
            } else if (it.awayTeam.id == teamId) {
                when {
                    homeScore < awayScore -> 4
                    homeScore > awayScore -> 6
                    else -> 5
                }
            } else {
                0
            }
            // The date shows month and day only, the line is formatted with pattern "#.##", and
            // the handicap result was colour-wrapped by CommonUtils above.
            list.add(DetailItem(false,it.leagueName,DateUtil.formatDate(it.matchTime, "MM-dd"),
                it.homeTeam.name,
                safeString(it.homeTeam.id),NumberUtil.format(it.letgoal.panKou, "#.##"),
                it.awayTeam.name,
                safeString(it.awayTeam.id),
                safeString(it.homeTeam.score),
                safeString(it.awayTeam.score),result,type,0))
        }
    }

    /**
     * 近期赛果
     */
    private fun appendMatchFeatureRows(
        listZj: ArrayList<DetailItem>,
        matchFeature: MatchFeature
    ): ArrayList<DetailItem> {
        // Appends to listZj in place and returns the same list. A header row is added once when
        // there is at least one feature. The first feature becomes a highlighted row with its own
        // title, features 1 to 4 get formatted titles using matchFeature.matchNumber, and any
        // further feature gets an empty title.
        if (matchFeature.featuresCount > 0) {
            listZj.add(DetailItem(getString(R.string.analysisRecord), 0))
        }
        for (i in 0 until matchFeature.featuresList.size) {
            val feature = matchFeature.featuresList[i]
            val titleName = when (i) {
                0 -> feature.title
                1 -> getFormattedString(R.string.beforeHomePlays, matchFeature.matchNumber)
                2 -> getFormattedString(R.string.afterHomePlays, matchFeature.matchNumber)
                3 -> getFormattedString(R.string.beforeAwayPlays, matchFeature.matchNumber)
                4 -> getFormattedString(R.string.afterAwayPlays, matchFeature.matchNumber)
                else -> ""
            }
            listZj.add(
                DetailItem(i == 0,
                    titleName,
                    feature.win,
                    feature.draw,
                    feature.loss))
        }
        return listZj
    }

    /**
     * 心水推荐
     */
    private fun appendXinShuiGroup(temp: ArrayList<RecyclerGroup<DetailItem>>, xinShuiRecommend: XinShuiRecommend) {
        val list = arrayListOf<DetailItem>()
        // Both texts are looked up by the current language code. A missing or empty entry omits
        // that pair of title and text rows, and if both are missing no group is added.
        val key: String = langCodeOf(ScoreApplication.langType)
        //专家推荐
        val recommend = xinShuiRecommend.recommendMap[key]
        if (!recommend.isNullOrEmpty()) {
            list.add(DetailItem(getString(R.string.fenxi_octj)))
            list.add(DetailItem(recommend, false))
        }
        //用户推荐
        val viewpoint = xinShuiRecommend.userViewpointMap[key]
        if (!viewpoint.isNullOrEmpty()) {
            list.add(DetailItem(getString(R.string.fenxi_qbtj)))
            list.add(DetailItem(viewpoint, false))
        }

        if (list.size > 0) {
            temp.add(RecyclerGroup(getString(R.string.fenxi_xstj), list).setGroupTag("9"))
        }
    }

    /**
     * 媒体预测
     */
    private fun appendMediaForecastGroup(temp: ArrayList<RecyclerGroup<DetailItem>>, mediaForecast: MediaForecast) {
        if (!ReviewFeatures.isOdds()) {
            return
        }

        val list = arrayListOf<DetailItem>()
        val head = DetailItem(true,
            getString(R.string.media1),
            getString(R.string.media2),
            getString(R.string.media3))
        list.add(head)
        // Only the first detail of each kind is used. A missing kind leaves its column empty. If
        // no kind is found at all, the header is the only row and the size check below drops the
        // group.
        val mw: MediaForecast.DataDetail? = mediaForecast.detailsList
            .firstOrNull { it.kind == MediaForecast.Kind.WIN }
        val zc: MediaForecast.DataDetail? = mediaForecast.detailsList
            .firstOrNull { it.kind == MediaForecast.Kind.ZU_CAI }
        val am: MediaForecast.DataDetail? = mediaForecast.detailsList
            .firstOrNull { it.kind == MediaForecast.Kind.APPLE }

        if (mw != null || zc != null || am != null) {
            list.add(DetailItem(false, mw?.teamName?:"", zc?.teamName?:"", am?.teamName?:""))
        }

        if (list.size > 1) {
            temp.add(RecyclerGroup(getString(R.string.fenxi_mtyc), list).setGroupTag("10"))
        }
    }

    /**
     * 杯赛中的联赛积分排名
     */
    private fun appendCupPointsGroup(temp: ArrayList<RecyclerGroup<DetailItem>>, cupPoints: CupPoints) {
        val list = arrayListOf<DetailItem>()

        val title = DetailItem(true,
            getString(R.string.analysisRank),
            getString(R.string.zq_repo_qd),
            getString(R.string.analysisTotal),
            getString(R.string.analysisWin),
            getString(R.string.analysisDraw),
            getString(R.string.analysisLose),
            getString(R.string.analysisGetScore),
            getString(R.string.analysisLoseScore),
            getString(R.string.zq_repo_jing),
            getString(R.string.analysisIntegral), 0)
        list.add(title)


        // Adds one row per standings entry after the title row, with safeString turning each
        // numeric field into text. The group is appended only when at least one entry exists.
        cupPoints.pointsList.forEach {
            val item = DetailItem(false,
                safeString(it.rank),
                safeString(it.teamName),
                safeString(it.total),
                safeString(it.win),
                safeString(it.draw),
                safeString(it.loss),
                safeString(it.goalGet),
                safeString(it.goalLoss),
                safeString(it.goalNet),
                safeString(it.points), 0)
            list.add(item)
        }

        if (list.size > 1) {
            temp.add(RecyclerGroup(
                2,
                MatchFilterFlags(0),
                getString(R.string.fenxi_jfpm_cup),
                list).setGroupTag("6"))
        }
    }

    /**
     * 联赛统计数据
     */
    private fun appendLeagueStatisticsGroup(
        temp: ArrayList<RecyclerGroup<DetailItem>>,
        leagueStatistics: LeagueStatistics
    ) {
        if (!ReviewFeatures.isOdds()) {
            return
        }
        val list = ArrayList<DetailItem>()
        // A header row with a null payload, then one row per statistics entry. The group is
        // skipped when there are no entries.
        val head = DetailItem(true, null)
        list.add(head)
        leagueStatistics.statisticsesList.forEach { t ->
            list.add(DetailItem(false, t))
        }
        if (list.size > 1) {
            temp.add(RecyclerGroup(getString(R.string.lssjtj_zqfx), list).setGroupTag("13"))
        }
    }

    /**
     * 联赛盘路走势
     */
    private fun appendLeaguePanLuGroup(temp: ArrayList<RecyclerGroup<DetailItem>>, leaguePanLu: LeaguePanLu) {
        // Requires both the odds feature and the league-trend feature. isHalf is a stored toggle
        // that selects the half-time or full-time trend lists for both teams and also becomes the
        // group's isSelectable flag, so the toggle and the rows stay in step.
        if (!ReviewFeatures.isOdds()
            || !ReviewFeatures.isAnalysisPanlu()) {
            return
        }
        val isHalf = ScoreDB.getBoolean("2021083110", false)

        val list = arrayListOf<DetailItem>()
        var hasHomeLeagueMatches = false
        var hasAwayLeagueMatches = false



        val homePanlu = when (isHalf) {
            true -> leaguePanLu.homeHalfPanlus
            false -> leaguePanLu.homePanlus
        }
        appendPanLuRows(list, isHalf, homePanlu, teamName(true))
        // appendPanLuRows always adds a team row and a header row, so a size of 2 means this team
        // has no trend entries. Otherwise the near-6 summary row is appended after its rows.
        if (list.size == 2) {
            list.add(DetailItem(4,getString(R.string.tvNoData)))
        } else {
            hasHomeLeagueMatches = true
            appendNear6Rows(list, homePanlu)
        }

        // mark records where the away block begins, so the same emptiness test works for it.
        val mark = list.size
        val awayPanlu = when (isHalf) {
            true -> leaguePanLu.awayHalfPanlus
            false -> leaguePanLu.awayPanlus
        }
        appendPanLuRows(list, isHalf, awayPanlu, teamName(false))
        if (list.size == mark + 2) {
            list.add(DetailItem(4,getString(R.string.tvNoData)))
        } else{
            hasAwayLeagueMatches = true
            appendNear6Rows(list, awayPanlu)
        }

        if (hasHomeLeagueMatches || hasAwayLeagueMatches) {
            RecyclerGroup(getString(R.string.fenxi_lsplzs), list).setGroupTag("14").apply {
                spanSize = 9
                isSelectable = isHalf
                temp.add(this)
            }
        }
    }
    /**
     * Adds a team row, a header whose first label switches between half and full, and one row per
     * trend entry. The three scale fields are inserted as they are with a "%" suffix, without
     * NumberUtil formatting. These rows pass false as their second flag, while appendNear6Rows
     * passes true.
     */
    private fun appendPanLuRows(
        listZs: ArrayList<DetailItem>,
        isHalf: Boolean,
        leaguePanLu: LeaguePanLu.TeamPanLu,
        teamName: String
    ) {
        val item = DetailItem(teamName)
        listZs.add(item)

        val panlus = leaguePanLu
        //表头
        val itemHeader = DetailItem(true,
            false,
            "",
            "",
            ResUtils.getString(if (isHalf) R.string.analysisHalf else R.string.analysisFull),
            ResUtils.getString(R.string.analysisWinOdds),
            ResUtils.getString(R.string.analysisDrawOdds),
            ResUtils.getString(R.string.analysisLoseOdds),
            ResUtils.getString(R.string.analysisWinOddsRate_title),
            ResUtils.getString(R.string.analysisOver),
            ResUtils.getString(R.string.analysisOverRate_title),
            ResUtils.getString(R.string.analysisUnder),
            ResUtils.getString(R.string.analysisUnderRate))
        listZs.add(itemHeader)

        for (panlu in panlus.panlusList) {
            val itemChild = DetailItem(false,
                false,
                "",
                "",
                safeString(panlu.name),
                safeString(panlu.win),
                safeString(panlu.zou),
                safeString(panlu.loss),
                "${panlu.winScale}%",
                safeString(panlu.over),
                "${panlu.overScale}%",
                safeString(panlu.under),
                "${panlu.underScale}%")
            listZs.add(itemChild)
        }
    }

    private fun appendNear6Rows(
        listZs: ArrayList<DetailItem>,
        leaguePanLu: LeaguePanLu.TeamPanLu
    ) {
        val title = ResUtils.getString(R.string.analysisNearly6)
        // Joins the last-six handicap and over/under entries into single strings with no
        // separator, so entries "W", "D", "L" become "WDL". Each string is then passed through
        // CommonUtils.wrapResultColorsDefault. The row puts them in the two slots that
        // appendPanLuRows leaves empty.
        val panKous = CommonUtils.wrapResultColorsDefault(leaguePanLu.near6LetgoalList.joinToString(""))
        val dxs = CommonUtils.wrapResultColorsDefault(leaguePanLu.near6OuList.joinToString(""))


        val itemChild = DetailItem(false, true,
            panKous,
            dxs,
            title, "", "", "", "", "", "", "", "")
        listZs.add(itemChild)
    }

    /**
     * 数据对比
     */
    private fun appendConstractGroup(temp: ArrayList<RecyclerGroup<DetailItem>>, constract: Constract) {
        if (!ReviewFeatures.isOdds()) {
            return
        }
        // The stored match count is a string parsed with Integer.parseInt. A non-numeric stored
        // value throws, which ends the whole build in the empty error handler of publishResults.
        val needCutOver5 =  Integer.parseInt(ScoreDB.getString("2017022607", "5"))
        val isSelectable = ScoreDB.getBoolean("2017022608", false)

        val list = arrayListOf<DetailItem>()
        val details = safeString(needCutOver5)
        val tabItem = DetailItem(3,isSelectable,false,false,false, details)
        list.add(tabItem)


        val title = DetailItem(true,
            getString(R.string.team),
            getString(R.string.analysisCount),
            getString(R.string.analysisTotalIn),
            getString(R.string.analysisTotalLoss),
            getString(R.string.goal_difference),
            getString(R.string.analysisAllLost),
            getString(R.string.analysisAllIn),
            getString(R.string.analysisWinRate),
            getString(R.string.analysisDrawRate),
            getString(R.string.analysisLoseRate),
            false)

        list.add(title)

        // The stored same-venue toggle chooses theSameList over normalList and is also passed to
        // the tab row, so the tab state and the rows shown agree.
        val contractList = if (isSelectable) constract.theSameList else constract.normalList

        // Only 10 and 15 map to their own kinds; any other count falls back to NEAR_5. For
        // example, a stored "7" shows the five-match figures while the tab row displays "7".
        val kind = when (needCutOver5) {
            10 -> Constract.Kind.NEAR_10
            15 -> Constract.Kind.NEAR_15
            else -> Constract.Kind.NEAR_5
        }
        // Entry index 0 is labelled as the home team and every later index as the away team. An
        // entry with no data of the chosen kind adds no row, so labels follow list position, not
        // team identity.
        contractList.forEachIndexed { index, it ->
            val data = it.datasList.firstOrNull { it.kind == kind}
            data?.let {
                val team = when (index) {
                    0 -> getString(R.string.analysisHomeTeam)
                    else -> getString(R.string.analysisAwayTeam)
                }
                // The goal-difference column is left blank, and the three scale values are
                // formatted with "###.#" plus a percent sign.
                val item = DetailItem(false,
                    team,
                    safeString(data.total),
                    safeString(data.totalGetGoal),
                    safeString(data.totalLoseGoal),
                    "",
                    safeString(data.avgLoseGoal),
                    safeString(data.avgGetGoal),
                    "${NumberUtil.format(data.winScale,"###.#")}%",
                    "${NumberUtil.format(data.drawScale,"###.#")}%",
                    "${NumberUtil.format(data.loseScale,"###.#")}%",
                    false)

                list.add(item)
            }

        }

        // A size of 2 means only the tab and header rows exist, so a no-data row is added. This
        // group is appended even when it is empty.
        if (list.size == 2) {
            list.add(DetailItem(4,getString(R.string.tvNoData)))
        }
        temp.add(RecyclerGroup(getString(R.string.fenxi_sjdb), list).setGroupTag("4"))
    }

    /**
     * 裁判统计
     */
    private fun appendRefereeGroup(temp: ArrayList<RecyclerGroup<DetailItem>>, referee: RefereeStatistics) {
        val key = langCodeOf(ScoreApplication.langType)
        val list = arrayListOf<DetailItem>()
        // nameMap is keyed by "cn" unless the app language is the HK region, in which case the
        // language code is the key. The lookup result goes straight into the string template.
        val refereeName =
            "${getString(R.string.referee)}（${referee.referee.nameMap[if (ScoreApplication.langType != Region.RegionHk.value) "cn" else key]}）"
        list.add(DetailItem(refereeName, 0))

        val home = "${getString(R.string.law)}${referee.homeStatistics.teamName}"
        // Each team line is the win, draw and loss counts, each followed by its localized word,
        // joined without separators.
        val homeWinRate = "${safeString(referee.homeStatistics.win)}${getString(R.string.analysisWin)}" +
                "${referee.homeStatistics.draw}${getString(R.string.analysisDraw)}" +
                "${referee.homeStatistics.loss}${getString(R.string.analysisLose)}"
        list.add(DetailItem(home, homeWinRate, 0))
        val away = "${getString(R.string.law)}${referee.awayStatistics.teamName}"
        val awayWinRate = "${safeString(referee.awayStatistics.win)}${getString(R.string.analysisWin)}" +
                "${referee.awayStatistics.draw}${getString(R.string.analysisDraw)}" +
                "${referee.awayStatistics.loss}${getString(R.string.analysisLose)}"
        list.add(DetailItem(away, awayWinRate, 0))
        // The last-10 lines put matchScale.near and avgYellow.near into formatted titles.
        // shangScale is formatted with "##.0" plus a percent sign.
        list.add(DetailItem(getFormattedString(R.string.last10Law, referee.matchScale.near),  "${getString(R.string.OverOddsRate)}${NumberUtil.format(referee.matchScale.shangScale, "##.0")}%", 0))
        list.add(DetailItem(getFormattedString(R.string.last10Yellow, referee.avgYellow.near), "${safeString( referee.avgYellow.avgNumber)}${getString(R.string.analysisNum)}", 0))

        temp.add(RecyclerGroup(getString(R.string.cptj_zqfx), list).setGroupTag("11"))
    }

    /**
     * 竞彩赔率
     */
    private fun appendJcOddsGroup(temp: ArrayList<RecyclerGroup<DetailItem>>, jcOdds: JcOdds) {
        if (!ReviewFeatures.isOdds()) {
            return
        }
        val list = arrayListOf<DetailItem>()
        jcOdds.run {
            // Adds one DetailItem(25) row for each odds message that is present. With odds
            // features on, the group is appended even when both are null and the list is empty.
            if (wlOdds != null) {
                val item = DetailItem(25)
                item.wlOdds = wlOdds
                list.add(item)
            }
            if (sfOdds != null) {
                val item = DetailItem(25)
                item.sfOdds = sfOdds
                list.add(item)
            }
        }
        temp.add(RecyclerGroup(getString(R.string.fenxi_jcodds), list).setGroupTag("17"))
    }

    /**
     * SB 初盘/即时赔率
     */
    private fun appendSbOddsGroup(temp: ArrayList<RecyclerGroup<DetailItem>>, data: AnalysisRefreshPage) {
        if (!ReviewFeatures.isOdds()) {
            return
        }
        // Needs more than two entries in sbOddsList. The three rows look up the EURO, ASIAN and OU
        // entries by kind, use the kind's proto number as the row type, and pass null to all six
        // columns when a kind is missing.
        if (data.sbOdds.sbOddsCount <= 2) {
            return
        }
        val list = arrayListOf<DetailItem>()
        val eoOdds =  data.sbOdds.sbOddsList.firstOrNull { it.kind == SbPreviousOdds.Kind.EURO}?.odds
        val asianOdds =  data.sbOdds.sbOddsList.firstOrNull { it.kind == SbPreviousOdds.Kind.ASIAN}?.odds
        val ouOdds =  data.sbOdds.sbOddsList.firstOrNull { it.kind == SbPreviousOdds.Kind.OU}?.odds

        val head = DetailItem(SbPreviousOdds.Kind.EURO.number,
            NumberUtil.format(eoOdds?.firstHomeOdds, "0.00"),
            NumberUtil.format(eoOdds?.firstDrawOdds, "0.00"),
            NumberUtil.format(eoOdds?.firstAwayOdds, "0.00"),
            NumberUtil.format(eoOdds?.homeOdds, "0.00"),
            NumberUtil.format(eoOdds?.drawOdds, "0.00"),
            NumberUtil.format(eoOdds?.awayOdds, "0.00"))
        list.add(head)
        // The handicap draw columns go through safeString and CommonUtils.formatNumberSafe, and
        // the over/under draw columns use "#.##". All other odds columns use "0.00".
        val asia = DetailItem(SbPreviousOdds.Kind.ASIAN.number,
            NumberUtil.format(asianOdds?.firstHomeOdds, "0.00"),
            CommonUtils.formatNumberSafe(safeString(asianOdds?.firstDrawOdds)),
            NumberUtil.format(asianOdds?.firstAwayOdds, "0.00"),
            NumberUtil.format(asianOdds?.homeOdds, "0.00"),
            CommonUtils.formatNumberSafe(safeString(asianOdds?.drawOdds)),
            NumberUtil.format(asianOdds?.awayOdds, "0.00"))
        list.add(asia)
        val ou = DetailItem(SbPreviousOdds.Kind.OU.number,
            NumberUtil.format(ouOdds?.firstHomeOdds, "0.00"),
            NumberUtil.format(ouOdds?.firstDrawOdds, "#.##"),
            NumberUtil.format(ouOdds?.firstAwayOdds, "0.00"),
            NumberUtil.format(ouOdds?.homeOdds, "0.00"),
            NumberUtil.format(ouOdds?.drawOdds, "#.##"),
            NumberUtil.format(ouOdds?.awayOdds, "0.00"))
        list.add(ou)

        temp.add(RecyclerGroup(getString(R.string.fenxi_sbodds), list).setGroupTag("0"))
    }

    /**
     * 赛前情报
     */
    private fun appendPreMatchGroup(temp: ArrayList<RecyclerGroup<DetailItem>>, preMatchInfo: PreMatchInformation) {
        if (!ReviewFeatures.isOdds()) {
            return
        }

        val home = preMatchInfo.homeInfo
        val away = preMatchInfo.awayInfo

        val list = arrayListOf<DetailItem>()
        // Each side's rows appear only when it has information entries, headed by the raw match
        // name rather than the teamName fallback. The group needs at least one entry from either
        // side.
        if (home.informationsCount > 0) {
            list.add(DetailItem(match.homeName))
            home.informationsList.forEach {
                val item = DetailItem(it, false)
                list.add(item)
            }
        }

        if (away.informationsCount > 0) {
            list.add(DetailItem(match.awayName))
            away.informationsList.forEach {
                val item = DetailItem(it, false)
                list.add(item)
            }
        }
        if (list.size > 0) {
            temp.add(RecyclerGroup(getString(R.string.sqqb_zqfx), list).setGroupTag("12"))
        }

    }

    /**
     * 伤停
     */
    private fun appendInjuryGroup(temp: ArrayList<RecyclerGroup<DetailItem>>, injury: Injury) {
        val list = arrayListOf<DetailItem>()
        // Injured and suspended players form separate blocks. Each block starts with a
        // DetailItem(18) title and appears only if either team has players in it.
        if (injury.homeInjuryCount > 0 || injury.awayInjuryCount > 0) {
            list.add(DetailItem(18,
                getString(R.string.analysisWounded)))
            appendInjuryPlayers(list, injury.homeInjuryList, injury.awayInjuryList)
        }
        if (injury.homeStopCount > 0 || injury.awayStopCount > 0) {
            list.add(DetailItem(18,
                getString(R.string.analysisSuspend)))
            appendInjuryPlayers(list, injury.homeStopList, injury.awayStopList)
        }
        if (list.size > 0) {
            temp.add(RecyclerGroup(getString(R.string.stqk_zqfx), list).setGroupTag("7"))
        }
    }

    private fun appendInjuryPlayers(
        list: ArrayList<DetailItem>,
        homeInjuryList: List<Injury.Player>,
        awayInjuryList: List<Injury.Player>
    ) {
        // Pairs home and away players by list position. count is the size of the longer list, and
        // the shorter side is padded with blanks. For example, three home injuries and one away
        // injury give three rows, and the second and third have empty away fields.
        val count = Math.max(homeInjuryList.size, awayInjuryList.size)
        // Player maps are keyed by the HK language code when the app language is the HK region,
        // and by "cn" otherwise.
        val lang = if (ScoreApplication.langType == Region.RegionHk.value) langCodeOf(ScoreApplication.langType) else "cn"
        for (i in 0 until count) {
            val home = if (i < homeInjuryList.size) homeInjuryList[i] else null
            val away = if (i < awayInjuryList.size) awayInjuryList[i] else null
            // A shirt number of -1 becomes an empty string; any other value goes through
            // safeString.
            val homeNumber = if (home != null && home.number == -1) "" else safeString(home?.number)
            val awayNumber = if (away != null && away.number == -1) "" else safeString(away?.number)
            // When a position exists it is put in parentheses before the name, so position "P" and
            // name "N" give "(P)N".
            val homeName = if (home == null) "" else when {
                home.positionMap[lang] == null -> home.nameMap[lang]
                else -> "(${home.positionMap[lang]})${home.nameMap[lang]}"
            }
            val awayName = if (away == null) "" else when (away.positionMap[lang]) {
                null -> away.nameMap[lang]
                else -> "(${away.positionMap[lang]})${away.nameMap[lang]}"
            }
            val homeReason = home?.reason ?: ""
            val awayReason = away?.reason ?: ""
            list.add(DetailItem(homeNumber, homeName, awayNumber, awayName, homeReason, awayReason))
        }
    }

    /**
     * 积分排名
     */
    private fun appendCurretnPointsGroup(temp: ArrayList<RecyclerGroup<DetailItem>>, currentPoints: CurrentPoints) {
        // Each side gets a team row and a header from appendPointsHeader, and a side with no
        // points entries gets a no-data row. The group is appended when either side has entries.
        var hasHomePoints = false
        val list = arrayListOf<DetailItem>()
        appendPointsHeader(list, true)
        currentPoints.homePoints.run {
            if (pointsCount > 0) {
                appendPointRows(this, list)
            }
        }
        if (list.size == 2) {
            list.add(DetailItem(4,getString(R.string.tvNoData)))
        } else {
            hasHomePoints = true
        }

        var hasAwayPoints = false
        val index = list.size
        appendPointsHeader(list, false)

        currentPoints.awayPoints.run {
            if (pointsCount > 0) {
                appendPointRows(this, list)
            }
        }
        if (list.size == index + 2) {
            list.add(DetailItem(4,getString(R.string.tvNoData)))
        } else {
            hasAwayPoints = true
        }

        if (hasHomePoints || hasAwayPoints) {
            temp.add(RecyclerGroup(
                2,
                MatchFilterFlags(0),
                getString(R.string.fenxi_jfpm),
                list).setGroupTag("5"))
        }
    }

    private fun appendPointRows(
        points: CurrentPoints.TeamPoints,
        list: ArrayList<DetailItem>
    ) {
        // Rank is blank unless it is positive, and winScale is formatted with pattern "#" plus a
        // percent sign.
        points.pointsList.forEach {
            val item = DetailItem(
                false,
                it.name,
                safeString(it.total),
                safeString(it.win),
                safeString(it.draw),
                safeString(it.loss),
                safeString(it.getGoal),
                safeString(it.lossGoal),
                safeString(it.point),
                if (it.rank > 0) safeString(it.rank) else "",
                "${NumberUtil.format(it.winScale, "#")}%")
            list.add(item)
        }
    }

    /**
     * Adds the team-name row and then the column header. These are the two rows that the size
     * checks in appendCurretnPointsGroup count on.
     */
    private fun appendPointsHeader(list: ArrayList<DetailItem>, isHomePoints: Boolean) {
        val team = DetailItem(teamName(isHomePoints))
        list.add(team)
        val header = DetailItem(true,
            getString(R.string.analysisFull),
            getString(R.string.analysisCount),
            getString(R.string.analysisWin),
            getString(R.string.analysisDraw),
            getString(R.string.analysisLose),
            getString(R.string.analysisGetScore),
            getString(R.string.analysisLoseScore),
            getString(R.string.analysisIntegral),
            getString(R.string.analysisRank),
            getString(R.string.analysisWinRate))
        list.add(header)
    }

    /**
     * 对赛往绩
     */
    private fun appendVsMatchesGroup(temp: ArrayList<RecyclerGroup<DetailItem>>, vsMatches: VsMatches) {
        // Stored toggles read on every build: the same-venue pairing filter, half-time scores, the
        // summary line (whose default goes through the feature flag when useSwitchDefault is set),
        // 20 versus 10 rows, and a league-kind filter type.
        val isSameHomeGuest = ScoreDB.getBoolean("2017022601", false)
        val isBanDatas = ScoreDB.getBoolean("2017022602", false)
        val isZouShi = ScoreDB.getBoolean("2019010914", if (ScoreApplication.useSwitchDefault) isSwitchOn() else true)
        val isLast20 = ScoreDB.getInt("2020082108", 0) > 0
        val type = ScoreDB.getInt("2020082109", 0)
        // 3 表示只看本赛事
        val isOwnLeague = type == 3

        // The stored company is kept only if vsMatches offers it. Otherwise the first offered
        // company is used, or 0 when none are offered. For example, stored 5 with companies
        // numbered 3 and 8 gives 3.
        var initial = ScoreDB.getInt("2020082110", 0)
        if (vsMatches.companyListList.firstOrNull { it.company.number == initial } == null) {
            initial = vsMatches.companyListList.getOrNull(0)?.company?.number ?: 0
        }

        // 0 selects each company's first letgoal and over/under lists, and any other value selects
        // the real lists. onCleared resets it to 0.
        val companyType = ScoreDB.getInt("2020102709", 0)

        val homeTeamId = vsMatches.homeTeamId
        val awayTeamId = vsMatches.awayTeamId

        val vsCount = if (isLast20) 20 else 10

        val list = arrayListOf<DetailItem>()

        // index counts the rows before the match rows: the odds header row when odds features are
        // on, plus the column title row. It is compared with list.size at the end to tell whether
        // any match row was added.
        val index = if (ReviewFeatures.isOdds()) {
            // The header shows the filter type as its label marker only for matches after the
            // cutoff; earlier matches get -1.
            val labelMarker = if (isAfterCutoff(match.matchTime)) type else -1
            val headItem = DetailItem(isLast20,
                labelMarker,
                initial,
                vsMatches.companyListList.firstOrNull {  it.company.number == initial}?.companyName,
                companyType)
            list.add(headItem)
            2
        } else {
            1
        }

        val title = DetailItem(true,
            0,
            getString(R.string.analysisDate),
            getString(R.string.analysisMatch),
            getString(R.string.analysisHome),
            getString(R.string.analysisAway),
            getString(R.string.analysisScore),
            "",
            "",
            "",
            getString(R.string.analysisLet),
            "",
            getString(R.string.dx_2zjq),
            "",
            false)
        title.corner = ResUtils.getString(R.string.corner)
        list.add(title)
        // This return leaves the group out of temp altogether, unlike the no-data path at the end.
        if (vsMatches.matchesList == null) {
            return
        }

        // matchesList and then matches2List are scanned as one sequence until vsCount rows have
        // been added. Skipped rows do not count.
        val items = ArrayList<VsData>()
        items.addAll(vsMatches.matchesList)
        items.addAll(vsMatches.matches2List)

        var total = 0
        var win = 0
        var draw = 0
        var fail = 0
        var goalsFor = 0
        var goalsAgainst = 0
        var letgoalTotal = 0
        var letgoalWin = 0
        var ouTotal = 0
        var overWin = 0

        for (it in items) {
            if (total >= vsCount) {
                break
            }
            // The same-venue filter keeps only meetings where this match's home team was also at
            // home and its away team was away. It also drops a row with a blank home name when
            // this match has one.
            if (isSameHomeGuest) {
                if (it.homeTeam.id != homeTeamId) {
                    continue
                }
                if (it.awayTeam.id != awayTeamId) {
                    continue
                }
                if (!StringUtils.isBlank(match.homeName)
                    && StringUtils.isBlank(it.homeTeam.name)
                ) {
                    continue
                }
            }
            // Type 3 keeps only meetings in this match's league, comparing leagueId as strings.
            // For matches after the cutoff, any other non-zero type keeps only rows whose
            // leaugsKind equals it; type 0 applies no league filter.
            if (isOwnLeague && match.leagueId != it.leagueId.toString()) {
                continue
            }
            if (after && type != 0 && !isOwnLeague && it.leaugsKind != type) {
                continue
            }
            // The outcome, goal totals, handicap and over/under results below all use half-time
            // scores when the toggle is set.
            val homeResult = if (isBanDatas) it.homeTeam.halfScore else it.homeTeam.score
            val awayResult = if (isBanDatas) it.awayTeam.halfScore else it.awayTeam.score

            // Results are taken from the side of this match's home team: 1/2/3 when it hosted and
            // won, drew or lost, and 4/5/6 when it played away, so a 0-2 away win gives 4. A row
            // where neither team matches gets 0 and changes no counter except total.
            val outcomeType = if (it.homeTeam.id == homeTeamId) {
                goalsFor += homeResult
                goalsAgainst += awayResult
                when {
                    homeResult > awayResult -> {
                        win++
                        1
                    }
                    homeResult < awayResult -> {
                        fail++
                        3
                    }
                    else -> {
                        draw++
                        2
                    }
                }
            } else if (it.awayTeam.id == homeTeamId) {
                goalsAgainst += homeResult
                goalsFor += awayResult
                when {
                    homeResult < awayResult -> {
                        win++
                        4
                    }
                    homeResult > awayResult -> {
                        fail++
                        6
                    }
                    else -> {
                        draw++
                        5
                    }
                }
            } else {
                0
            }
            /************************************** 盘口(让球 大小) start **************************************/
            val companyOdds = this.vsMatches?.oddsList?.firstOrNull { odds -> odds.id == it.id }
                ?.companyOddsListList?.firstOrNull { odds -> odds.company.number == initial }
            // Odds come from the separately fetched vsMatches, matched by row id and then by the
            // chosen company. When nothing is found, or vsMatches is still null, the row's own
            // letgoalList and ouList are used. Only the entry whose kind matches the half-time or
            // full-time choice is read.
            val panKouList = (if (companyType == 0) companyOdds?.firstLetgoalList else companyOdds?.realLetgoalList)
                ?: it.letgoalList
            val ouList = (if (companyType == 0) companyOdds?.firstOuList else companyOdds?.realOuList)
                ?: it.ouList
            val kind = if (isBanDatas) MatchStateKind.HALF_TIME else MatchStateKind.FULL_TIME
            val panKou = panKouList?.firstOrNull { pan -> pan.kind == kind }
            val ou = ouList?.firstOrNull { pan -> pan.kind == kind }

            var letResult = ""
            var ballResult = ""
            // A row counts toward letgoalTotal only when its line formats to a non-empty string.
            // The home-minus-away difference is compared with the line. If this team hosted a 2-1
            // result on a line of 0.5, then 1 > 0.5 gives W. When it is not the row's home side
            // the comparison is reversed, so the same 2-1 on 0.5 gives L.
            if (panKou != null) {
                ballResult = safeString(panKou.panKou)
                if (ballResult.isNotEmpty()) {
                    letgoalTotal++
                    val result = (homeResult - awayResult).toFloat()
                    letResult = if (it.homeTeam.id == homeTeamId) {
                        when {
                            result > panKou.panKou -> {
                                letgoalWin++
                                "W"
                            }
                            result < panKou.panKou -> "L"
                            else -> "D"
                        }
                    } else {
                        when {
                            result < panKou.panKou -> {
                                letgoalWin++
                                "W"
                            }
                            result > panKou.panKou -> "L"
                            else -> "D"
                        }
                    }
                }
            }

            var overResult = ""
            var under = ""
            // overResult starts as L. It becomes W when the combined goals exceed the line, or D
            // when they equal it: 3 goals on 2.5 gives W, and 2 goals on 2.0 gives D. An empty
            // line clears the result and the row is not counted in ouTotal.
            if (ou != null) {
                under = safeString(ou.panKou)
                overResult = "L"
                if (under.isNotEmpty()) {
                    ouTotal++
                    val w_total = (homeResult + awayResult).toFloat()
                    if (w_total.compareTo(ou.panKou) > 0) {
                        overWin++
                        overResult = "W"
                    } else if (w_total.compareTo(ou.panKou) >= 0) {
                        overResult = "D"
                    }
                } else {
                    overResult = ""
                }
            }

            // The row always shows both full-time and half-time scores. Only the outcome, handicap
            // and over/under results depend on the half-time toggle.
            val item = DetailItem(false,
                outcomeType,
                DateUtil.formatDate(it.matchTime, "yy-MM-dd"),
                it.leagueName,
                it.homeTeam.name,
                it.awayTeam.name,
                safeString(it.homeTeam.score),
                safeString(it.awayTeam.score),
                safeString(it.homeTeam.halfScore),
                safeString(it.awayTeam.halfScore),
                letResult,
                ballResult,
                overResult,
                under,
                it.isNeutrality)
            // sortIndex holds the match id. The corner total is blank when the sum is zero or
            // less.
            item.sortIndex = it.id
            val c_total = it.homeTeam.corner+ it.awayTeam.corner
            item.corner = if (c_total <= 0) "" else c_total.toString()

            list.add(item)

            /************************************** 盘口(让球 大小) / end **************************************/
            total ++
        }

        // The group flags mirror the toggles that shaped the rows: the same-venue filter becomes
        // isSelectable, the summary switch becomes isSelected, and half-time scores become
        // isExpandable.
        val group = RecyclerGroup(getString(R.string.fenxi_dswj), list).setGroupTag("2").apply {
            spanSize = 7
            isSelectable = isSameHomeGuest
            isSelected = isZouShi
            isExpandable = isBanDatas
        }


        // Each rate uses its own denominator: winRate divides by total, the over rate by ouTotal,
        // and the handicap rate by letgoalTotal. For example, 3 wins in 8 rows gives 37.5. A zero
        // odds count shows " -" instead of a percentage.
        if (list.size > index) {
            val winRate = if (total != 0) win * 100f / total else 0f
            val winColor = ColorHelper.getInstance().getColorHex(R.color.color_win)
            val drawColor = ColorHelper.getInstance().getColorHex(R.color.color_draw)
            val loseColor = ColorHelper.getInstance().getColorHex(R.color.color_lose)

            val winText = "<font color='$winColor'>$win${ResUtils.getString(R.string.analysisWin)}</font>"
            val drawText = "<font color='$drawColor'>$draw${ResUtils.getString(R.string.analysisDraw)}</font>"
            val loseText = "<font color='$loseColor'>$fail${ResUtils.getString(R.string.analysisLose)}</font>"
            val msgTotalScoreColor = "<font color='$winColor'>$goalsFor</font>"
            val msgTotalLostColor = "<font color='$winColor'>$goalsAgainst</font>"

            val winRateStr = CommonUtils.formatRounded(winRate, 1, false, true)
            // An empty colour hex gives plain text. Otherwise each figure is wrapped in a font
            // tag, because the summary is HTML that <br> splits into two lines.
            val strWinRate = if (winColor == "") "${winRateStr}%" else "<font color='$winColor'>${winRateStr}%</font>"

            val overRate = if (ouTotal != 0) overWin * 100f / ouTotal else 0f
            val overRateStr = CommonUtils.formatRounded(overRate, 1, false, true)
            val strOverRate = if (ouTotal == 0) " -" else if (winColor == "") "${overRateStr}%" else "<font color='$winColor'>${overRateStr}%</font>"

            val winOddsRate = if (letgoalTotal != 0) letgoalWin * 100f / letgoalTotal else 0f
            val winOddsRateStr = CommonUtils.formatRounded(winOddsRate, 1, false, true)
            val strWinOddsRate = if (letgoalTotal == 0) " -" else if (winColor == "") "${winOddsRateStr}%" else "<font color='$winColor'>${winOddsRateStr}%</font>"

            // The summary line is appended only when odds features are on and the summary toggle
            // is set; otherwise the group holds just the rows.
            if (ReviewFeatures.isOdds() && isZouShi) {
                val message =
                    "${getString(R.string.analysisNearly)}${total}${getString(R.string.analysisSession)}${winText}${drawText}${loseText} ${getString(R.string.analysisWinRate)}${strWinRate} ${getString(R.string.analysisWinOddsRate)}${strWinOddsRate}<br> ${getString(R.string.analysisTotalGoal)}${msgTotalScoreColor} ${getString(R.string.analysisTotalLose)}${msgTotalLostColor} ${getString(R.string.analysisOverRate)}${strOverRate}"
                list.add(DetailItem(4,message))
            }
        } else {
            // No match rows came after the headers, so a no-data row is shown and the group is
            // still appended.
            list.add(DetailItem(4,getString(R.string.tvNoData)))
        }
        temp.add(group)
    }

    /**
     * 未来三场
     */
    private fun appendFuture3Group(
        temp: ArrayList<RecyclerGroup<DetailItem>>,
        future3Matches: Future3Matches
    ) {
        val list = arrayListOf<DetailItem>()
        var hasHomeFutures = false
        var hasAwayFutures = false

        list.add(DetailItem(teamName(true)))
        list.add(DetailItem(true,
            0,
            getString(R.string.analysisDate),
            getString(R.string.analysisMatch),
            getString(R.string.analysisHomeTeam),
            getString(R.string.analysisAwayTeam),
            getString(R.string.analysisInterval)))
        if (future3Matches.hasHomeMatches()) {
            appendFutureMatches(list, future3Matches.homeMatches, teamName(true))
            hasHomeFutures = true
        }
        // The same two-rows-means-empty check used by the other two-sided sections: an empty side
        // gets a no-data row and its flag is cleared.
        if (list.size == 2) {
            list.add(DetailItem(4,getString(R.string.tvNoData)))
            hasHomeFutures = false
        }
        val index = list.size
        list.add(DetailItem(teamName( false)))
        list.add(DetailItem(true,
            0,
            getString(R.string.analysisDate),
            getString(R.string.analysisMatch),
            getString(R.string.analysisHomeTeam),
            getString(R.string.analysisAwayTeam),
            getString(R.string.analysisInterval)))
        if (future3Matches.hasAwayMatches()) {
            appendFutureMatches(list, future3Matches.awayMatches, teamName(false))
            hasAwayFutures = true
        }
        if (list.size == index + 2) {
            list.add(DetailItem(4,getString(R.string.tvNoData)))
            hasAwayFutures = false
        }
        if (hasHomeFutures || hasAwayFutures) {
            temp.add(RecyclerGroup(getString(R.string.fenxi_wlsc), list).setGroupTag("16"))
        }
    }

    private fun appendFutureMatches(
        list: ArrayList<DetailItem>,
        matches: Future3Matches.TeamMatches,
        team: String
    ) {
        val teamId = matches.teamId
        // type is 1 when the side's team is the listed home team, 2 when it is the listed away
        // team, and 0 otherwise. Dates include hour and minute.
        matches.matchesList.forEach { future ->
            val type = when (teamId) {
                future.homeTeamId -> 1
                future.awayTeamId -> 2
                else -> 0
            }
            val item = DetailItem(false,
                type,
                DateUtil.formatDate(future.matchTime, "yy-MM-dd HH:mm"),
                future.leagueName,
                future.homeTeam,
                future.awayTeam,
                safeString(future.seperator))
            list.add(item)
        }
    }


    /**
     * 近期战绩
     */
    private fun buildNearMatchRows(nearMatches: NearMatches): ArrayList<DetailItem> {
        // Reads the recent-record settings once per build. Each side gets its own match count
        // (default 10), league-kind filter, odds company and odds-list choice, while the
        // same-venue, half-time and summary toggles apply to both sides.
        val isSameHomeGuest = ScoreDB.getBoolean("2017022603", false)
        val isBanDatas = ScoreDB.getBoolean("2017022606", false)
        val isZouShi = ScoreDB.getBoolean("2019010915", if (ScoreApplication.useSwitchDefault) isSwitchOn() else true)
        //主队显示场数，默认 10
        val gameSCount = ScoreDB.getInt("2020082611", 10)
        //客队显示场数，默认 10
        val vsNum = ScoreDB.getInt("2020082608", 10)
        val homeType = ScoreDB.getInt("2020082111", 0)
        val awayType = ScoreDB.getInt("2020082609", 0)
        //主队赔率公司，找不到时取第一家
        // Each side keeps its own company choice. If the stored one is not offered, the first
        // company is used, or 0 when there are none.
        var homeInitial = ScoreDB.getInt("2020082112", 0)
        if (nearMatches.homeMatches.companyListList?.firstOrNull { it.company.number == homeInitial } == null) {
            homeInitial = nearMatches.homeMatches.companyListList?.getOrNull(0)?.company?.number ?: 0
        }
        //客队赔率公司，找不到时取第一家
        var awayInitial = ScoreDB.getInt("2020082610", 0)
        if (nearMatches.awayMatches.companyListList?.firstOrNull { it.company.number == awayInitial } == null) {
            awayInitial = nearMatches.awayMatches.companyListList?.getOrNull(0)?.company?.number ?: 0
        }


        // homePan and awayPan choose the first (0) or the real odds lists for each side, and
        // onCleared resets both to 0.
        val homePan = ScoreDB.getInt("2020102727", 0)

        val awayPan = ScoreDB.getInt("2020102720", 0)


        val list = arrayListOf<DetailItem>()

        // The home block is added first and then the away block, both into one list. isAwayGame is
        // false for home and true for away, and it decides which team of each row the same-venue
        // filter checks and which side's odds are looked up.
        appendNearMatchRows(list,
            nearMatches.homeMatches,
            isSameHomeGuest,
            gameSCount,
            isBanDatas,
            isZouShi,
            false,
            teamName(true),
            homeType,
            homeInitial,
            homePan)
        appendNearMatchRows(list,
            nearMatches.awayMatches,
            isSameHomeGuest,
            vsNum,
            isBanDatas,
            isZouShi,
            true,
            teamName(false),
            awayType,
            awayInitial,
            awayPan)
        return list
    }


    /**
     * Appends one side's block: a title row, an odds header row, a column header row, then up to
     * needCount filtered match rows. After those comes either a no-data row or, when enabled, an
     * HTML summary line. Results are counted from the side of ownKey, the team id in this side's
     * payload.
     */
    private fun appendNearMatchRows(
        listZj: ArrayList<DetailItem>,
        analysis: NearMatches.TeamVsData,
        isSameHomeGuest: Boolean,
        needCount: Int,
        isBanDatas: Boolean,
        isZouShi: Boolean,
        isAwayGame: Boolean,
        gameTitle: String,
        logType: Int,
        initial: Int,
        homePan: Int
    ) {
        // 3 表示只看本赛事
        val isOwn = logType == 3
        val ownKey = analysis.teamId


        val item = DetailItem(gameTitle)
        listZj.add(item)



        // Only a count of exactly 20 sets the header's last-20 flag; the default of 10, or any
        // other stored count, does not.
        val isLast20 = needCount == 20

        // The league-kind type is shown as the label marker only for matches after the cutoff;
        // earlier matches get -1.
        val labelMarker = if (isAfterCutoff(match.matchTime)) logType else -1


        listZj.add(
            DetailItem(
                isLast20,
                labelMarker,
                initial,
                analysis.companyListList?.firstOrNull { it.company.number == initial }?.companyName,
                isAwayGame,
                homePan))
        val summary = DetailItem(true,
            0,
            getString(R.string.analysisDate),
            getString(R.string.analysisMatch),
            getString(R.string.analysisHomeTeam),
            getString(R.string.analysisAwayTeam),
            getString(R.string.analysisScore),
            "","","",
            getString(R.string.analysisLet),
            "",
            false,
            getString(R.string.analysisOverUnder),
            "")
        summary.corner = getString(R.string.corner)
        listZj.add(summary)
        // tempSize is the list size after the three header rows. If it is unchanged after the
        // loop, no match row passed the filters.
        val tempSize = listZj.size

        // sRecord, fRecord and zRecord count wins, draws and losses for ownKey. scoreTotal and
        // oddsTotal are its goals scored and conceded.
        var sRecord = 0
        var fRecord = 0
        var zRecord = 0
        var count = 0
        var scoreTotal = 0
        var oddsTotal = 0
        // 让球 总场次
        var letgoalGameTotal = 0
        var panLuOver = 0
        // 大小 总场次
        var ou = 0
        var overWin = 0

        for (i in analysis.matchesList) {
            // For the home block the row's home team must be ownKey, and for the away block its
            // away team must be. Because && binds before ||, a neutral-ground row is also dropped
            // whenever this match has a home name, whatever the id test gives.
            if (isSameHomeGuest) {
                val team = if (isAwayGame) i.awayTeam else i.homeTeam
                if (team.id != ownKey
                    || !StringUtils.isBlank(match.homeName) && i.isNeutrality) continue
            }
            if (isOwn) {
                if (match.leagueId != i.leagueId.toString()) continue
            }
            // Any non-zero filter type other than 3 keeps only rows of that leaugsKind, and only
            // for matches after the cutoff.
            if (after && !isOwn && logType != 0) {
                if (i.leaugsKind != logType) continue
            }

            // The count check runs after the filters, so the loop ends when the next qualifying
            // row is found after needCount rows have been kept.
            if (count >= needCount) break

            val endTeamScore : Int
            val endPanScore : Int

            var teamType: Int
            // endTeamScore and endPanScore are the row's home and away scores, not ownKey's and
            // its opponent's. The branches below swap their roles when ownKey played away.
            if (isBanDatas) {
                endTeamScore = i.homeTeam.halfScore
                endPanScore = i.awayTeam.halfScore
            } else {
                endTeamScore = i.homeTeam.score
                endPanScore = i.awayTeam.score
            }
            // For example, with ownKey away in a 1-3 result, endTeamScore 1 < endPanScore 3, so
            // sRecord grows, teamType becomes 4, scoreTotal gains 3 and oddsTotal gains 1.
            if (i.homeTeam.id == ownKey) {
                scoreTotal += endTeamScore
                oddsTotal += endPanScore
                when {
                    endTeamScore > endPanScore -> {
                        sRecord++
                        teamType = 1
                    }
                    endTeamScore < endPanScore -> {
                        zRecord++
                        teamType = 3
                    }
                    else -> {
                        fRecord++
                        teamType = 2
                    }
                }
            } else {
                if (i.awayTeam.id == ownKey) {
                    oddsTotal += endTeamScore
                    scoreTotal += endPanScore
                    when {
                        endTeamScore< endPanScore -> {
                            sRecord++
                            teamType = 4
                        }
                        endTeamScore > endPanScore -> {
                            zRecord++
                            teamType = 6
                        }
                        else -> {
                            fRecord++
                            teamType = 5
                        }
                    }
                } else {
                    teamType = 0
                }
            }
            // Odds come from this side of the separately fetched nearMatches, matched by row id
            // and company. homePan 0 picks the first lists and any other value the real lists,
            // with the row's own lists as the fallback.
            val teamOdds = if (isAwayGame) this.nearMatches?.awayMatches else this.nearMatches?.homeMatches
            val companyOdds = teamOdds?.oddsList?.firstOrNull { it.id == i.id }
                ?.companyOddsListList?.firstOrNull { it.company.number == initial }
            /************************************** 让球 (平手 半球 受球) start **************************************/
            var letgoalResult = if (homePan == 0) {
                companyOdds?.firstLetgoalList
            } else {
                companyOdds?.realLetgoalList
            }
            if (letgoalResult == null) {
                letgoalResult = i.letgoalList
            }
            val kind = if (isBanDatas) MatchStateKind.HALF_TIME else MatchStateKind.FULL_TIME
            val panResult = letgoalResult?.firstOrNull { it.kind == kind }
            var handicapBall = ""
            var strPanScore = ""
            if (panResult != null) {
                strPanScore = safeString(panResult.panKou)
                // Rows whose line formats to empty are not counted in letgoalGameTotal. The
                // handicap rule is the same as for head-to-head: a home-side difference above the
                // line is W when ownKey is the home side, and the comparison flips otherwise.
                if (strPanScore.isNotEmpty()) {
                    letgoalGameTotal++
                    val total = (endTeamScore - endPanScore).toFloat()

                    handicapBall = if (i.homeTeam.id == ownKey) {
                        when {
                            total > panResult.panKou -> {
                                panLuOver++
                                "W"
                            }
                            total < panResult.panKou -> "L"
                            else -> "D"
                        }
                    } else {
                        when {
                            total < panResult.panKou -> {
                                panLuOver++
                                "W"
                            }
                            total > panResult.panKou -> "L"
                            else -> "D"
                        }
                    }
                }
            }
            /************************************** 让球 (平手 半球 受球) / end **************************************/


            /************************************** 大小 盘口 (start) **************************************/

            val ouResult = (if (homePan == 0) {
                companyOdds?.firstOuList
            } else {
                companyOdds?.realOuList
            }) ?: i.ouList

            val curOuResult = ouResult?.firstOrNull { it.kind == kind }

            var een = ""
            var ftod = ""

            if (curOuResult != null) {
                ftod = safeString(curOuResult.panKou)
                if (ftod.isNotEmpty()) {
                    ou++
                    val w_total = (endTeamScore + endPanScore).toFloat()
                    // W when the goals exceed the line, L when they fall below it, and D only on
                    // an exact match; for example, 1 goal on a line of 2.5 gives L. A line that
                    // formats to empty leaves een blank and is not counted in ou.
                    een = when {
                        w_total.compareTo(curOuResult.panKou) > 0 -> {
                            overWin++
                            "W"
                        }
                        w_total.compareTo(curOuResult.panKou) < 0 -> "L"
                        else -> "D"
                    }
                }
            }
            /************************************** 大小 盘口 / end **************************************/


            val date = DateUtil.formatDate(i.matchTime, "yy-MM-dd")
            val child = DetailItem(false,
                teamType,
                date,
                i.leagueName,
                i.homeTeam.name,
                i.awayTeam.name,
                safeString(i.homeTeam.score),
                safeString(i.awayTeam.score),
                safeString(i.homeTeam.halfScore),
                safeString(i.awayTeam.halfScore),
                handicapBall,
                strPanScore,
                i.isNeutrality,
                een,
                ftod)
            // sortIndex holds the match id. The corner total is blank when the sum is zero or
            // less.
            child.sortIndex = i.id
            val c_total = i.homeTeam.corner+ i.awayTeam.corner
            child.corner = if (c_total <= 0) "" else c_total.toString()
            listZj.add(child)

            count++

        }
        if (listZj.size <= tempSize) {
            val noData = DetailItem(4,getString(R.string.tvNoData))
            listZj.add(noData)
        } else {
            // Every rate is guarded against a zero denominator: count, letgoalGameTotal and ou.
            // For example, 4 wins in 10 rows gives rPercent 40.
            val rPercent = when (count) {
                0 -> 0f
                else -> 100f * sRecord / count
            }
            val panpercent = when (letgoalGameTotal) {
                0 -> 0f
                else -> 100f * panLuOver / letgoalGameTotal
            }
            val overPrent = when (ou) {
                0 -> 0f
                else -> 100f * overWin / ou
            }


            val winColor = ColorHelper.getInstance().getColorHex(R.color.color_win)
            val drawColor = ColorHelper.getInstance().getColorHex(R.color.color_draw)
            val loseColor = ColorHelper.getInstance().getColorHex(R.color.color_lose)

            val recordWin = "<font color='${winColor}'>${sRecord}${ResUtils.getString(R.string.analysisWin)}</font>"
            val recordDraw = "<font color='${drawColor}'>${fRecord}${ResUtils.getString(R.string.analysisDraw)}</font>"
            val recordLose = "<font color='${loseColor}'>${zRecord}${ResUtils.getString(R.string.analysisLose)}</font>"
            val recordTotalGoalScore = "<font color='${winColor}'>${scoreTotal}</font>"
            val recordTotalLoseGoalScore = "<font color='${winColor}'>${oddsTotal}</font>"
            val recordOuRate = CommonUtils.formatRounded(overPrent, 1, false, true)
            // The handicap and over/under rates show " -" when no row had a line. Figures are
            // wrapped in font tags unless the colour lookup returned an empty string.
            val fenxiOu = if (ou == 0) " -" else if (winColor == "") "${recordOuRate}%" else "<font color='${winColor}'>${recordOuRate}%</font>"
            val fenxiBan = CommonUtils.formatRounded(panpercent, 1, false, true)
            val fenxiBanText = if (letgoalGameTotal == 0) " -" else if (winColor == "") "${fenxiBan}%" else "<font color='${winColor}'>${fenxiBan}%</font>"
            val recordOddsRate = CommonUtils.formatRounded(rPercent, 1, false, true)
            val record = if (winColor == "") "${recordOddsRate}%" else "<font color='${winColor}'>${recordOddsRate}%</font>"
            // Appended only when odds features are on and the summary toggle is set. The text is
            // HTML, with <br> splitting it into two lines.
            if (ReviewFeatures.isOdds() && isZouShi) {
                val messageR = "${getString(R.string.analysisNearly)}${count}${getString(R.string.analysisSession)}${recordWin}${recordDraw}${recordLose}"
                val zjText = " ${getString(R.string.analysisWinRate)}${record}"
                val msgFurtherText = " ${getString(R.string.analysisWinOddsRate)}${fenxiBanText}<br> "
                val scoreText = "${getString(R.string.analysisTotalGoal)}${recordTotalGoalScore}"
                val loseGoalText = " ${getString(R.string.analysisTotalLose)}${recordTotalLoseGoalScore}"
                val letgoalText = " ${getString(R.string.analysisOverRate)}${fenxiOu}"

                val messageString = "${messageR}${zjText}${msgFurtherText}${scoreText}${loseGoalText}${letgoalText}"
                listZj.add(DetailItem(4,messageString))
            }
        }

    }

    /**
     * 队名为空时使用“主队”/“客队”
     */
    private fun teamName(bHome: Boolean): String {
        // Falls back to the localized home or away label when the stored name is empty according
        // to CommonUtils.isEmpty. Section helpers use this for their team rows;
        // appendPreMatchGroup uses the raw names.
        return if (bHome) {
            if (CommonUtils.isEmpty(match.homeName)) getString(R.string.analysisHomeTeam) else match.homeName
        } else {
            if (CommonUtils.isEmpty(match.awayName)) getString(R.string.analysisAwayTeam) else match.awayName
        }
    }

    private fun getString(strId: Int): String {
        return ResUtils.getString(strId)
    }

    /**
     * Forwards the varargs to ResUtils with the spread operator, so each argument fills its own
     * placeholder.
     */
    private fun getFormattedString(res: Int, vararg formatArgs: Any?): String {
        return ResUtils.getFormattedString(res, *formatArgs)
    }

    /**
     * Creates ViewModels by reflection and passes this factory's single CompositeDisposable to
     * every model it creates. Disposing one model's container, as onCleared does, therefore also
     * cancels subscriptions added by any other model that shares it. helper.viewModel is read on
     * each create call.
     */
    class ZqAnalysisViewModelFactory(
        private val match: Zq_Match,
        private val repo: MatchAnalysisRepository,
        private val cd: CompositeDisposable = CompositeDisposable(),
        private val helper: PromotionHelper
    ) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            var model: ViewModel
            try {
                // Looks up a public constructor taking exactly (CompositeDisposable, Zq_Match,
                // MatchAnalysisRepository). If a class lacks it, or anything in this block throws
                // (including reading helper.viewModel), the catch falls back to
                // NewInstanceFactory, which needs a no-argument constructor.
                model = modelClass.getConstructor(
                    CompositeDisposable::class.java,
                    Zq_Match::class.java,
                    MatchAnalysisRepository::class.java
                ).newInstance(cd, match, repo)
                // The promotion ViewModel is attached only to ZqAnalysisViewModel instances, and
                // before any load method can run on them.
                if (model is ZqAnalysisViewModel) {
                    model.promotionViewModel = helper.viewModel
                }
            } catch (e: Exception) {
                model = super.create(modelClass)
            }
            // The unchecked cast holds because both branches build the instance from modelClass
            // itself.
            @Suppress("UNCHECKED_CAST")
            return model as T
        }
    }

}
