/*
 * Bulk selection helpers for the grouped league list: they read or rewrite each League's selected
 * flag in place and return the same groups. All but getChosenLeagueIdList skip any group whose
 * target is not a section tag. A top group whose target is not a single letter is therefore left
 * out, so its leagues are changed or counted only through their letter group.
 */
package com.braviro.mobile.score.module.leaguefilter

import com.braviro.mobile.score.model.select.LeagueIndexBean

object LeagueSelectionUtils {

/**
 * Matches exactly one character, either "#" or an uppercase ASCII letter.
 */
fun isSectionTag(tag: String) = tag.matches("[#A-Z]".toRegex())

fun getChosenLeagueIdList(groups: List<LeagueIndexBean>): ArrayList<String> {
    val idList = ArrayList<String>()
    // Unlike the other helpers, this reads every group, so a selected league listed in two groups
    // adds its id twice.
    for (leagueIndexBean in groups)
        for (league in leagueIndexBean.leagues)
            if (league.selected)
                idList.add(league.leagueId)
    return idList
}

fun chooseOpposite(groups: List<LeagueIndexBean>): List<LeagueIndexBean> {
    for (leagueIndexBean in groups){
        if (!isSectionTag(leagueIndexBean.target))
            continue
        for (league in leagueIndexBean.leagues)
            league.selected = !league.selected
    }
    return groups
}

fun chooseTopLeague(groups: List<LeagueIndexBean>): List<LeagueIndexBean> {
    for (leagueIndexBean in groups){
        if (!isSectionTag(leagueIndexBean.target))
            continue
        for (league in leagueIndexBean.leagues)
            league.selected = league.isTop
    }
    return groups
}

fun getChosenMatchCount(groups: List<LeagueIndexBean>): Int {
    var chosenMatchCount = 0
    for (leagueIndexBean in groups){
        if (!isSectionTag(leagueIndexBean.target))
            continue
        for (league in leagueIndexBean.leagues)
            if (league.selected)
                // Adds each selected league's count, so two selected leagues with counts 3 and 5
                // give 8.
                chosenMatchCount += league.count
    }
    return chosenMatchCount
}

fun chooseAllLeague(groups: List<LeagueIndexBean>, choose: Boolean): List<LeagueIndexBean> {
    for (leagueIndexBean in groups)
        if (isSectionTag(leagueIndexBean.target)){
            for (league in leagueIndexBean.leagues)
                league.selected = choose
        }
    return groups
}
}
