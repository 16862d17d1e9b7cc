/*
 * Contract for odds schedule drop-down menus. loadSchedule reports progress through the Int
 * LiveData and LoadInterface it is given, and three MutableList extensions refill a menu from the
 * same LeagueItems list, each taking one more key.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.MutableLiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.other.DropDownListItem as MenuItem
import com.braviro.mobile.score.protobuf.common.TodayOddsSchedule
import com.braviro.mobile.score.topic.MatchOddsApi

interface OddsScheduleViewModel : BaseViewModel {

    fun getItems(): List<MenuItem>

    fun getRepository(): MatchOddsApi

    /**
     * These are member extensions, so they can only be called within the scope of an
     * OddsScheduleViewModel instance, for example inside with(vm).
     */
    fun MutableList<MenuItem>.refreshGameList(scheduleList: List<TodayOddsSchedule.LeagueItems>, ballKind: Int)

    fun MutableList<MenuItem>.refreshLeagueList(scheduleList: List<TodayOddsSchedule.LeagueItems>, ballKind: Int, gameName: String)

    fun MutableList<MenuItem>.refreshMatchList(scheduleList: List<TodayOddsSchedule.LeagueItems>, ballKind: Int, gameName: String, leagueId: String)

    fun loadSchedule(ballKind: Int, loadScheduleState: MutableLiveData<Int>, loadInterface: OddsScheduleViewModelImpl.LoadInterface)

}
