/*
 * Parcelable football match built like the basketball model, but it branches on
 * Zq_Match.isPlayingStatus and carries a startTime. While playing, the titles show
 * Zq_Match.getMatchTimeText(matchState, startTime) and the score; otherwise they show
 * baseMatch.matchTime formatted with DateUtil.timeFormat and VS. startTime feeds only the playing
 * text.
 */
package com.braviro.mobile.score.model.qiuyou

import android.os.Parcelable
import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.Zq_Match
import gggd.rpd.topped.stdgge.util.ColorHelper
import gggd.rpd.topped.stdgge.util.DateUtil
import kotlinx.android.parcel.Parcelize

@Parcelize
class QyFootballMatch(
    var baseMatch: QyBaseMatch,
    var startTime: Long,
    var homeTeamInfo: QyFootballTeamInfo,
    var guestTeamInfo: QyFootballTeamInfo,
    var handicap: QyHandicap,
    var hasAnimLive: Boolean = false
) : Parcelable {

    /**
     * Styled title whose score segment, for example 2-1, is colored via ColorHelper; each read
     * rebuilds it from the current fields.
     */
    val title: String
        get() = if (Zq_Match.isPlayingStatus(baseMatch.matchState))
            "${baseMatch.leagueName} ${Zq_Match.getMatchTimeText(baseMatch.matchState, startTime)} ${homeTeamInfo.baseTeamInfo.name} ${ColorHelper.getInstance().wrapWithColor(
                R.color.color_shine_text_pink,
                "${homeTeamInfo.baseTeamInfo.score}-${guestTeamInfo.baseTeamInfo.score}"
            )} ${guestTeamInfo.baseTeamInfo.name}"
        else "${baseMatch.leagueName} ${DateUtil.formatTime(
            baseMatch.matchTime,
            DateUtil.timeFormat
        )} ${homeTeamInfo.baseTeamInfo.name} VS ${guestTeamInfo.baseTeamInfo.name}"

    /**
     * Plain text variant: the playing form drops the league name, and the scheduled form places
     * the time before the league.
     */
    val plainTitle: String
        get() = if (Zq_Match.isPlayingStatus(baseMatch.matchState))
            "${Zq_Match.getMatchTimeText(baseMatch.matchState, startTime)} ${homeTeamInfo.baseTeamInfo.name} ${homeTeamInfo.baseTeamInfo.score}-${guestTeamInfo.baseTeamInfo.score} ${guestTeamInfo.baseTeamInfo.name}"
        else "${DateUtil.formatTime(baseMatch.matchTime,DateUtil.timeFormat)} ${baseMatch.leagueName} ${homeTeamInfo.baseTeamInfo.name} VS ${guestTeamInfo.baseTeamInfo.name}"

    /**
     * Writes into the nested team records, so both titles pick up the new scores on their next
     * read.
     */
    fun setScores(homeScore: Int, guestScore: Int) {
        homeTeamInfo.baseTeamInfo.score = homeScore
        guestTeamInfo.baseTeamInfo.score = guestScore
    }

    companion object {
        const val TYPE_FOOTBALL = 1000
    }
}
