/*
 * Lets a DiffUtil-driven list match Lq_Match rows by matchId alone. It then decides whether a
 * matched row needs a redraw by comparing a chosen set of fields: names, status, period, handicap
 * line, league, time, scores, codeString, leftTime, home rank and logo, the Q1–Q4 and Ot fields
 * for both sides, and neutral.
 */
package com.braviro.mobile.score.adapter.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.braviro.mobile.score.model.Lq_Match

class LqMatchDiffUtil : DiffUtil.ItemCallback<Lq_Match>() {
    /**
     * Rows with equal matchId count as the same row, so changed content is rebound in place rather
     * than removed and inserted.
     */
    override fun areItemsTheSame(oldItem: Lq_Match, newItem: Lq_Match): Boolean {
        return oldItem.matchId == newItem.matchId
    }

    /**
     * A single difference returns false and triggers a rebind. For example, if only homeQ3 goes
     * from 20 to 22, the row still refreshes. A field missing from this list never triggers a
     * rebind by itself.
     */
    override fun areContentsTheSame(oldItem: Lq_Match, newItem: Lq_Match): Boolean {
        return oldItem.homeName == newItem.homeName && oldItem.status == newItem.status && oldItem.period == newItem.period &&
                oldItem.matchId == newItem.matchId && oldItem.handicapLine == newItem.handicapLine && oldItem.guestName == newItem.guestName
                && oldItem.leagueId == newItem.leagueId && oldItem.matchTime == newItem.matchTime && oldItem.homeScore == newItem.homeScore
                && oldItem.guestScore == newItem.guestScore && oldItem.codeString == newItem.codeString && oldItem.leftTime == newItem.leftTime
                && oldItem.homeRank == newItem.homeRank && oldItem.homeLogo == newItem.homeLogo && oldItem.handicapLine == newItem.handicapLine
                && oldItem.guestName == newItem.guestName
                &&oldItem.homeQ1 == newItem.homeQ1
                &&oldItem.homeQ2 == newItem.homeQ2
                &&oldItem.homeQ3==newItem.homeQ3
                &&oldItem.homeQ4==newItem.homeQ4
                &&oldItem.homeOt==newItem.homeOt
                &&oldItem.guestQ1==newItem.guestQ1
                &&oldItem.guestQ2==newItem.guestQ2
                &&oldItem.guestQ3==newItem.guestQ3
                &&oldItem.guestQ4==newItem.guestQ4
                &&oldItem.guestOt==newItem.guestOt
                &&oldItem.neutral==newItem.neutral
    }
}
