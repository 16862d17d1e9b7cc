/*
 * Turns league data into grouped index beans for a league filter screen; the data is either
 * "!"/"^" delimited text in one of two field orders or a protobuf league list. Each public entry
 * point builds League objects, then runs computeLabels, sortLeagues and groupLeagues in that
 * order. For all-or-country league types, leagues get pinyin initials, are sorted with top leagues
 * first, and are bucketed by initial under a leading top group. Other types end up in one "#"
 * group with its tags hidden. applyChosenAndGroup first sets each league's selected flag from a
 * saved id list, then runs the same pipeline.
 */
package com.braviro.mobile.score.module.leaguefilter

import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.isSingleDisabledMarker
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.common2.LeagueType as LeagueTypeUtil
import com.braviro.mobile.score.model.League
import com.braviro.mobile.score.model.select.LeagueIndexBean
import com.braviro.mobile.score.protobuf.schedule.football.FbDateLeagues
import com.github.promeg.pinyinhelper.Pinyin
import gggd.rpd.topped.stdgge.util.NumberUtil
import java.util.Locale

object LeagueListBuilder {

// Records are separated by "!" and their fields by "^".
fun parseLeagueGroups(string: String, leagueType: Int): ArrayList<LeagueIndexBean> {
    val leagueList = ArrayList<League>()
    "\\!".toRegex().split(string).forEach {
        val array = "\\^".toRegex().split(it)
        // Records with fewer than three fields are dropped, so "7^Liga^12!8^Cup" keeps only the
        // first; an empty string splits into one empty record and yields no leagues.
        if (array.size >= 3)
            leagueList.add(League(array[0], array[1], "0", NumberUtil.parseIntOrZero(array[2])))
    }
    // Labels come first because sorting reads label, and sorting happens before grouping so
    // each group keeps the sorted order.
    return leagueList.also { computeLabels(it, leagueType) }.also { sortLeagues(it, leagueType) }.let { groupLeagues(it, leagueType) }
}

private fun sortLeagues(leagueList: ArrayList<League>, leagueType: Int) {
    // Other league types stay in input order here and get League's natural ordering inside
    // groupLeagues instead.
    if (!LeagueTypeUtil.isAllOrCountry(leagueType)) return
    leagueList.sortWith(LeagueComparator)
}

private fun parseLeagues(string: String): ArrayList<League> {
    val leagueList = ArrayList<League>()
    "\\!".toRegex().split(string).forEach {
        val array = "\\^".toRegex().split(it)
        if (array.size >= 4)
            // Uses the same layout as parseLeagueGroups with the first two fields swapped and a
            // third field passed through, so at least four fields are needed.
            leagueList.add(League(array[1], array[0], array[2], NumberUtil.parseIntOrZero(array[3])))
    }
    return leagueList
}

// Top leagues get an extra group of their own; every league is also grouped by its initial, or "#" without one.
private fun groupLeagues(leagueList: ArrayList<League>, leagueType: Int): ArrayList<LeagueIndexBean> {
    val leagueIndexBeans = ArrayList<LeagueIndexBean>()
    if (LeagueTypeUtil.isAllOrCountry(leagueType)) {
        val leagueIndexHashMap = HashMap<String, LeagueIndexBean>()
        for (league in leagueList) {
            // A top league is added both here and to its initial group below, so it is listed in
            // two groups.
            if (league.isTop) {
                val label =
                    LanguageHelper.getString(R.string.leagueTabSimple)
                if (leagueIndexHashMap.containsKey(label))
                    leagueIndexHashMap[label]?.leagues?.add(league)
                else {
                    val leagueLabels = ArrayList<League>()
                    leagueLabels.add(league)
                    leagueIndexHashMap[label] =
                        LeagueIndexBean(leagueLabels, label, label.substring(0, 1), false, 0)
                }
            }
            // An empty label, which comes from an empty name, puts the league in the "#" group.
            if (league.label.isNotEmpty()) {
                val key = league.label[0].toString()
                if (leagueIndexHashMap.containsKey(key))
                    leagueIndexHashMap[key]?.leagues?.add(league)
                else {
                    val leagueLabels = ArrayList<League>()
                    leagueLabels.add(league)
                    leagueIndexHashMap[key] = LeagueIndexBean(leagueLabels, key)
                }
            } else {
                val key = "#"
                if (leagueIndexHashMap.containsKey(key))
                    leagueIndexHashMap[key]?.leagues?.add(league)
                else {
                    val leagueLabels = ArrayList<League>()
                    leagueLabels.add(league)
                    leagueIndexHashMap[key] = LeagueIndexBean(leagueLabels, key, key)
                }
            }
        }
        // The top group comes first, then the other groups in key order.
        val topLabel = LanguageHelper.getString(R.string.leagueTabSimple)
        // Keys compare first by whether they differ from the top label (false sorts before true),
        // then as plain strings, so "#" sorts before "A".
        for ((_, leagueIndexBean) in leagueIndexHashMap.toSortedMap(compareBy<String> { it != topLabel }.thenBy { it })) {
            leagueIndexBeans.add(leagueIndexBean)
        }
    } else {
        // Every league goes into a single "#" group sorted by League's own ordering, with the
        // index tag and suspension hidden.
        leagueList.sort()
        val leagues = ArrayList<League>()
        leagues.addAll(leagueList)
        leagueIndexBeans.add(LeagueIndexBean(leagues, "#", "#", false, 0).apply {
            isShowIndexTag = false
            isShowSuspension = false
        })
    }
    return leagueIndexBeans
}

fun applyChosenAndGroup(leagueList: ArrayList<League>,
                    chosenList: ArrayList<String>,
                    leagueType: Int,
                    isContainsTop: Boolean): ArrayList<LeagueIndexBean> {
    return when {
        // The disabled marker is tested before emptiness: in all-match mode it selects only top
        // leagues, and in other modes it selects every league.
        isSingleDisabledMarker(chosenList) -> {
            leagueList.forEach {
                it.selected = if (LeagueTypeUtil.isAllMatch(leagueType)) it.isTop else true
            }
        }
        chosenList.isEmpty() -> {
            leagueList.forEach {
                it.selected = true
            }
        }
        else -> {
            for (league in leagueList) {
                // For example, chosen ["12"] with isContainsTop true selects league 12 and every
                // top league, and clears all the others.
                league.selected = chosenList.contains(league.leagueId) ||
                        (isContainsTop && league.isTop)
            }
        }
    }.let { computeLabels(leagueList, leagueType) }.also { sortLeagues(leagueList, leagueType) }
         .let { groupLeagues(leagueList, leagueType) }
}

// Builds leagues from the protobuf data, skipping repeated ids.
private fun leaguesFromData(data: FbDateLeagues.LeagueInKind): ArrayList<League> {
    val leagueList = ArrayList<League>()
    val ids: ArrayList<Int> = arrayListOf()
    for (data in data.leaguesList) {
        // Only the first entry for each id is kept, and every kept league starts selected.
        if (!ids.contains(data.id)) {
            val league = League(
                "${data.id}",
                data.shortName,
                if (data.isLevel1) "1" else "0", data.count
            )
            league.selected = true
            leagueList.add(league)
            ids.add(data.id)
        }
    }

    return leagueList
}

fun parseLeagueGroupsSwapped(string: String, leagueType: Int): ArrayList<LeagueIndexBean>{
    return parseLeagues(string).also { computeLabels(it, leagueType) }.also { sortLeagues(it, leagueType) }.let { groupLeagues(it, leagueType) }
}

// Stores the first letter of the uppercase pinyin of each league name.
private fun computeLabels(leagueList: ArrayList<League>, leagueType: Int) {
    // Only all-or-country types need initials, since only they sort and group by label.
    if (!LeagueTypeUtil.isAllOrCountry(leagueType)) return
    for (data in leagueList) {
        val stringBuilder = StringBuilder()
        for (char in data.name) {
            val pinyin = Pinyin.toPinyin(char)
            stringBuilder.append(pinyin.toUpperCase(Locale.getDefault()))
        }
        // Only the first character is kept, so pinyin "YING..." gives label "Y"; an empty name
        // gives an empty label.
        data.label = stringBuilder.getOrNull(0)?.toString().orEmpty()
    }
}

fun leagueGroupsFromKind(data: FbDateLeagues.LeagueInKind,
        leagueType: Int): ArrayList<LeagueIndexBean>{
    return leaguesFromData(data).also { computeLabels(it, leagueType) }.also { sortLeagues(it, leagueType) }.let { groupLeagues(it, leagueType) }
}

// Top leagues first, ordered by rank; the rest by their pinyin initial.
private object LeagueComparator : Comparator<League> {
    override fun compare(a: League, b: League): Int {
        // Top leagues order by ascending sort value, so sort 2 comes before sort 5; the other
        // leagues compare their labels by character code.
        if (a.isTop && b.isTop) return a.sort - b.sort
        if (a.isTop) return -1
        if (b.isTop) return 1
        return a.label.compareTo(b.label)
    }
}
}
