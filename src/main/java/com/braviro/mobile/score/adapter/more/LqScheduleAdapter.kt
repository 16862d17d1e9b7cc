/*
 * Binds one basketball match per row: kickoff time, league, team names, quarter scores, handicap
 * and over/under lines with their results, and then either the final score or a status text. The
 * betting views appear only when the odds feature flag is on. The rows are reused, so views are
 * made visible or hidden on both sides of most conditions. That way a row does not keep the layout
 * of the match it showed before. Tapping the content area reports the match to the
 * OnTagClickListener given to the constructor.
 */
package com.braviro.mobile.score.adapter.more

import android.content.Context
import android.view.View
import android.widget.TextView
import base.common.library.core.extension.view.setTextColorFromString
import base.common.library.core.extension.view.setTextColorRes
import base.common.library.core.extension.view.setViewVisible
import com.deesport.R
import com.github.jdsjlzx.base.ListBaseAdapter
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.common.AppConfig
import gggd.rpd.topped.stdgge.util.DateUtil
import gggd.rpd.topped.stdgge.util.NumberUtil as NumberUtils
import com.braviro.mobile.score.interfaces.OnTagClickListener
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.base.OddsKind2
import com.braviro.mobile.score.widget.textview.LqSubScoreView

/**
 * 篮球赛程
 */
class LqScheduleAdapter(context: Context?, val mViewClick: OnTagClickListener?) : ListBaseAdapter<Lq_Match>(context, false) {

    /**
     * The base adapter inflates this layout for each row, and every view id looked up in
     * onBindItemHolder must exist in it.
     */
    override fun getLayoutId(): Int = R.layout.more_recycle_item_lq_schedule

    override fun onBindItemHolder(holder: SuperViewHolder, position: Int) {
        val matchModel = mDataList[position]
        // A null entry in mDataList sets nothing, so the row keeps whatever the previous bind left
        // in it.
        if (matchModel != null) {
            /** 是否开启竞彩 */
            var isRaceEnable = ReviewFeatures.isOdds()
            // ReviewFeatures decides only when ScoreApplication.newBuild is true; otherwise the
            // AppConfig flag overrides it.
            if (!ScoreApplication.newBuild) {
                isRaceEnable = AppConfig.isFeature2019071802Enabled()
            }

            val tvTime = holder.getView<TextView>(R.id.tv_time)//时间
            // matchTime is read in DateUtil.FORMAT_COMPACT and shown as hour and minute only,
            // dropping the date.
            tvTime.text = DateUtil.reformatDate(matchModel.matchTime, DateUtil.FORMAT_COMPACT, "HH:mm")

            val tvLeague = holder.getView<TextView>(R.id.tv_league)
            tvLeague.text = matchModel.leagueShortName
            tvLeague.setTextColorFromString(matchModel.leagueColor)

            val tvHomeTeam = holder.getView<TextView>(R.id.tv_home_team)
            tvHomeTeam.text = matchModel.homeTeam

            val tvGuestTeam = holder.getView<TextView>(R.id.tv_guest_team)
            tvGuestTeam.text = matchModel.guestTeam

            //节比分
            val isOpenOt = NumberUtils.parseIntOrZero(matchModel.homeOt) != 0 || NumberUtils.parseIntOrZero(matchModel.guestOt) != 0
            val quarterInfo = holder.getView<LqSubScoreView>(R.id.quarter_info)
            // The fifth header reads OT only when either team's overtime value is nonzero after
            // NumberUtils.parseIntOrZero, for example homeOt 0 and guestOt 5; otherwise it is
            // blank.
            quarterInfo.setSubScores("1", "2", "3", "4", if (isOpenOt) "OT" else "")

            val homeInfo = holder.getView<LqSubScoreView>(R.id.home_info)
            val guestInfo = holder.getView<LqSubScoreView>(R.id.guest_info)
            // The overtime values are passed even when the header is blank, and because any
            // nonzero value turns the header on, a shown overtime score always has its OT label.
            homeInfo.setSubScores(matchModel.homeQ1, matchModel.homeQ2, matchModel.homeQ3, matchModel.homeQ4, matchModel.homeOt)
            guestInfo.setSubScores(matchModel.guestQ1, matchModel.guestQ2, matchModel.guestQ3, matchModel.guestQ4, matchModel.guestOt)
            //让球
            val tvConcede = holder.getView<TextView>(R.id.tv_concede)
            tvConcede.setViewVisible(isRaceEnable)
            tvConcede.setText(R.string.match_concede)
            //让球赔率
            val tvConcedeOdds = holder.getView<TextView>(R.id.tv_concede_odds)
            tvConcedeOdds.setViewVisible(isRaceEnable)
            tvConcedeOdds.text = matchModel.handicapLine
            //让球结果
            val tvConcedeResult = holder.getView<TextView>(R.id.tv_concede_result)
            // OddsB shows win, OddsD shows lose and OddsC shows the balance string, and each also
            // recolors the odds line. OddsA only greys the odds and makes the result INVISIBLE, so
            // it keeps its space and the columns stay aligned.
            if (isRaceEnable) {
                tvConcedeResult.visibility = View.VISIBLE
                when (matchModel.handicapResult) {
                    OddsKind2.OddsB -> {
                        tvConcedeOdds.setTextColorRes(R.color.color_win)
                        tvConcedeResult.setText(R.string.win)
                        tvConcedeResult.setTextColorRes(R.color.color_win)
                    }
                    OddsKind2.OddsD -> {
                        tvConcedeOdds.setTextColorRes(R.color.color_lose)
                        tvConcedeResult.setText(R.string.lose)
                        tvConcedeResult.setTextColorRes(R.color.color_lose)
                    }
                    OddsKind2.OddsC -> {
                        tvConcedeOdds.setTextColorRes(R.color.color_draw)
                        tvConcedeResult.setText(R.string.balance)
                        tvConcedeResult.setTextColorRes(R.color.color_draw)
                    }
                    OddsKind2.OddsA -> {
                        tvConcedeOdds.setTextColorRes(R.color.color_normal_4desc)
                        tvConcedeResult.visibility = View.INVISIBLE
                    }
                }
            } else {
                tvConcedeResult.setViewVisible(false)
            }
            //大小球
            val tvTotal = holder.getView<TextView>(R.id.tv_total)
            tvTotal.setViewVisible(isRaceEnable)
            tvTotal.setText(R.string.match_total)
            //大小球赔率
            val tvTotalOdds = holder.getView<TextView>(R.id.tv_total_odds)
            tvTotalOdds.setViewVisible(isRaceEnable)
            tvTotalOdds.text = matchModel.overUnderOdds
            //大小球结果
            val tvTotalResult = holder.getView<TextView>(R.id.tv_total_result)
            // This mirrors the handicap mapping above, but the results are the literal texts 大
            // (over), 小 (under) and 走 (push) rather than string resources.
            if (isRaceEnable) {
                tvTotalResult.visibility = View.VISIBLE
                when (matchModel.totalResult) {
                    OddsKind2.OddsB -> {
                        tvTotalOdds.setTextColorRes(R.color.color_win)
                        tvTotalResult.text = "大"
                        tvTotalResult.setTextColorRes(R.color.color_win)
                    }
                    OddsKind2.OddsD -> {
                        tvTotalOdds.setTextColorRes(R.color.color_lose)
                        tvTotalResult.text = "小"
                        tvTotalResult.setTextColorRes(R.color.color_lose)
                    }
                    OddsKind2.OddsC -> {
                        tvTotalOdds.setTextColorRes(R.color.color_draw)
                        tvTotalResult.text = "走"
                        tvTotalResult.setTextColorRes(R.color.color_draw)
                    }
                    OddsKind2.OddsA -> {
                        tvTotalOdds.setTextColorRes(R.color.color_normal_4desc)
                        tvTotalResult.visibility = View.INVISIBLE
                    }
                }
            } else {
                tvTotalResult.setViewVisible(false)
            }

            //结束
            val tvMatchEnd = holder.getView<TextView>(R.id.tv_match_end)
            tvMatchEnd.setText(R.string.match_end)

            //主队分数
            val tvHomeScore = holder.getView<TextView>(R.id.tv_home_score)
            //客队分数
            val tvGuestScore = holder.getView<TextView>(R.id.tv_guest_score)

            val tvState = holder.getView<TextView>(R.id.tv_state)

            // There are three layouts. A finished match with matchState -1 shows the quarter rows,
            // the end label and both final scores. A finished match with any other state hides
            // those views and shows the text from Lq_Match.getStatusText. An unfinished match
            // hides all of these views, including the status.
            if (matchModel.isFinished) {
                if (matchModel.matchState == -1) {
                    homeInfo.visibility = View.VISIBLE
                    guestInfo.visibility = View.VISIBLE
                    tvMatchEnd.visibility = View.VISIBLE

                    tvHomeScore.visibility = View.VISIBLE
                    tvGuestScore.visibility = View.VISIBLE
                    // tvState is INVISIBLE rather than gone here, so it still holds its space
                    // beside the scores.
                    tvState.visibility = View.INVISIBLE

                    tvHomeScore.text = matchModel.homeScore
                    tvGuestScore.text = matchModel.guestScore
                } else {
                    homeInfo.visibility = View.INVISIBLE
                    guestInfo.visibility = View.INVISIBLE
                    tvMatchEnd.visibility = View.INVISIBLE

                    tvHomeScore.visibility = View.INVISIBLE
                    tvGuestScore.visibility = View.INVISIBLE
                    tvState.visibility = View.VISIBLE

                    tvState.text = Lq_Match.getStatusText("", matchModel.matchState)
                }
                // The status color is applied in both finished branches, including the one where
                // tvState is invisible.
                tvState.setTextColorRes(matchModel.statusColorRes)
            } else {
                // Every score and status view is hidden for a match that is not finished, but its
                // text and color from an earlier bind are left unchanged.
                homeInfo.visibility = View.INVISIBLE
                guestInfo.visibility = View.INVISIBLE
                tvMatchEnd.visibility = View.INVISIBLE
                tvHomeScore.visibility = View.INVISIBLE
                tvGuestScore.visibility = View.INVISIBLE
                tvState.visibility = View.INVISIBLE
            }

            val llContent = holder.getView<View>(R.id.ll_content)
            llContent.setOnClickListener {
                // The whole match model goes to the listener under the tag "tagItem", with an
                // empty second argument and null as the last; a null listener makes the click do
                // nothing.
                mViewClick?.dispatchTag(matchModel, "tagItem", "", null)
            }

        }
    }
}
