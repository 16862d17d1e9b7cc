/*
 * Concrete league view model that forwards every LeagueSelectPage member, dispose included, to the
 * delegate given at construction.
 */
package com.braviro.mobile.score.viewmodel.select

import android.app.Application
import com.braviro.mobile.score.vm.league.LeagueSelectPage

class SelectBbLeagueVMImpl(application: Application, private val delegate: LeagueSelectPage)
    : SelectBbLeagueVM(application), LeagueSelectPage by delegate
