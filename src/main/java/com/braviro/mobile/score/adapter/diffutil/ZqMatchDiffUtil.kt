/*
 * Lets a DiffUtil-driven list match Zq_Match rows by matchId alone. It redraws a matched row only
 * when one of the compared fields differs, such as status text, live flag, period, league, time,
 * logos, red cards, corners, guest rank, handicap or isFollow.
 */
package com.braviro.mobile.score.adapter.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.braviro.mobile.score.model.Zq_Match

class ZqMatchDiffUtil : DiffUtil.ItemCallback<Zq_Match>() {
    override fun areItemsTheSame(oldItem: Zq_Match, newItem: Zq_Match): Boolean {
        return oldItem.matchId == newItem.matchId
    }

    /**
     * isFollow is compared, so toggling follow refreshes the row. Any shown field not in this
     * chain changes on screen only when some compared field also changes.
     */
    override fun areContentsTheSame(oldItem: Zq_Match, newItem: Zq_Match): Boolean {
        return oldItem.statusText == newItem.statusText && oldItem.status == newItem.status && oldItem.hasLive == newItem.hasLive &&
                oldItem.period == newItem.period && oldItem.matchId == newItem.matchId && oldItem.code == newItem.code
                && oldItem.leagueId == newItem.leagueId && oldItem.matchTime == newItem.matchTime && oldItem.leagueName == newItem.leagueName
                && oldItem.homeLogo == newItem.homeLogo && oldItem.awayLogo == newItem.awayLogo && oldItem.homeRed == newItem.homeRed
                && oldItem.awayRed == newItem.awayRed && oldItem.leagueShortName == newItem.leagueShortName && oldItem.remark == newItem.remark
                && oldItem.homeCorner == newItem.homeCorner&&oldItem.guestCorner==newItem.guestCorner
                &&oldItem.guestLogo==newItem.guestLogo&&oldItem.guestRank==newItem.guestRank&&oldItem.handicap==newItem.handicap&&oldItem.isFollow==newItem.isFollow
    }
}
