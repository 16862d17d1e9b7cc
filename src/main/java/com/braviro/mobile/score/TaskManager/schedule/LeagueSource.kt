package com.braviro.mobile.score.TaskManager.schedule

import rpd.stdgge.gg

interface LeagueSource {

    /**
     * leagueType is compared with LeagueType values; the result is an unparsed string.
     */
    fun getLeagueList(language: Int, leagueType: Int): gg<String>

}
