/*
 * Wraps one football or basketball match from the protobuf match list, with its league and follow
 * flag, as a row for a list adapter. The sport is chosen by getItemType: an explicit iType wins,
 * otherwise the match proto's oneof case number is used, and 2 selects the basketball fields while
 * any other value selects the football ones. The other members read display text, colours and keys
 * from that side, or convert it into the older Zq_Match and Lq_Match models. applyUpdate merges a
 * pushed ScoreUpdate into a new item. compareTo orders rows by follow state, then status rank,
 * then the server's sort priorities.
 */
package com.braviro.mobile.score.model.main

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.google.protobuf.Int32Value
import com.google.protobuf.StringValue
import com.braviro.android.common.adapter.ListItem
import com.braviro.mobile.score.activity.select.SelectTab
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.interfaces.Copyable
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.base.SelectMatch
import com.braviro.mobile.score.model.other.ScoreUpdate
import com.braviro.mobile.score.protobuf.score.MatchList
import gggd.rpd.topped.stdgge.util.ColorHelper
import gggd.rpd.topped.stdgge.util.DateUtil
import gggd.rpd.topped.stdgge.util.NumberUtil

/**
 * Immutable row: applyUpdate and copy return new instances and never change this one, and the
 * protobuf messages it holds are immutable.
 */
data class MatchListItem(
    val match: MatchList.Match,
    val league: MatchList.League,
    val isFollow: Boolean,
    val updateFlag: Int?,
    val iType: Int = 0
) : ListItem, Copyable<MatchListItem>, Comparable<MatchListItem> {
    /**
     * Builds an unfollowed item that carries only a type: both protos are empty default instances
     * and updateFlag is 0.
     */
    constructor(iType: Int) : this(
        MatchList.Match.getDefaultInstance(),
        MatchList.League.getDefaultInstance(),
        false,
        0,
        iType
    )

    // An explicit type of 0 falls back to the sport of the match itself.
    override fun getItemType(): Int =
        if (iType == 0) match.matchCase.number else iType

    /**
     * Keys by league id, not match id, so every match of one league shares a key; for example
     * basketball league 17 gives "2_17", football league 17 gives "1_17".
     */
    fun buildItemKey(): String =
        if (getItemType() == 2) "2_${league.basketball.id}" else "1_${league.football.id}"

    /**
     * Passes the first three properties positionally; updateFlag and iType keep this item's
     * values, as data class copy does for omitted arguments.
     */
    override fun copy(): MatchListItem = copy(match, league, isFollow)

    /**
     * Returns the proto's default id, 0, when the selected sport is not set on the match.
     */
    fun getMatchId(): Int =
        if (getItemType() == 2) match.basketball.id else match.football.id

    /** The id of the match's league, as the league lists key it. */
    fun getLeagueId(): String =
        if (getItemType() == 2) league.basketball.id.toString() else league.football.id.toString()

    /** The match's day (yyyyMMdd in the Shanghai zone), as the stored follow history gives its dates. */
    fun getDayLabel(): String =
        DateUtil.formatInShanghai(
            if (getItemType() == 2) match.basketball.matchTime.seconds else match.football.matchTime.seconds,
            "yyyyMMdd"
        )

    // The level flag is passed as "1" for level-1 leagues and "0" otherwise.
    fun toLeague(): com.braviro.mobile.score.model.League {
        // Chooses the sport from the league's own oneof case, not from getItemType, so an explicit
        // iType does not affect this branch.
        return if (league.leagueCase.number == 2) {
            val level = if (league.basketball.isLevel1) "1" else "0"
            com.braviro.mobile.score.model.League(
                league.basketball.id.toString(),
                league.basketball.name,
                level
            )
        } else {
            val level = if (league.football.isLevel1) "1" else "0"
            com.braviro.mobile.score.model.League(
                league.football.id.toString(),
                league.football.name,
                level
            )
        }
    }

    /**
     * Basketball text is built from the league id string, the state code and a true flag. Football
     * text depends only on the state code.
     */
    val statusText: String
        get() = if (getItemType() == 2) {
            Lq_Match.formatStatus(
                league.basketball?.id?.toString() ?: "",
                match.basketball.stateCode,
                true
            )
        } else {
            Zq_Match.getStatusText(match.football.stateCode)
        }

    /**
     * Basketball rows have no handicap here and get an empty string.
     */
    fun getHandicap(): String {
        if (getItemType() == 2) return ""
        return match.football.handicap
    }

    /**
     * Always reads the football state code, whatever the item type.
     */
    @ColorRes
    fun getStatusColorRes(): Int {
        return Zq_Match.getStatusColor(match.football.stateCode)
    }

    /**
     * Passes both the state code and the kick-off seconds, so the text can depend on elapsed time
     * as well as on the state.
     */
    fun getFootballStatusOrMinute(): String {
        return Zq_Match.getMatchTimeText(
            match.football.stateCode,
            match.football.startTime.seconds
        )
    }

    /**
     * A colour resource chosen from the football league id; 0 is used only when the league getter
     * yields null.
     */
    @get:ColorRes
    val footballLeagueColor: Int
        get() = Zq_Match.colorForLeague(league.football?.id ?: 0)

    /**
     * A parsed colour int, not a resource id, taken from the league's colour string. The "#333333"
     * fallback applies only when the getter returns null, not when the string is empty.
     */
    @get:ColorInt
    val basketballLeagueColor: Int
        get() {
            val color = league.basketball?.color ?: "#333333"
            return ColorHelper.parseColor(color)
        }

    /**
     * Clock time only; matchTimeLabel below adds the day of the month, written as "dd日 HH:mm", so
     * 5 March 19:30 shows as "05日 19:30".
     */
    fun getMatchTimeText(): String {
        return if (getItemType() == 2) {
            DateUtil.chinaTime2other(match.basketball.matchTime.seconds, "HH:mm")
        } else {
            DateUtil.chinaTime2other(match.football.matchTime.seconds, "HH:mm")
        }
    }

    val matchTimeLabel: String
        get() = if (getItemType() == 2) {
            DateUtil.chinaTime2other(match.basketball.matchTime.seconds, "dd日 HH:mm")
        } else {
            DateUtil.chinaTime2other(match.football.matchTime.seconds, "dd日 HH:mm")
        }

    @ColorRes
    fun getBasketballStatusColor(): Int {
        return Lq_Match.getStatusColor(match.basketball.stateCode)
    }

    /**
     * Maps the football proto onto a fresh Zq_Match. Optional fields (times, extra description,
     * corners, half scores) are written only when the proto reports them present, so absent ones
     * keep Zq_Match's own defaults. Times become "yyyyMMddHHmmss" strings in the Shanghai zone,
     * and numeric scores and cards become strings.
     */
    fun toFootballMatch(): Zq_Match {
        val ballMatch = Zq_Match()
        val football = match.football ?: return ballMatch
        ballMatch.matchId = football.id.toString()
        // Without a league id the model gets the literal text "null".
        ballMatch.leagueId = league.football?.id?.toString() ?: "null"
        ballMatch.leagueName = league.football?.name
        ballMatch.status = football.stateCode
        if (football.hasMatchTime()) {
            ballMatch.matchTime =
                DateUtil.formatInShanghai(football.matchTime.seconds, "yyyyMMddHHmmss")
        }
        if (football.hasStartTime()) {
            ballMatch.startTime =
                DateUtil.formatInShanghai(football.startTime.seconds, "yyyyMMddHHmmss")
        }
        if (football.hasAdditionalDescription()) {
            ballMatch.addTime = football.additionalDescription.value
        }
        // Scores and cards are read only when the team has a data message, but the name is set
        // whenever the team itself is present.
        if (football.hasHomeTeam()) {
            if (football.homeTeam.hasData()) {
                ballMatch.homeScore = football.homeTeam.data.score.toString()
                ballMatch.homeRed = football.homeTeam.data.redCard.toString()
                ballMatch.homeYellow = football.homeTeam.data.yellowCard.toString()
                if (football.homeTeam.data.hasCorner()) {
                    ballMatch.homeCorner = football.homeTeam.data.corner.value.toString()
                }
                if (football.homeTeam.data.hasHalfScore()) {
                    ballMatch.homeHalfScore = football.homeTeam.data.halfScore.value.toString()
                }
            }
            ballMatch.homeName = football.homeTeam.name
        }
        if (football.hasGuestTeam()) {
            if (football.guestTeam.hasData()) {
                ballMatch.guestScore = football.guestTeam.data.score.toString()
                ballMatch.guestRed = football.guestTeam.data.redCard.toString()
                ballMatch.guestYellow = football.guestTeam.data.yellowCard.toString()
                if (football.guestTeam.data.hasCorner()) {
                    ballMatch.guestCorner = football.guestTeam.data.corner.value.toString()
                }
                if (football.guestTeam.data.hasHalfScore()) {
                    ballMatch.guestHalfScore = football.guestTeam.data.halfScore.value.toString()
                }
            }
            ballMatch.awayName = football.guestTeam.name
        }
        // The handicap is copied unconditionally.
        ballMatch.handicap = football.handicap
        return ballMatch
    }

    /**
     * Basketball counterpart of toFootballMatch. The match time is written unconditionally, so an
     * unset timestamp formats 0 seconds; quarter and overtime scores are copied only when present.
     */
    fun toBasketballMatch(): Lq_Match {
        val ballMatch = Lq_Match()
        val basketball = match.basketball ?: return ballMatch
        ballMatch.matchId = basketball.id.toString()
        ballMatch.leagueId = league.basketball?.id?.toString() ?: "null"
        ballMatch.leagueShortName = league.basketball?.name
        ballMatch.matchState = basketball.stateCode
        if (basketball.hasRemainingTime()) {
            ballMatch.leftTime = basketball.remainingTime.value
        }
        // Reads through match.basketball again; this refers to the same message as the local
        // basketball.
        ballMatch.matchTime =
            DateUtil.formatInShanghai(match.basketball.matchTime.seconds, "yyyyMMddHHmmss")
        if (basketball.hasAdditionalDescription()) {
            ballMatch.extraInfo = basketball.additionalDescription.value
        }
        if (basketball.hasHomeTeam()) {
            if (basketball.homeTeam.hasData()) {
                ballMatch.homeScore = basketball.homeTeam.data.score.toString()
                if (basketball.homeTeam.data.hasScore1()) {
                    ballMatch.homeQ1 = basketball.homeTeam.data.score1.value.toString()
                }
                if (basketball.homeTeam.data.hasScore2()) {
                    ballMatch.homeQ2 = basketball.homeTeam.data.score2.value.toString()
                }
                if (basketball.homeTeam.data.hasScore3()) {
                    ballMatch.homeQ3 = basketball.homeTeam.data.score3.value.toString()
                }
                if (basketball.homeTeam.data.hasScore4()) {
                    ballMatch.homeQ4 = basketball.homeTeam.data.score4.value.toString()
                }
                if (basketball.homeTeam.data.hasScoreOt()) {
                    ballMatch.homeOt = basketball.homeTeam.data.scoreOt.value.toString()
                }
            }
            ballMatch.homeTeam = basketball.homeTeam.name
        }
        if (basketball.hasGuestTeam()) {
            if (basketball.guestTeam.hasData()) {
                ballMatch.guestScore = basketball.guestTeam.data.score.toString()
                if (basketball.guestTeam.data.hasScore1()) {
                    ballMatch.guestQ1 = basketball.guestTeam.data.score1.value.toString()
                }
                if (basketball.guestTeam.data.hasScore2()) {
                    ballMatch.guestQ2 = basketball.guestTeam.data.score2.value.toString()
                }
                if (basketball.guestTeam.data.hasScore3()) {
                    ballMatch.guestQ3 = basketball.guestTeam.data.score3.value.toString()
                }
                if (basketball.guestTeam.data.hasScore4()) {
                    ballMatch.guestQ4 = basketball.guestTeam.data.score4.value.toString()
                }
                if (basketball.guestTeam.data.hasScoreOt()) {
                    ballMatch.guestOt = basketball.guestTeam.data.scoreOt.value.toString()
                }
            }
            ballMatch.guestTeam = basketball.guestTeam.name
        }
        // The handicap line and over/under value are copied without a presence check.
        ballMatch.handicapLine = basketball.handicap
        ballMatch.overUnderOdds = basketball.ou
        return ballMatch
    }

    /**
     * Merges a pushed score update into a rebuilt match proto and returns a copy that keeps
     * league, follow flag and type. Numeric strings that fail to parse, including empty ones,
     * become 0, so an update with a blank home score resets it to 0. Half scores and corners, by
     * contrast, are replaced only when the update text is not blank, so earlier values survive
     * blank updates.
     */
    fun applyUpdate(update: ScoreUpdate): MatchListItem {
        // Any item type other than 2 is treated as football.
        val updatedProto = if (getItemType() != 2) {
            val build = match.toBuilder().also {
                it.football = it.football.toBuilder().also {
                    it.stateCode = update.eventCode

                    it.matchTime = it.matchTime.toBuilder().also {
                        // The update's time string goes through chinaTime2Date into a Date; its
                        // epoch milliseconds divided by 1000 give the proto's seconds field.
                        it.seconds = DateUtil.chinaTime2Date(update.matchTime).time / 1000
                    }.build()

                    it.startTime = it.startTime.toBuilder().also {
                        it.seconds = DateUtil.chinaTime2Date(update.startTime).time / 1000
                    }.build()

                    // Always set, so a blank extra-time text replaces any earlier description with
                    // an empty string.
                    it.setAdditionalDescription(
                        StringValue.newBuilder().setValue(update.extraTimeInfo).build()
                    )

                    it.homeTeam = it.homeTeam.toBuilder().also {
                        it.data = it.data.toBuilder().also {
                            it.score = update.homeScore.toIntOrNull() ?: 0
                            if (update.homeHalfScore.isNotBlank()) {
                                it.halfScore = Int32Value.newBuilder()
                                    .setValue(NumberUtil.parseIntOrZero(update.homeHalfScore)).build()
                            }
                            it.redCard = update.redCardHome.toIntOrNull() ?: 0
                            it.yellowCard = update.yellowCardHome.toIntOrNull() ?: 0
                            if (update.cornerHome.isNotBlank()) {
                                it.corner = Int32Value.newBuilder()
                                    .setValue(NumberUtil.parseIntOrZero(update.cornerHome)).build()
                            }
                        }.build()
                    }.build()

                    it.guestTeam = it.guestTeam.toBuilder().also {
                        it.data = it.data.toBuilder().also {
                            it.score = update.awayScore.toIntOrNull() ?: 0
                            // The guest half score comes from the update's infoText field, not
                            // from a guest-specific half-score field.
                            if (update.infoText.isNotBlank()) {
                                it.halfScore = Int32Value.newBuilder()
                                    .setValue(NumberUtil.parseIntOrZero(update.infoText)).build()
                            }
                            it.redCard = update.redCardAway.toIntOrNull() ?: 0
                            it.yellowCard = update.yellowCardAway.toIntOrNull() ?: 0
                            if (update.cornerAway.isNotBlank()) {
                                it.corner = Int32Value.newBuilder()
                                    .setValue(NumberUtil.parseIntOrZero(update.cornerAway)).build()
                            }
                        }.build()
                    }.build()
                }.build()
            }
            build.build()
        } else {
            // Basketball updates touch only the time, state, remaining time, text description,
            // total scores and odds; quarter scores in the proto are kept.
            val build = match.toBuilder().also {
                it.basketball = it.basketball.toBuilder().also {
                    it.matchTime = it.matchTime.toBuilder().also {
                        it.seconds = DateUtil.chinaTime2Date(update.matchTime).time / 1000
                    }.build()

                    it.stateCode = update.eventCode

                    // Remaining time and live text are replaced only when non-blank, so the last
                    // shown value stays when an update omits them.
                    if (update.remainTime.isNotBlank()) {
                        it.remainingTime = StringValue.newBuilder()
                            .setValue(update.remainTime).build()
                    }

                    if (update.textLive.isNotBlank()) {
                        it.additionalDescription = StringValue.newBuilder()
                            .setValue(update.textLive).build()
                    }

                    it.homeTeam = it.homeTeam.toBuilder().also {
                        it.data = it.data.toBuilder().also {
                            it.score = update.homeScore.toIntOrNull() ?: 0
                        }.build()
                    }.build()

                    it.guestTeam = it.guestTeam.toBuilder().also {
                        it.data = it.data.toBuilder().also {
                            it.score = update.awayScore.toIntOrNull() ?: 0
                        }.build()
                    }.build()

                    // Handicap and over/under are replaced even when the update's values are
                    // blank.
                    it.handicap = update.handicap
                    it.ou = update.overUnderOdds
                }.build()
            }
            build.build()
        }
        // Only the match proto changes; updateFlag is kept as well.
        return copy(match = updatedProto)
    }

    /**
     * Compares two rank lists element by element: [follow rank, status rank, then the match's
     * sortPriorityList]. Lower values sort first. When one list is a prefix of the other, the
     * longer list sorts first; for example [1,1,3] against [1,1] returns -1, and [1,1] against
     * [1,1,3] returns 1.
     */
    override fun compareTo(other: MatchListItem): Int {
        val leftSort = mutableListOf<Int>()
        val rightSort = mutableListOf<Int>()

        if (getItemType() == 2) {
            leftSort.addAll(match.basketball.sortPriorityList)
            // Inserting at index 0 puts the status rank ahead of the server priorities.
            leftSort.add(0, getStatusType(2, match.basketball.stateCode))
        } else {
            leftSort.addAll(match.football.sortPriorityList)
            leftSort.add(0, getStatusType(1, match.football.stateCode))
        }
        if (other.getItemType() == 2) {
            rightSort.addAll(other.match.basketball.sortPriorityList)
            rightSort.add(0, getStatusType(2, other.match.basketball.stateCode))
        } else {
            rightSort.addAll(other.match.football.sortPriorityList)
            rightSort.add(0, getStatusType(1, other.match.football.stateCode))
        }

        // Read on every comparison, so a sort reflects the setting's value at that moment.
        val autoFollowTop = AppState.flagOn

        // Followed matches sort first while the setting is on.
        leftSort.add(0, if (autoFollowTop && isFollow) 1 else 2)
        // The follow rank is inserted last at index 0, so it becomes the first key compared: with
        // the flag on, a followed match ranks 1 and outranks an unfollowed one ranking 2; with it
        // off, both rank 2 and this key ties.
        rightSort.add(0, if (autoFollowTop && other.isFollow) 1 else 2)

        for (index in leftSort.indices) {
            val left = leftSort[index]
            // The right list has run out while the left still has elements, so the longer left
            // list sorts first.
            val right = rightSort.getOrNull(index) ?: return -1
            if (left < right) return -1
            if (left > right) return 1
        }

        // Equal up to the end of the left list, so a longer right list puts the right item first.
        if (rightSort.size > leftSort.size) return 1

        return 0
    }

    // Sort rank derived from the state code; lower ranks come first.
    private fun getStatusType(ballType: Int, status: Int): Int {
        // Example: football code 3 ranks 1, code 0 ranks 2, -1 ranks 3, -12 ranks 4, and an
        // unlisted code such as 13 ranks 5. Basketball also ranks 50 and 1 to 9 as 1, and -2 to -5
        // as 4.
        return if (ballType == 2) {
            when (status) {
                50 -> 1
                -1 -> 3
                0 -> 2
                1, 2, 3, 4, 5, 6, 7, 8, 9 -> 1
                -2, -3, -4, -5 -> 4
                else -> 5
            }
        } else {
            when (status) {
                -10, -11, -12, -13, -14 -> 4
                -1 -> 3
                0 -> 2
                1, 2, 3, 4, 5 -> 1
                else -> 5
            }
        }
    }

    /**
     * Like toLeague, picks the sport from the league's oneof case.
     */
    val isLevel1: Boolean
        get() = when (league.leagueCase.number) {
            2 -> league.basketball.isLevel1
            else -> league.football.isLevel1
        }


    /**
     * Builds the tab values the match belongs to: always the all tab, then its sport's tab, plus
     * NoneTab for level-1 leagues. A level-1 football match therefore gets [All, Football, None].
     */
    fun toSelectMatch(): SelectMatch {
        val leagueIds = ArrayList<Int>()
        leagueIds.add(SelectTab.AllTab.tabValue)

        // Uses the match proto's oneof case directly, so an explicit iType does not change the
        // tabs, while getMatchId below does follow getItemType.
        val leagueId = if (match.matchCase.number == 2) {
            leagueIds.add(SelectTab.BasketballTab.tabValue)
            league.basketball.id.toString()
        } else {
            leagueIds.add(SelectTab.FootballTab.tabValue)
            league.football.id.toString()
        }

        if (isLevel1) leagueIds.add(SelectTab.NoneTab.tabValue)

        return SelectMatch(getMatchId().toString(), leagueId, leagueIds)
    }

    /**
     * Compact form "type id state home score:score guest", e.g. "1 42 3 A 1:0 B".
     */
    override fun toString(): String {
        return if (getItemType() == 2) {
            "2 ${match.basketball.id} ${match.basketball.stateCode} ${match.basketball.homeTeam.name} ${match.basketball.homeTeam.data.score}:${match.basketball.guestTeam.data.score} ${match.basketball.guestTeam.name}"
        } else {
            "1 ${match.football.id} ${match.football.stateCode} ${match.football.homeTeam.name} ${match.football.homeTeam.data.score}:${match.football.guestTeam.data.score} ${match.football.guestTeam.name}"
        }
    }
}
