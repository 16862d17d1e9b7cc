/*
 * Concrete view model that forwards every LeagueSelectView member, dispose included, to the
 * delegate given at construction.
 */
package com.braviro.mobile.score.viewmodel.select

import android.app.Application
import com.braviro.mobile.score.vm.league.LeagueSelectView

class SelectFbLeagueVMImpl(application: Application, private val delegate: LeagueSelectView)
    : SelectFbLeagueVM(application), LeagueSelectView by delegate
