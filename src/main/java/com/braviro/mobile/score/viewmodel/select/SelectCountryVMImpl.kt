/*
 * Concrete country view model that forwards every LeagueSelectable member, dispose included, to
 * the delegate given at construction.
 */
package com.braviro.mobile.score.viewmodel.select

import android.app.Application
import com.braviro.mobile.score.vm.league.LeagueSelectable

class SelectCountryVMImpl(application: Application, private val delegate: LeagueSelectable)
    : SelectCountryVM(application), LeagueSelectable by delegate
