/*
 * Parcelable basketball match that combines the shared match record, two wrapped team records and
 * a handicap, and builds display titles from them. Both titles branch on Lq_Match.isInProgress: an
 * in-progress match shows status text and the live score, any other shows matchTime formatted with
 * DateUtil.timeFormat and VS between the names. setScores writes into the nested team records, so
 * the next read of either title reflects the new score.
 */
package com.braviro.mobile.score.model.qiuyou

import android.os.Parcelable
import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.Lq_Match
import gggd.rpd.topped.stdgge.util.ColorHelper
import gggd.rpd.topped.stdgge.util.DateUtil
import kotlinx.android.parcel.Parcelize

@Parcelize
class QyBasketballMatch(
    var baseMatch: QyBaseMatch,
    var remainTime: String,
    var homeTeamInfo: QyBasketballTeamInfo,
    var guestTeamInfo: QyBasketballTeamInfo,
    var handicap: QyHandicap,
    var hasAnimLive: Boolean = false
) : Parcelable {

    /**
     * Styled title with the league first; while in progress, the home-guest score such as 88-80 is
     * wrapped by ColorHelper in the pink shine color. Each read rebuilds the string from the
     * current fields.
     */
    val title: String
        get() = if (Lq_Match.isInProgress(baseMatch.matchState))
            "${baseMatch.leagueName} ${Lq_Match.getStatusText(
                baseMatch.leagueId.toString(),
                baseMatch.matchState
            )} ${homeTeamInfo.baseTeamInfo.name} ${ColorHelper.getInstance().wrapWithColor(
                R.color.color_shine_text_pink,
                "${homeTeamInfo.baseTeamInfo.score}-${guestTeamInfo.baseTeamInfo.score}"
            )} ${guestTeamInfo.baseTeamInfo.name}"
        else "${baseMatch.leagueName} ${DateUtil.formatTime(
            baseMatch.matchTime,
            DateUtil.timeFormat
        )} ${homeTeamInfo.baseTeamInfo.name} VS ${guestTeamInfo.baseTeamInfo.name}"

    /**
     * Unstyled variant with no color wrapping; the in-progress form omits the league name, and the
     * scheduled form puts the time before the league, unlike title.
     */
    val plainTitle: String
        get() = if (Lq_Match.isInProgress(baseMatch.matchState))
            "${Lq_Match.getStatusText(baseMatch.leagueId.toString(), baseMatch.matchState)} ${homeTeamInfo.baseTeamInfo.name} ${homeTeamInfo.baseTeamInfo.score}-${guestTeamInfo.baseTeamInfo.score} ${guestTeamInfo.baseTeamInfo.name}"
        else "${DateUtil.formatTime(baseMatch.matchTime,DateUtil.timeFormat)} ${baseMatch.leagueName} ${homeTeamInfo.baseTeamInfo.name} VS ${guestTeamInfo.baseTeamInfo.name}"

    /**
     * Mutates the nested team records in place rather than replacing them.
     */
    fun setScores(homeScore: Int, guestScore: Int) {
        homeTeamInfo.baseTeamInfo.score = homeScore
        guestTeamInfo.baseTeamInfo.score = guestScore
    }

    companion object {
        const val TYPE_BASKETBALL = 2000
    }
}
