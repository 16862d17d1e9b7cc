/*
 * Decodes a protobuf Schedules payload into list items, each pairing a match with its league. For
 * each match it finds the leagues whose id equals the match's league id. The match case picks
 * whether the basketball or football fields are compared. It then writes a league order into a
 * rebuilt copy of the first matching league. Matches with no league are dropped, and any exception
 * while parsing or building yields an empty list.
 */
package com.braviro.mobile.score.helper.util

import com.braviro.mobile.score.model.main.MatchListItem
import com.braviro.mobile.score.protobuf.score.MatchList
import com.braviro.mobile.score.protobuf.score.Schedules

fun parseSchedule(resultData: ByteArray): List<MatchListItem> {
    return try {
        val schedules = Schedules.parseFrom(resultData)
        schedules?.let {
            it.matchList.run {
                val matchList = matchListList
                val leagueList = leagueListList
                mutableListOf<MatchListItem>().apply {
                    matchList.forEach forEacha@{ match ->
                        var match = match.toBuilder().build()
                        // match case 2 is a basketball match, anything else is football
                        val matchCase = match.matchCase.number
                        // withIndex keeps each league's position in the league list, and that
                        // position becomes the order. For example, if leagues at positions 1 and 4
                        // both match, the order is 4 and the details come from position 1.
                        val list = leagueList.withIndex().filter {
                            if (matchCase == 2) {
                                it.value.basketball.id == match.basketball.leagueId
                            } else {
                                it.value.football.id == match.football.leagueId
                            }
                        }
                        // 取最后一个作为新的联赛排序值
                        var order = list.lastOrNull()?.index ?: 0
                        // 取第一个联赛信息作为新的联赛详情
                        // 如果数据不合法, 跳过
                        var league: MatchList.League = list.firstOrNull()?.value ?: return@forEacha
                        if (matchCase == 2) {
                            // Protobuf messages are immutable, so the nested league and its parent
                            // are rebuilt through builders just to set the order.
                            league = league.toBuilder().apply {
                                basketball = basketball.toBuilder().apply { setOrder(order) }.build()
                            }.build()
                        } else {
                            league = league.toBuilder().apply {
                                football = football.toBuilder().apply { setOrder(order) }.build()
                            }.build()
                        }

                        // The false and null arguments are the same for every item built here.
                        add(MatchListItem(match, league, false, null))
                    }
                }
            }
        } ?: listOf()
    } catch (ex: Exception) {
        // A malformed payload lands here, so callers cannot tell an error from an empty schedule.
        listOf()
    }
}
