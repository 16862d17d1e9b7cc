/*
 * Contract for a view model that exposes the league list as LiveData and creates a LeagueRow for
 * each league.
 */
package com.braviro.mobile.score.vm.select

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.League
import com.braviro.mobile.score.vm.league.LeagueRow

interface LeagueViewModel : BaseViewModel {

    /** 联赛列表 */
    fun getLeagues(): LiveData<List<League>>

    /** 联赛viewModel构造方法 */
    fun createLeagueDetail(league: League): LeagueRow
}
