/*
 * Fetches league lists as raw Strings and picks the endpoint and type value sent from leagueType.
 * No error mapping is applied, so failures reach the subscriber unchanged.
 */
package com.braviro.mobile.score.TaskManager.schedule

import com.braviro.mobile.score.common2.MatchCategory
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.epro.api.schedule.LeagueScheduleService
import io.reactivex.Single

class LeagueSourceImpl : LeagueSource {

    private val leagueApi = RetrofitProvider.txtService.create(LeagueScheduleService::class.java)

    override fun getLeagueList(language: Int, leagueType: Int): Single<String> {
        // JINGCAI uses fetchLeagueSchedule and forwards leagueType as is. Every other value uses
        // fetchLeagueScheduleTxt with a narrowed type.
        return if (leagueType == MatchCategory.JINGCAI.value) {
            leagueApi.fetchLeagueSchedule(language, leagueType)
        } else {
            // FIRST and NBA both send NBA.value, and any other value sends ALL.value. For example,
            // leagueType FIRST with language 1 calls fetchLeagueScheduleTxt(1, NBA.value).
            val type: Int =
                    if (leagueType == MatchCategory.FIRST.value || leagueType == MatchCategory.NBA.value) {
                        MatchCategory.NBA.value
                    } else {
                        MatchCategory.ALL.value
                    }
            leagueApi.fetchLeagueScheduleTxt(language, type)
        }
    }
}
