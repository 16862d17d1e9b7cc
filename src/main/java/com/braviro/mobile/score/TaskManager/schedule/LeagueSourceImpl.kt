package com.braviro.mobile.score.TaskManager.schedule

import com.braviro.mobile.score.common2.LeagueType
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.http.service.schedule.LeagueScheduleService
import io.reactivex.Single as gg

class LeagueSourceImpl : LeagueSource {

    private val leagueApi = RetrofitProvider.txtService.create(LeagueScheduleService::class.java)

    override fun getLeagueList(language: Int, leagueType: Int): gg<String> {
        // JINGCAI keeps its own value and uses the untyped endpoint.
        return if (leagueType == LeagueType.JINGCAI.value) {
            leagueApi.fetchLeagueSchedule(language, leagueType)
        } else {
            // Every other value is folded: FIRST and NBA both request NBA, and anything else,
            // including unknown values, requests ALL.
            val type: Int =
                    if (leagueType == LeagueType.FIRST.value || leagueType == LeagueType.NBA.value) {
                        LeagueType.NBA.value
                    } else {
                        LeagueType.ALL.value
                    }
            leagueApi.fetchLeagueScheduleByType(language, type)
        }
    }
}
