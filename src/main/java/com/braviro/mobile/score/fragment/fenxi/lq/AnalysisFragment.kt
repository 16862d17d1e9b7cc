/*
 * Shows the analysis tab of a basketball match as an expandable list of titled groups. Once the
 * view exists, loadData2 requests the analysis page and the betting odds together. When both
 * arrive, buildGroups turns them into rows through several builder helpers; many of these emit a
 * team header, a column header, data rows and a type-2 placeholder when no rows exist. Ad groups
 * and promotion groups are then inserted between the analysis groups, and each group's expanded or
 * collapsed state is stored by its group tag. Checkbox and radio choices reported by the adapter
 * through onResult are written to SystemSettings, and the list is rebuilt from the cached page and
 * odds without a new request.
 */
package com.braviro.mobile.score.fragment.fenxi.lq

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.protobuf.InvalidProtocolBufferException
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.braviro.mobile.score.activity.fenxi.base.BaseLqFenXi
import com.braviro.mobile.score.activity.qiuyou.QyShareToGroupActivity
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.AppConfig
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common.PromotionHelper
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.SportType
import com.braviro.mobile.score.common.CommonUtils as Tools
import com.braviro.mobile.score.rrod.addParas
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.interfaces.FollowListener
import com.braviro.mobile.score.interfaces.LeaguesCallback as LeaguesLoadedListener
import com.braviro.mobile.score.common.langCodeOf
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.protobuf.base.QtResponseProto
import com.braviro.mobile.score.protobuf.matchdetail.basketball.analysis.AnalysisPage
import com.braviro.mobile.score.protobuf.matchdetail.basketball.analysis.CurrentPoints
import com.braviro.mobile.score.protobuf.matchdetail.basketball.analysis.Future3Matches
import com.braviro.mobile.score.protobuf.matchdetail.basketball.analysis.LeaguePanLu
import com.braviro.mobile.score.protobuf.matchdetail.basketball.analysis.Lineup
import com.braviro.mobile.score.protobuf.matchdetail.basketball.analysis.TheSamePanKou
import com.braviro.mobile.score.protobuf.matchdetail.basketball.analysis.VsData
import com.braviro.mobile.score.protobuf.matchdetail.basketball.odds.LqJcOdds
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.rrod.ioMainObservable as singleToMain
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.api.analysis.MatchAnalysisApi as AnalysisService
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import com.braviro.mobile.score.model.fenxi.AnalysisItem2 as AnalysisItem
import com.braviro.mobile.score.model.other.AdItemInfo as AdItem
import com.braviro.mobile.score.model.promotion.PromotionItem
import com.braviro.mobile.score.adapter.fenxi.basketball.AnalysisAdapter
import com.braviro.android.common.recycleview.GroupRecyclerItem as RecyclerGroup
import com.braviro.mobile.score.topped.LoginManager as UserContext
import gggd.rpd.topped.stdgge.util.LogUtil as AppLog
import gggd.rpd.topped.stdgge.util.DateUtil
import gggd.rpd.topped.stdgge.util.NumberUtil
import gggd.rpd.topped.stdgge.util.ToastUtil
import base.common.library.core.extension.view.setViewVisible
import com.braviro.mobile.score.R
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fenxi_lq_analysis.*

//比赛详情中，篮球分析页面
class AnalysisFragment : BaseFragment(), FollowListener, View.OnClickListener, LeaguesLoadedListener {
    // Match passed in through arguments; the header observer in onViewCreated later overwrites its
    // state and team names, which the group headers and the share title read.
    private lateinit var match: Lq_Match
    // Parsed analysis payload, kept so rebuilds after a toggle or a promotion update reuse it;
    // null until loading finishes or when the payload fails to parse.
    private var page: AnalysisPage? = null
    // Odds from the second request, cached beside the page so every rebuild shows both.
    private var oddsData: LqJcOdds? = null
    private lateinit var adapter: AnalysisAdapter
    // Last visibility requested for the share icon; it starts false so the first
    // setShareVisible(true) call in onViewCreated is not skipped as a no-op.
    private var shareVisible = false
    // Running fade of the share icon, held so a new fade can cancel it.
    private var alphaAnimator: ValueAnimator? = null
    // Promotion entries from the latest onLeaguesLoaded call, inserted into the group list on
    // every rebuild.
    private var promoList: List<PromotionItem>? = null
    // Caller's origin from the arguments; the value "ball_friends" turns off ad groups, and share
    // links built here carry that same from value.
    private var pageFrom: String? = ""
    // Built in each onViewCreated, as it needs that view's viewLifecycleOwner.
    private lateinit var promotionHelper: PromotionHelper

    // Decides which side the tracked team played on in a listed match. Callers test isHome first
    // and isGuest only if it fails, and give a match where neither holds the relation code 0.
    interface HomeGuestMatcher {
        fun isHome(homeID: Int, guestID: Int, subHomeID: Int, subGuestID: Int): Boolean
        fun isGuest(homeID: Int, guestID: Int, subHomeID: Int, subGuestID: Int): Boolean
    }

    // Filter for history rows: a row is dropped when matches returns false, but only while the
    // caller's matching filter option is switched on.
    interface SameHomeGuestMatcher {
        fun matches(homeID: Int, guestID: Int, subHomeID: Int, subGuestID: Int): Boolean
    }

    // Tracks the team passed as homeID; the guestID argument is not read.
    private class HomeTeamMatcher : HomeGuestMatcher {
        override fun isHome(homeID: Int, guestID: Int, subHomeID: Int, subGuestID: Int): Boolean {
            return homeID == subHomeID
        }

        override fun isGuest(homeID: Int, guestID: Int, subHomeID: Int, subGuestID: Int): Boolean {
            return homeID == subGuestID
        }

    }

    // Tracks the team passed as guestID; isHome is true when that team hosted the listed match,
    // isGuest when it was the visitor.
    private class GuestTeamMatcher : HomeGuestMatcher {
        override fun isHome(homeID: Int, guestID: Int, subHomeID: Int, subGuestID: Int): Boolean {
            return guestID == subHomeID
        }

        override fun isGuest(homeID: Int, guestID: Int, subHomeID: Int, subGuestID: Int): Boolean {
            return guestID == subGuestID
        }

    }

    // Keeps a listed match only when the team passed as homeID was also the host there; used for
    // the home team's recent matches.
    private class SameHomeMatcher : SameHomeGuestMatcher {
        override fun matches(homeID: Int, guestID: Int, subHomeID: Int, subGuestID: Int): Boolean {
            return homeID == subHomeID
        }

    }

    // Keeps a listed match only when the team passed as guestID was also the visitor there; used
    // for the guest team's recent matches.
    private class SameGuestMatcher : SameHomeGuestMatcher {
        override fun matches(homeID: Int, guestID: Int, subHomeID: Int, subGuestID: Int): Boolean {
            return guestID == subGuestID
        }

    }

    // Compares only the home ids; passed for the home team's rows in the same-handicap group.
    private class SameTeamMatcher : SameHomeGuestMatcher {
        override fun matches(homeID: Int, guestID: Int, subHomeID: Int, subGuestID: Int): Boolean {
            return homeID == subHomeID
        }

    }

    // Compares only the guest ids; passed for the guest team's rows in the same-handicap group.
    private class GuestEqualMatcher : SameHomeGuestMatcher {
        override fun matches(homeID: Int, guestID: Int, subHomeID: Int, subGuestID: Int): Boolean {
            return guestID == subGuestID
        }

    }

    // Both ids must line up, so only meetings with this fixture's home and away arrangement pass;
    // used for the head-to-head group.
    private class ExactMatcher : SameHomeGuestMatcher {
        override fun matches(homeID: Int, guestID: Int, subHomeID: Int, subGuestID: Int): Boolean {
            return homeID == subHomeID && guestID == subGuestID
        }

    }

    // Builds one team's block for the handicap trend group: a type-3 item with the team name, a
    // column header, one row per trend entry, then either a recent-six summary row or the
    // placeholder.
    private fun buildLeaguePanLuItems(teamPanLu: LeaguePanLu.TeamPanLu): List<AnalysisItem> {
        val items: MutableList<AnalysisItem> = ArrayList()
        items.add(AnalysisItem(3, teamPanLu.teamName))
        // When AppConfig.isMatchTypeMatched() is true the traditional-character labels are used;
        // every builder below makes the same choice for its headers.
        if (AppConfig.isMatchTypeMatched()) {
            items.add(AnalysisItem(true, false,
                    "全場", "贏", "走", "輸", "贏%", "大", "走", "小", "大%"))
        } else {
            items.add(AnalysisItem(true, false,
                    "全场", "赢", "走", "输", "赢%", "大", "走", "小", "大%"))
        }
        // Values are turned to text as stored; winScale and overScale get no percent sign here,
        // unlike the win rate in the points rows.
        for (pan in teamPanLu.panlusList) {
            items.add(AnalysisItem(false, false,
                    pan.name,
                    pan.win.toString(),
                    pan.zou.toString(),
                    pan.loss.toString(),
                    pan.winScale.toString(),
                    pan.over.toString(),
                    pan.zouOu.toString(),
                    pan.under.toString(),
                    pan.overScale.toString()))
        }
        if (teamPanLu.panlusList.isNotEmpty()) {
            // toString of the repeated field gives text like "[a, b, c]"; the regex removes
            // brackets, commas and all whitespace, giving "abc". Whitespace or commas inside an
            // element are removed as well.
            val rqLines = Tools.trimText(teamPanLu.near6LetgoalList.toString().replace("[\\[\\],\\s]".toRegex(), "").trim { it <= ' ' })
            val dxLines = Tools.trimText(teamPanLu.near6OuList.toString().replace("[\\[\\],\\s]".toRegex(), "").trim { it <= ' ' })
            items.add(AnalysisItem(false, true,
                    "近六",
                    rqLines,
                    dxLines,
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""))
        } else {
            // With no trend entries only the placeholder follows the header, and no recent-six row
            // is added.
            items.add(AnalysisItem(2))
        }
        return items
    }

    // Fades the share icon from its current alpha to endAlpha over 1000 ms. When hiding, the icon
    // is set INVISIBLE only once the alpha reaches 0, so it stays on screen during the fade.
    private fun animateShareAlpha(endAlpha: Int, show: Boolean) {
        // Without the cancel, an earlier fade-out could still reach 0 after a fade-in had started
        // and hide the icon again, and two animators would fight over the alpha.
        alphaAnimator?.cancel()
        alphaAnimator = ValueAnimator.ofInt(iv_page_share.imageAlpha, endAlpha)
        alphaAnimator?.addUpdateListener { valueAnimator ->
            iv_page_share?.run {
                val value = valueAnimator.animatedValue as Int
                imageAlpha = value
                if (!show && value == 0) {
                    iv_page_share.visibility = View.INVISIBLE
                }
            }
        }
        alphaAnimator?.setDuration(1000)?.start()
    }

    // Counts items other than the type-2 placeholder, so a group made only of headers and
    // placeholders fails the threshold. Example: the future-three group with no matches for either
    // team holds 4 header items and 2 placeholders, giving a count of 4, which fails a minimum of
    // 5.
    private fun hasEnoughItems(list: List<AnalysisItem>, dataMinSize: Int): Boolean {
        var count = 0
        for (item in list) {
            // item type 2 is the empty placeholder row
            if (item.itemType != 2) {
                count++
            }
        }
        return count >= dataMinSize
    }

    // Rebuilds the whole group list from the page and the odds; either may be null. Each section
    // checks its own data and threshold, and the tag given to each group keys its stored collapse
    // state. After the analysis groups are set, ads and promotions are inserted, expand states are
    // applied when isTabClick is true, and the adapter is refreshed.
    private fun buildGroups(data: AnalysisPage?, dataOdds: LqJcOdds?, isTabClick: Boolean) {
        val groups: MutableList<RecyclerGroup<AnalysisItem>> = ArrayList()

        // s gates the odds-related groups: odds, handicap trend, same handicap and the
        // recommendation group. The per-match summary inside buildVsItems reads the same flag
        // again.
        val s = ReviewFeatures.isOdds()
        val b = AppConfig.isMatchTypeMatched()
        val isAdvanced75 = ReviewFeatures.isNotBeginner()
        // These keys are the ones onResult writes, so each rebuild reflects the latest toggles;
        // the defaults apply until the user first changes a control.
        val showRaceBackground = SystemSettings.getBoolean("2017041001", false)
        val showHdpOuResults = SystemSettings.getBoolean("2019010916", if (ScoreApplication.legacyBuild) isAdvanced75 else true)
        val showRaceBackground1 = SystemSettings.getBoolean("2017041002", false)
        val showHdpOuResults1 = SystemSettings.getBoolean("2019010917", if (!ScoreApplication.legacyBuild) true else isAdvanced75)
        // The stored radio value for each history group is passed to buildVsItems as kind. It
        // selects which handicap and total entries are read and which score is compared.
        val matchCount = SystemSettings.getInt("2017122916", 0)
        val matchCount1 = SystemSettings.getInt("2017122917", 0)
        // "rf" selects the handicap match lists in the same-handicap group; any other stored value
        // selects the total-points lists.
        val topkind = SystemSettings.getString("2018010316", "rf")
        val showHomeAwayLabel = SystemSettings.getBoolean("2020082950", false)

        val homeTeamMatcher: HomeGuestMatcher = HomeTeamMatcher()
        val guestTeamMatcher: HomeGuestMatcher = GuestTeamMatcher()
        //篮球分析：
        //让球大小交易走势；

        if (dataOdds != null) {
            // The odds group needs both s and at least one usable odds entry; addOddsItem adds
            // nothing for a null entry or one with type 0.
            if (s) run {
                val jcOddsItems = ArrayList<AnalysisItem>()
                addOddsItem(jcOddsItems, dataOdds.sfOdds, true)
                addOddsItem(jcOddsItems, dataOdds.goalsOdds, false)
                if (jcOddsItems.size > 0) {
                    // Tag "-1" is also given to every ad group, so they all share one stored
                    // collapse state.
                    val group = RecyclerGroup<AnalysisItem>(getStringRes(R.string.fenxi_jcodds), jcOddsItems).setGroupTag("-1")
                    groups.add(group)
                }
            }
        }

        if (data != null) {
            //即时积分排名：
            val currentPoints = data.currentPoints
            if (currentPoints != null) {
                val pointsItems = ArrayList<AnalysisItem>()
                addPointsItems(pointsItems, currentPoints.homePoints)
                addPointsItems(pointsItems, currentPoints.awayPoints)
                // The minimum of 5 counts header and data items across both teams, so a group with
                // no data rows does not reach it.
                if (hasEnoughItems(pointsItems, 5)) {
                    val group = RecyclerGroup<AnalysisItem>(getStringRes(R.string.fenxi_jfpm), pointsItems).setGroupTag("0")
                    groups.add(group)
                }
            }
        }

        if (data != null) {
            //对阵往绩：
            val vsMatches = data.vsMatches
            if (vsMatches != null) {
                // Both ids come from the head-to-head data itself and are compared against each
                // listed match's team ids.
                val homeID = vsMatches.homeTeamId
                val guestID = vsMatches.awayTeamId
                val rawHistories = vsMatches.matchesList
                val vsItems = ArrayList<AnalysisItem>()
                val matchCountStr = matchCount.toString()
                // The settings row carries the current checkbox and radio values, so the controls
                // reflect what was stored; the adapter reports changes back through onResult with
                // tag "cb_dz_item".
                vsItems.add(
                        AnalysisItem(1, showRaceBackground, showHdpOuResults, false, matchCountStr))
                vsItems.add(AnalysisItem(15))

                // With the first checkbox on, ExactMatcher keeps only past meetings hosted by this
                // fixture's home team. HomeTeamMatcher then scores each row from the home team's
                // side: a 100-95 home-hosted win gives relation 1, and a visit lost 90-98 gives
                // relation 6.
                vsItems.addAll(buildVsItems(5, homeID, guestID
                        , rawHistories, showRaceBackground, showHdpOuResults, matchCount, ExactMatcher(), homeTeamMatcher))

                // The head-to-head group has no minimum size, so it shows whenever the section
                // exists, with the placeholder if no rows pass.
                val group = RecyclerGroup<AnalysisItem>(getStringRes(R.string.fenxi_dswj), vsItems).setGroupTag("1")
                groups.add(group)
            }
        }

        //近期战绩：
        val nearItems = ArrayList<AnalysisItem>()
        val matchCountStr1 = matchCount1.toString()
        // The settings row is added even without data, so the recent-matches group exists after
        // every build; its controls report back with tag "cb_jq_item".
        nearItems.add(AnalysisItem(2, showRaceBackground1, showHdpOuResults1, false, matchCountStr1))

        //主队近期比赛走势
        if (data != null) {
            val nearMatches = data.nearMatches
            if (nearMatches != null) {
                // The name is taken from match, which the header observer keeps current, not from
                // the recent-matches data.
                val homeTeam = match.homeTeam
                nearItems.add(AnalysisItem(3,
                        homeTeam))
                nearItems.add(AnalysisItem(16))

                val homeGuestMatches = nearMatches.homeMatches
                val guestHomeMatches = nearMatches.awayMatches

                // build home team items
                val homeRawHistories = homeGuestMatches.matchesList
                val homeID = homeGuestMatches.teamId
                // The guest id is passed for symmetry; SameHomeMatcher and HomeTeamMatcher compare
                // only the home id.
                val guestID = guestHomeMatches.teamId
                nearItems.addAll(buildVsItems(7, homeID, guestID, homeRawHistories, showRaceBackground1, showHdpOuResults1, matchCount1, SameHomeMatcher(), homeTeamMatcher))
            }
        }

        //客队近期比赛走势
        if (data != null) {
            val nearMatches = data.nearMatches
            if (nearMatches != null) {
                val guestTeam = match.guestTeam
                nearItems.add(AnalysisItem(3,
                        guestTeam))
                nearItems.add(AnalysisItem(16))

                val homeGuestMatches = nearMatches.homeMatches
                val guestHomeMatches = nearMatches.awayMatches

                // build guest team items
                val guestRawHistories = guestHomeMatches.matchesList
                val homeID = homeGuestMatches.teamId
                val guestID = guestHomeMatches.teamId
                // The guest team's rows are filtered with SameGuestMatcher, which keeps its away
                // games when the filter is on, and scored with GuestTeamMatcher, giving relation
                // codes 1 to 3 for games it hosted and 4 to 6 for away games.
                nearItems.addAll(buildVsItems(7, homeID, guestID, guestRawHistories, showRaceBackground1, showHdpOuResults1, matchCount1, SameGuestMatcher(), guestTeamMatcher))
            }
        }


        // Added on every call, even when data is null.
        val nearGroup = RecyclerGroup<AnalysisItem>(getStringRes(R.string.fenxi_jqzj), nearItems).setGroupTag("2")
        groups.add(nearGroup)


        //(让分)球队近期盘路走势：
        if (data != null) {
            val leaguePanlu = data.leaguePanlu
            if (leaguePanlu != null) {
                val homePanLu = leaguePanlu.homePanlus
                val guestPanLu = leaguePanlu.awayPanlus

                val panLuItems = ArrayList<AnalysisItem>()
                val homeItems = buildLeaguePanLuItems(homePanLu)
                panLuItems.addAll(homeItems)
                val guestItems = buildLeaguePanLuItems(guestPanLu)
                panLuItems.addAll(guestItems)
                // Each team block holds at least a team header and a column header, so a minimum
                // of 5 needs at least one trend row or recent-six row.
                if (s && hasEnoughItems(panLuItems, 5)) {
                    val panLuGroup = RecyclerGroup<AnalysisItem>(getStringRes(R.string.fenxi_plzs), panLuItems).setGroupTag("3")
                    groups.add(panLuGroup)
                }
            }
        }

        //同盘口分析：
        if (data != null) {
            val theSamePanKou = data.theSamePanKou
            if (theSamePanKou != null) {
                // topkind also goes into the section's settings row, so the radio buttons show the
                // current choice; they report back with tag "cb_ls_item".
                val isHandicap = topkind == "rf"
                val homeTeamMatches = theSamePanKou.homeMatches
                val guestTeamMatches = theSamePanKou.awayMatches

                val handicapItems = ArrayList<AnalysisItem>()
                // This single settings row is why the threshold below is 6 rather than 5.
                handicapItems.add(AnalysisItem(3, showHomeAwayLabel, false, false, topkind))

                val homeTeamId = homeTeamMatches.teamId
                val guestTeamid = guestTeamMatches.teamId
                // showHomeAwayLabel serves both as the checkbox value shown in the settings row
                // and as the switch that turns on same-side filtering.
                val homeTeamItems = buildSameHandicapItems(homeTeamId, guestTeamid, homeTeamMatches, isHandicap, homeTeamMatcher, showHomeAwayLabel, SameTeamMatcher())
                handicapItems.addAll(homeTeamItems)
                val guestTeamItems = buildSameHandicapItems(homeTeamId, guestTeamid, guestTeamMatches, isHandicap, guestTeamMatcher, showHomeAwayLabel, GuestEqualMatcher())
                handicapItems.addAll(guestTeamItems)
                // Example: no rows for either team gives 1 settings row plus 2 headers and 1
                // placeholder per team, a count of 5, which fails; one row for either team brings
                // the count to 6.
                if (s && hasEnoughItems(handicapItems, 6)) {
                    val hGroup = RecyclerGroup<AnalysisItem>(getStringRes(R.string.fenxi_xtlspk), handicapItems).setGroupTag("4")
                    groups.add(hGroup)
                }
            }
        }

        //未来三场赛程：
        if (data != null) {
            val future3Matches = data.future3Matches
            if (future3Matches != null) {
                val homeTeamMatches = future3Matches.homeMatches
                val guestTeamMatches = future3Matches.awayMatches
                val f3mItems = ArrayList<AnalysisItem>()

                val homeID = homeTeamMatches.teamId
                val guestID = guestTeamMatches.teamId
                // Each team's fixtures are scored against both ids: the home block uses
                // HomeTeamMatcher and the guest block uses GuestTeamMatcher, so each row's flag is
                // relative to the team whose block it is in.
                val homeGoalItems = buildFuture3Items(homeID, guestID, homeTeamMatches, homeTeamMatcher)
                f3mItems.addAll(homeGoalItems)
                f3mItems.addAll(buildFuture3Items(homeID, guestID, guestTeamMatches, guestTeamMatcher))
                // Example: two teams with no fixtures give 4 header items and 2 placeholders, a
                // count of 4, which fails; one fixture for either team makes it 5.
                if (hasEnoughItems(f3mItems, 5)) {
                    val jqGroup = RecyclerGroup<AnalysisItem>(getStringRes(R.string.fenxi_wlsc), f3mItems).setGroupTag("5")
                    groups.add(jqGroup)
                }
            }
        }


        //预计阵容：
        if (data != null) {
            val lineup = data.lineup
            if (lineup != null) {
                val lineupItems = ArrayList<AnalysisItem>()
                lineupItems.addAll(buildLineupItems(lineup.homeLineup))
                lineupItems.addAll(buildLineupItems(lineup.awayLineup))
                // Same minimum of 5 as above; one player row for either team is enough.
                if (hasEnoughItems(lineupItems, 5)) {
                    val lineupGroup = RecyclerGroup<AnalysisItem>(getStringRes(R.string.fenxi_yjzr), lineupItems).setGroupTag("6")
                    groups.add(lineupGroup)
                }
            }
        }

        //球队伤停情况：
        if (data != null) {
            val injury = data.injury
            if (injury != null) {
                val injuryPlayers = injury.injuryPlayersList
                val injuryItems = ArrayList<AnalysisItem>()
                // b is the same check as AppConfig.isMatchTypeMatched() and picks traditional or
                // simplified labels.
                if (b) {
                    injuryItems.add(AnalysisItem(true, true, "球隊", "球員",
                            "位置", "原因", "備注"))
                } else {
                    injuryItems.add(AnalysisItem(true, true, "球队", "球员",
                            "位置", "原因", "备注"))
                }
                for (injuryPlayer in injuryPlayers) {
                    injuryItems.add(AnalysisItem(false, true,
                            injuryPlayer.teamName,
                            injuryPlayer.playerName,
                            injuryPlayer.position,
                            injuryPlayer.reason,
                            injuryPlayer.remarks))
                }
                // More than one item means at least one player row beyond the header; this group
                // is not gated by s.
                if (injuryItems.size > 1) {
                    val injuryGroup = RecyclerGroup<AnalysisItem>(getStringRes(R.string.fenxi_stqk), injuryItems).setGroupTag("7")
                    groups.add(injuryGroup)
                }
            }
        }

        //信水推荐：
        if (data != null) {
            val xinshuiRecommend = data.xinShuiRecommend
            if (xinshuiRecommend != null) {
                val nearStatesList = xinshuiRecommend.nearStatesList
                val xinshuiItems = ArrayList<AnalysisItem>()
                if (b) {
                    xinshuiItems.add(AnalysisItem(true, "球隊",
                            "近期走勢", "盤路", "總分走勢"))
                } else {
                    xinshuiItems.add(AnalysisItem(true, "球队",
                            "近期走势", "盘路", "总分走势"))
                }
                for (gradsItem in nearStatesList) {
                    xinshuiItems.add(AnalysisItem(false,
                            gradsItem.teamName,
                            gradsItem.nearResults,
                            gradsItem.nearPanlu,
                            gradsItem.nearOuPanlu))
                }
                // A remarks row is added only for non-empty remarks, and it counts toward the size
                // check below, so remarks alone are enough to show the group.
                if (!TextUtils.isEmpty(xinshuiRecommend.remarks)) {
                    val remarks = xinshuiRecommend.remarks
                    xinshuiItems.add(AnalysisItem(14, remarks))
                }
                // Shown only with s on and at least one row beyond the header.
                if (s && xinshuiItems.size > 1) {
                    val xinshuiGroup = RecyclerGroup<AnalysisItem>(getStringRes(R.string.fenxi_xstj), xinshuiItems).setGroupTag("8")
                    groups.add(xinshuiGroup)
                }
            }
        }
        AppLog.d("show " + isTabClick)
        // Ad and promotion groups are inserted into this same adapter.groupList below, so their
        // positions are counted among the analysis groups just set.
        adapter.setGroupList(groups)


        (refreshListview.refreshableView as ExpandableListView).setOnGroupClickListener { parent, v, groupPosition, id ->
            val group = adapter.getGroup(groupPosition)!!
            // The listener is set again on each rebuild, replacing the previous one. It toggles
            // the group itself and stores the new state under the group's tag; returning true
            // stops the list from toggling the group a second time.
            val tag = group.groupTag
            if ((refreshListview.refreshableView as ExpandableListView).isGroupExpanded(groupPosition)) {
                (refreshListview.refreshableView as ExpandableListView).collapseGroup(groupPosition)
                Tools.saveGroupCollapsed(tag, "2018080802")
            } else {
                (refreshListview.refreshableView as ExpandableListView).expandGroup(groupPosition)
                Tools.saveGroupExpanded(tag, "2018080802")
            }
            true
        }

        // Ads go in before promotions, so promotion positions are counted in a list that already
        // holds the ads.
        addAdGroups(isTabClick)
        PromotionHelper.insertPromoGroups(promoList, adapter.groupList)        // 这里插入banner
        //logic for intial state after data refresh.
        if (isTabClick) {
            for (i in 0 until adapter.groupCount) {
                val group = adapter.getGroup(i)!!
                if (!Tools.isGroupCollapsed(group.groupTag, "2018080802")) {
                    (refreshListview.refreshableView as ExpandableListView).expandGroup(i)
                } else {
                    (refreshListview.refreshableView as ExpandableListView).collapseGroup(i)
                }
            }
        }
        adapter.notifyDataSetChanged()

        // The loading text stays visible only while the adapter has no groups.
        tv_loading.setViewVisible(adapter.groupList == null || adapter.groupList.isEmpty())
    }

    // Builds one team's upcoming-fixture block. Each row's flag is 1 when the tracked team hosts,
    // 2 when it visits, 0 otherwise; the date is formatted from matchTime with the pattern
    // yyyyMMddHHmmss.
    private fun buildFuture3Items(homeID: Int, guestID: Int, teamMatches: Future3Matches.TeamMatches, isHG: HomeGuestMatcher): List<AnalysisItem> {
        val items: MutableList<AnalysisItem> = ArrayList()
        items.add(AnalysisItem(3, teamMatches.teamName))
        if (AppConfig.isMatchTypeMatched()) {
            items.add(AnalysisItem(true, 0, "日期", "賽事", "主隊", "客隊", "相隔"))
        } else {
            items.add(AnalysisItem(true, 0, "日期", "赛事", "主队", "客队", "相隔"))
        }
        val f3mList = teamMatches.matchesList
        for (i in f3mList.indices) {
            val f3m = f3mList[i]
            var flag = 0
            if (isHG.isHome(homeID, guestID, f3m.homeTeamId, f3m.awayTeamId)) {
                flag = 1
            } else if (isHG.isGuest(homeID, guestID, f3m.homeTeamId, f3m.awayTeamId)) {
                flag = 2
            }
            val matchTime = DateUtil.formatCompactDate(f3m.matchTime.toString(), "yyyyMMddHHmmss")
            items.add(AnalysisItem(false, flag,
                    matchTime,
                    f3m.leagueName,
                    f3m.homeTeam,
                    f3m.awayTeam,
                    f3m.seperator.toString()))
        }
        // Size 2 means only the two headers were added, so the placeholder marks the empty list.
        if (items.size == 2) {
            items.add(AnalysisItem(2))
        }
        return items
    }

    // puts the ad groups between the analysis groups
    private fun addAdGroups(isTabClick: Boolean) {
        // Trace with five ads and nine analysis groups: ad 3 goes first; then, with offset growing
        // by one per insertion, ads 0, 1 and 2 land after the first, second and third analysis
        // groups, and ad 4 after the fourth. With fewer than four ads, ad i lands right after
        // analysis group i.
        val adGroups = buildAdGroups()
        var offset = 0
        // Only with at least four ads does the fourth one lead the list, shifting every later
        // position by one.
        if (adGroups.size >= 4) {
            adapter.groupList.add(0, adGroups[3])
            offset = 1
        }
        for (i in adGroups.indices) {
            if (i != 3) {
                var position = i + 1 + offset
                // Ad 3 was already inserted without a loop step of its own, so positions after it
                // are moved back by one.
                if (i > 3) {
                    position--
                }
                // When there are fewer groups than the computed position, the ad is appended at
                // the end.
                if (position > adapter.groupCount) {
                    position = adapter.groupCount
                }
                adapter.groupList.add(position, adGroups[i])
                offset++
            }
        }
    }

    // Builds one team's lineup block, pairing starters and substitutes side by side by index. The
    // loop runs over the longer list and leaves the shorter side's cells blank. Example: 5
    // starters and 7 substitutes give 7 rows, and the last 2 have empty starter cells.
    private fun buildLineupItems(teamLineupPlayers: Lineup.TeamLineupPlayers): List<AnalysisItem> {
        val items: MutableList<AnalysisItem> = ArrayList()
        items.add(AnalysisItem(3, teamLineupPlayers.teamName))
        if (AppConfig.isMatchTypeMatched()) {
            items.add(AnalysisItem(true, "", "", "正選", "", "", "後備"))
        } else {
            items.add(AnalysisItem(true, "", "", "正选", "", "", "后备"))
        }
        val mainPlayers = teamLineupPlayers.regularPlayersList
        val subPlayers = teamLineupPlayers.backupPlayersList

        // Equal lengths take this branch, so every row then has both sides filled.
        if (mainPlayers.size >= subPlayers.size) {
            for (i in mainPlayers.indices) {
                val mainPlayer = mainPlayers[i]
                val subPlayer = if (subPlayers.size > i) subPlayers[i] else null

                if (subPlayer != null) {
                    items.add(AnalysisItem(false,
                            mainPlayer.number.toString(),
                            mainPlayer.position,
                            mainPlayer.name,
                            subPlayer.number.toString(),
                            subPlayer.position,
                            subPlayer.name))
                } else {
                    items.add(AnalysisItem(false,
                            mainPlayer.number.toString(),
                            mainPlayer.position,
                            mainPlayer.name,
                            "", "", ""))
                }
            }
        } else {
            for (j in subPlayers.indices) {
                val subPlayer = subPlayers[j]
                val mainPlayer = if (mainPlayers.size > j) mainPlayers[j] else null
                if (mainPlayer != null) {
                    items.add(AnalysisItem(false,
                            mainPlayer.number.toString(),
                            mainPlayer.position,
                            mainPlayer.name,
                            subPlayer.number.toString(),
                            subPlayer.position,
                            subPlayer.name))
                } else {
                    items.add(AnalysisItem(false,
                            "", "", "",
                            subPlayer.number.toString(),
                            subPlayer.position,
                            subPlayer.name))
                }
            }
        }
        // Only the two header items means both player lists were empty.
        if (items.size == 2) {
            items.add(AnalysisItem(2))
        }
        return items
    }


    // Builds one history block and its summary. It walks matches in list order, skips rows failing
    // iSameHomeGuest while isSameHG is on, and keeps at most 10 rows. For each kept row it reads
    // the handicap and total entries whose kind matches kind, tallies wins and losses from the
    // tracked side, and ends with a summary row or the placeholder.
    private fun buildVsItems(itemType: Int, homeID: Int, guestID: Int, matches: List<VsData>
                             , isSameHG: Boolean, isZouShi: Boolean, kind: Int
                             , iSameHomeGuest: SameHomeGuestMatcher, iHomeOrGuest: HomeGuestMatcher): List<AnalysisItem> {
        val items: MutableList<AnalysisItem> = ArrayList()

        var totalGames = 0

        var goalBet = 0
        var goalWin = 0
        var goalLoseCount = 0

        var ouBet = 0
        var ouOver = 0

        var winCount = 0

        for (i in matches.indices) {
            // The cap counts kept rows only, so filtered-out matches do not use up any of the 10
            // slots.
            if (totalGames >= 10) {
                break
            }

            val data = matches[i]
            val homeTeam = data.homeTeam
            val guestTeam = data.awayTeam

            val rawHandicaps = data.letgoalList
            val rawOuLines = data.ouList
            if (isSameHG) {
                val homeID1 = homeTeam.id
                val guestID2 = guestTeam.id
                if (!iSameHomeGuest.matches(homeID, guestID, homeID1, guestID2)) {
                    continue
                }
            }
            totalGames++

            var rawHandicapResult = ""
            var rawHandicap = 0f
            for (handicap in rawHandicaps) {
                val handicapKind = handicap.kind.number
                // The first entry whose kind number equals kind is used; if none matches, the
                // result stays empty and the row is left out of that rate.
                if (handicapKind == kind) {
                    rawHandicap = handicap.panKou
                    rawHandicapResult = handicap.result
                    break
                }
            }
            if (rawHandicapResult != "") {
                goalBet++
                val result = rawHandicapResult.replace("[赢贏胜勝]".toRegex(), "win")
                // The replace turns any single win character into "win", so only a result made of
                // exactly one such character counts as a win. "赢" becomes "win" and counts; "赢半"
                // becomes "win半" and does not, though it is still counted in goalBet.
                if (result == "win") {
                    goalWin++
                }
            }

            var ouResult = ""
            var ouLine = 0f
            for (ou in rawOuLines) {
                val ouKind = ou.kind.number
                if (ouKind == kind) {
                    ouLine = ou.panKou
                    ouResult = ou.result
                    break
                }
            }
            // A result counts toward the over rate only when it is exactly "大".
            if (ouResult != "") {
                ouBet++
                if (ouResult == "大") {
                    ouOver++
                }
            }

            val homeScore: Int
            val guestScore: Int
            // kind 1 compares half-time scores, kind 2 first-quarter scores, and any other value
            // full-time scores.
            if (kind == 1) {
                homeScore = homeTeam.halfScore
                guestScore = guestTeam.halfScore
            } else if (kind == 2) {
                homeScore = homeTeam.quarty1Score
                guestScore = guestTeam.quarty1Score
            } else {
                homeScore = homeTeam.score
                guestScore = guestTeam.score
            }
            val rel: Int
            // Relation codes: 1, 2 and 3 are a win, draw and loss with the tracked team hosting;
            // 4, 5 and 6 the same as visitor; 0 when the team is on neither side. Draws count as
            // neither a win nor a loss.
            if (iHomeOrGuest.isHome(homeID, guestID, homeTeam.id, guestTeam.id)) {
                if (homeScore > guestScore) {
                    winCount++
                    rel = 1
                } else if (homeScore < guestScore) {
                    goalLoseCount++
                    rel = 3
                } else {
                    rel = 2
                }
            } else if (iHomeOrGuest.isGuest(homeID, guestID, homeTeam.id, guestTeam.id)) {
                if (homeScore < guestScore) {
                    winCount++
                    rel = 4
                } else if (homeScore > guestScore) {
                    goalLoseCount++
                    rel = 6
                } else {
                    rel = 5
                }
            } else {
                rel = 0
            }
            val matchTime = DateUtil.formatCompactDate(data.matchTime.toString(), "yyyyMMddHHmmss")
            // The item always carries full-time, half-time and first-quarter scores, plus kind,
            // whichever score decided the relation.
            items.add(AnalysisItem(itemType, rel, 0,
                    matchTime, data.leagueName, homeTeam.name, homeTeam.score, guestTeam.score, guestTeam.name

                    , if (rawHandicapResult != "") Tools.formatOdds(rawHandicap.toString()) else ""
                    , if (ouResult != "") Tools.formatOdds(ouLine.toString()) else ""
                    , rawHandicapResult, ouResult
                    , homeTeam.halfScore, guestTeam.halfScore, kind
                    , homeTeam.quarty1Score.toString(), guestTeam.quarty1Score.toString()))
        }

        if (items.size > 0) {
            // Each rate is a percentage of its own count. Example: 10 kept games with 6 wins give
            // 60; 8 games with a handicap result and 5 wins give 62.5 before GetPercentNum formats
            // them. A zero count shows "-".
            val winRate = if (totalGames != 0) Tools.GetPercentNum(winCount * 100f / totalGames) else "-"
            val handicapWinRate = if (goalBet != 0) Tools.GetPercentNum(goalWin * 100f / goalBet) else "-"
            val ouScale = if (ouBet != 0) Tools.GetPercentNum(ouOver * 100f / ouBet) else "-"

            val countStatsDesc: String
            if (AppConfig.isMatchTypeMatched()) {
                // The summary is HTML-like text with font color tags around each number.
                countStatsDesc = ("近" + totalGames
                        + "場： 勝<font color='#ff3300'>" + winCount
                        + "</font> 負<font color='#339900'>" + goalLoseCount
                        + "</font>，勝率<font color='#ff3300'>" + winRate
                        + "%</font>，贏率<font color='#ff3300'>" + handicapWinRate
                        + "%</font>，大率<font color='#ff3300'>" + ouScale + "%</font>")
            } else {
                countStatsDesc = ("近" + totalGames
                        + "场： 胜<font color='#ff3300'>" + winCount
                        + "</font> 负<font color='#339900'>" + goalLoseCount
                        + "</font>，胜率<font color='#ff3300'>" + winRate
                        + "%</font>，赢率<font color='#ff3300'>" + handicapWinRate
                        + "%</font>，大率<font color='#ff3300'>" + ouScale + "%</font>")
            }
            // With rows present but the odds flag or isZouShi off, no summary row is added and no
            // placeholder either.
            if (ReviewFeatures.isOdds() && isZouShi) {
                items.add(AnalysisItem(true, countStatsDesc))
            }
        } else {
            items.add(AnalysisItem(2))
        }
        return items
    }

    // Builds one single-item group per ad returned by AdItem.loadAds(15), each with an empty
    // title; nothing is built when ads are disabled or the page was opened from "ball_friends".
    private fun buildAdGroups(): List<RecyclerGroup<AnalysisItem>> {
        val adGroups = ArrayList<RecyclerGroup<AnalysisItem>>()
        if (AdItem.isAdEnabled() && "ball_friends" != pageFrom) {
            val ads = AdItem.loadAds(15)
            for (i in ads.indices) {
                val adItems = ArrayList<AnalysisItem>()
                adItems.add(AnalysisItem(ads[i]))
                adGroups.add(RecyclerGroup<AnalysisItem>("", adItems).setGroupTag("-1"))
            }
        }
        return adGroups
    }

    // Appends one team's standings block to list. The team name gets the area for the current
    // language code in parentheses when one exists.
    private fun addPointsItems(list: MutableList<AnalysisItem>, teamPoints: CurrentPoints.TeamPoints) {
        val name = teamPoints.areaMap[LanguageHelper.getLanguageCode()]

        val suffix: String
        // The suffix is dropped when the area is missing, blank or contains "暂无". Example: team
        // "X" with area "East" becomes "X(East)".
        suffix = if (name == null || name.contains("暂无") || name.trim() == "") "" else "($name)"
        val teamName = teamPoints.teamName + suffix

        list.add(AnalysisItem(3, teamName))
        if (AppConfig.isMatchTypeMatched()) {
            list.add(AnalysisItem(true, "類型", "賽", "勝", "負", "得", "失", "淨", "排名", "勝率"))
        } else {
            list.add(AnalysisItem(true, "类型", "赛", "胜", "负", "得", "失", "净", "排名", "胜率"))
        }
        for (point in teamPoints.pointsList) {
            // Unlike the trend rows, the win rate here gets a percent sign appended.
            val winScale = point.winScale.toString() + "%"
            list.add(AnalysisItem(false, point.name
                    , point.total.toString()
                    , point.win.toString()
                    , point.loss.toString(), point.avgGet.toString()
                    , point.avgLoss.toString(), point.avgNet.toString()
                    , point.rank.toString()
                    , winScale))
        }
        if (list.size == 2) {
            list.add(AnalysisItem(2))
        }
    }

    // Builds one team's block for the same-handicap group. isRQ picks the handicap or the total
    // match list, isSameHG turns on filtering with iSameHomeGuest, and every kept row gets a
    // relation code from isHG. There is no row limit here.
    private fun buildSameHandicapItems(homeID: Int, guestID: Int, teamTheSameMatches: TheSamePanKou.TeamTheSameMatches, isRQ: Boolean
                                       , isHG: HomeGuestMatcher, isSameHG: Boolean
                                       , iSameHomeGuest: SameHomeGuestMatcher): List<AnalysisItem> {
        val matches: List<TheSamePanKou.TheSameMatch>
        matches = if (isRQ) {
            teamTheSameMatches.letgoalMatchesList
        } else {
            teamTheSameMatches.ouMatchesList
        }
        val items: MutableList<AnalysisItem> = ArrayList()
        items.add(AnalysisItem(3, teamTheSameMatches.teamName))
        // The column header is built from isRQ alone, so it follows the handicap or total choice.
        items.add(AnalysisItem(isRQ))
        for (i in matches.indices) {
            val match = matches[i]
            val homeTeam = match.homeTeam
            val guestTeam = match.awayTeam
            if (isSameHG) {
                val homeID1 = homeTeam.id
                val guestID2 = guestTeam.id
                if (!iSameHomeGuest.matches(homeID, guestID, homeID1, guestID2)) {
                    continue
                }
            }
            val homeScore = homeTeam.score
            val guestScore = guestTeam.score

            val letgoal = match.letgoal
            val ou = match.ou
            val rqValue = letgoal.panKou
            val dxValue = ou.panKou

            val rqResult = letgoal.result
            val dxResult = ou.result

            val rel: Int
            // Relation codes: 1 for a win and 2 for any other result as host; 3 for a win and 4
            // for any other result as visitor; 0 when the team is on neither side. Equal scores
            // fall into 2 or 4.
            if (isHG.isHome(homeID, guestID, homeTeam.id, guestTeam.id)) {
                rel = if (homeScore > guestScore) {
                    1
                } else {
                    2
                }
            } else if (isHG.isGuest(homeID, guestID, homeTeam.id, guestTeam.id)) {
                rel = if (homeScore < guestScore) {
                    3
                } else {
                    4
                }
            } else {
                rel = 0
            }

            val leagueName = match.leagueName
            val matchTime = DateUtil.formatCompactDate(match.matchTime.toString(), "yyyyMMddHHmmss")
            // The formatted date is shortened to yy/MM/dd for these rows.
            val matchTimeShort = DateUtil.reformatDate(matchTime, "yy/MM/dd")
            val homeTeamName = homeTeam.name
            val guestTeamName = guestTeam.name

            val homeHalfScore = homeTeam.halfScore
            val guestHalfScore = guestTeam.halfScore

            // Both the handicap and the total values and results go into every row whatever isRQ
            // is; the handicap value field is left empty here.
            val item = AnalysisItem(rel, 0, isRQ, leagueName,
                    matchTimeShort, homeTeamName, homeScore, guestScore, guestTeamName,
                    "", rqValue.toString(), dxValue.toString(), rqResult, dxResult, homeHalfScore, guestHalfScore)
            items.add(item)
        }
        if (items.size == 2) {
            items.add(AnalysisItem(2))
        }
        return items
    }


    // Adds one row with the first and live win, line and lose values of an odds entry. A null
    // entry or one with type 0 adds nothing, and the entry's type becomes the item type.
    private fun addOddsItem(list: MutableList<AnalysisItem>, odds: LqJcOdds.Odds?, isHandicap: Boolean) {
        if (odds == null) {
            return
        }

        if (odds.type == 0) {
            return
        }
        val type = odds.type
        val firstWin = odds.first.win.toString()
        // Only handicap entries get a plus sign on a positive line: 3.5 becomes "+3.5" and -3.5
        // stays "-3.5". Total lines are never prefixed.
        val firstHandicap = (if (isHandicap && odds.first.rf > 0) "+" else "") + odds.first.rf.toString()
        val firstLose = odds.first.lose.toString()

        val lateWin = odds.live.win.toString()
        val lateHandicap = (if (isHandicap && odds.live.rf > 0) "+" else "") + odds.live.rf.toString()
        val lateLose = odds.live.lose.toString()
        list.add(AnalysisItem(type, firstWin, firstHandicap, firstLose, lateWin, lateHandicap, lateLose))
    }

    // Reads the arguments written by newInstance; a missing match parcel falls back to an empty
    // Lq_Match.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            match = arguments?.getParcelable<Lq_Match>("match") ?: Lq_Match()
            pageFrom = arguments?.getString("KEY_PAGE_FROM")
        }


    }


    // Returns null when the payload is not a valid AnalysisPage, and buildGroups then shows only
    // the odds group and the recent-matches settings row.
    private fun parseAnalysisPage(result: QtResponseProto): AnalysisPage? {
        val analysisPage: AnalysisPage?
        try {
            analysisPage = AnalysisPage.parseFrom(result.payload)
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            return null
        }

        return analysisPage
    }

    // Sharing needs the user to belong to at least one group; otherwise a toast explains that they
    // have not joined one.
    private fun shareToGroup() {
        if (UserContext.getGroupArray() != null && UserContext.getGroupArray().isNotEmpty()) {
            val shareTitle = ResUtils.getFormattedString(R.string.analyze_share_title, match.homeTeam, match.guestTeam)
            // The link is the match path with selectedItem=analysis and from=ball_friends added,
            // so a page opened from the share gets "ball_friends" as its origin.
            var shareLink = String.format("/basketball/match/%s?", match.matchId)

            shareLink = shareLink.addParas(mutableMapOf("selectedItem" to "analysis"))
            shareLink = shareLink.addParas(mutableMapOf("from" to "ball_friends"))
            QyShareToGroupActivity.startShareLink(activity, true, 1, "", "", shareTitle, shareLink, 0)
        } else {
            ToastUtil.showShort(activity, R.string.youAreNotJoinQiuyouGroup)
        }
    }

    override fun onLeaguesLoaded(promotionItems: List<PromotionItem>?) {
        // A page already shown is built again with them.
        promoList = promotionItems
        // Before the page has loaded, the list is only stored, and the first build after loading
        // inserts it.
        if (page != null) showFX(true)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_page_share -> shareToGroup()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fenxi_lq_analysis, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iv_page_share.setOnClickListener(this)
        // The adapter must exist before loadData2, because buildGroups writes straight into it.
        this.adapter = AnalysisAdapter(ArrayList<RecyclerGroup<AnalysisItem>>(), context, this@AnalysisFragment)
        (refreshListview.refreshableView as ExpandableListView).setAdapter(adapter)
        // Pull-to-refresh is turned off, so data is requested once for each created view.
        refreshListview.mode = PullToRefreshBase.Mode.DISABLED

        refreshListview.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                // The share icon stays shown while the first or second list row is at the top, and
                // fades out past that.
                setShareVisible(firstVisibleItem <= 1)
            }
        })
        setShareVisible(true)

        // The request starts before the promotion helper is built; whichever of the two finishes
        // later triggers the build that shows both.
        loadData2()


        // Built here rather than in onCreate because it needs viewLifecycleOwner, which exists
        // only once the view has been created.
        promotionHelper = PromotionHelper.Builder()
                .withFragment(this)
                .withLifecycleOwner(viewLifecycleOwner)
                .withItemsListener(this)
                .withBannerListener(this)
                .build()
        promotionHelper.setPromotionKind(SportType.BASKETBALL_ANALYSIS)

        (ViewModelProvider(requireActivity()).get(BaseLqFenXi.PageViewModelImpl::class.java)).titleViewModel.getHeaderViewModel().observeHeaderModel().observe(viewLifecycleOwner, Observer {
            it?.run {
                match.matchState = it.status
                match.homeTeam = it.homeTeam
                match.guestTeam = it.guestTeam
            }
        })
    }


    // Handles adapter callbacks. For the three settings rows, "c1" and "c2" flip a checkbox and
    // "r<value>" stores a radio choice under the key buildGroups reads, then the list is rebuilt
    // with isTabClick false. Example: paras "r2" stores "2", which becomes kind 2 on the next
    // build. Tag "odds" opens the odds screen for the number in paras.
    override fun onResult(item: Any?, clickTag: String?, paras: String) {
        if (clickTag == "cb_dz_item") {

            val item2 = item as AnalysisItem

            if (paras == "c1") {
                item2.checkFirst = !item2.checkFirst
                SystemSettings.putBoolean("2017041001", item2.checkFirst)

            } else if (paras == "c2") {
                item2.checkSecond = !item2.checkSecond
                SystemSettings.putBoolean("2019010916", item2.checkSecond)

            } else if (paras.startsWith("r")) {
                val valuePara = paras.substring(1)
                item2.radioValue = valuePara
                SystemSettings.putString("2017122916", valuePara)
            }
            // Rebuilding from the cached page and odds needs no new request; passing false keeps
            // expansion from being reset.
            showFX(false)
        } else if (clickTag == "cb_jq_item") {

            val item2 = item as AnalysisItem

            if (paras == "c1") {
                item2.checkFirst = !item2.checkFirst
                SystemSettings.putBoolean("2017041002", item2.checkFirst)

            } else if (paras == "c2") {
                item2.checkSecond = !item2.checkSecond
                SystemSettings.putBoolean("2019010917", item2.checkSecond)

            } else if (paras.startsWith("r")) {
                val valuePara = paras.substring(1)
                item2.radioValue = valuePara
                SystemSettings.putString("2017122917", valuePara)
            }
            showFX(false)


        } else if (clickTag == "cb_ls_item") {
            val item2 = item as AnalysisItem

            if (paras.startsWith("r")) {
                val valuePara = paras.substring(1)
                item2.radioValue = valuePara
                SystemSettings.putString("2018010316", valuePara)
            } else if (paras == "c1") {
                item2.checkFirst = !item2.checkFirst
                SystemSettings.putBoolean("2020082950", item2.checkFirst)
            }

            showFX(false)
        } else if (clickTag == "odds") {
            // paras is parsed with NumberUtil.parseInt before being passed to the odds route.
            openRoute(Route.OddsRoute(match, NumberUtil.parseInt(paras)))
        }
    }


    // Rebuilds from whatever page and odds are cached; either may still be null.
    private fun showFX(isTabClick: Boolean) {
        buildGroups(page, oddsData, isTabClick)
    }

    // Runs only when the requested visibility changes, which keeps the scroll listener from
    // restarting the fade on every scroll callback.
    fun setShareVisible(show: Boolean) {
        if (shareVisible == show) {
            return
        }
        shareVisible = show
        if (shareVisible) {
            animateShareAlpha(255, true)
            // The icon is made visible at once so the fade-in can be seen; hiding waits for the
            // fade-out to end.
            this.iv_page_share.visibility = View.VISIBLE
        } else {
            animateShareAlpha(0, false)
        }
    }


    //region load data
    private fun loadData(): Single<QtResponseProto> {
        // The request uses the app's current language code and the short path built from the match
        // id.
        val language = langCodeOf(ScoreApplication.langType)
        val matchId = Tools.buildShortPath(match.matchId)

        return RetrofitProvider.txtService.create(AnalysisService::class.java)
                .getLqAnalysis(language, matchId)
                .onErrorResumeNext(HttpErrorSingleFunc())
    }

    private fun requestOdds(): Single<LqJcOdds> {
        val idString = Tools.buildShortPath(match.matchId)
        // The short path must have at least three "/"-separated segments, since the first three
        // are passed to the odds request.
        val ids = idString.split(Regex("/"))

        return RetrofitProvider.txtService.create(AnalysisService::class.java)
                .getBasketJcOdds(ids[0], ids[1], ids[2])
                .onErrorResumeNext(HttpErrorSingleFunc())
    }


    private fun loadData2() {
        // The groups are built only after both the page and the odds have arrived. An error
        // reaching the subscriber is logged and the loading text gives way to the no-data text.
        val single = Single.zip<QtResponseProto, LqJcOdds, Unit>(
                loadData(), requestOdds(),
                BiFunction { data, odds ->
                    page = parseAnalysisPage(data)
                    // Both fields are set inside the zip function, before the success callback
                    // runs, so showFX sees the page and the odds together.
                    oddsData = odds
                })
        val subscribe = single.compose(singleToMain())
                .subscribe(Consumer {
                    showFX(true)
                }, Consumer {
                    AppLog.d("analysis load error " + it)
                    // On error the loading text is replaced with the no-data text, and no groups
                    // are built.
                    tv_loading.text = getStringRes(R.string.tvNoData)
                })
        // The subscription is added to cd, so it is disposed along with that container.
        subscribe.addTo(cd)
    }
    //endregion

    companion object {

        /**
         * Creates the fragment with the match parcel and the page origin under the argument keys
         * that onCreate reads.
         */
        fun newInstance(match: Lq_Match, pageFrom: String): Fragment {
            val f = AnalysisFragment()
            val args = Bundle()
            args.putParcelable("match", match)
            args.putString("KEY_PAGE_FROM", pageFrom)
            f.arguments = args
            return f
        }
    }
}
