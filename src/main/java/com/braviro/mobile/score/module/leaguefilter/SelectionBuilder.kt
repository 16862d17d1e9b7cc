/*
 * Turns league and match lists into SelectLeague and SelectMatch entries for a filter screen,
 * tagging each entry with a list of integer tab types that decides which filter tabs show it. One
 * group of builders works from League and Lq_Match and uses the all, top, recommend and jingcai
 * tabs. Another works from MatchItem and uses the match-type, hot, zucai, jingcai and danchang
 * tabs. League tabs come from league flags or from flags on that league's matches, and the two are
 * joined by comparing leagueId strings.
 */
@file:JvmName("SelectionBuilder")

package com.braviro.mobile.score.module.leaguefilter

import com.braviro.mobile.score.activity.select.SelectTab.AllTab
import com.braviro.mobile.score.activity.select.SelectTab.BasketballTab
import com.braviro.mobile.score.activity.select.SelectTab.DanchangeTab
import com.braviro.mobile.score.activity.select.SelectTab.FootballTab
import com.braviro.mobile.score.activity.select.SelectTab.HotTypeTab
import com.braviro.mobile.score.activity.select.SelectTab.JingcaiTab
import com.braviro.mobile.score.activity.select.SelectTab.JlTab
import com.braviro.mobile.score.activity.select.SelectTab.AllTab as LeagueTab
import com.braviro.mobile.score.activity.select.SelectTab.AllTypeTab as MatchTab
import com.braviro.mobile.score.activity.select.SelectTab.NoneTab
import com.braviro.mobile.score.activity.select.SelectTab.NbaTab as RecommendTab
import com.braviro.mobile.score.activity.select.SelectTab.HotTab as TopTab
import com.braviro.mobile.score.activity.select.SelectTab.ZucaiTab
import com.braviro.mobile.score.model.League
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.MatchItem
import com.braviro.mobile.score.model.base.SelectLeague
import com.braviro.mobile.score.model.base.SelectMatch
import com.braviro.mobile.score.model.main.MatchListItem

/**
 * Each item converts itself through toSelectMatch, so input order and duplicates are kept in the
 * returned list.
 */
fun toSelectMatches(matchs: List<MatchListItem>): ArrayList<SelectMatch> {
    return ArrayList(matchs.map { it.toSelectMatch() })
}

/**
 * A match whose leagueId is not in leagues gets no top or recommend tab. For example, if league 7
 * is both top and nba, a jingcai match in league 7 yields [AllTab, TopTab, RecommendTab, JlTab].
 */
fun buildMatches(leagues: List<League>, matchs: List<Lq_Match>): List<SelectMatch> {
    // 是置顶的联赛
    val topLeagueIds = leagues
            .filter { it.isTop }
            .map { it.leagueId }

    // 是否推荐的联赛
    val recommendedLeagueIds = leagues
            .filter { it.isNba }
            .map { it.leagueId }

    // Tabs always start with AllTab, so every match appears under the all tab.
    return matchs.map { match ->
        val tabs = arrayListOf<Int>(AllTab.tabType())
        if (topLeagueIds.contains(match.leagueId)) {
            tabs.add(TopTab.tabType())
        }
        if (recommendedLeagueIds.contains(match.leagueId)) {
            tabs.add(RecommendTab.tabType())
        }
        if (match.isJingCai) tabs.add(JlTab.tabType())
        SelectMatch(match.matchId, match.leagueId, tabs)
    }
}

/**
 * The top flag comes from the already built SelectLeague list rather than from League, so that
 * list has to be built first.
 */
fun buildFilteredMatches(matchs: List<MatchItem>, leagues: List<SelectLeague>): ArrayList<SelectMatch> {
    // 是置顶的联赛
    val topLeagueIds = leagues
            .filter { it.isTop }
            .map { it.leagueId }

    // distinctBy keeps only the first item for each matchId, so a match listed twice yields one
    // entry with that first item's flags.
    val newMatches = matchs.distinctBy { it.matchId }.map { match ->
        val tabs = arrayListOf<Int>(MatchTab.tabType())
        if (topLeagueIds.contains(match.leagueId)) {
            tabs.add(HotTypeTab.tabType())
        }
        // These flags are independent, so a match can carry several of these tabs, added in the
        // fixed order zucai, jingcai, danchang.
        if (match.isZC) tabs.add(ZucaiTab.tabType())
        if (match.isJC) tabs.add(JingcaiTab.tabType())
        if (match.isBD) tabs.add(DanchangeTab.tabType())
        SelectMatch(match.matchId, match.leagueId, tabs)
    }
    return ArrayList(newMatches)
}

fun buildLeagues(leagues: List<League>, select: List<String>, matchs: List<Lq_Match>): List<SelectLeague> {
    // A league gets the jinglan tab when at least one of its matches is a jingcai match.
    val liveLeaugeIds = matchs
            .filter { it.isJingCai }
            .map { it.leagueId }
    // order records the league's index in the input list, so a later sort by order keeps the
    // incoming league order.
    return leagues.mapIndexed { index, league ->
        val tabs = arrayListOf<Int>(AllTab.tabType())
        if (league.isTop) {
            tabs.add(TopTab.tabType())
        }
        if (league.isNba) {
            tabs.add(RecommendTab.tabType())
        }
        if (liveLeaugeIds.contains(league.leagueId)) {
            tabs.add(JlTab.tabType())
        }
        // order is the league's position in the input list; isSelect matches the bare leagueId with
        // no sport prefix.
        SelectLeague(2, league.leagueId, league.name, tabs,
                isSelect = select.contains(league.leagueId), isTop = league.isTop,
                order = index)
    }
}

/**
 * Item type 2 is read as basketball and every other type as football. Each sport's leagues are
 * deduplicated by id, keeping the first occurrence. A selection key carries the sport prefix, so
 * basketball league 15 is selected only if selects contains "2_15".
 */
fun buildLeagueSections(matchs: List<MatchListItem>, selects: List<String>): ArrayList<SelectLeague> {
    // 联赛
    val fbLs = ArrayList<SelectLeague>()
    val lqLs = ArrayList<SelectLeague>()
    // 从赛程建立联赛
    matchs.forEachIndexed { index, it ->
        when (it.getItemType()) {
            2 -> {
                // A null league for the item's sport is skipped, so that item adds no league.
                it.league.basketball?.let { l ->
                    if (!lqLs.any { it.leagueId == l.id.toString() }) {
                        // LeagueTab is AllTab under an import alias, so these entries share the
                        // first tab with buildMatches.
                        val tabs = arrayListOf<Int>(LeagueTab.tabType(), BasketballTab.tabType())
                        // A level-1 league gets NoneTab and is also marked isTop.
                        if (l.isLevel1) tabs.add(NoneTab.tabType())
                        lqLs.add(SelectLeague(2, l.id.toString(), l.name, tabs,
                                isSelect = selects.contains("2_${l.id}"), isTop = l.isLevel1,
                                order = l.order))
                    }
                }
            }
            else -> {
                it.league.football?.let { l ->
                    if (!fbLs.any { it.leagueId == l.id.toString() }) {
                        val tabs = arrayListOf<Int>(LeagueTab.tabType(), FootballTab.tabType())
                        if (l.isLevel1) tabs.add(NoneTab.tabType())
                        fbLs.add(SelectLeague(1, l.id.toString(), l.name, tabs,
                                isSelect = selects.contains("1_${l.id}"), isTop = l.isLevel1,
                                order = l.order))
                    }
                }
            }
        }
    }

    // The football section comes before basketball. Each section gets a header entry (type 3 or 4)
    // only when that sport has at least one league, followed by its leagues sorted by
    // SelectLeague's own ordering.
    val ls = ArrayList<SelectLeague>()
    if (fbLs.size > 0) {
        ls.add(SelectLeague(3, arrayListOf(LeagueTab.tabType(), NoneTab.tabType(), FootballTab.tabType())))
        ls.addAll(fbLs.sorted())
    }
    if (lqLs.size > 0) {
        ls.add(SelectLeague(4, arrayListOf(LeagueTab.tabType(), NoneTab.tabType(), BasketballTab.tabType())))
        ls.addAll(lqLs.sorted())
    }
    return ls
}


/**
 * Each league scans the whole match list to collect its matches, so the cost grows as leagues
 * times matches. For example, a top league with one JC and one BD match gets [MatchTab,
 * HotTypeTab, JingcaiTab, DanchangeTab].
 */
fun buildSelectLeagues(leagues: List<League>, select: List<String>, matchs: List<MatchItem>): ArrayList<SelectLeague> {
    return ArrayList(leagues.map { league ->
        val tabs = arrayListOf<Int>(MatchTab.tabType())
        val mats = arrayListOf<MatchItem>()
        matchs.forEach { if (it.leagueId == league.leagueId) mats.add(it) }
        if (league.isTop) tabs.add(HotTypeTab.tabType())
        if (mats.any { it.isZC }) tabs.add(ZucaiTab.tabType())
        if (mats.any { it.isJC }) tabs.add(JingcaiTab.tabType())
        if (mats.any { it.isBD }) tabs.add(DanchangeTab.tabType())
        // Unlike buildLeagues, neither isTop nor order is passed here.
        SelectLeague(1, league.leagueId, league.name, tabs, isSelect = select.contains(league.leagueId))
    })
}
