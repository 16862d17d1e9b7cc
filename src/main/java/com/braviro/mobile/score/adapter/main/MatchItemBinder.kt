/*
 * Fills one football match row of a list from a MatchListItem: team names with cards and ranks, a
 * coloured league and time line, the handicap, the half-time score, a live minute and score or a
 * pre-match status, and the row background. All the work happens in a single bind call, which
 * looks up child views by id on the holder's item view each time. Many views are shown or hidden
 * by AppConfig switches and ReviewFeatures. Taps go back through FollowListener.onResult with an
 * action string: "do_follow" from the code area and "to_fenxi_zq" from the whole row.
 */
package com.braviro.mobile.score.adapter.main

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import base.common.library.core.extension.view.setBackgroundResourceId
import base.common.library.core.extension.view.setTextColorRes
import gggd.rpd.topped.stdgge.util.ColorHelper
import gggd.rpd.topped.stdgge.util.NumberUtil
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.HandicapFormatter
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.AppConfig as ScoreConfig
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.interfaces.FollowListener
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.main.MatchListItem
import com.braviro.mobile.score.widget.DashedLine
import com.braviro.mobile.score.widget.textview.TeamView

object MatchItemBinder {

    @JvmStatic
    fun bind(holder: SuperViewHolder, item: MatchListItem, isBackView: Boolean, itemClick: FollowListener) {
        with(holder.itemView) {
            val context = context

            val msg = item.match.football
            /** "主队"  */
            val homeTeam = msg.homeTeam
            /** "客队"  */
            val guestTeam = msg.guestTeam
            /** "加时赛"  */
            val extraTime = msg.additionalDescription.value
            // An empty extra-time message hides both the dashed separator and the label, so a
            // reused row does not keep another match's text.
            if (extraTime != "") {
                findViewById<DashedLine>(R.id.img_span).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvAddTimeMsg).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvAddTimeMsg).text = extraTime
            } else {
                findViewById<DashedLine>(R.id.img_span).visibility = View.GONE
                findViewById<TextView>(R.id.tvAddTimeMsg).visibility = View.GONE
            }
            // The analysis link is only hidden here, never made visible by this method.
            if (!ReviewFeatures.isEnabled("/review/zq_fenxi")) {
                findViewById<ImageView>(R.id.img_link).visibility = View.GONE
            }
            // 角球
            if (Zq_Match.isPlayingStatus(msg.stateCode) && homeTeam.data.hasCorner()) {
                // Corners show as home-guest, e.g. 5 and 3 give "5-3"; INVISIBLE keeps the space
                // reserved in the layout.
                findViewById<TextView>(R.id.tv_corner).text = String.format("%d-%d", homeTeam.data.corner.value, guestTeam.data.corner.value)
                findViewById<TextView>(R.id.tv_corner).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_corner).visibility = View.INVISIBLE
            }
            // This switch check runs after the corner branch so it overrides a VISIBLE set just
            // above.
            if (!ScoreConfig.isShowCornerEnabled()) {
                findViewById<TextView>(R.id.tv_corner).visibility = View.INVISIBLE
            }
            findViewById<ImageView>(R.id.img_video).visibility = View.GONE
            findViewById<ImageView>(R.id.img_review).visibility = View.GONE

            // Tapping the code area reports "do_follow" with "1", and the icon's selected state
            // mirrors item.isFollow.
            findViewById<LinearLayout>(R.id.ll_matchCode).setOnClickListener { itemClick.onResult(item, "do_follow", "1") }
            findViewById<ImageView>(R.id.img_matchCode).setSelected(item.isFollow)

            val isShowRank = ScoreConfig.isShowRankEnabled()  // 排名
            val isShowYellowCard = ScoreConfig.isShowYellowCardEnabled() // 黄牌
            // A rank is wrapped in brackets, e.g. order "3" gives "[3]"; it stays empty when the
            // switch is off or the order is missing or blank.
            val hRank: String = if (isShowRank && homeTeam.hasOrder() && !homeTeam.order.value.isBlank())
                "[" + homeTeam.order.value + "]" else ""
            val aRank: String = if (isShowRank && guestTeam.hasOrder() && !guestTeam.order.value.isBlank())
                "[" + guestTeam.order.value + "]" else ""

            // Yellow cards are passed as 0 when their switch is off; the last argument is false
            // for the home side and true for the away side.
            findViewById<TeamView>(R.id.hometeam_name).setTeamInfo(homeTeam.name, homeTeam.data.redCard, if (isShowYellowCard) homeTeam.data.yellowCard else 0, hRank, false)
            findViewById<TeamView>(R.id.awayteam_name).setTeamInfo(guestTeam.name, guestTeam.data.redCard, if (isShowYellowCard) guestTeam.data.yellowCard else 0, aRank, true)

            // 会拼接彩色字符串
            val builder = SpannableStringBuilder()

            // The league name plus three spaces takes the league colour over [start, end) and the
            // time takes the matchtime colour over [end, end2); e.g. a name of 3 characters gives
            // end 6, so the time colour starts at index 6.
            val start = builder.length
            builder.append(item.league.football?.name + "   ")
            var end = builder.length
            builder.append(if (isBackView) item.matchTimeLabel else item.getMatchTimeText())
            var end2 = builder.length

            builder.setSpan(ForegroundColorSpan(ColorHelper.getInstance().getColorInt(item.footballLeagueColor)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)//联赛颜色
            builder.setSpan(ForegroundColorSpan(CommonUtils.getColorByName("matchtime")), end, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)//时间颜色

            findViewById<TextView>(R.id.match_league_name).text = builder

            // The handicap text is always set and made visible first, then hidden with INVISIBLE
            // when its switch is off.
            val pankou = HandicapFormatter.format(msg.handicap)
            findViewById<TextView>(R.id.tv_pankou).text = pankou
            findViewById<TextView>(R.id.tv_pankou).visibility = View.VISIBLE
            if (!ScoreConfig.isShowRqEnabled()) {
                findViewById<TextView>(R.id.tv_pankou).visibility = View.INVISIBLE
            }

            // 上半场比分
            val halfScore = if (homeTeam.data.hasHalfScore())
                "(" + homeTeam.data.halfScore.value + ":" + guestTeam.data.halfScore.value + ")"
            else ""
            // The half score reads like "(1:0)", or is empty when the home side has none.
            findViewById<TextView>(R.id.match_half_score).text = halfScore

            /** 单独兼容 直播  */
            if (Zq_Match.isPlayingStatus(msg.stateCode)) {
                // While playing, tvTop shows the status or minute in the item's status colour.
                findViewById<TextView>(R.id.tvTop).visibility = View.VISIBLE

                // 计算 tvtop 部分
                val tvTopStr = item.getFootballStatusOrMinute()
                val builder2 = SpannableStringBuilder()
                val startTv = builder2.length
                builder2.append(tvTopStr)
                var endTv = builder2.length
                builder2.setSpan(ForegroundColorSpan(ColorHelper.getInstance().getColorInt(item.getStatusColorRes())), startTv, endTv, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                findViewById<TextView>(R.id.tvTop).text = builder2

                // 计算 tvBottom 部分
                val score = homeTeam.data.score.toString() + ":" + guestTeam.data.score
                val builder3 = SpannableStringBuilder()
                val startTv2 = builder3.length
                builder3.append(score)
                endTv = builder3.length
                builder3.setSpan(ForegroundColorSpan(ColorHelper.getInstance().getColorInt(Zq_Match.getStatusColor(msg.stateCode))), startTv2, endTv, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)//设置状态颜色
                builder3.setSpan(AbsoluteSizeSpan(NumberUtil.dpToPx(context, 14f)), startTv2, endTv, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder3.setSpan(StyleSpan(Typeface.BOLD), startTv2, endTv, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                findViewById<TextView>(R.id.tvBottom).text = builder3
            } else {
                findViewById<TextView>(R.id.tvTop).visibility = View.GONE
                /** 优先判断是否有阵容  */
                if (msg.stateCode == 0 && msg.hasLineup) {
                    findViewById<TextView>(R.id.tvBottom).text = ResUtils.getString(R.string.Lineup)
                    findViewById<TextView>(R.id.tvBottom).setTextColorRes(R.color.color_score_half)
                } else {
                    findViewById<TextView>(R.id.tvBottom).text = item.statusText
                    // Without a lineup, state code 0 replaces the status text with "VS"; other
                    // codes keep item.statusText, coloured by state.
                    if (msg.stateCode == 0) {
                        findViewById<TextView>(R.id.tvBottom).text = "VS"
                    }
                    findViewById<TextView>(R.id.tvBottom).setTextColorRes(Zq_Match.getStatusColor(msg.stateCode))
                }
            }

            // updateFlag 2 or 3 gets the goal highlight colour; any other value restores the
            // normal selector background.
            if (item.updateFlag == 2 || item.updateFlag == 3) {
                findViewById<RelativeLayout>(R.id.rlBgRoot).setBackgroundResourceId(R.color.bg_item_goal)
            } else {
                findViewById<RelativeLayout>(R.id.rlBgRoot).setBackgroundResourceId(R.drawable.selector_bg_item)
            }
            // A tap on the row itself reports "to_fenxi_zq" with an empty extra value.
            setOnClickListener { itemClick.onResult(item, "to_fenxi_zq", "") }
        }
    }

}
