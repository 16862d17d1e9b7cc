package com.braviro.mobile.score.module.leaguefilter

import com.braviro.mobile.score.model.select.LeagueIndexBean

/**
 * This is true only for a single "#" or "A"–"Z".
 */
fun isSectionTag(tag: String) = tag.matches("[#A-Z]".toRegex())

/**
 * This does not filter groups, so a league listed in two groups contributes its id twice.
 */
fun List<LeagueIndexBean>.getChosenLeagueIdList(): ArrayList<String>{
    val idList = ArrayList<String>()
    for (leagueIndexBean in this)
        for (league in leagueIndexBean.leagues)
            if (league.isSelected)
                idList.add(league.id)
    return idList
}

/**
 * Only section-tag groups are visited, so a top league that also sits in a non-tag group is not
 * flipped twice.
 */
fun List<LeagueIndexBean>.chooseOpposite(): List<LeagueIndexBean>{
    for (leagueIndexBean in this){
        if (!isSectionTag(leagueIndexBean.target))
            continue
        for (league in leagueIndexBean.leagues)
            league.isSelected = !league.isSelected
    }
    return this
}

fun List<LeagueIndexBean>.chooseTopLeague(): List<LeagueIndexBean>{
    for (leagueIndexBean in this){
        if (!isSectionTag(leagueIndexBean.target))
            continue
        for (league in leagueIndexBean.leagues)
            league.isSelected = league.isTop
    }
    return this
}

/**
 * Non-tag groups are skipped, so a league's matches are not counted twice.
 */
fun List<LeagueIndexBean>.getChosenMatchCount(): Int{
    var chosenMatchCount = 0
    for (leagueIndexBean in this){
        if (!isSectionTag(leagueIndexBean.target))
            continue
        for (league in leagueIndexBean.leagues)
            if (league.isSelected)
                chosenMatchCount += league.matchCount
    }
    return chosenMatchCount
}

fun List<LeagueIndexBean>.chooseAllLeague(choose: Boolean): List<LeagueIndexBean>{
    for (leagueIndexBean in this)
        if (isSectionTag(leagueIndexBean.target)){
            for (league in leagueIndexBean.leagues)
                league.isSelected = choose
        }
    return this
}
