/*
 * Binds basketball match rows showing league name, start time, status with any remaining time, and
 * either the score or "VS". A tap sends the row's match to the click listener under the tag
 * "tagItem". Each team name's width starts from a column width fixed at construction and shrinks
 * when the league name is wide. Widths are assigned to the name views before setResizeText, which
 * reads them back.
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
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.qiuyou.QyBasketballMatch

class QyChooseBbMatchAdapter(context: Context, viewClick: ViewClick?, private var leagueCallback: LeagueTitleProvider?) : ListBaseAdapter<QyBasketballMatch>(context, false) {
    /**
     * Passes the pixel sizes for 14sp and 9sp plus the view's current maxWidth to
     * setTextWithMaxWidth, so maxWidth has to be set on the view before this is called.
     */
    private fun setResizeText(textView: TextView, text: String) {
        setTextWithMaxWidth(textView, text, NumberUtil.spToPx(mContext, 14f), NumberUtil.spToPx(mContext, 9f), true, textView.maxWidth)
    }

    /**
     * Kept in a var so setViewClick can replace it; row click handlers read it through
     * getViewClick at tap time, so a replacement also applies to rows already bound.
     */
    private var viewClick: ViewClick? = viewClick
    fun getViewClick(): ViewClick? {
        return viewClick
    }

    fun setViewClick(viewClick: ViewClick?) {
        this.viewClick = viewClick
    }

    /**
     * Half of the screen width left after 156dp, computed once. Example: a 1080px screen at
     * density 3 gives (1080 - 468) / 2 = 306px for each team name.
     */
    private val columnWidth: Int = (ScreenUtil.getScreenWidth() - NumberUtil.dpToPx(context, 156f)) / 2

    override fun onBindItemHolder(holder: SuperViewHolder, position: Int) {
        val match: QyBasketballMatch = this.mDataList[position]
        val contentV = holder.getView<View>(R.id.kb)
        val leagueNameTxt = holder.getView<TextView>(com.braviro.mobile.score.R.id.tv_league_name)
        val timeTxt = holder.getView<TextView>(R.id.bac)
        val statusTxt = holder.getView<TextView?>(com.braviro.mobile.score.R.id.tv_remain_time)
        val halfScoreTxt = holder.getView<TextView?>(com.braviro.mobile.score.R.id.tv_half_score)
        val scoreTxt = holder.getView<TextView>(R.id.b_b)
        val homeTV = holder.getView<TextView>(R.id.b1a)
        val guestTV = holder.getView<TextView>(com.braviro.mobile.score.R.id.tv_away_team)
        val leagueName = leagueCallback?.getLeagueName(match.baseMatch.leagueId)
        leagueNameTxt?.text = leagueName
        // matchTime is treated as seconds and scaled to milliseconds before being formatted as
        // hours and minutes.
        timeTxt?.text = DateUtil.formatMillis(match.baseMatch.matchTime * 1000, "HH:mm")
        val status = match.baseMatch.matchState
        //设置状态
        val statusText = Lq_Match.getStatusText(match.baseMatch.leagueId.toString(), status)
        // An empty remainTime leaves only the status text; otherwise the remaining time goes on a
        // second line.
        statusTxt?.text = statusText + (if (match.remainTime.length > 0) "\n" + match.remainTime else "")

        //半全场比分
        halfScoreTxt?.visibility = View.VISIBLE
        // Both score views are made visible first because a recycled holder may still carry GONE
        // from an earlier row.
        scoreTxt?.visibility = View.VISIBLE
        // A match that has neither started nor been cancelled shows "VS" with no half score.
        // Otherwise both scores are written, but the half score stays hidden until the status
        // counts as finished.
        if (!Lq_Match.hasStartedOrCancelled(status)) {
            scoreTxt.text = "VS"
            halfScoreTxt?.visibility = View.GONE
        } else {
            halfScoreTxt?.text = "${match.homeTeamInfo.baseTeamInfo.halfScore}:${match.guestTeamInfo.baseTeamInfo.halfScore}"
            scoreTxt?.text = "${match.homeTeamInfo.baseTeamInfo.score}:${match.guestTeamInfo.baseTeamInfo.score}"
            if (!Lq_Match.isFinishedStatus(status)) {
                halfScoreTxt?.visibility = View.GONE
            }
        }

        //动态计算主客队名称最大位置
        var hMaxWidth = columnWidth
        var gMaxWidth = columnWidth

        // Only league names longer than three characters are measured, using the league view's
        // paint. Any width beyond 36dp is taken half from each team. Example: 150px measured minus
        // 108px leaves 42, so 306 becomes 285 for both sides.
        if (leagueName != null && leagueName.length > 3) {
            val bounds = Rect()
            val paint = leagueNameTxt.paint
            paint.getTextBounds(leagueName, 0, leagueName.length, bounds)
            val beyond: Int = bounds.width() - NumberUtil.dpToPx(mContext, 36f)
            if (beyond > 0) {
                hMaxWidth = hMaxWidth - beyond / 2
                gMaxWidth = gMaxWidth - beyond / 2
            }
        }

        homeTV?.maxWidth = hMaxWidth
        guestTV?.maxWidth = gMaxWidth

        //队名
        setResizeText(homeTV, match.homeTeamInfo.baseTeamInfo.name) //主队
        setResizeText(guestTV, match.guestTeamInfo.baseTeamInfo.name) //客队
        // Set again on every bind so the listener captures this position's match.
        contentV?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (getViewClick() != null) {
                    getViewClick()?.dispatchTag(match, "tagItem", "", null)
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return com.braviro.mobile.score.R.layout.qy_item_choose_basketball_match
    }
}
