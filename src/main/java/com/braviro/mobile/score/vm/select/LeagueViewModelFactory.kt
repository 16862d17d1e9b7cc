/*
 * Contract that builds a LeagueViewModel from one LeagueIndexBean league group.
 */
package com.braviro.mobile.score.vm.select

import com.braviro.mobile.score.model.select.LeagueIndexBean

interface LeagueViewModelFactory {
    /**
     * 联赛viewModel构造方法
     */
    fun createLeagueViewModel(leagueGroup: LeagueIndexBean): LeagueViewModel
}
