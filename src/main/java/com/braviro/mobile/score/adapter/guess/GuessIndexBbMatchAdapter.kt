/*
 * Shows Lq_Match entries in a RecyclerView with league, time, status, counts, handicap and scores,
 * and briefly highlights a changed score. When a bound match has isNotifyUpdate set and updateTime
 * is within 10 seconds, the changed side is tinted and sendTimeoutMessage posts a message 3
 * seconds later. MatchHandler then clears that match's flag and refreshes the list, so the next
 * bind removes the tint. Row and set-top taps go through ItemClickListener and SetTopClickListener
 * to viewClick, and updateMatches swaps the whole list.
 */
package com.braviro.mobile.score.adapter.guess

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import base.common.library.core.extension.view.setBackgroundResourceId
import base.common.library.core.extension.view.setTextColorFromString
import base.common.library.core.extension.view.setTextColorRes
import com.braviro.mobile.score.R
import gggd.rpd.topped.stdgge.util.NumberUtil as NumberUtils
import com.braviro.mobile.score.interfaces.OnTagClickListener as TagListener
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.widget.textview.TeamView
import java.util.Date

/**
 * viewClick is internal so the click listener classes can reach it; matches starts empty until
 * updateMatches is called.
 */
class GuessIndexBbMatchAdapter(internal val viewClick: TagListener, private var matches: List<Lq_Match> = emptyList()) : RecyclerView.Adapter<GuessIndexBbMatchAdapter.InnerViewHolder>() {
    /**
     * The no-argument Handler constructor binds to the Looper of the creating thread, so the
     * adapter must be created on a thread that has one.
     */
    private val handler = MatchHandler()

    /**
     * getOrNull gives null for an out-of-range position instead of throwing, so binding skips the
     * row and the view type falls back to 0.
     */
    private fun getMatch(position:Int):Lq_Match? {
        return matches.getOrNull(position)
    }

    override fun onBindViewHolder(holder: InnerViewHolder, position: Int) {
        val match = getMatch(position)
        if(match != null) {
            holder.itemView.findViewById<TextView>(R.id.tv_league).text = match.leagueShortName
            holder.itemView.findViewById<TextView>(R.id.tv_league).setTextColorFromString(match.leagueColor)
            holder.itemView.findViewById<TextView>(R.id.tv_match_time).text = match.timeText

            // INVISIBLE rather than GONE keeps the minute slot's space, so a not-started match
            // keeps the row layout aligned.
            if (match.matchState == 0) {
                holder.itemView.findViewById<TextView>(R.id.tv_minute).visibility = View.INVISIBLE
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_minute).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_minute).text = Lq_Match.getStatusText(match.leagueId,match.matchState) + " " +match.leftTime
                holder.itemView.findViewById<TextView>(R.id.tv_minute).setTextColorRes(match.statusColorRes)
            }
            // The counts are strings, compared after parseIntOrZero; joinCount "3" with
            // expertCount "0" still shows the group.
            if (NumberUtils.parseIntOrZero(match.joinCount) > 0 || NumberUtils.parseIntOrZero(match.expertCount) > 0) {
                holder.itemView.findViewById<LinearLayout>(R.id.ll_guess_num).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_expert_num).text = match.expertCount
                holder.itemView.findViewById<TextView>(R.id.tv_join_num).text = match.joinCount
            } else {
                holder.itemView.findViewById<LinearLayout>(R.id.ll_guess_num).visibility = View.GONE
            }
            holder.itemView.findViewById<ImageView>(R.id.iv_set_top).setImageResource(if (match.isSetTop) R.drawable.icon_set_top_on else
                R.drawable.icon_set_top)
            holder.itemView.findViewById<ImageView>(R.id.iv_hot).visibility = if (match.isHot) View.VISIBLE else View.INVISIBLE
            holder.itemView.findViewById<TeamView>(R.id.tev_home_team).setTeamAndRank(match.homeTeam, "")
            holder.itemView.findViewById<TeamView>(R.id.tev_guest_team).setTeamAndRank(match.guestTeam, "")
            // A leading minus moves the line to the guest side without its sign: "-3.5" shows 3.5
            // for the guest, "2.5" shows for the home team, and "" leaves both blank.
            val pk = match.handicapLine

            holder.itemView.findViewById<TextView>(R.id.tv_home_info).text = if (pk.startsWith("-")) "" else pk
            holder.itemView.findViewById<TextView>(R.id.tv_guest_info).text = if (pk.startsWith("-")) pk.substring(1) else ""

            holder.itemView.findViewById<TextView>(R.id.tv_home_score).text = match.homeScore
            holder.itemView.findViewById<TextView>(R.id.tv_guest_score).text = match.guestScore
            holder.itemView.findViewById<TextView>(R.id.tv_home_score).setTextColorRes(match.statusColorRes)
            holder.itemView.findViewById<TextView>(R.id.tv_guest_score).setTextColorRes(match.statusColorRes)

            if (match.isNotifyUpdate) {
                // Date().time is epoch milliseconds, so a match updated 4000 ms ago is inside the
                // 10000 ms window and stays highlighted.
                if (Date().time - match.updateTime < 10 * 1000) {
                    // With matchState -1 no tint is drawn, but the timeout message is still posted
                    // below.
                    if (match.matchState != -1) {
                        if (match.isHomeChange) {
                            holder.itemView.findViewById<TextView>(R.id.tv_home_score).setBackgroundResourceId(R.color.bg_item_goal)
                            // The other score's background is cleared so a recycled row never
                            // shows both sides tinted.
                            holder.itemView.findViewById<TextView>(R.id.tv_guest_score).setBackgroundResource(0)
                        } else {
                            holder.itemView.findViewById<TextView>(R.id.tv_guest_score).setBackgroundResourceId(R.color.bg_item_goal)
                            holder.itemView.findViewById<TextView>(R.id.tv_home_score).setBackgroundResource(0)
                        }
                    }
                    // Every bind inside the window posts another delayed message, each of which
                    // later triggers a full refresh.
                    sendTimeoutMessage(NumberUtils.parseIntOrZero(match.matchId))
                } else {
                    // Past the window the flag is cleared on the model during bind, so later binds
                    // take the plain branch.
                    match.isNotifyUpdate = false
                    if (match.isHomeChange) {
                        (holder.itemView.findViewById<TextView>(R.id.tv_home_score)).setBackgroundResource(0)
                    } else {
                        (holder.itemView.findViewById<TextView>(R.id.tv_guest_score)).setBackgroundResource(0)
                    }
                }
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_home_score).setBackgroundResource(0)
                holder.itemView.findViewById<TextView>(R.id.tv_guest_score).setBackgroundResource(0)
            }
            // New listeners are made on every bind, so each click reports the match currently
            // shown in this row.
            holder.itemView.findViewById<ImageView>(R.id.iv_set_top).setOnClickListener(SetTopClickListener(match, this, holder))
            holder.itemView.rootView.setOnClickListener(ItemClickListener(match, this, holder))
        }
    }

    override fun getItemCount(): Int {
        return matches.size
    }

    override fun getItemViewType(position: Int): Int {
        val match = getMatch(position)
        // onCreateViewHolder ignores viewType, so every type inflates the same layout.
        return match?.itemType?:0
    }

    fun sendTimeoutMessage(matchId: Int) {
        val message = Message()
        // The resource id serves only as a message code that handleMessage checks; arg1 carries
        // the parsed match id.
        message.what = R.id.Lq_GuessIndexAdapter_1
        message.arg1 = matchId
        handler.sendMessageDelayed(message, 3000)
    }

    class InnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    @SuppressLint("HandlerLeak")
    private inner class MatchHandler : Handler() {
        override fun handleMessage(msg: Message) {
            // Only the first match whose parsed id equals arg1 is cleared; notifyDataSetChanged
            // then rebinds every row without its tint.
            if (msg.what == R.id.Lq_GuessIndexAdapter_1) {
                val matchId = msg.arg1
                val count = matches.size
                for (i in 0 until count) {
                    val match = getMatch(i)
                    if(match != null) {
                        if (NumberUtils.parseIntOrZero(match.matchId) == matchId) {
                            match.isNotifyUpdate = false
                            notifyDataSetChanged()
                            break
                        }
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.guess_index_item_lq, parent, false)
        return InnerViewHolder(view)
    }

    fun updateMatches(newList: List<Lq_Match>) {
        // The list reference is kept as passed, and the full refresh redraws every row.
        matches = newList
        notifyDataSetChanged()
    }

}
