/*
 * Declares fetching a league list as a raw String, selected by language and league type.
 */
package com.braviro.mobile.score.TaskManager.schedule

import io.reactivex.Single

interface LeagueSource {

    fun getLeagueList(language: Int, leagueType: Int): Single<String>

}
