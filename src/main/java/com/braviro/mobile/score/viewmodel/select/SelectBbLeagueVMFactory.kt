/*
 * Builds the league page view model: each create call makes a new LeagueSourceImpl, wraps it in a
 * LeagueSelectViewModel with the stored language, and hands that to SelectBbLeagueVMImpl as its
 * delegate.
 */
package com.braviro.mobile.score.viewmodel.select

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.vm.league.LeagueSelectViewModel
import com.braviro.mobile.score.TaskManager.schedule.LeagueSourceImpl

class SelectBbLeagueVMFactory(private val application: Application, private val language: Int) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val leagueSource = LeagueSourceImpl()
        val bbViewModel = LeagueSelectViewModel(language, leagueSource)
        // modelClass is never checked, so the result is a SelectBbLeagueVMImpl whatever class was
        // asked for.
        @Suppress("UNCHECKED_CAST")
        return SelectBbLeagueVMImpl(application, bbViewModel) as T
    }

}
