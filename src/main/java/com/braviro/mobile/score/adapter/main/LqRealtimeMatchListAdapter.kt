/*
 * Fills a mixed list of basketball match rows, ad rows, promotion rows and an empty-list message,
 * choosing the view and the binding by integer view type. getLayoutResId supplies a layout only
 * for match rows (type 2), createDefaultView builds the ad, empty and promotion views in code, and
 * bindItem fills whichever view the type selected. Match rows read global flags from AppConfig,
 * ReviewFeatures and ScoreApplication on every bind, so changing those flags shows up on the next
 * rebind. Follow taps and row taps are passed to the single FollowListener, each with an action
 * string.
 */
package com.braviro.mobile.score.adapter.main

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.state.ui.widget.ext.textview.setBackgroundResourceId
import app.state.ui.widget.ext.textview.setTextColorFromString
import app.state.ui.widget.ext.textview.setTextColorRes
import com.braviro.android.common.recycleview.ItemEnums
import com.braviro.android.common.recycleview.MultiListBaseAdapter
import com.braviro.android.common.recycleview.EmptyStateViews as SimpleMsgUtil
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.AppConfig
import gggd.rpd.topped.stdgge.util.NumberUtil as NumberUtils
import com.braviro.mobile.score.common.PromotionHelper
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.interfaces.FollowListener
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.other.AdItemInfo as ADItemInfo
import com.braviro.mobile.score.widget.DashedLine
import com.braviro.mobile.score.widget.textview.LqSubScoreView
import com.braviro.mobile.score.widget.textview.TeamView

class LqRealtimeMatchListAdapter(itemClick: FollowListener) : MultiListBaseAdapter<Lq_Match>() {
    /**
     * Receives every user action from match rows; the action string ("do_follow" or "to_fenxi_lq")
     * tells the listener which one happened.
     */
    private val itemClickListener: FollowListener = itemClick

    /**
     * Each visibility, background and selection state below is set on both branches, so a row that
     * is bound again never keeps a previous match's state.
     */
    override fun bindItem(holder: SuperViewHolder, position: Int, item: Lq_Match, viewType: Int) {
        when (viewType) {
            // advertisement item
            1 -> {
                val itemView = holder.itemView
                val adItemInfo = item.adItem
                // Ad rows take their data from item.adItem rather than from any match field.
                ADItemInfo.bindAdView(itemView, adItemInfo, itemView.context)
            }
            // basketball match item
            2 -> {
                // Re-reads the item by position instead of using item, and skips binding when
                // nothing is found there.
                val match = getItem(position) ?: return
                val itemView = holder.itemView

                // State -1 always shows the composed summary, even without reportText. Example:
                // home 98, guest 90, home quarters 25+22, guest 20+24 gives margin 8, half margin
                // 47-44=3, total 188, half total 91.
                if (match.matchState == -1) {
                    val tvWord = itemView.findViewById<TextView>(R.id.tv_word)
                    tvWord.visibility = View.VISIBLE
                    val imgSpan = itemView.findViewById<DashedLine>(R.id.img_span)
                    imgSpan.visibility = View.VISIBLE
                    val scoreResult = NumberUtils.parseIntOrZero(match.homeScore) - NumberUtils.parseIntOrZero(match.guestScore)
                    val sumScore = NumberUtils.parseIntOrZero(match.homeScore) + NumberUtils.parseIntOrZero(match.guestScore)
                    val halfResult = NumberUtils.parseIntOrZero(match.homeQ1) + NumberUtils.parseIntOrZero(match.homeQ2) - (NumberUtils.parseIntOrZero(match.guestQ1) + NumberUtils.parseIntOrZero(match.guestQ2))
                    val halfSum = NumberUtils.parseIntOrZero(match.homeQ1) + NumberUtils.parseIntOrZero(match.homeQ2) + NumberUtils.parseIntOrZero(match.guestQ1) + NumberUtils.parseIntOrZero(match.guestQ2)
                    tvWord.text = ResUtils.getFormattedString(R.string.tip_basketball_finish,
                            scoreResult,
                            halfResult,
                            sumScore,
                            halfSum)
                } else {
                    // For other states the summary line and its dashed divider only appear when
                    // reportText is non-empty.
                    if (TextUtils.isEmpty(match.reportText)) {
                        val tvWord = itemView.findViewById<TextView>(R.id.tv_word)
                        tvWord.visibility = View.GONE
                        val imgSpan = itemView.findViewById<DashedLine>(R.id.img_span)
                        imgSpan.visibility = View.GONE
                    } else {
                        val tvWord = itemView.findViewById<TextView>(R.id.tv_word)
                        tvWord.visibility = View.VISIBLE
                        val imgSpan = itemView.findViewById<DashedLine>(R.id.img_span)
                        imgSpan.visibility = View.VISIBLE

                        // Prefix-free tail shared by the composed texts: the margin (home minus
                        // guest) followed by the total score, e.g. 60 and 55 gives 5 and 115.
                        val middle = " 分差：" + (NumberUtils.parseIntOrZero(match.homeScore) - NumberUtils.parseIntOrZero(match.guestScore)) +
                                " " + ResUtils.getString(R.string.ZF) + "：" +
                                (NumberUtils.parseIntOrZero(match.homeScore) + NumberUtils.parseIntOrZero(match.guestScore))
                        // State 50 replaces reportText with the composed margin/total line; any
                        // other state shows reportText unchanged.
                        when (match.matchState) {
                            -1 -> tvWord.text = "完$middle"
                            50 -> tvWord.text = "中$middle"
                            else -> tvWord.text = match.reportText
                        }
                    }
                }

                if (match.codeString != "") {
                    val tvCode = itemView.findViewById<TextView>(R.id.tv_code)
                    tvCode.text = match.codeString
                    tvCode.visibility = View.VISIBLE
                } else {
                    val tvCode = itemView.findViewById<TextView>(R.id.tv_code)
                    tvCode.visibility = View.GONE
                }

                val imgFollow = itemView.findViewById<ImageView>(R.id.img_follow)
                // The follow tap reports the match plus its matchId; the icon's selected state
                // only reflects isFollow as of this bind.
                imgFollow.setOnClickListener { itemClickListener.onResult(match, "do_follow", match.matchId) }
                if (match.isFollow) {
                    imgFollow.isSelected = true
                } else {
                    imgFollow.isSelected = false
                }

                // 赛事
                val tvLeague = itemView.findViewById<TextView>(R.id.tv_league)
                tvLeague.text = match.leagueShortName
                // The league name is tinted with the color string carried by the match itself.
                setTextColorFromString(tvLeague, match.leagueColor)

                // 状态
                if (Lq_Match.isQuarterStatus(match.matchState)) {
                    val tvStatus = itemView.findViewById<TextView>(R.id.tv_status)
                    tvStatus.visibility = View.GONE
                    val tvLeftTime = itemView.findViewById<TextView>(R.id.tv_left_time)
                    tvLeftTime.visibility = View.VISIBLE
                    tvLeftTime.text = Lq_Match.getStatusText(match.leagueId, match.matchState) + " " + match.leftTime
                    setTextColorRes(tvLeftTime, match.statusColorRes)
                } else {
                    val tvStatus = itemView.findViewById<TextView>(R.id.tv_status)
                    tvStatus.visibility = View.VISIBLE
                    val tvLeftTime = itemView.findViewById<TextView>(R.id.tv_left_time)
                    tvLeftTime.visibility = View.GONE
                    tvStatus.text = Lq_Match.getStatusText(match.leagueId, match.matchState)
                    setTextColorRes(tvStatus, match.statusColorRes)
                }

                val tvMatchTime = itemView.findViewById<TextView>(R.id.tv_match_time)
                tvMatchTime.text = match.timeText

                // 排名
                val homeRank = if (AppConfig.isLqShowRankEnabled()) match.homeRank else ""
                val guestRank = if (AppConfig.isLqShowRankEnabled()) match.guestRank else ""
                val tvHome = itemView.findViewById<TeamView>(R.id.tv_home)
                // A non-empty rank is wrapped in brackets, e.g. "3" becomes "[3]".
                tvHome.setTeamAndRank(match.homeTeam, if (!TextUtils.isEmpty(homeRank)) "[$homeRank]" else "")
                val tvGuest = itemView.findViewById<TeamView>(R.id.tv_guest)
                tvGuest.setTeamAndRank(match.guestTeam, if (!TextUtils.isEmpty(guestRank)) "[$guestRank]" else "")

                // 比分
                val tvScoreHome = itemView.findViewById<TextView>(R.id.tv_score_home)
                tvScoreHome.text = match.homeScore
                val tvScoreGuest = itemView.findViewById<TextView>(R.id.tv_score_guest)
                tvScoreGuest.text = match.guestScore
                setTextColorRes(tvScoreHome, match.statusColorRes)
                setTextColorRes(tvScoreGuest, match.statusColorRes)

                // 盘口
                var isShowAll = ReviewFeatures.isOdds()
                if (!ScoreApplication.newBuild) {
                    isShowAll = AppConfig.isLqShowOddsEnabled()
                }
                val rfStr = if (isShowAll) match.handicapLine else ""
                val tvRf = itemView.findViewById<TextView>(R.id.tv_rf)
                if (TextUtils.isEmpty(rfStr)) {
                    // INVISIBLE rather than GONE keeps the row's layout the same whether or not
                    // the handicap line is shown.
                    tvRf.visibility = View.INVISIBLE
                } else {
                    tvRf.text = ResUtils.getString(R.string.match_concede) + ":" + rfStr
                    tvRf.visibility = View.VISIBLE
                }
                // The total line follows the same rule as the handicap line: hidden but
                // space-keeping when empty or when odds are off.
                val zfStr = if (isShowAll) match.overUnderOdds else ""
                val tvZf = itemView.findViewById<TextView>(R.id.tv_zf)
                if (TextUtils.isEmpty(zfStr)) {
                    tvZf.visibility = View.INVISIBLE
                } else {
                    tvZf.text = ResUtils.getString(R.string.match_total) + ":" + zfStr
                    tvZf.visibility = View.VISIBLE
                }

                val lssvHome = itemView.findViewById<LqSubScoreView>(R.id.lssv_score_home)
                // Five values per side: four quarters, then overtime.
                lssvHome.setSubScores(match.homeQ1, match.homeQ2,
                        match.homeQ3, match.homeQ4, match.homeOt)
                val lssvGuest = itemView.findViewById<LqSubScoreView>(R.id.lssv_score_guest)
                lssvGuest.setSubScores(match.guestQ1, match.guestQ2,
                        match.guestQ3, match.guestQ4, match.guestOt)

                // Highlights only the side whose score changed (home if isHomeChange, otherwise
                // guest) and clears the other; without an update both backgrounds are cleared.
                if (match.isNotifyUpdate) {
                    if (match.isHomeChange) {
                        setBackgroundResourceId(tvScoreHome, R.color.bg_item_goal)
                        tvScoreGuest.setBackgroundResource(0)
                    } else {
                        tvScoreHome.setBackgroundResource(0)
                        setBackgroundResourceId(tvScoreGuest, R.color.bg_item_goal)
                    }
                } else {
                    tvScoreHome.setBackgroundResource(0)
                    tvScoreGuest.setBackgroundResource(0)
                }
                itemView.setOnClickListener {
                    // Tapping anywhere else on the row reports the match with an empty third
                    // argument.
                    itemClickListener.onResult(match, "to_fenxi_lq", "")
                }
            }
            // promotion item
            3001 -> {
                // In legacy builds a promo counts as first when the item before it has a different
                // type, so position 0 never counts; otherwise only position 0 counts.
                val isFirstInType = if (ScoreApplication.legacyBuild) {
                    position != 0 && getItem(position - 1).itemType != viewType
                } else {
                    position == 0
                }
                PromotionHelper.bindPromoItem(holder.itemView, item.promotion, isFirstInType)
            }
        }
    }

    /**
     * Builds views in code for the types that have no layout resource; unknown types go to the
     * base class.
     */
    override fun createDefaultView(parent: ViewGroup, viewType: Int): View {
        when (viewType) {
            1 -> return ADItemInfo.createAdView(parent.context)

            // empty list
            3 -> {
                // Type 3 is the empty-list message, with transparent background, secondary text
                // color and 10 as the only nonzero margin entry.
                val mes = ResUtils.getString(R.string.realtime_no_data)
                return SimpleMsgUtil.getInstance().createMessageViewWithMargins(mes,
                        ItemEnums.DividerStyle.大无,
                        null,
                        R.color.color_transparent,
                        R.color.color_normal_secondary,
                        intArrayOf(0, 10, 0, 0))
            }

            3001 -> return PromotionHelper.inflatePromoView(parent.context, parent)

            else -> return super.createDefaultView(parent, viewType)
        }
    }

    /**
     * Only type 2 is inflated from a layout; every other type gets 0 here.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return if (viewType == 2) R.layout.realtime_match_item_lq else 0
    }
}
