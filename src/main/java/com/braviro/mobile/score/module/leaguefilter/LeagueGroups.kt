package com.braviro.mobile.score.module.leaguefilter

import com.braviro.mobile.score.common2.MatchCategory as LeagueType
import com.braviro.mobile.score.model.League
import com.braviro.mobile.score.model.select.LeagueIndexBean

object LeagueGroupUtils {

fun groupsFromString(string: String, leagueType: Int): ArrayList<LeagueIndexBean> {
    val leagueList = string.parseLeagues(leagueType)
    return leagueList.buildGroups(leagueType)
}

fun groupChosenLeagues(leagueList: ArrayList<League>, chosenList: ArrayList<String>, leagueType: Int): ArrayList<LeagueIndexBean> {
    if (chosenList.isEmpty()) {
        leagueList.forEach {
            it.selected = it.isTop
        }
    } else {
        leagueList.forEach {
            if (chosenList.contains(it.leagueId)) {
                it.selected = true
            }
        }
    }
    return leagueList.buildGroups(leagueType)
}

private fun String.parseLeagues(leagueType: Int): ArrayList<League> {
    val leagueList = ArrayList<League>()
    val championLeagueMap = HashMap<String, League>()

    val arr = this.split("\\$\\$".toRegex())
    val theArr = if (arr.size > 1) arr else null
    theArr?.let {
        val a = theArr[0]
        a.split("\\!".toRegex()).forEach {
            val item = it.split("\\^".toRegex()).takeIf { it.size >= 3 }
            item?.let {
                if (leagueType != LeagueType.NBA.value || (leagueType == LeagueType.NBA.value && item[1] == "1")) {
                    val league = League(item[1], item[0], item[2])
                    league.selected = true

                    leagueList.add(league)
                    championLeagueMap[league.leagueId] = league
                }
            }
        }

        val b = theArr[1]
        b.split("\\!".toRegex()).forEach {
            val item = it.split("\\^".toRegex()).takeIf { it.size >= 26 }
            item?.let {
                if (leagueType != LeagueType.NBA.value || (leagueType == LeagueType.NBA.value && item[1] == "1")) {
                    championLeagueMap[item[1]]?.selected = false
                }
            }
        }
    }
    return leagueList
}

private fun ArrayList<League>.buildGroups(leagueType: Int): ArrayList<LeagueIndexBean> {
    sort()

    val groups = ArrayList<LeagueIndexBean>()
    val leagues = ArrayList<League>()
    val bean: LeagueIndexBean = LeagueIndexBean(leagues, "#", "#", false, 0)
    bean.setShowIndexTag(false)
    bean.setShowSuspension(false)
    groups.add(bean)
    forEach {
        leagues.add(it)
    }
    return groups
}
}
