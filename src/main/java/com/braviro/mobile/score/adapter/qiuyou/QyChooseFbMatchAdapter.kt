/*
 * Binds football match rows showing a league name coloured per league, start time, a coloured
 * status time, half and full score, and yellow and red card counts for each side. A tap dispatches
 * the match under the tag "tagItem". Score text is written first and then replaced for matches
 * that have not started. Each team name's width starts from a column width fixed at construction.
 * It shrinks for a wide league name and for each visible card badge, and is assigned before
 * setResizeText reads it.
 */
package com.braviro.mobile.score.adapter.qiuyou

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import gggd.rpd.topped.stdgge.util.DateUtil
import androidx.core.content.ContextCompat
import gggd.rpd.topped.stdgge.util.NumberUtil
import gggd.rpd.topped.stdgge.util.ScreenUtils as ScreenUtil
import app.state.topped.common.view.ext.setTextWithMaxWidth
import com.deesport.R
import com.github.jdsjlzx.base.ListBaseAdapter
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.fragment.qiuyou.LeagueTitleProvider
import com.braviro.mobile.score.interfaces.OnTagClickListener as ViewClick
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.qiuyou.QyFootballMatch
import com.braviro.mobile.score.widget.textview.SuperTextView

class QyChooseFbMatchAdapter(context: Context, viewClick: ViewClick?, private var leagueCallback: LeagueTitleProvider?) : ListBaseAdapter<QyFootballMatch>(context, false) {
    private fun setResizeText(textView: TextView, text: String) {
        // Hands the pixel sizes for 14sp and 9sp and the view's current maxWidth to
        // setTextWithMaxWidth, which is why maxWidth is assigned before the team names are set.
        setTextWithMaxWidth(textView, text, NumberUtil.spToPx(mContext, 14f), NumberUtil.spToPx(mContext, 9f), true, textView.maxWidth)
    }

    /**
     * A var so setViewClick can replace it; the row handler looks it up through getViewClick when
     * tapped.
     */
    private var viewClick: ViewClick? = viewClick
    fun getViewClick(): ViewClick? {
        return viewClick
    }

    fun setViewClick(viewClick: ViewClick?) {
        this.viewClick = viewClick
    }

    /**
     * Half of the screen width left after 116dp, computed once. Example: 1080px at density 3 gives
     * (1080 - 348) / 2 = 366px per team name.
     */
    private val columnWidth: Int = (ScreenUtil.getScreenWidth() - NumberUtil.dpToPx(context, 116f)) / 2
    /**
     * Width removed from a team name for each card badge shown beside it.
     */
    private val ICON_WIDTH: Int = NumberUtil.dpToPx(context, 16f)

    override fun onBindItemHolder(holder: SuperViewHolder, position: Int) {
        val match: QyFootballMatch = this.mDataList[position]
        val contentV = holder.getView<View>(R.id.kb)
        val leagueNameTxt = holder.getView<TextView>(com.braviro.mobile.score.R.id.tv_league_name)
        val timeTxt = holder.getView<TextView>(R.id.bac)
        val statusTxt = holder.getView<TextView?>(R.id.b3s)
        val halfScoreTxt = holder.getView<TextView?>(com.braviro.mobile.score.R.id.tv_half_score)
        val scoreTxt = holder.getView<TextView>(R.id.b_b)
        val homeTV = holder.getView<TextView>(R.id.b1a)
        val guestTV = holder.getView<TextView>(com.braviro.mobile.score.R.id.tv_away_team)
        val redImgH = holder.getView<SuperTextView>(com.braviro.mobile.score.R.id.stv_home_red)
        val redImgG = holder.getView<SuperTextView>(com.braviro.mobile.score.R.id.stv_away_red)
        val yellowImgH = holder.getView<SuperTextView>(com.braviro.mobile.score.R.id.stv_home_yellow)
        val yellowImgG = holder.getView<SuperTextView>(com.braviro.mobile.score.R.id.stv_away_yellow)
        val leagueName = leagueCallback?.getLeagueName(match.baseMatch.leagueId)
        leagueNameTxt?.setTextColor(ContextCompat.getColor(mContext, Zq_Match.colorForLeague(match.baseMatch.leagueId)))
        leagueNameTxt?.text = leagueName
        // matchTime is treated as seconds, so it is scaled to milliseconds for hour and minute
        // formatting.
        timeTxt?.text = DateUtil.formatMillis(match.baseMatch.matchTime * 1000, "HH:mm")
        val status = match.baseMatch.matchState
        //设置状态
        statusTxt?.text = Zq_Match.getMatchTimeText(status, match.startTime)
        statusTxt?.setTextColor(ContextCompat.getColor(mContext, Zq_Match.getTimeColor(status)))
        //半全场比分
        halfScoreTxt?.text = "${match.homeTeamInfo.baseTeamInfo.halfScore}:${match.guestTeamInfo.baseTeamInfo.halfScore}"
        scoreTxt?.text = "${match.homeTeamInfo.baseTeamInfo.score}:${match.guestTeamInfo.baseTeamInfo.score}"
        // The score colour follows the match status, whatever text ends up in the view.
        scoreTxt?.setTextColor(ContextCompat.getColor(mContext, Zq_Match.getStatusColor(status)))
        // For statuses not counted as started, the score just written is replaced by the status
        // text, or by "VS" when the status is 0.
        if (!Zq_Match.isStartedStatus(status)) {
            scoreTxt.text = Zq_Match.getStatusText(status)
            if (status == 0) {
                scoreTxt.text = "VS"
            }
        }

        // The half score shows only for finished matches; both branches set visibility so a
        // recycled row is reset either way.
        if (Zq_Match.isFinishedStatus(status)) {
            halfScoreTxt?.visibility = View.VISIBLE
        } else {
            halfScoreTxt?.visibility = View.GONE
        }

        //动态计算主客队名称最大位置
        var hMaxWidth = columnWidth
        var gMaxWidth = columnWidth

        // Only league names longer than three characters are measured, with the league view's
        // paint. The width beyond 36dp is split evenly between home and away, e.g. 150px - 108px =
        // 42, taking 21px from each.
        if (leagueName != null && leagueName.length > 3) {
            val bounds = Rect()
            val paint = leagueNameTxt.paint
            paint.getTextBounds(leagueName, 0, leagueName.length, bounds)
            val beyond = bounds.width() - NumberUtil.dpToPx(mContext, 36f)
            if (beyond > 0) {
                hMaxWidth -= beyond / 2
                gMaxWidth -= beyond / 2
            }
        }

        // Each card count above zero shows its badge and takes ICON_WIDTH from that side; zero or
        // less hides the badge. Example: at density 3, a home side with both yellow and red cards
        // loses 2 × 48 = 96px, so 366 becomes 270.
        if (match.homeTeamInfo.yellowCard > 0) {//主队黄牌
            yellowImgH?.text = match.homeTeamInfo.yellowCard.toString()
            yellowImgH?.visibility = View.VISIBLE
            hMaxWidth -= ICON_WIDTH
        } else {
            yellowImgH?.visibility = View.GONE
        }

        if (match.homeTeamInfo.redCard > 0) {//主队红牌
            redImgH?.text = match.homeTeamInfo.redCard.toString()
            redImgH?.visibility = View.VISIBLE
            hMaxWidth -= ICON_WIDTH
        } else {
            redImgH?.visibility = View.GONE
        }

        if (match.guestTeamInfo.yellowCard > 0) {//客队黄牌
            yellowImgG?.text = match.guestTeamInfo.yellowCard.toString()
            yellowImgG?.visibility = View.VISIBLE
            gMaxWidth -= ICON_WIDTH
        } else {
            yellowImgG?.visibility = View.GONE
        }

        if (match.guestTeamInfo.redCard > 0) {//客队红牌
            redImgG?.text = match.guestTeamInfo.redCard.toString()
            redImgG?.visibility = View.VISIBLE
            gMaxWidth -= ICON_WIDTH
        } else {
            redImgG?.visibility = View.GONE
        }
        // Runs after every subtraction above and before setResizeText, which reads these values.
        homeTV?.maxWidth = hMaxWidth
        guestTV?.maxWidth = gMaxWidth

        //队名
        setResizeText(homeTV, match.homeTeamInfo.baseTeamInfo.name)//主队
        setResizeText(guestTV, match.guestTeamInfo.baseTeamInfo.name)//客队
        // The listener is read at tap time, so nothing is dispatched while it is null.
        contentV?.setOnClickListener {
            if (getViewClick() != null) {
                getViewClick()?.dispatchTag(match, "tagItem", "", null)
            }
        }
    }

    override fun getLayoutId(): Int {
        return com.braviro.mobile.score.R.layout.qy_item_choose_football_match
    }
}
