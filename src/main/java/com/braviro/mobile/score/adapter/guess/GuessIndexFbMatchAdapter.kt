/*
 * Shows football matches as list rows with league, kickoff time, teams with optional rank, pin
 * icon, join and expert counts, a hot marker, and either a live coloured score or a status with
 * "vs". When a match has isGoal set and was updated under 10 seconds ago, its row gets a goal
 * background and posts a delayed message to the inner TopResetHandler. When that message arrives,
 * the handler finds the match by id in the current list, clears isGoal and redraws the whole list,
 * so the row returns to its normal background. Taps on the pin icon and on the row go to the
 * callback as "tagBtnSetTop" and "tagItem", with the match attached.
 */
package com.braviro.mobile.score.adapter.guess

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Handler
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.AppConfig
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.interfaces.OnTagClickListener as ViewClickCallback
import com.braviro.mobile.score.model.Zq_Match
import gggd.rpd.topped.stdgge.util.ColorHelper
import gggd.rpd.topped.stdgge.util.NumberUtil
import base.common.library.core.extension.view.setBackgroundResourceId
import base.common.library.core.extension.view.setTextColorRes
import kotlinx.android.synthetic.main.guess_index_item_yp.view.*
import java.util.Date

/**
 * 竞彩-首页-足球赛事 列表适配器
 */
class GuessIndexFbMatchAdapter(
        private val mViewClick: ViewClickCallback,
        private var list: List<Zq_Match> = emptyList()) : RecyclerView.Adapter<GuessIndexFbMatchAdapter.InnerViewHolder>() {

    /**
     * An inner class, so it reads whatever list the adapter holds when a message arrives, not the
     * list from when the message was posted.
     */
    private var handler: TopResetHandler = TopResetHandler()

    /**
     * getOrNull gives null for a position outside the list, so callers skip the row instead of
     * throwing.
     */
    private fun getMatch(position: Int): Zq_Match? {
        return list.getOrNull(position)
    }

    /**
     * The message kind is the resource id R.id.GuessIndexAdapter_1, and arg1 carries the match id.
     * The delay is 7000 ms, so the goal background is cleared 7 seconds after the bind that posted
     * it.
     */
    private fun scheduleTopReset(matchId: Int) {
        val msg = Message()
        msg.what = R.id.GuessIndexAdapter_1
        msg.arg1 = matchId
        handler.sendMessageDelayed(msg, 7000)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.guess_index_item_yp, parent, false)
        return InnerViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    /**
     * Uses the match's itemType, and 0 when there is no match at that position.
     */
    override fun getItemViewType(position: Int): Int = getMatch(position)?.itemType ?: 0

    /**
     * Keeps the given list reference rather than a copy, then rebinds every row.
     */
    fun setMatches(newList: List<Zq_Match>) {
        list = newList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: InnerViewHolder, position: Int) {
        val match = getMatch(position) ?: return

        match.apply {
            holder.itemView.tv_league.text = leagueName
            holder.itemView.tv_league.setTextColorRes(getLeagueColor())
            holder.itemView.tv_time.text = getMatchHourMinute()
            // 是否显示【球队排名】信息
            val isShowRank = AppConfig.isShowRankEnabled()
            // The rank appears in brackets only when the setting is on and the rank is not empty,
            // so homeRank "3" shows as "[3]". The last argument is false here and true for the
            // guest team.
            holder.itemView.tev_hometeam.setTeamInfo(homeName, 0, 0, if (isShowRank && "" != homeRank) "[$homeRank]" else "", false)
            holder.itemView.tev_guestteam.setTeamInfo(awayName, 0, 0, if (isShowRank && "" != guestRank) "[$guestRank]" else "", true)
            // 置顶
            if (isSetTop) {
                holder.itemView.img_settop.setImageResource(R.drawable.icon_set_top_on)
            } else {
                holder.itemView.img_settop.setImageResource(R.drawable.icon_set_top)
            }
            // 参与人数、推荐人数
            val parNum = CommonUtils.parseIntOrDefault(joinCount, 0)
            // A count that cannot be parsed becomes 0. The counts block appears if either count is
            // positive, and it shows the raw strings.
            val recNum = CommonUtils.parseIntOrDefault(expertCount, 0)
            if (recNum > 0 || parNum > 0) {
                //有数据则显示
                holder.itemView.num_view_layout.setVisibility(View.VISIBLE)
                holder.itemView.par_num_view.text = joinCount
                holder.itemView.rec_num_view.text = expertCount
            } else {
                //无数据则不显示
                holder.itemView.num_view_layout.setVisibility(View.GONE)
            }

            // 根据热门比赛设置是否显示【热门】图标
            holder.itemView.iv_hot.setVisibility(if (isHot) View.VISIBLE else View.INVISIBLE)


            // Live matches show the running time coloured by status and a score such as "2:1".
            // Other matches show the status text and "vs".
            if (Zq_Match.isPlayingStatus(status)) {
                // 比赛时间
                val runningTime = displayTime
                // 比分
                val score = "$homeScore:$guestScore"
                // 比赛时间显示
                holder.itemView.tv_minute.text = CommonUtils.fromHtmlCompat(ColorHelper.getInstance().wrapWithColor(Zq_Match.getStatusColor(status), runningTime))
                // 设置比分前景色
                val sb = SpannableStringBuilder()

                // The builder is empty, so start is 0 and the colour, 14dp size and bold spans
                // cover the whole score.
                val start = sb.length
                sb.append(score)
                val end = sb.length

                val colorInt = ColorHelper.getInstance().getColorInt(Zq_Match.getStatusColor(status))
                sb.setSpan(ForegroundColorSpan(colorInt), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // 设置比分字体大小
                sb.setSpan(AbsoluteSizeSpan(NumberUtil.dpToPx(holder.itemView.context, 14f)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // 设置比分字体粗体
                sb.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.itemView.tv_score.text = sb
            } else {
                holder.itemView.tv_minute.text = statusString
                holder.itemView.tv_minute.setTextColorRes(Zq_Match.getStatusColor(status))
                holder.itemView.tv_score.setText(R.string.vs)
                holder.itemView.tv_score.setTextSize(12f)
                holder.itemView.tv_score.setTextColorRes(R.color.color_normal_4desc)
            }

            // 是否隐藏比赛时间(比赛状态显示为隐藏)
            holder.itemView.tv_minute.setVisibility(if (status == 0) View.INVISIBLE else View.VISIBLE)

            // 是否有进球动画(10秒内有进球就显示进球背景色)
            if (isGoal) {
                // This is milliseconds since updateTime. For example, 4000 gives the goal
                // background and schedules a reset, while 12000 restores the normal background and
                // clears isGoal on the model right away.
                val elapsed = Date().time - updateTime
                if (elapsed < 10000) {
                    holder.itemView.rootView.setBackgroundResourceId( R.color.bg_item_goal )
                    // 延迟定时器
                    scheduleTopReset(CommonUtils.parseIntOrZero(matchId))
                } else {
                    holder.itemView.rootView.setBackgroundResourceId( R.drawable.selector_bg_item )
                    isGoal = false
                }
            } else {
                holder.itemView.rootView.setBackgroundResourceId( R.drawable.selector_bg_item )
            }

            // 置顶操作
            holder.itemView.img_settop.setOnClickListener { mViewClick.dispatchTag(match, "tagBtnSetTop", "", null) }
            // 点击条目
            holder.itemView.rootView.setOnClickListener { mViewClick.dispatchTag(match, "tagItem", "", null) }
        }
    }

    @SuppressLint("HandlerLeak")
    private inner class TopResetHandler : Handler() {
        override fun handleMessage(msg: Message) {
            // Messages of any other kind are ignored.
            if (msg.what != R.id.GuessIndexAdapter_1) {
                return
            }
            // The match is found by comparing NumberUtil.toInt(matchId) with arg1, and the first
            // hit is used. If no match in the current list has that id, nothing happens.
            val match = list.filter { NumberUtil.toInt(it.matchId) == msg.arg1 }
                    .getOrNull(0)
            if (match != null) {
                match.isGoal = false
                // The full rebind sends this match through the non-goal branch, which sets
                // selector_bg_item.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Holds no view fields; onBindViewHolder reaches the views through the synthetic accessors on
     * itemView.
     */
    class InnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
